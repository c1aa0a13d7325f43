/*
 * Runs the shop owner's order and after-sales screens end to end and holds the helpers that the
 * other shop-side tests import. shopSide logs in through the UI and lands on the shop's tab. as()
 * acts as another user by inserting a short-lived token straight into the backend's database and
 * calling its HTTP API with OkHttp. order and wechatPaid build paid orders by changing the
 * database directly. scrollTo, tapRow and tapInRow search the view tree and scroll lists to reach
 * off-screen rows, and confirm answers alert dialogs.
 */
package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.UUID;

import live.aizhipai.photo.activity.MailActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.LoginActivity;
import live.aizhipai.photo.activity.OderActivity;
import live.aizhipai.photo.activity.Store_After_ListActivity;
import live.aizhipai.photo.backend.Db;
import live.aizhipai.photo.fragment.Aboutme_Business_Fragment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's orders (list, ship) and after-sales (agree, deny), from the shop owner's "关于我" tab. */
public class ShopOrdersTest extends AppTest {
    /**
     * Phone numbers of seeded users: OWNER runs the first seeded shop and BUYER places the orders.
     */
    static final String OWNER = "13900000001", BUYER = "13700000001";

    /** Logs in (as AppTest.login, but the tab's login screen returns to the main screen) and switches to the shop's "关于我" tab. */
    static MainTabActivity shopSide(String phone) {
        // Held in a one-element array so the wait lambda below can replace it with the main screen
        // the login starts.
        MainTabActivity[] main = {open(MainTabActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 0))};
        idle(100);
        // Tapping the third tab while logged out opens the login screen, which follow() then takes
        // from the started intents.
        tap(main[0].findViewById(R.id.llBottomTabTab3));
        LoginActivity login = follow();
        while (nextStarted() != null) ;
        type(login, R.id.phone, phone);
        tap(login.findViewById(R.id.mixcode));
        waitUntil("an SMS code for " + phone, () -> backend.lastSmsCode(phone) != null);
        type(login, R.id.code, backend.lastSmsCode(phone));
        tap(login.findViewById(R.id.btnSure));
        waitUntil("the login to land on the main screen", () -> {
            Intent i = nextStarted();
            // When login starts a new main screen, that screen replaces the first one, and the
            // rest of the helper works on it.
            if (i != null && i.getComponent().getClassName().endsWith("MainTabActivity")) main[0] = open(i);
            return login.isFinishing();
        });
        tap(main[0].findViewById(R.id.llBottomTabTab3));
        // The switch button only becomes visible after the logged-in user's data shows they own a
        // shop.
        waitUntil("the switch button for a shop owner", () -> main[0].findViewById(R.id.ToUser).getVisibility() == View.VISIBLE);
        tap(main[0].findViewById(R.id.ToUser));
        MainTabActivity shop = LiveShowTest.switchedToShop();
        waitUntil("the shop's about-me tab", () -> shop.getSupportFragmentManager().findFragmentById(R.id.flMainTabFragmentContainer) instanceof Aboutme_Business_Fragment);
        return shop;
    }

    /** What another user does (through the backend's API); returns the reply's data. */
    static Object as(String phone, String method, String path, Object... kv) throws Exception {
        JSONObject u = backend.db().userByPhone(phone), body = new JSONObject();
        // The varargs are read as key, value pairs, so they must come in even numbers with String
        // keys. A dangling last key throws an ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) body.put((String) kv[i], kv[i + 1]);
        // A fresh random token, valid for 60 seconds, is written straight into the backend's token
        // table, so no login round trip is needed for each call.
        String token = "t" + UUID.randomUUID().toString().replace("-", "");
        JSONObject t = new JSONObject();
        t.put("user", u.getString("uuid"));
        t.put("expires", System.currentTimeMillis() + 60000);
        backend.db().tokens.put(token, t);
        Request.Builder r = new Request.Builder().url("https://api.shop.example/" + path).header("AZP-ACCESS-TOKEN", token);
        // GET goes without a body; every other method sends the pairs as a JSON object.
        r.method(method, method.equals("GET") ? null : RequestBody.create(MediaType.parse("application/json"), body.toJSONString()));
        // try-with-resources closes the response so each call releases its connection.
        try (okhttp3.Response res = new OkHttpClient().newCall(r.build()).execute()) {
            JSONObject reply = JSON.parseObject(res.body().string());
            // Any reply without a true success flag fails the test, and the message includes the
            // path and the whole reply.
            assertTrue(path + ": " + reply, reply.getBooleanValue("success"));
            return reply.get("data");
        }
    }

    static String paidOrder(String buyer, String goodsName) throws Exception {
        return order(buyer, goodsName, true);
    }

    /** A buyer's order of one goods (paid: WeChat reports it paid); returns its uuid. */
    static String order(String buyer, String goodsName, boolean pay) throws Exception {
        String goods = null;
        // If several goods share the name, the last one iterated is used; an unknown name leaves
        // goods null.
        for (JSONObject g : backend.db().goods.values()) if (g.getString("name").equals(goodsName)) goods = g.getString("uuid");
        // Every call adds a new delivery address for the buyer and orders to it.
        JSONObject a = (JSONObject) as(buyer, "POST", "order/address", "receiver", "老藏家", "phone", buyer,
                "province_id", "510000", "city_id", "510100", "area_id", "510104", "detail", "红星路1号");
        JSONObject item = new JSONObject();
        item.put("uuid", goods);
        item.put("number", 1);
        // A single item of quantity 1. The reply's uuid identifies the order for later API calls
        // and for wechatPaid.
        String order = ((JSONObject) as(buyer, "POST", "order", "goods_infos", Collections.singletonList(item),
                "user_address_id", a.get("id"))).getString("uuid");
        // Paying first asks the API for a WeChat prepay id, then marks that id paid directly in
        // the database instead of going through WeChat.
        if (pay) wechatPaid(((JSONObject) as(buyer, "POST", "pay/wechat/order/prepay", "order_uuid", order)).getString("prepayid"));
        return order;
    }

    /** WeChat reports this prepay id paid: the order waits to be shipped, its money frozen in the shop owner's wallet. */
    static void wechatPaid(String prepayId) {
        // Holds the backend's monitor while several records change, so code synchronized on the
        // same object sees the payment, order, wallet and sales change together.
        synchronized (backend) {
            Db db = backend.db();
            JSONObject p = db.payments.get(prepayId), ord = db.orders.get(p.getString("target"));
            p.put("paid", true);
            // Status 2 is the paid, waiting-to-ship state that the order list and the after-sales
            // flow start from.
            ord.put("status", 2);
            // pay_time is stored in seconds since the epoch, not milliseconds.
            ord.put("pay_time", System.currentTimeMillis() / 1000);
            JSONObject owner = db.users.get(db.shops.get(ord.getString("shop_uuid")).getString("user_uuid"));
            // The money is added to the owner's frozen balance rather than the usable one. It only
            // becomes withdrawable after the buyer confirms receipt, which WalletTest relies on.
            owner.put("frozen_money", owner.getIntValue("frozen_money") + ord.getIntValue("real_price"));
            // Only the first item of the order is counted into its goods' sales; order() always
            // creates orders with one item.
            JSONObject it = ord.getJSONArray("extend").getJSONObject(0), sold = db.goods.get(it.getString("uuid")).getJSONObject("extend");
            sold.put("sales", sold.getIntValue("sales") + it.getIntValue("number"));
            db.log(owner.getString("uuid"), 1, ord.getIntValue("real_price"), "订单收入（待确认收货）", ord.getString("uuid"));
        }
    }

    /** Scrolls the shown lists under root until a row shows the text; that text view, or null. */
    static TextView scrollTo(View root, String text) {
        // The text is first looked for among views that are already laid out; scrolling is only
        // tried when that search fails.
        TextView t = withText(root, text);
        // Non-groups, and groups that are not VISIBLE, cannot hold more rows, so whatever the
        // search found, possibly null, is returned as is.
        if (t != null || !(root instanceof ViewGroup) || root.getVisibility() != View.VISIBLE) return t;
        boolean list = root instanceof ListView;
        // Only lists actually on screen are scrolled. A hidden list falls through to the plain
        // child search below.
        if ((list || root instanceof RecyclerView) && root.isShown()) {
            RecyclerView.Adapter<?> a = list ? null : ((RecyclerView) root).getAdapter();
            for (int i = 0; i < (list ? ((ListView) root).getCount() : a == null ? 0 : a.getItemCount()) && t == null; i++) {
                // Moves each position into view in turn, so lazily bound rows get created.
                if (list) ((ListView) root).setSelection(i); else ((RecyclerView) root).scrollToPosition(i);
                // The list is measured and laid out again at its current size, so the rows for the
                // new position are bound before the next search.
                root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
                t = withText(root, text);
            }
            // A list is never searched by recursion: its result, found or null, is final for that
            // branch.
            return t;
        }
        // Other groups are searched depth first, child by child, and the search stops at the first
        // match.
        for (int i = 0; i < ((ViewGroup) root).getChildCount() && t == null; i++) t = scrollTo(((ViewGroup) root).getChildAt(i), text);
        return t;
    }

    /** Taps the view with this id in the list row that shows the text. */
    static void tapInRow(View root, String rowText, int id) {
        TextView t = scrollTo(root, rowText);
        assertNotNull("a row showing " + rowText, t);
        View row = t;
        while (row.findViewById(id) == null) row = (View) row.getParent();
        tap(row.findViewById(id));
    }

    /** Taps the list row that shows the text. */
    static void tapRow(View root, String rowText) {
        View row = scrollTo(root, rowText);
        assertNotNull("a row showing " + rowText, row);
        while (!(row.getParent() instanceof RecyclerView || row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> l = (AdapterView<?>) row.getParent();
            // An AdapterView row is clicked through performItemClick with its position, which is
            // what fires the list's OnItemClickListener; RecyclerView rows handle their own
            // clicks.
            l.performItemClick(row, l.getPositionForView(row), 0);
        } else row.performClick();
        idle(0);
    }

    static View screen(Dialog d) {
        return d.getWindow().getDecorView();
    }

    static View screen(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Types the text into the field. */
    static void type(android.app.Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Waits for the dialog asking this, and answers it with its positive button. */
    static void confirm(String message) {
        // Waits for the latest alert dialog to be showing with exactly this message; an older
        // dialog with another message keeps the wait going.
        waitUntil("a dialog: " + message, () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.equals(String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // Answers with the positive button, then lets the looper run so the handler's work starts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void shipAnOrderThenAgreeOneRefundAndDenyAnother() throws Exception {
        // Two paid orders, then an unpaid one of the second goods, which should show as awaiting
        // payment in the list.
        String teapot = paidOrder(BUYER, "紫砂壶·石瓢"), beads = paidOrder(BUYER, "南红手串");
        order(BUYER, "南红手串", false);
        // The paid beads order asks for a refund before shipping. This is expected to be the "仅退款"
        // row in the after-sales list.
        as(BUYER, "POST", "order/apply", "uuid", beads, "order_apply_reason_id", 4, "description", "不想要了");
        MainTabActivity shop = shopSide(OWNER);

        tap(shop.findViewById(R.id.daifahuo));
        OderActivity orders = follow();
        View list = screen(orders);
        waitUntil("the orders", () -> scrollTo(list, "紫砂壶·石瓢") != null && scrollTo(list, "南红手串") != null && scrollTo(list, "等待买家付款") != null);
        // Ships the teapot order by tapping the view with id kuang3 in its row.
        tapInRow(list, "紫砂壶·石瓢", R.id.kuang3);
        MailActivity mail = follow();
        tap(mail.findViewById(R.id.ic_choose_mail));
        waitUntil("the courier list", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog couriers = ShadowDialog.getLatestDialog();
        // Gives the courier dialog time to load its list before a row is searched.
        idle(100);
        tapRow(screen(couriers), "顺丰速运");
        type(mail, R.id.ic_mail_number, "SF1234567890");
        tap(mail.findViewById(R.id.ic_commit_mail));
        confirm("是否返回？");
        // Status 3 follows the paid status 2 set by wechatPaid, and is read as the buyer through
        // the API.
        assertEquals("the buyer sees it shipped", 3, ((JSONObject) as(BUYER, "POST", "order/user/info", "uuid", teapot)).getIntValue("status"));
        // Confirming the dialog starts an order list again, expected on the shipped orders, where
        // the row offers logistics.
        OderActivity shipped = follow();
        waitUntil("the shipped tab with the order", () -> scrollTo(screen(shipped), "查看物流") != null);

        // The teapot request comes after shipping, so it is expected to be the "退款退货" row.
        as(BUYER, "POST", "order/apply", "uuid", teapot, "order_apply_reason_id", 2, "description", "与描述不符");
        tap(shop.findViewById(R.id.tuikuan));
        Store_After_ListActivity after = follow();
        View afterList = screen(after);
        waitUntil("both requests", () -> scrollTo(afterList, "仅退款 处理中") != null && scrollTo(afterList, "退款退货 处理中") != null);
        tapInRow(afterList, "仅退款 处理中", R.id.ic_kuang1);
        confirm("是否同意退款？");
        waitUntil("the refund agreed", () -> "同意退款成功".equals(ShadowToast.getTextOfLatestToast()));
        tapInRow(afterList, "退款退货 处理中", R.id.ic_kuang2);
        confirm("是否拒绝售后？");
        waitUntil("the return denied", () -> "拒绝成功！".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray seen = (JSONArray) as(BUYER, "GET", "order/apply/user/list/1");
        assertEquals(2, seen.size());
        for (JSONObject x : seen.toJavaList(JSONObject.class))
            assertEquals("the buyer sees", x.getString("order_uuid").equals(beads) ? 2 : 3, x.getIntValue("apply_status"));
        // Agreeing the refund moves the beads order itself to status 8.
        assertEquals("refunded", 8, backend.db().orders.get(beads).getIntValue("status"));
    }
}
