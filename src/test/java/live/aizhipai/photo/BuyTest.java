package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.activity.Pay_Lost_Activity;
import live.aizhipai.photo.activity.Pay_Sucess_Activity;
import live.aizhipai.photo.activity.Pay_goods_Activity;
import live.aizhipai.photo.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * From a fixed-price goods detail's buy button to the order screen, the order created
 * unpaid, the WeChat pay request handed to the SDK, and the result screens for a pay response
 * delivered as WeChat delivers it. WeChat itself is absent: the order stays unpaid.
 */
public class BuyTest extends AppTest {

    @After
    public void close() {
        closeApp();
    }

    @Test
    public void buyWithoutCouponHandsThePayRequestToWeChatAndShowsSuccess() {
        login("13800000061");
        giveAddress("13800000061");
        Pay_goods_Activity order = orderScreen("紫砂壶·石瓢");
        tap(order.findViewById(R.id.ic_pay));
        WXPayEntryActivity wx = payWithWechat();
        JSONObject ord = onlyOrder();
        assertEquals(1, ord.getIntValue("status"));
        assertEquals(680, ord.getIntValue("real_price"));
        assertEquals("王五", ord.getString("receiver"));
        assertEquals(4, goods("紫砂壶·石瓢").getJSONObject("extend").getIntValue("stocks"));
        JSONObject p = backend.db().payments.values().iterator().next();
        assertEquals(ord.getString("uuid"), p.getString("target"));
        assertTrue(wx.getIntent().getStringExtra("url").contains(p.getString("prepayid")));
        assertTrue("the SDK got the pay request (WeChat absent)", ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq failed")));

        deliver(wx, 0);
        Pay_Sucess_Activity ok = follow();
        assertTrue(texts(ok).contains("￥680"));
        assertEquals("unpaid until WeChat reports it", 1, ord.getIntValue("status"));
    }

    @Test
    public void buyWithPlatformCouponAndAFailedPayShowsFailure() {
        login("13800000062");
        giveAddress("13800000062");
        Pay_goods_Activity order = orderScreen("紫砂壶·石瓢");
        tap(order.findViewById(R.id.ic_conpon));
        waitUntil("the coupon list", () -> popupRow("满50减5") != null);
        tap(popupRow("满50减5"));
        assertEquals("合计：￥675", ((TextView) order.findViewById(R.id.iv_pay_monney2)).getText().toString());
        tap(order.findViewById(R.id.ic_pay));
        WXPayEntryActivity wx = payWithWechat();
        JSONObject ord = onlyOrder();
        assertEquals(675, ord.getIntValue("real_price"));
        assertEquals(2, backend.db().userCoupons.get(ord.getIntValue("user_coupon_id_by_platform")).getIntValue("status"));

        deliver(wx, -1);
        assertNotNull(this.<Pay_Lost_Activity>follow());
    }

    /** A coupon picked after the pay popup was closed is the only one taken off the shown total, as in the order sent. */
    @Test
    public void couponPickedAfterClosingThePayPopupShowsTheOrdersTotal() throws Exception {
        login("13800000064");
        giveAddress("13800000064");
        ShopOrdersTest.as("13800000064", "POST", "user/store/coupon", "coupon_id", 1);
        Pay_goods_Activity order = orderScreen("紫砂壶·石瓢");
        tap(order.findViewById(R.id.ic_conpon));
        waitUntil("the coupon list", () -> popupRow("满50减5") != null);
        tap(popupRow("满50减5"));
        tap(order.findViewById(R.id.ic_pay));
        waitUntil("the pay popup", () -> popupRow("微信") != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ic_close));
        tap(order.findViewById(R.id.ic_store_conpon));
        waitUntil("the shop's coupon", () -> popupRow("满100减10") != null);
        tap(popupRow("满100减10"));
        assertEquals("合计：￥670", ((TextView) order.findViewById(R.id.iv_pay_monney2)).getText().toString());
        tap(order.findViewById(R.id.ic_pay));
        payWithWechat();
        JSONObject last = null;
        for (JSONObject o : backend.db().orders.values()) last = o;
        assertEquals(670, last.getIntValue("real_price"));
    }

    /** A penalty popup (banned bidder) before an order must not leave its type for the order's payment. */
    @Test
    public void orderPaymentAfterAPenaltyPopupPaysTheOrder() {
        login("13800000063");
        giveAddress("13800000063");
        JSONObject u = backend.db().userByPhone("13800000063");
        JSONObject lot = goods("翡翠平安扣");
        u.put("illegal_ban", 1);
        u.put("illegal_total_money", 10);
        u.put("illegal_goods", lot.getString("uuid"));
        GoodsPaiActivity auction = open(GoodsPaiActivity.createIntent(RuntimeEnvironment.getApplication(), lot.getString("uuid")));
        idle(500);
        tap(auction.findViewById(R.id.ic_want_add_monney));
        tap(auction.findViewById(R.id.add_monney));
        waitUntil("the penalty popup", () -> popup("支付违约金") != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ic_close));

        Pay_goods_Activity order = orderScreen("紫砂壶·石瓢");
        tap(order.findViewById(R.id.ic_pay));
        payWithWechat();
        JSONObject p = backend.db().payments.values().iterator().next();
        assertEquals("order", p.getString("kind"));
        assertEquals(onlyOrder().getString("uuid"), p.getString("target"));
    }

    // ---- the way there

    /** The stand-in's goods with this name. */
    static JSONObject goods(String name) {
        for (JSONObject g : backend.db().goods.values()) if (g.getString("name").equals(name)) return g;
        throw new AssertionError(name);
    }

    /** A default shipping address for the user (AddressTest adds them through the app). */
    static void giveAddress(String phone) {
        JSONObject u = backend.db().userByPhone(phone), a = JSON.parseObject("{id:9001,receiver:'王五',phone:'13800000099',province_id:'510000',"
                + "province_name:'四川省',city_id:'510100',city_name:'成都市',area_id:'510104',area_name:'锦江区',detail:'春熙路1号'}");
        a.put("user_uuid", u.getString("uuid"));
        backend.db().addresses.put(9001, a);
        u.put("default_user_address_id", 9001);
    }

    /** The goods' detail screen (as the app opens it), its buy button, and the order screen it opens. */
    static Pay_goods_Activity orderScreen(String goodsName) {
        GoodsNewOneActivity detail = open(GoodsNewOneActivity.createIntent(RuntimeEnvironment.getApplication(), goods(goodsName).getString("uuid")));
        idle(500);
        while (nextStarted() != null) ;
        tap(detail.findViewById(R.id.ic_want_add_monney));
        Intent[] next = new Intent[1];
        waitUntil("the order screen", () -> (next[0] = nextStarted()) != null);
        Pay_goods_Activity order = open(next[0]);
        waitUntil("the goods, address and coupons", () -> texts(order).contains(goodsName) && texts(order).contains("1张可用")
                && (order.findViewById(R.id.ic_ads_choose).isShown() || order.findViewById(R.id.iv_noads).isShown()));
        return order;
    }

    /** Picks WeChat in the pay popup and opens the WeChat pay screen it starts. */
    static WXPayEntryActivity payWithWechat() {
        waitUntil("the pay popup", () -> popupRow("微信") != null);
        tap(popupRow("微信"));
        Intent[] wx = new Intent[1];
        waitUntil("the WeChat pay screen", () -> (wx[0] = nextStarted()) != null);
        return open(wx[0]);
    }

    static JSONObject onlyOrder() {
        assertEquals(1, backend.db().orders.size());
        return backend.db().orders.values().iterator().next();
    }

    /** A pay response as WeChat delivers it to the open pay screen (only a test may deliver a successful one). */
    static void deliver(Activity wx, int errCode) {
        PayResp r = new PayResp();
        r.errCode = errCode;
        Bundle b = new Bundle();
        r.toBundle(b);
        String content = "weixin://sendresp";
        int ver = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent i = new Intent(wx, WXPayEntryActivity.class).putExtras(b)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", ver)
                .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, ver, "com.tencent.mm"));
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(wx, i);
        idle(0);
    }

    /** The shown popup's view with this text, or null. */
    static TextView popup(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : withText(d.getWindow().getDecorView(), text);
    }

    /** The row of the shown popup list whose text is this, or null. */
    static View popupRow(String text) {
        View v = popup(text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
