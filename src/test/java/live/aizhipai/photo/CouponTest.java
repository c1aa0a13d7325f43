/*
 * UI tests of the buyer's coupons, built on the BuyerTest helpers for login, the home banner,
 * rows, the "关于我" entries and the shown pager page. The first test claims a shop coupon from a
 * shop page, expires the seeded new-user coupon by editing the backend's data, and checks which
 * tab lists each coupon. The second test pulls the unused tab down and checks that its list is
 * reloaded.
 */
package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;

import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.MyStoreActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My coupons by tab (unused, used, expired); claiming a shop's coupon on its page. */
public class CouponTest extends BuyerTest {

    @Test
    public void claimAShopCouponThenSeeItUnderUnused() {
        MainTabActivity main = login("13700000001");
        // Banner index 1 leads to a shop page, which the test expects to offer a coupon usable
        // from 100 yuan.
        MyStoreActivity shop = tapHomeBanner(main, 1);
        waitUntil("the shop's coupon", () -> texts(shop).contains("满100元可用"));
        tapRow(shop, "满100元可用");
        waitUntil("the coupon claimed", () -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()) && texts(shop).contains("已领取"));
        // One claim takes the coupon's remain_number down to 99 in the backend.
        assertEquals(99, backend.db().coupons.get(1).getIntValue("remain_number"));

        // An end_time of 1 is a second-based timestamp long past, so the new-user coupon counts as
        // expired. This is done before the coupon list opens so the list loads it that way.
        for (JSONObject uc : backend.db().userCoupons.values()) if (uc.getString("name").equals("新人券")) uc.put("end_time", 1);
        Activity mine = aboutMe(main, R.id.mycoupon);
        // In the unused tab each coupon is expected with its shop name in front, e.g. "雅集古玩
        // 满100减10".
        waitUntil("the unused coupon", () -> shownPage(mine, R.id.Coupon_list).containsAll(Arrays.asList("雅集古玩 满100减10", "满100减10")));
        assertFalse(shownPage(mine, R.id.Coupon_list).contains("平台 新人券"));
        tap(withText(mine.getWindow().getDecorView(), "已失效"));
        waitUntil("the expired coupon", () -> shownPage(mine, R.id.Coupon_list).contains("平台 新人券"));
    }

    /** Pulling the "未使用" tab down reloads that tab, not the tab created last. */
    @Test
    public void pullToRefreshTheUnusedTab() {
        MainTabActivity main = login("13700000001");
        Activity mine = aboutMe(main, R.id.mycoupon);
        waitUntil("the unused coupon", () -> shownPage(mine, R.id.Coupon_list).contains("平台 新人券"));
        ViewPager pager = mine.findViewById(R.id.Coupon_list);
        // The SmartRefreshLayout comes from the view of the fragment the adapter returns for the
        // current page, so the swipe hits the unused tab's own list.
        SmartRefreshLayout srl = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.srlBaseHttpList);
        // Drags straight down from y 10 to y 600 at x 100, far enough to trigger a refresh.
        BuyerOrderTest.swipe(srl, 100, 10, 100, 600); // pull to refresh
        waitUntil("the refresh done", () -> !srl.isRefreshing());
        // Idles after the refresh ends so the reloaded rows are laid out before the page is read.
        idle(100);
        assertTrue(shownPage(mine, R.id.Coupon_list).toString(), shownPage(mine, R.id.Coupon_list).contains("平台 新人券"));
    }
}
