/*
 * Starts the app from its launcher intent and follows the screens the splash opens: the guide on a
 * first start, then the main screen, and the main screen directly on a later start. Screens are
 * reached only by what the app starts, which is opened with follow or read with nextStarted. The
 * update test publishes a version on the backend before launch, then checks the offered dialog and
 * the request handed to DownloadManager. show prints each screen's texts and draws it into a 1080
 * by 1920 PNG, which is why the class runs with native graphics.
 */
package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import android.content.Intent;

import live.aizhipai.photo.activity.Fist_Open_Activity;
import live.aizhipai.photo.activity.LoginActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.SplashActivity;
import live.aizhipai.photo.backend.Db;
import live.aizhipai.photo.fragment.WechatFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: the app starts from its launcher intent, shows the guide on a
 * first start, reaches the main screen with the home list from the backend, and goes straight there on
 * the next start; a newer release is offered and downloaded.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void firstStartShowsGuideThenMainScreenAndSecondStartGoesStraightThere() throws Exception {
        Activity splash = open(launcherIntent());
        assertTrue(splash instanceof SplashActivity);
        // Runs the main looper 1600 ms forward, enough in each test for the splash to start its
        // next screen.
        idle(1600);
        Activity guide = follow();
        assertTrue(guide instanceof Fist_Open_Activity);
        show("guide", guide);
        tapGuideStart(guide);
        MainTabActivity main = follow();
        // The first chat room's name from the backend has to appear on the home tab, so the list
        // really came from a reply.
        waitUntil("the home list from the backend", () -> texts(main).contains(backend.db().rooms.values().iterator().next().getString("chatroom_name")));
        show("main", main);

        tap(main.findViewById(R.id.llBottomTabTab1));
        String category = backend.db().categories.values().iterator().next().getString("name");
        waitUntil("categories from the backend", () -> texts(main).contains(category));
        show("categories", main);
        tap(main.findViewById(R.id.llBottomTabTab2));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flMainTabFragmentContainer) instanceof WechatFragment);
        show("chat", main);
        // The "关于我" tab of a logged-out user starts the login screen rather than showing the tab.
        tap(main.findViewById(R.id.llBottomTabTab3));
        Intent login = nextStarted();
        assertEquals("a logged-out user is sent to the login screen", LoginActivity.class.getName(), login.getComponent().getClassName());

        // closeApp ends the screens but not what the app stored, so the second launch goes
        // straight to MainTabActivity.
        closeApp();
        open(launcherIntent());
        idle(1600);
        Activity second = follow();
        assertEquals(MainTabActivity.class, second.getClass());
        show("second-start", second);
    }

    /** The splash routes once: a first start opens one guide and no second one. */
    @Test
    public void splashOpensTheGuideOnce() {
        open(launcherIntent());
        idle(1600);
        // Exactly one screen is started: the guide first, then nothing else, as the null check
        // below shows.
        assertEquals(Fist_Open_Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull("no second screen started", nextStarted());
    }

    /** With a newer release published, the main screen offers it, and 更新 hands its download to the system. */
    @Test
    public void newerVersionIsOfferedAndUpdateEnqueuesItsDownload() throws Exception {
        // The same URL published here must come back as the download request's URI.
        String url = Db.FILES + "aizhipai-1.1.apk";
        backend.publishVersion("1.1", url);
        open(launcherIntent());
        idle(1600);
        tapGuideStart(follow());
        MainTabActivity main = follow();
        // The dialog is matched by its "版本号1.1" text, so an older or unrelated dialog does not
        // count.
        waitUntil("the update popup", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "版本号1.1") != null);
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更新"));
        assertEquals("开始下载，请在通知栏查看进度", ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        // One tap on "更新" queues exactly one download.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(url, shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    /** Pages through the guide to its last page and taps its start button. */
    static void tapGuideStart(Activity guide) {
        // Checks the current page for "立即体验" and otherwise moves the ViewPager one page on without
        // animation, for up to three checks. Starting on page 0, that covers pages 0, 1 and 2; if
        // the button is still absent, the assert fails.
        View start = null;
        for (int page = 0; page < 3 && start == null; page++) {
            start = withText(guide.getWindow().getDecorView(), "立即体验");
            if (start == null) {
                android.support.v4.view.ViewPager pager = find(guide.getWindow().getDecorView(), android.support.v4.view.ViewPager.class);
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                idle(100);
            }
        }
        assertNotNull("the guide's last page has its start button", start);
        tap(start);
    }

    /**
     * Depth first, the root itself first, it returns the first view that is an instance of c, or
     * null if none is.
     */
    @SuppressWarnings("unchecked")
    static <V extends View> V find(View v, Class<V> c) {
        if (c.isInstance(v)) return (V) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                V r = find(g.getChildAt(i), c);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Prints the screen's activity and texts, and writes its picture to target/start-NAME.png. */
    static void show(String name, Activity a) throws Exception {
        System.out.println("[start] " + name + ": " + a.getClass().getSimpleName() + " " + texts(a));
        View root = a.getWindow().getDecorView();
        // Measuring and laying out at an exact 1080 by 1920 gives the window a size to draw at,
        // since nothing on screen has given it one.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap b = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The target folder must exist already, because FileOutputStream does not create it and
        // throws otherwise.
        try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
