package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.UUID;

import live.aizhipai.photo.activity.MailActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.OderActivity;
import live.aizhipai.photo.activity.Store_After_ListActivity;
import live.aizhipai.photo.fragment.Aboutme_Business_Fragment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job J21: the shop's orders (list, ship) and after-sales (agree, deny), from the shop owner's "关于我" tab. */
public class ShopOrdersTest extends AppTest {
    static final String OWNER = "13900000001", BUYER = "13700000001";

    /**
     * Logs in as a shop owner and switches to the shop side, landing on its "关于我" tab. (As
     * AppTest.login, but the login screen may come from the tab, jump_type 1, which returns to the
     * main screen it came from, or from the logged-out reply, jump_type 2, which opens a new one.)
     */
    static MainTabActivity shopSide(String phone) {
        MainTabActivity[] main = {open(MainTabActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), 1, 0))};
        idle(100);
        tap(main[0].findViewById(R.id.llBottomTabTab3));
        live.aizhipai.photo.activity.LoginActivity login = follow();
        while (nextStarted() != null) ;
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        tap(login.findViewById(R.id.mixcode));
        waitUntil("an SMS code for " + phone, () -> backend.lastSmsCode(phone) != null);
        ((TextView) login.findViewById(R.id.code)).setText(backend.lastSmsCode(phone));
        tap(login.findViewById(R.id.btnSure));
        waitUntil("the login to land on the main screen", () -> {
            android.content.Intent i = nextStarted();
            if (i != null && i.getComponent().getClassName().endsWith("MainTabActivity")) main[0] = open(i);
            return login.isFinishing();
        });
        tap(main[0].findViewById(R.id.llBottomTabTab3));
        waitUntil("the switch button for a shop owner", () -> main[0].findViewById(R.id.ToUser).getVisibility() == View.VISIBLE);
        tap(main[0].findViewById(R.id.ToUser));
        MainTabActivity shop = follow();
        waitUntil("the shop's about-me tab", () -> shop.getSupportFragmentManager().findFragmentById(R.id.flMainTabFragmentContainer) instanceof Aboutme_Business_Fragment);
        return shop;
    }

    /** What a user does through the backend's API (the other side of a job), as the app would send it; returns the reply's data. */
    static Object as(String phone, String method, String path, Object... kv) throws Exception {
        JSONObject u = backend.db().userByPhone(phone), body = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) body.put((String) kv[i], kv[i + 1]);
        String token = "t" + UUID.randomUUID().toString().replace("-", "");
        JSONObject t = new JSONObject();
        t.put("user", u.getString("uuid"));
        t.put("expires", System.currentTimeMillis() + 60000);
        backend.db().tokens.put(token, t);
        Request.Builder r = new Request.Builder().url("https://api.shop.example/" + path).header("AZP-ACCESS-TOKEN", token);
        r.method(method, method.equals("GET") ? null : RequestBody.create(MediaType.parse("application/json"), body.toJSONString()));
        try (okhttp3.Response res = new OkHttpClient().newCall(r.build()).execute()) {
            JSONObject reply = JSON.parseObject(res.body().string());
            assertTrue(path + ": " + reply, reply.getBooleanValue("success"));
            return reply.get("data");
        }
    }

    /** A buyer's order of one goods, placed and paid (WeChat reports it paid); returns its uuid. */
    static String paidOrder(String buyer, String goodsName) throws Exception {
        return order(buyer, goodsName, true);
    }

    static String order(String buyer, String goodsName, boolean pay) throws Exception {
        String goods = null;
        for (JSONObject g : backend.db().goods.values()) if (g.getString("name").equals(goodsName)) goods = g.getString("uuid");
        JSONObject a = (JSONObject) as(buyer, "POST", "order/address", "receiver", "老藏家", "phone", buyer,
                "province_id", "510000", "city_id", "510100", "area_id", "510104", "detail", "红星路1号");
        JSONObject item = new JSONObject();
        item.put("uuid", goods);
        item.put("number", 1);
        String order = ((JSONObject) as(buyer, "POST", "order", "goods_infos", java.util.Collections.singletonList(item),
                "user_address_id", a.get("id"))).getString("uuid");
        if (pay) backend.wechatPaid(((JSONObject) as(buyer, "POST", "pay/wechat/order/prepay", "order_uuid", order)).getString("prepayid"));
        return order;
    }

    /** Scrolls the shown lists under root (as a person would) until a row shows the text; that text view, or null. */
    static TextView scrollTo(View root, String text) {
        TextView t = withText(root, text);
        if (t != null || !(root instanceof android.view.ViewGroup) || root.getVisibility() != View.VISIBLE) return t;
        boolean list = root instanceof android.widget.ListView, recycler = root instanceof android.support.v7.widget.RecyclerView;
        if ((list || recycler) && root.isShown()) {
            int n = list ? ((android.widget.ListView) root).getCount() : ((android.support.v7.widget.RecyclerView) root).getAdapter() == null ? 0
                    : ((android.support.v7.widget.RecyclerView) root).getAdapter().getItemCount();
            for (int i = 0; i < n && t == null; i++) {
                if (list) ((android.widget.ListView) root).setSelection(i); else ((android.support.v7.widget.RecyclerView) root).scrollToPosition(i);
                root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
                t = withText(root, text);
            }
            return t;
        }
        for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount() && t == null; i++) t = scrollTo(((android.view.ViewGroup) root).getChildAt(i), text);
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

    /** Taps the list row (of a RecyclerView or a ListView) that shows the text. */
    static void tapRow(View root, String rowText) {
        View row = scrollTo(root, rowText);
        assertNotNull("a row showing " + rowText, row);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView || row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
        if (row.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> l = (android.widget.AdapterView<?>) row.getParent();
            int p = l.getPositionForView(row);
            l.performItemClick(row, p, l.getItemIdAtPosition(p));
        } else row.performClick();
        idle(0);
    }

    /** Waits for the dialog asking this, and answers it with its positive button. */
    static void confirm(String message) {
        waitUntil("a dialog: " + message, () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.equals(String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void shipAnOrderThenAgreeOneRefundAndDenyAnother() throws Exception {
        String teapot = paidOrder(BUYER, "紫砂壶·石瓢"), beads = paidOrder(BUYER, "南红手串");
        order(BUYER, "南红手串", false);
        as(BUYER, "POST", "order/apply", "uuid", beads, "order_apply_reason_id", 4, "description", "不想要了");
        MainTabActivity shop = shopSide(OWNER);

        tap(shop.findViewById(R.id.daifahuo));
        OderActivity orders = follow();
        View list = orders.getWindow().getDecorView();
        waitUntil("the orders", () -> scrollTo(list, "紫砂壶·石瓢") != null && scrollTo(list, "南红手串") != null && scrollTo(list, "等待买家付款") != null);
        tapInRow(list, "紫砂壶·石瓢", R.id.kuang3);
        MailActivity mail = follow();
        tap(mail.findViewById(R.id.ic_choose_mail));
        waitUntil("the courier list", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog couriers = ShadowDialog.getLatestDialog();
        idle(100);
        tapRow(couriers.getWindow().getDecorView(), "顺丰速运");
        ((TextView) mail.findViewById(R.id.ic_mail_number)).setText("SF1234567890");
        tap(mail.findViewById(R.id.ic_commit_mail));
        confirm("是否返回？");
        assertEquals("the buyer sees it shipped", 3, ((JSONObject) as(BUYER, "POST", "order/user/info", "uuid", teapot)).getIntValue("status"));
        OderActivity shipped = follow();
        waitUntil("the shipped tab with the order", () -> scrollTo(shipped.getWindow().getDecorView(), "查看物流") != null);

        as(BUYER, "POST", "order/apply", "uuid", teapot, "order_apply_reason_id", 2, "description", "与描述不符");
        tap(shop.findViewById(R.id.tuikuan));
        Store_After_ListActivity after = follow();
        View afterList = after.getWindow().getDecorView();
        waitUntil("both requests", () -> scrollTo(afterList, "仅退款 处理中") != null && scrollTo(afterList, "退款退货 处理中") != null);
        tapInRow(afterList, "仅退款 处理中", R.id.ic_kuang1);
        confirm("是否同意退款？");
        waitUntil("the refund agreed", () -> "同意退款成功".equals(ShadowToast.getTextOfLatestToast()));
        tapInRow(afterList, "退款退货 处理中", R.id.ic_kuang2);
        confirm("是否拒绝售后？");
        waitUntil("the return denied", () -> "拒绝成功！".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray seen = (JSONArray) as(BUYER, "GET", "order/apply/user/list/1");
        for (Object a : seen) {
            JSONObject x = (JSONObject) a;
            assertEquals("what the buyer sees of " + x.getString("order_uuid"), x.getString("order_uuid").equals(beads) ? 2 : 3, x.getIntValue("apply_status"));
        }
        assertEquals(2, seen.size());
        assertEquals("refunded", 8, backend.db().orders.get(beads).getIntValue("status"));
    }
}
