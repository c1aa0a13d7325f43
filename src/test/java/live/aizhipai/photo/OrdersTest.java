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

    @Test
    public void eachStatusTabListsOnlyItsOrders() throws Exception {
        String[] goods = {"紫砂壶·石瓢", "南红手串", "和田玉籽料手把件", "山水小品"};
        String[] tabs = {"待支付", "待发货", "待收货", "待评价"}, buttons = {"去支付", "提醒发货", "确认收货", "评价"};
        for (int i = 0; i < 4; i++) backend.order(BUYER, i, i + 1);
        MainTabActivity main = login(BUYER);
        tap(main.findViewById(R.id.llBottomTabTab3));
        tap(main.findViewById(R.id.llSettingSetting));
        OderActivity orders = follow();
        waitUntil("全部 lists every order", () -> {
            for (String g : goods) if (!shows(page(orders), g)) return false;
            return true;
        });
        for (int i = 0; i < 4; i++) {
            int tab = i;
            tapText(orders.findViewById(R.id.oder_tab), tabs[i]);
            waitUntil(tabs[i] + " lists its order", () -> withText(page(orders), goods[tab]) != null && withText(page(orders), buttons[tab]) != null);
            for (String g : goods) if (!g.equals(goods[i])) assertNull(tabs[i] + " lists only its order", withText(page(orders), g));
        }
    }

    @Test
    public void searchFindsAnOrderByItsNumber() throws Exception {
        String uuid = backend.order(BUYER, 2, 2);
        MainTabActivity main = login(BUYER);
        tap(main.findViewById(R.id.llBottomTabTab3));
        tap(main.findViewById(R.id.llSettingSetting));
        OderActivity orders = follow();
        tap(orders.findViewById(R.id.ic_oder_search));
        OderSearchActivity search = follow();
        TextView box = search.findViewById(R.id.edit_search);
        box.setText("20190101");
        tapText(search, "搜索");
        waitUntil("no order found", () -> "没有搜到您输入的订单哦！".equals(toast()));
        box.setText(uuid.substring(0, 12));
        tapText(search, "搜索");
        waitUntil("the order found", () -> withText(search.getWindow().getDecorView(), "和田玉籽料手把件") != null);
        tapText(search, "和田玉籽料手把件");
        Order_details_Activity detail = follow();
        assertTrue(texts(detail).contains("订单号：" + uuid));
    }

    @Test
    public void remindTheShopAndFollowTheParcel() throws Exception {
        String paid = backend.order(BUYER, 0, 2), shipped = backend.order(BUYER, 1, 3);
        MainTabActivity main = login(BUYER);
        tap(main.findViewById(R.id.llBottomTabTab3));
        tap(main.findViewById(R.id.daifahuo));
        OderActivity orders = follow();
        waitUntil("the paid order", () -> withText(page(orders), "提醒发货") != null);
        tapText(page(orders), "提醒发货");
        confirmDialog();
        waitUntil("the shop reminded", () -> "提醒成功！".equals(toast()));
        assertTrue(backend.db().orders.get(paid).containsKey("remind_time"));

        tapText(orders.findViewById(R.id.oder_tab), "待收货");
        waitUntil("the shipped order", () -> withText(page(orders), "南红手串") != null);
        tapText(page(orders), "南红手串");
        Order_details_Activity detail = follow();
        assertTrue(texts(detail).contains("物流单号: SF1000000001"));
        tapText(detail, "查看物流");
        zuo.biao.library.ui.WebViewActivity web = follow();
        assertTrue(texts(web).contains("物流详情"));
        String url = web.getIntent().getStringExtra(zuo.biao.library.ui.WebViewActivity.INTENT_URL);
        assertTrue(url, url.startsWith(live.aizhipai.photo.util.Constant.Mail_url) && url.contains("order_uuid=" + shipped));
    }

    /** Whether the page's list shows the text on some row (scrolling down through it as a person would). */
    static boolean shows(View page, String text) {
        android.widget.ListView list = AppStart.find(page, android.widget.ListView.class);
        for (int i = 0; i < list.getCount() && withText(page, text) == null; i++) {
            list.setSelection(i);
            idle(10);
        }
        return withText(page, text) != null;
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
