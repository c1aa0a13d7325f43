/*
 * Runs a logged-in buyer through shop pages against the in-process backend: a page opened from a
 * home banner, following and unfollowing, the followed-shops list, loading goods past the second
 * page, and reporting a shop. Navigation helpers come from BuyerTest, and tapRow and scrollTo from
 * ShopOrdersTest. Each action is checked both by the texts on screen and by the backend's follows
 * or reports records, which are keyed by the first seeded shop's uuid.
 */
package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import live.aizhipai.photo.activity.Guanzhu_List_Activity;
import live.aizhipai.photo.activity.JubaoActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.MyStoreActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A shop's page (info, goods, coupons, comments), follow and unfollow, the followed-shops list, reporting a shop. */
public class ShopPageTest extends BuyerTest {

    @Test
    public void shopPageFromHomeBannerFollowAndFollowedList() throws Exception {
        MainTabActivity main = login("13700000001");
        // Follows are stored as "userUuid|shopUuid" strings, so both uuids are needed to check the
        // follow record.
        String me = backend.db().userByPhone("13700000001").getString("uuid"), shop = backend.db().seedShops.get(0);
        // Banner 1 is expected to open the first seeded shop, whose name and description are
        // checked below.
        MyStoreActivity page = tapHomeBanner(main, 1);
        View root = page.getWindow().getDecorView();
        waitUntil("the shop's info, goods and coupon", () -> texts(page).containsAll(Arrays.asList(
                "雅集古玩", "老物件、紫砂与杂项，每晚八点开播。", "紫砂壶·石瓢", "南红手串", "满100元可用")));
        tap(withText(root, "评价"));
        waitUntil("the shop's comments", () -> texts(page).containsAll(Arrays.asList("全部(1)", "好评(1)", "泥料很好，出汤顺畅，包装仔细。")));

        tap(page.findViewById(R.id.ic_guanzhu));
        waitUntil("followed", () -> texts(page).contains("已关注"));
        // The follow must reach the backend as this user and this shop, not only change the button
        // text.
        assertTrue(backend.db().follows.contains(me + "|" + shop));

        Guanzhu_List_Activity list = aboutMe(main, R.id.ic_guanzhu);
        waitUntil("the followed shop listed", () -> texts(list).contains("雅集古玩"));
        tapRow(list, "雅集古玩");
        MyStoreActivity again = follow();
        waitUntil("the shop page shows it followed", () -> texts(again).contains("已关注"));
        tap(again.findViewById(R.id.ic_guanzhu));
        // texts() is checked with contains, so the button must read exactly the unfollowed label.
        waitUntil("unfollowed", () -> texts(again).contains("关注"));
        assertTrue(backend.db().follows.isEmpty());
    }

    /** Following on a shop's page follows that shop, also after another shop's page was opened and closed. */
    @Test
    public void followOnAShopPageAfterAnotherShopsPage() {
        MainTabActivity main = login("13700000001");
        String me = backend.db().userByPhone("13700000001").getString("uuid"), shop = backend.db().seedShops.get(0);
        MyStoreActivity page = tapHomeBanner(main, 1);
        waitUntil("the shop's info", () -> texts(page).contains("雅集古玩"));
        // A second shop's page is opened on top of the first and then closed, before following on
        // the first page.
        MyStoreActivity other = open(MyStoreActivity.createIntent(page, 0, 1, backend.db().seedShops.get(1)));
        waitUntil("the other shop's info", () -> texts(other).contains("翠玉轩"));
        other.onBackPressed();

        tap(page.findViewById(R.id.ic_guanzhu));
        waitUntil("followed", () -> texts(page).contains("已关注"));
        // Exactly one follow must exist, and it must be for the first page's shop, not for the
        // page opened in between.
        assertEquals(Arrays.asList(me + "|" + shop), new java.util.ArrayList<>(backend.db().follows));
    }

    /** A shop with three pages of goods shows the third page too as its list is scrolled. */
    @Test
    public void shopGoodsLoadPastTheSecondPage() {
        JSONObject beads = BuyTest.goods("南红手串");
        for (int i = 1; i <= 25; i++) {
            // Each copy takes the original's fields with its own uuid and a name ending in its
            // number, from 1 to 25.
            JSONObject g = (JSONObject) beads.clone();
            g.put("uuid", "beads" + i);
            g.put("name", "南红手串" + i);
            // The nested extend object is cloned separately, so the copies do not share one nested
            // object with the original.
            g.put("extend", beads.getJSONObject("extend").clone());
            backend.db().goods.put(g.getString("uuid"), g);
        }
        MyStoreActivity page = tapHomeBanner(login("13700000001"), 1);
        // The copy numbered 25 is expected on the first page, and the seeded teapot only once the
        // list has loaded further.
        waitUntil("the shop's newest goods", () -> texts(page).contains("南红手串25"));
        waitUntil("its oldest goods, on the third page", () -> ShopOrdersTest.scrollTo(page.getWindow().getDecorView(), "紫砂壶·石瓢") != null);
    }

    @Test
    public void unfollowFromTheFollowedList() {
        MainTabActivity main = login("13700000001");
        // The follow is inserted straight into the backend, so the list shows the shop without
        // following it through the UI.
        backend.db().follows.add(backend.db().userByPhone("13700000001").getString("uuid") + "|" + backend.db().seedShops.get(0));
        Guanzhu_List_Activity list = aboutMe(main, R.id.ic_guanzhu);
        waitUntil("the followed shop listed", () -> texts(list).contains("雅集古玩"));
        tap(withText(list.getWindow().getDecorView(), "取消关注"));
        waitUntil("the list without it", () -> !texts(list).contains("雅集古玩"));
        assertTrue(backend.db().follows.isEmpty());
    }

    @Test
    public void reportAShopNeedsAReason() {
        MainTabActivity main = login("13700000001");
        String shop = backend.db().seedShops.get(0);
        JubaoActivity report = open(JubaoActivity.createIntent(main, shop));
        waitUntil("the report reasons", () -> texts(report).contains("售卖假货"));
        tap(report.findViewById(R.id.ic_admit));
        // With no reason chosen, submitting only shows a toast and the screen stays open.
        assertEquals("请先选择原因！", ShadowToast.getTextOfLatestToast());
        tapRow(report, "售卖假货");
        tap(report.findViewById(R.id.ic_admit));
        waitUntil("the report sent and the screen closed", report::isFinishing);
        assertEquals("售卖假货", backend.db().reports.get(0).getString("reason"));
        assertEquals(shop, backend.db().reports.get(0).getString("shop_uuid"));
    }
}
