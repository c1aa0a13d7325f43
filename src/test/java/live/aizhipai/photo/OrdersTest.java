/*
 * Drives the buyer's order screens against the test backend. Each test seeds orders with
 * order(goods, status) and opens the orders screen from a "关于我" entry. It taps the buttons on the
 * current tab's page, then checks both the toast shown and the order record the backend keeps.
 * Tabs are switched by tapping their titles in oder_tab. Every list is awaited with waitUntil,
 * because replies reach the screens asynchronously. Screens opened by a tap are taken with
 * follow().
 */
package live.aizhipai.photo;

import static org.junit.Assert.*;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import live.aizhipai.photo.activity.*;
import live.aizhipai.photo.util.Constant;

import org.junit.Test;

import zuo.biao.library.ui.WebViewActivity;

/**
 * The buyer's orders from "关于我", tabbed by status, and what each order's buttons do: cancel
 * an unpaid one, confirm a shipped one and review it, delete a finished one, remind the shop, follow
 * the parcel; and finding an order by its number.
 */
public class OrdersTest extends BuyerOrderTest {

    /**
     * Walks one unpaid and one shipped order through their whole life. The backend's status
     * numbers checked here are 5 after cancelling, 4 after confirming receipt and 7 after the
     * review.
     */
    @Test
    public void cancelUnpaidConfirmShippedReviewAndDelete() throws Exception {
        // order(0, 1) and order(1, 3) put 紫砂壶·石瓢 on 待支付 and 南红手串 on 待收货, the same goods-to-tab
        // pairing the status-tab test checks.
        String unpaid = order(0, 1), shipped = order(1, 3);
        OderActivity orders = myOrders(R.id.daizhifu);
        waitUntil("the unpaid order", () -> withText(page(orders), "紫砂壶·石瓢") != null);
        tapText(page(orders), "取消订单");
        // Each of these order actions asks for confirmation, so the dialog is accepted before the
        // toast is awaited.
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
        // After a confirmed receipt the pager moves itself to page 4, the 待评价 tab, instead of
        // staying on 待收货.
        assertEquals("待评价 shown next", 4, ((ViewPager) orders.findViewById(R.id.oder_list)).getCurrentItem());
        // Drags the list 490 px down from near its top, which the pull-to-refresh layout reads as
        // a refresh, so the just-confirmed order is fetched again for this tab.
        swipe(page(orders).findViewById(R.id.srlBaseHttpList), 100, 10, 100, 600); // pull to refresh
        waitUntil("the order to review", () -> withText(page(orders), "评价") != null);
        tapText(page(orders), "评价");
        AssessActivity assess = follow();
        View stars = assess.findViewById(R.id.star);
        // Stars are 28dp wide and 8dp apart, so each step is 36dp and a star's centre is 14dp in.
        // The 4th star's centre is therefore 3 × 36 + 14 = 122dp, converted to pixels by the
        // screen density.
        float x = (3 * 36 + 14) * stars.getResources().getDisplayMetrics().density; // the 4th star (28dp, 8dp apart)
        // A swipe that starts and ends at the same point acts as a touch on the 4th star, which
        // the backend later stores as grade 4.
        swipe(stars, x, 10, x, 10);
        ((TextView) assess.findViewById(R.id.it_commit_text)).setText("成色很好");
        tapText(assess, "发布评价");
        waitUntil("the review sent", () -> "评价成功！".equals(toast()));
        assertEquals(7, backend.db().orders.get(shipped).getIntValue("status"));
        assertEquals(4, backend.db().comments.get(backend.db().comments.size() - 1).getIntValue("grade"));

        // Publishing the review leads back to an orders screen, where the finished order offers
        // 删除订单 on 全部.
        OderActivity all = follow();
        waitUntil("the finished order on 全部", () -> withText(page(all), "删除订单") != null);
        tapText(page(all), "删除订单");
        confirmDialog();
        waitUntil("the order deleted", () -> "删除成功！".equals(toast()));
        // Deleting only flags the order: the record stays, with deleted set to true.
        assertTrue(backend.db().orders.get(shipped).getBooleanValue("deleted"));
        waitUntil("the deleted order gone", () -> withText(page(all), "南红手串") == null);
    }

    /**
     * order(i, i + 1) gives each of the four goods its own status, so tab i must show goods[i]
     * with buttons[i] and none of the other three.
     */
    @Test
    public void eachStatusTabListsOnlyItsOrders() throws Exception {
        String[] goods = {"紫砂壶·石瓢", "南红手串", "和田玉籽料手把件", "山水小品"};
        String[] tabs = {"待支付", "待发货", "待收货", "待评价"}, buttons = {"去支付", "提醒发货", "确认收货", "评价"};
        for (int i = 0; i < 4; i++) order(i, i + 1);
        OderActivity orders = myOrders(R.id.llSettingSetting);
        // The 全部 page must show all four goods before any tab is tapped.
        waitUntil("全部 lists every order", () -> java.util.Arrays.stream(goods).allMatch(g -> shows(page(orders), g)));
        for (int i = 0; i < 4; i++) {
            // Copied into an effectively final local so the lambda below can use the loop index.
            int tab = i;
            tapText(orders.findViewById(R.id.oder_tab), tabs[i]);
            waitUntil(tabs[i] + " lists its order", () -> withText(page(orders), goods[tab]) != null && withText(page(orders), buttons[tab]) != null);
            // Checked only once the tab's own order is shown, so an empty, not-yet-loaded list
            // cannot pass.
            for (String g : goods) if (!g.equals(goods[i])) assertNull(tabs[i] + " lists only its order", withText(page(orders), g));
        }
    }

    @Test
    public void searchFindsAnOrderByItsNumber() throws Exception {
        String uuid = order(2, 2);
        OderActivity orders = myOrders(R.id.llSettingSetting);
        tap(orders.findViewById(R.id.ic_oder_search));
        OderSearchActivity search = follow();
        TextView box = search.findViewById(R.id.edit_search);
        // A number that matches no order gives the not-found toast. The first 12 characters of the
        // order's uuid then find it, so a prefix of the number is enough.
        box.setText("20190101");
        tapText(search, "搜索");
        waitUntil("no order found", () -> "没有搜到您输入的订单哦！".equals(toast()));
        box.setText(uuid.substring(0, 12));
        tapText(search, "搜索");
        waitUntil("the order found", () -> texts(search).contains("和田玉籽料手把件"));
        tapText(search, "和田玉籽料手把件");
        // The found row opens the order's detail, which shows the full number.
        assertTrue(texts(follow()).contains("订单号：" + uuid));
    }

    @Test
    public void remindTheShopAndFollowTheParcel() throws Exception {
        // Status 2 puts an order on 待发货 with a 提醒发货 button; status 3 puts it on 待收货.
        String paid = order(0, 2), shipped = order(1, 3);
        OderActivity orders = myOrders(R.id.daifahuo);
        waitUntil("the paid order", () -> withText(page(orders), "提醒发货") != null);
        tapText(page(orders), "提醒发货");
        confirmDialog();
        waitUntil("the shop reminded", () -> "提醒成功！".equals(toast()));
        // The backend records a reminder as a remind_time field on the order.
        assertTrue(backend.db().orders.get(paid).containsKey("remind_time"));

        tapText(orders.findViewById(R.id.oder_tab), "待收货");
        waitUntil("the shipped order", () -> withText(page(orders), "南红手串") != null);
        tapText(page(orders), "南红手串");
        Order_details_Activity detail = follow();
        assertTrue(texts(detail).contains("物流单号: SF1000000001"));
        tapText(detail, "查看物流");
        WebViewActivity web = follow();
        assertTrue(texts(web).contains("物流详情"));
        String url = web.getIntent().getStringExtra(WebViewActivity.INTENT_URL);
        // The parcel page is a web view whose URL starts with Constant.Mail_url and carries the
        // shipped order's uuid as order_uuid.
        assertTrue(url, url.startsWith(Constant.Mail_url) && url.contains("order_uuid=" + shipped));
    }
}
