package live.aizhipai.photo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import live.aizhipai.photo.backend.Backend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the app under Robolectric against the backend stand-in, as a person would: starts, taps, waits. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    @Before
    public void resetBackend() {
        backend.reset();
        if (Boolean.getBoolean("app.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** Runs the main looper's clock forward. */
    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets network replies (AsyncTask, OkHttp threads) reach the main looper until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle(10);
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The app's launcher intent, as the system would send it. */
    protected static Intent launcherIntent() {
        Intent i = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("launcher activity", i);
        return i;
    }

    /** Builds, creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(c, intent);
            OPEN.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> OPEN = new ArrayList<>();

    /** Closes every screen (as when the app's process ends) and forgets the activities it started. */
    protected static void closeApp() {
        for (org.robolectric.android.controller.ActivityController<?> c : OPEN) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        OPEN.clear();
        idle(0);
        while (nextStarted() != null) ;
    }

    /** The next activity the app started (from any screen), or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the next activity the app started, failing if there is none. */
    protected static <T extends Activity> T follow() {
        Intent i = nextStarted();
        assertNotNull("an activity was started", i);
        return open(i);
    }

    /**
     * Logs in as a person would, from the app's start: the main screen's "关于我" tab opens the login
     * screen, the phone gets an SMS code (read from the backend stand-in), and the code logs in.
     * Returns the main screen the login lands on.
     */
    protected static live.aizhipai.photo.activity.MainTabActivity login(String phone) {
        open(live.aizhipai.photo.activity.MainTabActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 0));
        idle(100);
        while (nextStarted() != null) ;
        android.app.Activity main = OPEN.get(OPEN.size() - 1).get();
        tap(main.findViewById(R.id.llBottomTabTab3));
        live.aizhipai.photo.activity.LoginActivity login = follow();
        while (nextStarted() != null) ;
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        tap(login.findViewById(R.id.mixcode));
        waitUntil("an SMS code for " + phone, () -> backend.lastSmsCode(phone) != null);
        ((TextView) login.findViewById(R.id.code)).setText(backend.lastSmsCode(phone));
        tap(login.findViewById(R.id.btnSure));
        Intent[] landed = new Intent[1];
        // The login screen opened by the tab returns to the main screen it came from; the one opened by a
        // logged-out reply starts a new main screen. Either may be the one on top.
        long[] done = {0};
        waitUntil("the login to land on the main screen", () -> {
            Intent i = nextStarted();
            if (i != null && i.getComponent().getClassName().endsWith("MainTabActivity")) landed[0] = i;
            if (done[0] == 0 && login.isFinishing() && live.aizhipai.photo.util.SharedPreferencesUtil.getToken_two().length() > 5) done[0] = System.currentTimeMillis();
            return landed[0] != null || (done[0] > 0 && System.currentTimeMillis() - done[0] > 8000);
        });
        if (landed[0] != null) return open(landed[0]);
        tap(main.findViewById(R.id.llBottomTabTab0)); // back on the main screen it came from: the person goes to the home tab
        return (live.aizhipai.photo.activity.MainTabActivity) main;
    }

    /** Taps a view and lets ButterKnife's debouncer reset. */
    protected static void tap(View v) {
        v.performClick();
        idle(0);
    }

    /** Every shown text on the activity's screen. */
    protected static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The first shown view whose text is the given one, or null. */
    protected static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = withText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * The served autobahn-android client picks its Android logger and main-thread messenger when the
     * VM says it is Android (java.vendor), as a device's does; under Robolectric it is told so once.
     */
    static void androidVm() {
        String vendor = System.getProperty("java.vendor");
        System.setProperty("java.vendor", "The Android Project");
        io.crossbar.autobahn.utils.Platform.isAndroid();
        System.setProperty("java.vendor", vendor);
    }

    /** Runs the services the app started, as the system would (with the network up, as its sticky broadcast says). */
    static void runServices() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(live.aizhipai.photo.widget.longnet.WebSocketService.class.getName()))
                org.robolectric.Robolectric.buildService(live.aizhipai.photo.widget.longnet.WebSocketService.class, i).create().startCommand(0, 1);
        }
    }
}
