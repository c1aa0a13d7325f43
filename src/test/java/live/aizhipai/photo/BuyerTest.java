package live.aizhipai.photo;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.view.BannerView.BannerViewPager;

/** Helpers for the buyer's own pages (coupons, shop pages, profile, footprints, previews). */
public abstract class BuyerTest extends AppTest {

    /** Taps the list row (its whole item view) that shows this text. */
    static void tapRow(Activity a, String text) {
        tapRow(a.getWindow().getDecorView(), text);
    }

    static void tapRow(View root, String text) {
        View v = withText(root, text);
        ViewParent p = v.getParent();
        while (!(p instanceof RecyclerView) && !(p instanceof android.widget.AdapterView)) {
            v = (View) p;
            p = v.getParent();
        }
        tap(v);
    }

    /** Opens a row of the "关于我" tab of the main screen. */
    static <T extends Activity> T aboutMe(MainTabActivity main, int row) {
        tap(main.findViewById(R.id.llBottomTabTab3));
        tap(main.findViewById(row));
        return follow();
    }

    /** Taps the home screen's banner at this index (the seed's second banner is a shop's) and opens what it starts. */
    static <T extends Activity> T tapHomeBanner(MainTabActivity main, int index) {
        tap(main.findViewById(R.id.llBottomTabTab0));
        BannerViewPager[] b = new BannerViewPager[1];
        waitUntil("the home banner", () -> (b[0] = AppStart.find(main.getWindow().getDecorView(), BannerViewPager.class)) != null
                && b[0].getViewPager().getAdapter() != null);
        ViewPager vp = b[0].getViewPager();
        vp.setCurrentItem(vp.getCurrentItem() + index, false);
        idle(100);
        for (int i = 0; i < vp.getChildCount(); i++) {
            View p = vp.getChildAt(i);
            if (p.getLeft() == vp.getScrollX()) tap(p);
        }
        return follow();
    }

    /** Ends the app and starts it again from its launcher (through the guide, shown until it is once passed). */
    static MainTabActivity restart() {
        closeApp();
        open(launcherIntent());
        idle(1600);
        Activity a = follow();
        for (int page = 0; page < 4 && a instanceof live.aizhipai.photo.activity.Fist_Open_Activity; page++) {
            View start = withText(a.getWindow().getDecorView(), "立即体验");
            if (start != null) {
                tap(start);
                a = follow();
            } else {
                ViewPager vp = AppStart.find(a.getWindow().getDecorView(), ViewPager.class);
                vp.setCurrentItem(vp.getCurrentItem() + 1, false);
                idle(100);
            }
        }
        return (MainTabActivity) a;
    }

    /** The texts on the pager's current page (its other pages are laid out beside it; a smooth scroll only moves when drawn). */
    static java.util.List<String> shownPage(Activity a, int pager) {
        ViewPager vp = a.findViewById(pager);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < vp.getChildCount(); i++)
            if (vp.getChildAt(i).getLeft() == vp.getCurrentItem() * (vp.getWidth() + vp.getPageMargin())) collect(vp.getChildAt(i), out);
        return out;
    }

    private static void collect(View v, java.util.List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }
}
