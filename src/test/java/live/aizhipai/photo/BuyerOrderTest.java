package live.aizhipai.photo;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import live.aizhipai.photo.activity.OderActivity;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The buyer's way to the order screens, and taps on their rows, dialogs and pop-ups. */
public abstract class BuyerOrderTest extends AppTest {
    static final String BUYER = "13700000001";

    /**
     * The buyer's order of a seeded goods (index into the seed), placed through the API and moved on to
     * the status (1 unpaid, 2 paid, 3 shipped with a waybill, 4 received); its uuid.
     */
    static String order(int goods, int status) throws Exception {
        String uuid = ShopOrdersTest.order(BUYER, backend.db().goods.get(backend.db().seedGoods.get(goods)).getString("name"), false);
        long now = System.currentTimeMillis() / 1000;
        synchronized (backend) {
            JSONObject ord = backend.db().orders.get(uuid);
            ord.put("status", status);
            if (status >= 2) ord.put("pay_time", now);
            if (status >= 3) {
                ord.put("shiped_time", now);
                ord.put("express_order_no", "SF1000000001");
                ord.put("express_company_pinyin", "shunfeng");
            }
            if (status >= 4) ord.put("confirmed_time", now);
        }
        return uuid;
    }

    /** Logs the buyer in and opens "关于我" → the orders button (daizhifu … llSettingSetting: all). */
    static <T extends Activity> T myOrders(int button) {
        View main = login(BUYER).getWindow().getDecorView();
        tap(main.findViewById(R.id.llBottomTabTab3));
        tap(main.findViewById(button));
        return follow();
    }

    /** The shown page of the order tabs. */
    static View page(OderActivity a) {
        ViewPager p = a.findViewById(R.id.oder_list);
        return ((FragmentPagerAdapter) p.getAdapter()).getItem(p.getCurrentItem()).getView();
    }

    /** Taps what shows the text: a list row through its list, else the nearest clickable view. */
    static void tapText(View root, String text) {
        View v = withText(root, text);
        assertNotNull("shown: " + text, v);
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int i = list.getPositionForView(v);
                list.performItemClick(v, i, list.getItemIdAtPosition(i));
                idle(0);
                return;
            }
            if (v.hasOnClickListeners()) {
                tap(v);
                return;
            }
        }
        throw new AssertionError("nothing to tap at " + text);
    }

    static void tapText(Activity a, String text) { tapText(a.getWindow().getDecorView(), text); }

    /** Whether some row of the page's list shows the text (scrolling down through it). */
    static boolean shows(View page, String text) {
        ListView list = AppStart.find(page, ListView.class);
        for (int i = 0; i < list.getCount() && withText(page, text) == null; i++) {
            list.setSelection(i);
            idle(10);
        }
        return withText(page, text) != null;
    }

    /** Scrolls the last pop-up's list to the row showing the text and taps it. */
    static void tapInPopup(String text) {
        idle(100);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = AppStart.find(root, RecyclerView.class);
        for (int i = 0; withText(root, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(50);
        }
        tapText(root, text);
    }

    /** Answers the dialog's question with its positive button. */
    static void confirmDialog() {
        waitUntil("a dialog to ask", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /** A finger moves over the view from (x0, y0) to (x1, y1) and lets go. */
    static void swipe(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x1, y1, 0));
        idle(0);
    }
}
