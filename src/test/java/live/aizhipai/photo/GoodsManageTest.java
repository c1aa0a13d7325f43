/*
 * UI tests of a shop owner's goods management, run against the test backend's data. Before each
 * test the owner grants photo access, enters the shop role and opens the management screen. The
 * helpers locate fragments by class and list rows by their text. They also fill the two-step add
 * form: name, description and photos first, then price or auction terms and a category. Tests add
 * fixed-price and auction goods; take goods off sale, republish and delete them; page past the
 * first loads; manage the live-show list; and check refusals. Backend records are read back to
 * confirm each change.
 */
package live.aizhipai.photo;

import static live.aizhipai.photo.OpenShopTest.next;
import static live.aizhipai.photo.OpenShopTest.pick;
import static live.aizhipai.photo.OpenShopTest.photo;
import static live.aizhipai.photo.OpenShopTest.shopRole;
import static live.aizhipai.photo.OpenShopTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.fragment.GoodsTabFragment;
import live.aizhipai.photo.fragment.GoodsTabLiveFragment;
import live.aizhipai.photo.fragment.GoodsTabOneFragment;
import live.aizhipai.photo.fragment.LiveStoreOnegoodOutFragment;
import live.aizhipai.photo.fragment.Noprice_Fragment;
import live.aizhipai.photo.fragment.Oneprice_Fragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop owner adds fixed-price and auction goods with photos and a category, and manages them in the goods-management tabs. */
public class GoodsManageTest extends AppTest {
    /**
     * The management screen opened before each test. Steps that leave and return get a new screen
     * from next, not this one.
     */
    Activity manage;

    /** The owner (who allowed the app to read photos) goes from the shop's "关于我" to goods management. */
    @Before
    public void openGoodsManagement() {
        // Storage access is granted up front so picking photos in the add form does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapText(shopRole("13900000001"), "商品管理");
        manage = next("GoodsManageActivity");
    }

    /** The view of the screen's fragment of this class. */
    static View page(Activity a, Class<? extends Fragment> c) {
        // Returns the view of the first fragment of the class whose view exists, so a fragment not
        // yet created is skipped; with none, the test fails naming the class.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (c.isInstance(f) && f.getView() != null) return f.getView();
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** The list row (a RecyclerView's child) that shows this text, or null. */
    static View row(View v, String text) {
        // Walks the tree depth first. Inside a RecyclerView, each direct child is a whole row, and
        // the child itself is returned if any view in it shows the text. Other ViewGroups are
        // searched recursively. For example, a list inside a LinearLayout yields the row view, not
        // the matching TextView.
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i), r = v instanceof RecyclerView ? (withText(c, text) != null ? c : null) : row(c, text);
            if (r != null) return r;
        }
        return null;
    }

    /** Taps a button in the list row that shows this name. */
    static void tapIn(View list, String name, String button) {
        // Fails with the goods name as the message when no row shows it.
        assertNotNull(name, row(list, name));
        // The button is looked up inside the row, so the same button label in another row is never
        // tapped.
        tap(withText(row(list, name), button));
    }

    static void type(View root, int id, String text) { ((TextView) root.findViewById(id)).setText(text); }

    /** Picks a category in the category popup: a top category, then one of its own. */
    static void category(View form, String top, String sub) {
        // The category button opens a popup dialog, which becomes the latest dialog read below.
        tap(form.findViewById(R.id.ic_shangpinleimu));
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Top category first, then its sub-category. Each entry may appear only after the previous
        // tap loads it, so the helper waits for each before tapping.
        for (String c : new String[]{top, sub}) {
            waitUntil("the category " + c, () -> row(popup, c) != null);
            tap(row(popup, c));
        }
        // The form then shows the chosen sub-category's name.
        assertEquals(sub, ((TextView) form.findViewById(R.id.it_conpon_data)).getText().toString());
    }

    /** Fills the first step (name, description, photos; drops the first photo if asked) and goes on to the second. */
    static Activity firstStep(String name, int photos, boolean drop) throws Exception {
        Activity add = next("AddGoods_Activity");
        type(add.getWindow().getDecorView(), R.id.iv_good_name, name);
        type(add.getWindow().getDecorView(), R.id.iv_good_name_describe, name + "，品相完好。");
        // photo is given a distinct name per index, so each picked path is a separate file.
        String[] paths = new String[photos];
        for (int i = 0; i < photos; i++) paths[i] = photo(name + i);
        // Snapshot of the upload count. The wait then needs exactly one new file per photo and one
        // grid tile per photo plus the ＋ tile; e.g. 3 photos means 3 new files and 4 tiles.
        int files = backend.db().files.size();
        RecyclerView grid = add.findViewById(R.id.ir_pic_add);
        pick(add, withText(grid, "＋"), paths);
        waitUntil("the photos' uploads", () -> backend.db().files.size() == files + photos && grid.getAdapter().getItemCount() == photos + 1);
        idle(100);
        if (drop) {
            // Removes the first picture; with 3 photos the grid drops from 4 tiles to 3, leaving 2
            // pictures plus ＋.
            tap(grid.getChildAt(0).findViewById(R.id.iv_window_close));
            assertEquals(photos, grid.getAdapter().getItemCount());
        }
        tapText(add, "下一步");
        return next("AddGoods2Activity");
    }

    static JSONObject goods(String name) {
        // First goods in the backend with exactly this name, or null when none was created.
        for (JSONObject g : backend.db().goods.values()) if (name.equals(g.getString("name"))) return g;
        return null;
    }

    /** The goods list (of this fragment) once it shows the name. */
    static View listShowing(Activity a, Class<? extends Fragment> c, String name) {
        // page is looked up again after the wait, since the fragment's view can differ from when
        // the wait started.
        waitUntil("the list showing " + name, () -> row(page(a, c), name) != null);
        return page(a, c);
    }

    @Test
    public void ownerAddsFixedPriceAndAuctionGoodsWithPhotosAndCategory() throws Exception {
        tap(manage.findViewById(R.id.ic_add_livegood));
        // Three photos with the first dropped, so the saved goods should hold 2 banner images.
        View one = page(firstStep("青花小碗", 3, true), Oneprice_Fragment.class);
        type(one, R.id.ic_price, "520");
        type(one, R.id.ic_kucun, "3");
        category(one, "文玩杂项", "紫砂");
        tap(one.findViewById(R.id.ic_upload));
        Activity again = next("GoodsManageActivity");
        listShowing(again, GoodsTabOneFragment.class, "青花小碗");
        JSONObject g = goods("青花小碗");
        // The category id the backend stores for the sub-category picked above, 紫砂 under 文玩杂项.
        assertEquals(202, g.getIntValue("goods_category_id"));
        assertEquals(2, g.getJSONArray("banner_images").size());
        assertEquals(520, g.getJSONObject("extend").getIntValue("price"));

        tap(again.findViewById(R.id.ic_add_livegood));
        Activity step2 = firstStep("民国铜炉", 1, false);
        View no = auction(step2, "100", "10");
        category(no, "玉石翡翠", "翡翠");
        tap(no.findViewById(R.id.ic_upload));
        listShowing(next("GoodsManageActivity"), GoodsTabFragment.class, "民国铜炉");
        JSONObject a = goods("民国铜炉");
        // goods_type 2 marks an auction; the fixed-price goods are type 1.
        assertEquals(2, a.getIntValue("goods_type"));
        assertEquals(102, a.getIntValue("goods_category_id"));
        assertEquals(100, a.getJSONObject("extend").getIntValue("init_price"));
        // end_time is in seconds, hence the division of the current milliseconds by 1000.
        assertTrue(a.getJSONObject("extend").getLongValue("end_time") > System.currentTimeMillis() / 1000);
    }

    /**
     * Collects NumberPickers depth first in layout order, so the index a caller uses follows the
     * order of the wheels on screen.
     */
    static java.util.List<NumberPicker> wheels(View v) {
        java.util.List<NumberPicker> out = new java.util.ArrayList<>();
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    @Test
    public void ownerTakesGoodsOffSalePutsThemBackAndDeletesThem() throws Exception {
        View list = listShowing(manage, GoodsTabOneFragment.class, "南红手串");
        // The counter starts at 1, the seeded goods already in the live show.
        waitUntil("the live goods count", () -> "1".equals(((TextView) manage.findViewById(R.id.live_number)).getText().toString()));
        // Adding this goods to the live show raises the counter to 2.
        tap(row(list, "南红手串").findViewById(R.id.ic_live_add));
        waitUntil("the goods in the live show", () -> "2".equals(((TextView) manage.findViewById(R.id.live_number)).getText().toString()));

        tapIn(list, "南红手串", "下架");
        waitUntil("the goods off sale", () -> row(list, "南红手串") == null);
        // Switches the same list to its off-sale tab, where the goods just taken down must appear.
        tap(withText(list.findViewById(R.id.store_good_tab), "已下架"));
        waitUntil("the goods taken off sale", () -> row(list, "南红手串") != null);
        // Republishing opens the add form filled with the goods' saved data, checked through its
        // name and price.
        tapIn(list, "南红手串", "重新发布");
        Activity edit = next("AddGoods_Activity");
        assertEquals("南红手串", ((TextView) edit.findViewById(R.id.iv_good_name)).getText().toString());
        tapText(edit, "下一步");
        View one = page(next("AddGoods2Activity"), Oneprice_Fragment.class);
        assertEquals("399", ((TextView) one.findViewById(R.id.ic_price)).getText().toString());
        type(one, R.id.ic_price, "450");
        tap(one.findViewById(R.id.ic_upload));
        View onSale = listShowing(next("GoodsManageActivity"), GoodsTabOneFragment.class, "南红手串");
        // The backend record carries the new price after the upload.
        assertEquals(450, goods("南红手串").getJSONObject("extend").getIntValue("price"));

        tapIn(onSale, "紫砂壶·石瓢", "下架");
        waitUntil("the goods off sale", () -> row(onSale, "紫砂壶·石瓢") == null);
        tap(withText(onSale.findViewById(R.id.store_good_tab), "已下架"));
        waitUntil("the goods taken off sale", () -> row(onSale, "紫砂壶·石瓢") != null);
        tapIn(onSale, "紫砂壶·石瓢", "删除");
        waitUntil("the goods deleted", () -> row(onSale, "紫砂壶·石瓢") == null);
        // Deleted goods vanish from the list, yet the record stays in the backend with status -1.
        assertEquals(-1, goods("紫砂壶·石瓢").getIntValue("status"));
    }

    @Test
    public void ownerScrollsPastTheSecondPageOfGoods() throws Exception {
        View list = listShowing(manage, GoodsTabOneFragment.class, "南红手串");
        // Posted straight to the backend, not through the screen. With the two goods already on
        // sale that makes 27, i.e. pages of ten holding 1–10, 11–20 and 21–27, so the oldest
        // seeded goods lands on the third page.
        for (int i = 1; i <= 25; i++) // added from the owner's other phone: with the two on sale, three pages of ten
            backend.as("13900000001", "POST", "goods/normal", new JSONObject().fluentPut("name", "竹雕笔筒" + i)
                    .fluentPut("banner_images", goods("南红手串").getJSONArray("banner_images")).fluentPut("price", 100).fluentPut("stocks", 1));
        // Leaving the tab and coming back reloads the list from its first page, which brings in
        // the goods added above.
        tap(withText(list.findViewById(R.id.store_good_tab), "已下架"));
        tap(withText(list.findViewById(R.id.store_good_tab), "销售中"));
        waitUntil("the newest goods", () -> row(list, "竹雕笔筒25") != null);
        RecyclerView rows = list.findViewById(R.id.store_good_recycle);
        // Each poll scrolls to the last loaded row, which should load the next page, until the
        // oldest goods shows.
        waitUntil("the oldest goods, on the third page", () -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return row(list, "紫砂壶·石瓢") != null;
        });
    }

    @Test
    public void takingDownGoodsNotInTheLiveShowKeepsTheLiveCount() {
        View list = listShowing(manage, GoodsTabOneFragment.class, "紫砂壶·石瓢");
        waitUntil("the live goods count", () -> "1".equals(((TextView) manage.findViewById(R.id.live_number)).getText().toString()));
        tapIn(list, "紫砂壶·石瓢", "下架");
        waitUntil("the goods off sale", () -> row(list, "紫砂壶·石瓢") == null);
        // The goods taken down was not in the live show, so the counter stays at 1.
        assertEquals("1", ((TextView) manage.findViewById(R.id.live_number)).getText().toString());
    }

    @Test
    public void ownerRemovesGoodsFromTheLiveShowList() {
        tapText(manage, "直播商品管理");
        Activity live = next("LiveGood_ManageActivity");
        View list = listShowing(live, GoodsTabLiveFragment.class, "老紫砂壶");
        tapIn(list, "老紫砂壶", "移除");
        waitUntil("the goods removed from the live show", () -> row(list, "老紫砂壶") == null);
    }

    @Test
    public void aFailedRefreshOfTheShopsGoodsForTheLiveShowEnds() {
        tapText(manage, "直播商品管理");
        Activity live = next("LiveGood_ManageActivity");
        tapText(live, "店铺商品");
        SmartRefreshLayout srl = page(live, LiveStoreOnegoodOutFragment.class).findViewById(R.id.srlBaseHttpList);
        // Lets the first load finish normally before the backend starts failing.
        idle(200);
        // From here on the backend answers with status 503, so the pull must end its refreshing
        // state even on failure.
        backend.failWith = 503;
        BuyerOrderTest.swipe(srl, 100, 10, 100, 600); // pull to refresh
        waitUntil("the refresh ended", () -> !srl.isRefreshing());
    }

    @Test
    public void ownerPinsGoodsInTheLiveShowList() {
        tapText(manage, "直播商品管理");
        View list = listShowing(next("LiveGood_ManageActivity"), GoodsTabLiveFragment.class, "老紫砂壶");
        tapIn(list, "老紫砂壶", "置顶");
        // Pinning sets is_top to 1 in the backend, and the list reloads with the goods still in
        // it.
        waitUntil("the goods pinned", () -> goods("老紫砂壶").getIntValue("is_top") == 1);
        waitUntil("the list reloaded with the goods", () -> row(list, "老紫砂壶") != null);
    }

    @Test
    public void anAuctionWithAMarkUpOfZeroIsRefused() throws Exception {
        tap(manage.findViewById(R.id.ic_add_livegood));
        Activity step2 = firstStep("清代粉彩瓶", 1, false);
        // A mark-up of 0 must be refused with a toast.
        View no = auction(step2, "100", "0");
        category(no, "玉石翡翠", "翡翠");
        tap(no.findViewById(R.id.ic_upload));
        assertEquals("加价幅度必须大于0", ShadowToast.getTextOfLatestToast());
        // Idles so that any request already sent has time to land before the check that no goods
        // was created.
        idle(100);
        assertNull(goods("清代粉彩瓶"));
    }

    @Test
    public void aLiveAuctionWithoutACoverIsRefused() {
        tapText(manage, "直播商品管理");
        tap(next("LiveGood_ManageActivity").findViewById(R.id.ic_add_livegood));
        View form = next("LiveGood_UploadActivity").getWindow().getDecorView();
        type(form, R.id.ie_good_name, "老铜炉");
        type(form, R.id.ic_start_price, "300");
        type(form, R.id.ic_mark_up, "20");
        category(form, "文玩杂项", "紫砂");
        tap(form.findViewById(R.id.it_shoudong));
        tap(form.findViewById(R.id.ic_upload));
        // No cover picture was chosen, so the form refuses the upload.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        idle(100);
        assertNull(goods("老铜炉"));
    }

    /** Opens the form's auction tab and fills the start price, the mark-up and the last end day the picker allows. */
    static View auction(Activity step2, String startPrice, String markUp) {
        // Switches the form's tabs to the auction fragment, whose view is then filled.
        tap(withText(step2.findViewById(R.id.upgood_tab), "拍卖"));
        View no = page(step2, Noprice_Fragment.class);
        type(no, R.id.ic_start_price, startPrice);
        type(no, R.id.ic_mark_up, markUp);
        tap(no.findViewById(R.id.ic_endtime));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Index 1 is the day wheel; setting it to its maximum chooses the last day the picker
        // offers.
        NumberPicker day = wheels(picker).get(1); // month, day, hour, minute
        day.setValue(day.getMaxValue());
        tap(withText(picker, "确定"));
        return no;
    }
}
