package live.aizhipai.photo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import live.aizhipai.photo.activity.*;

import org.junit.Test;

/**
 * Job J9: the buyer's orders from "关于我" (the order tabs by status), and what each order's buttons
 * do: cancel an unpaid one, confirm a shipped one and review it, delete a finished one, remind the
 * shop, follow the parcel, find an order by its number.
 */
public class OrdersTest extends BuyerOrderTest {

    @Test
    public void cancelUnpaidConfirmShippedReviewAndDelete() throws Exception {
        String unpaid = backend.order(BUYER, 0, 1), shipped = backend.order(BUYER, 1, 3);
        MainTabActivity main = login(BUYER);
        tap(main.findViewById(R.id.llBottomTabTab3));
        tap(main.findViewById(R.id.daizhifu));
        OderActivity orders = follow();
        waitUntil("the unpaid order", () -> withText(page(orders), "紫砂壶·石瓢") != null);
        tapText(page(orders), "取消订单");
        confirmDialog();
        waitUntil("the order cancelled", () -> "取消成功！".equals(toast()));
        assertEquals(5, backend.db().orders.get(unpaid).getIntValue("status"));
        waitUntil("the cancelled order leaves the tab", () -> withText(page(orders), "紫砂壶·石瓢") == null);

        tapText(orders.findViewById(R.id.oder_tab), "待收货");
        waitUntil("the shipped order", () -> withText(page(orders), "确认收货") != null);
        tapText(page(orders), "确认收货");
        confirmDialog();
        waitUntil("receipt confirmed", () -> "收货成功！".equals(toast()));
        assertEquals(4, backend.db().orders.get(shipped).getIntValue("status"));
        assertEquals("待评价 is shown next", 4, ((ViewPager) orders.findViewById(R.id.oder_list)).getCurrentItem());
        pullToRefresh(page(orders).findViewById(R.id.srlBaseHttpList));
        waitUntil("the order to review", () -> withText(page(orders), "评价") != null);
        tapText(page(orders), "评价");
        AssessActivity assess = follow();
        View stars = assess.findViewById(R.id.star);
        touch(stars, (3 * 36 + 14) * stars.getResources().getDisplayMetrics().density); // the 4th of 5 stars (28dp, 8dp apart)
        ((TextView) assess.findViewById(R.id.it_commit_text)).setText("成色很好");
        tap(assess.findViewById(R.id.release));
        waitUntil("the review sent", () -> "评价成功！".equals(toast()));
        assertEquals(7, backend.db().orders.get(shipped).getIntValue("status"));
        assertEquals(4, backend.db().comments.get(backend.db().comments.size() - 1).getIntValue("grade"));

        OderActivity all = follow();
        waitUntil("the finished order on the 全部 tab", () -> withText(page(all), "删除订单") != null);
        tapText(page(all), "删除订单");
        confirmDialog();
        waitUntil("the order deleted", () -> "删除成功！".equals(toast()));
        assertTrue(backend.db().orders.get(shipped).getBooleanValue("deleted"));
        waitUntil("the deleted order gone", () -> withText(page(all), "南红手串") == null);
    }

    /** The shown page of the order tabs. */
    static View page(OderActivity a) {
        ViewPager p = a.findViewById(R.id.oder_list);
        return ((FragmentPagerAdapter) p.getAdapter()).getItem(p.getCurrentItem()).getView();
    }

    /** A finger pulls the list down and lets go (its refresh). */
    static void pullToRefresh(View list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 610; y += 50) list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 610, 0));
        idle(0);
    }

    /** A finger tap at x on the view. */
    static void touch(View v, float x) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, v.getHeight() / 2f, 0));
        idle(0);
    }
}
