/*
 * Runs the shop owner's coupon, fan, blacklist and broadcast-message screens end to end against
 * the in-process backend. It reuses ShopOrdersTest's helpers for logging in on the shop side,
 * acting as other users through the API, and finding and tapping list rows. Before the owner's
 * screens are opened, the data is seeded through the API: two users follow the shop and one is
 * blacklisted. Each screen's result is then checked twice, once through what the UI lists and once
 * through the backend's records or another user's API view.
 */
package live.aizhipai.photo;

import static live.aizhipai.photo.ShopOrdersTest.BUYER;
import static live.aizhipai.photo.ShopOrdersTest.OWNER;
import static live.aizhipai.photo.ShopOrdersTest.as;
import static live.aizhipai.photo.ShopOrdersTest.confirm;
import static live.aizhipai.photo.ShopOrdersTest.scrollTo;
import static live.aizhipai.photo.ShopOrdersTest.shopSide;
import static live.aizhipai.photo.ShopOrdersTest.tapInRow;
import static live.aizhipai.photo.ShopOrdersTest.screen;
import static live.aizhipai.photo.ShopOrdersTest.tapRow;
import static live.aizhipai.photo.ShopOrdersTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;

import live.aizhipai.photo.activity.MainTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The shop's coupons (create, list, claimers, stop), fans, blacklist and a message to all fans, from the shop owner's "关于我" tab. */
public class ShopCouponFansTest extends AppTest {
    /**
     * A second buyer besides BUYER. The owner blacklists this user, and this user also follows the
     * shop, so it appears in both the fans list and the blacklist.
     */
    static final String OTHER = "13900000002";

    /** Picks a date in the window the screen opened for it and hands the choice back to the screen. */
    static void pickDate(Activity screen, int year, int month, int day) {
        // The screen has already started the picker, so the picker is taken from the
        // started-intent queue rather than found by tapping.
        Intent asked = nextStarted();
        Activity picker = open(asked);
        AppStart.find(screen(picker), DatePicker.class).updateDate(year, month, day);
        tap(withText(screen(picker), "确定"));
        // Robolectric does not route a finished activity's result back on its own, so the picker's
        // result code and intent are handed to the form explicitly, as onActivityResult would
        // receive them.
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle(0);
    }

    /** Fills the new-coupon form (满减 when need is given, else 店铺通用) and submits it. */
    static void createCoupon(MainTabActivity shop, String name, String need, String off, String count) {
        // Each call starts from the shop's tab and walks through the coupon list to the form, so
        // it can be repeated within one test.
        tap(shop.findViewById(R.id.push_conpon));
        Activity coupons = follow();
        tap(coupons.findViewById(R.id.upload_fabu));
        Activity form = follow();
        type(form, R.id.it_conpon_name, name);
        // The coupon type follows from need: a non-null need picks the threshold type and fills
        // its amount, and null picks the store-wide type and leaves the amount empty.
        tap(form.findViewById(need != null ? R.id.ic_store_manjian : R.id.ic_store_tongyong));
        if (need != null) type(form, R.id.it_edu, need);
        type(form, R.id.it_tiaojian, off);
        type(form, R.id.ic_conpon_number, count);
        tap(form.findViewById(R.id.it_conpon_data));
        // DatePicker months are zero-based, so 5 is June; next year's date keeps the expiry in the
        // future whenever the test runs.
        pickDate(form, Calendar.getInstance().get(Calendar.YEAR) + 1, 5, 30);
        tap(form.findViewById(R.id.ic_add_conpon));
        confirm("去告诉更多用户吧！");
        // Submission is only considered done when the success dialog has been answered and the
        // form is closing.
        assertTrue(form.isFinishing());
    }

    static JSONObject coupon(String name) {
        // Matches coupons by their exact name, and the first match wins. A missing name fails the
        // test instead of returning null.
        for (JSONObject c : backend.db().coupons.values()) if (c.getString("name").equals(name)) return c;
        throw new AssertionError("no coupon " + name);
    }

    @Test
    public void couponCreatedClaimedAndStoppedThenFansBlacklistAndMessageToAllFans() throws Exception {
        // The first seeded shop is the one OWNER runs in these tests, and OTHER's uuid is needed
        // as the blacklist target.
        String shopUuid = backend.db().seedShops.get(0), other = backend.db().userByPhone(OTHER).getString("uuid");
        as(BUYER, "POST", "shop/collect", "uuid", shopUuid);
        as(OTHER, "POST", "shop/collect", "uuid", shopUuid);
        as(OWNER, "POST", "shop/blacklist", "target_user_uuid", other);
        MainTabActivity shop = shopSide(OWNER);

        createCoupon(shop, "新客立减", "200", "20", "50");
        JSONObject c = coupon("新客立减");
        assertEquals(200, c.getIntValue("need_money"));
        assertEquals(20, c.getIntValue("decrease_money"));
        // BUYER claims one coupon, so the list should read 49 left of 50. It also makes BUYER the
        // claimer shown on the coupon's detail screen.
        as(BUYER, "POST", "user/store/coupon", "coupon_id", c.get("id"));
        while (nextStarted() != null) ;
        tap(shop.findViewById(R.id.push_conpon));
        Activity coupons = follow();
        View list = screen(coupons);
        // The list needs both the name line, with its remaining and total counts, and the rule
        // line built from need_money 200 and decrease_money 20.
        waitUntil("the new coupon listed", () -> scrollTo(list, "新客立减（剩余49张，共50张）") != null && scrollTo(list, "满200减20") != null);
        tapRow(list, "新客立减（剩余49张，共50张）");
        Activity detail = follow();
        // The claimer's coupon is expected in the unused state.
        waitUntil("its claimer", () -> scrollTo(screen(detail), "老藏家") != null && texts(detail).contains("未使用"));
        tap(detail.findViewById(R.id.iv_number));
        confirm("去创建更多吧！");
        // Asked as OTHER, this buyer-facing list no longer includes the coupon after the stop
        // dialog was confirmed.
        JSONArray offered = (JSONArray) as(OTHER, "POST", "shop/coupon/show/1", "uuid", shopUuid);
        assertFalse("stopped: no longer offered to buyers", offered.toJSONString().contains("新客立减"));

        tap(shop.findViewById(R.id.ic_guanzhu));
        Activity fans = follow();
        // Both users who followed the shop during setup must appear, even though one of them is
        // blacklisted.
        waitUntil("the fans", () -> scrollTo(screen(fans), "老藏家") != null && scrollTo(screen(fans), "翠玉轩掌柜") != null);

        tap(shop.findViewById(R.id.iv_balck));
        Activity black = follow();
        waitUntil("the blacklist", () -> texts(black).contains("翠玉轩掌柜"));
        tapInRow(screen(black), "翠玉轩掌柜", R.id.it_isfans);
        confirm("是否移除(删除后,不可恢复)？");
        waitUntil("the user removed", () -> "移除成功！".equals(ShadowToast.getTextOfLatestToast()) && !texts(black).contains("翠玉轩掌柜"));
        // Removing the only blacklisted user must leave the backend's blacklist empty, not merely
        // hide the row.
        assertTrue(backend.db().blacklist.isEmpty());

        tap(shop.findViewById(R.id.push_msg));
        Activity qunfa = follow();
        type(qunfa, R.id.ie_push_msg, "今晚八点开播，新客立减二十元！");
        tap(qunfa.findViewById(R.id.btn_push_msg));
        waitUntil("the message sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The message must reach every follower, so each fan's system-message list is read through
        // the API.
        for (String fan : new String[]{BUYER, OTHER}) {
            JSONArray got = (JSONArray) as(fan, "GET", "user/system/message/list/1");
            assertTrue(fan + " got it", got.toJSONString().contains("今晚八点开播，新客立减二十元！"));
        }
    }

    /** 店铺通用 (no threshold): the form sends the coupon type and no amount to reach. */
    @Test
    public void storeWideCouponHasNoThreshold() throws Exception {
        // need is null here, so the store-wide type is chosen and no threshold is typed.
        createCoupon(shopSide(OWNER), "全店通用券", null, "15", "10");
        JSONObject c = coupon("全店通用券");
        // No threshold was typed, so need_money comes back as 0.
        assertEquals(0, c.getIntValue("need_money"));
        assertEquals(15, c.getIntValue("decrease_money"));
        assertEquals(1, c.getIntValue("coupon_type"));
    }
}
