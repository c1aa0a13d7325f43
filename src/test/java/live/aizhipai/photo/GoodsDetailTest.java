/*
 * UI test of the goods detail screens, reached from the home screen's tool entries. It opens a
 * fixed-price item from the "一口价" list and checks its price, shop, comment count, comment and buy
 * button. It then checks the pictures, the share popup, and the full comment list. The same is
 * done for an auction item from the "拍卖" list, whose current price must equal its start price
 * before any bid. The two static helpers hold the picture and share checks that both detail
 * screens share.
 */
package live.aizhipai.photo;

import static live.aizhipai.photo.BrowseTest.decor;
import static live.aizhipai.photo.BrowseTest.row;
import static live.aizhipai.photo.BrowseTest.rows;
import static live.aizhipai.photo.BrowseTest.tool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.PinlunListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A goods row opens its detail (fixed price or auction) with its pictures, price, shop and
 * comments; the share button opens the share popup.
 */
public class GoodsDetailTest extends AppTest {

    @Test
    public void goodsRowsOpenTheirDetailWithPicturesPriceShopCommentsAndShare() {
        MainTabActivity main = BrowseTest.home();
        Activity fixed = tool(main, "一口价");
        rows(decor(fixed));
        tap(row(decor(fixed), "紫砂壶·石瓢"));
        GoodsNewOneActivity one = follow();
        waitUntil("the goods detail", () -> texts(one).contains("紫砂壶·石瓢"));
        List<String> shown = texts(one);
        // Checks all expected texts at once and prints everything shown on failure. "宝贝评论(1)" is
        // the comment count the seeded data should give.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("680", "雅集古玩", "宝贝评论(1)", "泥料很好，出汤顺畅，包装仔细。", "购买")));
        assertPictures(one);
        shareOpensItsPopup(one);
        tap(one.findViewById(R.id.ic_pinglun_more));
        PinlunListActivity comments = follow();
        assertTrue(rows(decor(comments)).contains("泥料很好，出汤顺畅，包装仔细。"));

        Activity auction = tool(main, "拍卖");
        rows(decor(auction));
        tap(row(decor(auction), "海水珍珠项链"));
        GoodsPaiActivity pai = follow();
        waitUntil("the auction detail", () -> texts(pai).contains("拍卖: 海水珍珠项链"));
        shown = texts(pai);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("￥300", "￥10", "翠玉轩", "出价")));
        // With no bid yet, the current-price field shows the start price of 300 without the
        // currency sign.
        assertEquals("当前价 before any bid: the start price", "300", ((TextView) pai.findViewById(R.id.iv_start_price)).getText().toString());
        assertPictures(pai);
        shareOpensItsPopup(pai);
    }

    static void assertPictures(Activity a) {
        // BannerView's pager wraps a ViewPager; a count above zero means at least one banner
        // picture was loaded.
        assertTrue("banner pictures", ((live.aizhipai.photo.view.BannerView.BannerViewPager) a.findViewById(R.id.good_pager)).getViewPager().getAdapter().getCount() > 0);
        // The detail pictures come from a separate RecyclerView, so both sources are checked.
        assertTrue("detail pictures", ((RecyclerView) a.findViewById(R.id.iv_goodinfo_recy)).getAdapter().getItemCount() > 0);
    }

    static void shareOpensItsPopup(Activity a) {
        tap(a.findViewById(R.id.share));
        // The share tap is expected to show the popup at once, as the newest dialog Robolectric
        // tracks.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue("the share popup shows", popup != null && popup.isShowing());
        assertNotNull("with its WeChat button", popup.findViewById(R.id.ic_wechat));
        // Dismissed so the popup is not left showing over the screen for the steps that follow.
        popup.dismiss();
    }
}
