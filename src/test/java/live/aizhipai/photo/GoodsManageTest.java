package live.aizhipai.photo;

import static live.aizhipai.photo.OpenShopTest.next;
import static live.aizhipai.photo.OpenShopTest.pick;
import static live.aizhipai.photo.OpenShopTest.photo;
import static live.aizhipai.photo.OpenShopTest.shopRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.activity.MainTabActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J20: the shop owner adds fixed-price and auction goods with photos and a category, and manages them in the goods-management tabs. */
public class GoodsManageTest extends AppTest {
    static final String OWNER = "13900000001";

    /** The shown page of a fragment of this class on the screen. */
    static View page(Activity a, Class<? extends Fragment> c) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (c.isInstance(f) && f.getView() != null) return f.getView();
        throw new AssertionError("no " + c.getSimpleName() + " on " + a);
    }

    /** Taps the list row that shows this text. */
    static void tapRow(View root, String text) {
        View v = row(root, text);
        assertNotNull("a row showing " + text, v);
        tap(v);
    }

    /** The list row (a RecyclerView's child) that shows this text, or null. */
    static View row(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) v;
            for (int i = 0; i < r.getChildCount(); i++) if (withText(r.getChildAt(i), text) != null) return r.getChildAt(i);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View x = row(((android.view.ViewGroup) v).getChildAt(i), text);
                if (x != null) return x;
            }
        }
        return null;
    }

    static void type(View root, int id, String text) { ((TextView) root.findViewById(id)).setText(text); }

    /** Picks a category in the category popup: a top category, then one of its own. */
    static void category(View form, String top, String sub) {
        tap(form.findViewById(R.id.ic_shangpinleimu));
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        waitUntil("the top categories", () -> row(root, top) != null);
        tapRow(root, top);
        waitUntil("the categories of " + top, () -> row(root, sub) != null);
        tapRow(root, sub);
        assertEquals(sub, ((TextView) form.findViewById(R.id.it_conpon_data)).getText().toString());
    }

    /** Fills the first step (name, description, photos) and goes on to the second. */
    static Activity firstStep(String name, int photos) throws Exception {
        Activity add = next("AddGoods_Activity");
        ((TextView) add.findViewById(R.id.iv_good_name)).setText(name);
        ((TextView) add.findViewById(R.id.iv_good_name_describe)).setText(name + "，品相完好。");
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < photos; i++) paths.add(photo(name + i));
        int files = backend.db().files.size();
        RecyclerView grid = add.findViewById(R.id.ir_pic_add);
        pick(add, withText(grid, "＋"), paths.toArray(new String[0]));
        waitUntil("the photos' uploads", () -> backend.db().files.size() == files + photos && grid.getAdapter().getItemCount() == photos + 1);
        idle(100);
        tap(withText(add.getWindow().getDecorView(), "下一步"));
        return next("AddGoods2Activity");
    }

    static JSONObject goods(String name) {
        for (JSONObject g : backend.db().goods.values()) if (name.equals(g.getString("name"))) return g;
        return null;
    }

    /** The goods-management list of this kind (fragment) once it shows the given name. */
    static View listShowing(Activity manage, Class<? extends Fragment> c, String name) {
        View[] p = new View[1];
        waitUntil("goods management showing " + name, () -> (p[0] = page(manage, c)) != null && withText(p[0], name) != null);
        return p[0];
    }

    @Test
    public void ownerAddsFixedPriceAndAuctionGoodsWithPhotosAndCategory() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainTabActivity main = shopRole(OWNER);
        tap(withText(main.getWindow().getDecorView(), "发布商品"));
        Activity step2 = firstStep("青花小碗", 2);
        View one = page(step2, live.aizhipai.photo.fragment.Oneprice_Fragment.class);
        type(one, R.id.ic_price, "520");
        type(one, R.id.ic_kucun, "3");
        category(one, "文玩杂项", "紫砂");
        tap(one.findViewById(R.id.ic_upload));
        Activity manage = next("GoodsManageActivity");
        View fixed = listShowing(manage, live.aizhipai.photo.fragment.GoodsTabOneFragment.class, "青花小碗");
        JSONObject g = goods("青花小碗");
        assertEquals(202, g.getIntValue("goods_category_id"));
        assertEquals(2, g.getJSONArray("banner_images").size());
        assertEquals(520, g.getJSONObject("extend").getIntValue("price"));

        tap(manage.findViewById(R.id.ic_add_livegood));
        Activity auction2 = firstStep("民国铜炉", 1);
        tap(withText(auction2.findViewById(R.id.upgood_tab), "拍卖"));
        View no = page(auction2, live.aizhipai.photo.fragment.Noprice_Fragment.class);
        type(no, R.id.ic_start_price, "100");
        type(no, R.id.ic_mark_up, "10");
        tap(no.findViewById(R.id.ic_endtime));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, wheels);
        wheels.get(1).setValue(wheels.get(1).getMaxValue()); // the last day the picker allows
        tap(withText(picker, "确定"));
        category(no, "玉石翡翠", "翡翠");
        tap(no.findViewById(R.id.ic_upload));
        Activity manage2 = next("GoodsManageActivity");
        listShowing(manage2, live.aizhipai.photo.fragment.GoodsTabFragment.class, "民国铜炉");
        JSONObject a = goods("民国铜炉");
        assertEquals(2, a.getIntValue("goods_type"));
        assertEquals(102, a.getIntValue("goods_category_id"));
        assertEquals(100, a.getJSONObject("extend").getIntValue("init_price"));
        assertTrue(a.getJSONObject("extend").getLongValue("end_time") > System.currentTimeMillis() / 1000);
    }

    @Test
    public void ownerTakesGoodsOffSalePutsThemBackAndDeletesThem() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainTabActivity main = shopRole(OWNER);
        tap(withText(main.getWindow().getDecorView(), "商品管理"));
        Activity manage = next("GoodsManageActivity");
        View list = listShowing(manage, live.aizhipai.photo.fragment.GoodsTabOneFragment.class, "南红手串");
        waitUntil("the live goods count", () -> "1".equals(((TextView) manage.findViewById(R.id.live_number)).getText().toString()));
        tap(row(list, "南红手串").findViewById(R.id.ic_live_add));
        waitUntil("the goods in the live show", () -> "2".equals(((TextView) manage.findViewById(R.id.live_number)).getText().toString()));
        assertEquals(1, goods("南红手串").getIntValue("is_live"));

        tap(withText(row(list, "南红手串"), "下架"));
        waitUntil("the goods off sale", () -> row(list, "南红手串") == null);
        assertEquals(2, goods("南红手串").getIntValue("status"));
        tap(withText(list.findViewById(R.id.store_good_tab), "已下架"));
        waitUntil("the goods taken off sale", () -> row(list, "南红手串") != null);
        tap(withText(row(list, "南红手串"), "重新发布"));
        Activity edit = next("AddGoods_Activity");
        assertEquals("南红手串", ((TextView) edit.findViewById(R.id.iv_good_name)).getText().toString());
        tap(withText(edit.getWindow().getDecorView(), "下一步"));
        Activity edit2 = next("AddGoods2Activity");
        View one = page(edit2, live.aizhipai.photo.fragment.Oneprice_Fragment.class);
        assertEquals("399", ((TextView) one.findViewById(R.id.ic_price)).getText().toString());
        type(one, R.id.ic_price, "450");
        tap(one.findViewById(R.id.ic_upload));
        Activity manage2 = next("GoodsManageActivity");
        View onSale = listShowing(manage2, live.aizhipai.photo.fragment.GoodsTabOneFragment.class, "南红手串");
        assertEquals(1, goods("南红手串").getIntValue("status"));
        assertEquals(450, goods("南红手串").getJSONObject("extend").getIntValue("price"));

        tap(withText(row(onSale, "紫砂壶·石瓢"), "下架"));
        waitUntil("the goods off sale", () -> row(onSale, "紫砂壶·石瓢") == null);
        tap(withText(onSale.findViewById(R.id.store_good_tab), "已下架"));
        waitUntil("the goods taken off sale", () -> row(onSale, "紫砂壶·石瓢") != null);
        tap(withText(row(onSale, "紫砂壶·石瓢"), "删除"));
        waitUntil("the goods deleted", () -> row(onSale, "紫砂壶·石瓢") == null);
        assertEquals(-1, goods("紫砂壶·石瓢").getIntValue("status"));
    }

    @Test
    public void ownerRemovesGoodsFromTheLiveShowList() throws Exception {
        MainTabActivity main = shopRole(OWNER);
        tap(withText(main.getWindow().getDecorView(), "商品管理"));
        Activity manage = next("GoodsManageActivity");
        tap(withText(manage.getWindow().getDecorView(), "直播商品管理"));
        Activity live = next("LiveGood_ManageActivity");
        View list = listShowing(live, live.aizhipai.photo.fragment.GoodsTabLiveFragment.class, "老紫砂壶");
        tap(withText(row(list, "老紫砂壶"), "移除"));
        waitUntil("the goods removed from the live show", () -> row(list, "老紫砂壶") == null);
    }

    static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }
}
