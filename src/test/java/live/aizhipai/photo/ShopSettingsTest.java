/*
 * Runs the shop owner's settings screen end to end: the logo upload, a new shop image, phone and
 * description edits, and reopening the screen to find the saved values. Photos are picked with
 * OpenShopTest's helpers. Each step is checked against the backend's shop record, its uploaded
 * files, and the bytes the picture host served.
 */
package live.aizhipai.photo;

import static live.aizhipai.photo.OpenShopTest.next;
import static live.aizhipai.photo.OpenShopTest.pick;
import static live.aizhipai.photo.OpenShopTest.photo;
import static live.aizhipai.photo.OpenShopTest.shopRole;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;

import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import org.junit.Test;

/** The shop owner changes the shop's logo, phone, description and images from the shop's "关于我", and finds them there again. */
public class ShopSettingsTest extends AppTest {

    @Test
    public void ownerChangesLogoPhoneDescriptionAndImages() throws Exception {
        // Logs in as the seeded shop owner with the shop's role already active.
        MainTabActivity main = shopRole("13900000001");
        JSONObject shop = backend.db().shops.get(backend.db().seedShops.get(0));
        tap(main.findViewById(R.id.ivSettingHead));
        Activity settings = next("Store_Setting_Activity");
        RecyclerView grid = settings.findViewById(R.id.ir_pic_add);
        // The grid starts with three cells. Since the saved list below has three images after one
        // was added, the grid holds the stored images plus the "＋" cell.
        waitUntil("the shop's images", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        assertEquals(shop.getString("client_phone"), ((TextView) settings.findViewById(R.id.it_store_phone)).getText().toString());

        String logo = shop.getString("logo_updated_time");
        String picked = photo("logo");
        pick(settings, settings.findViewById(R.id.HeadImg_click), picked);
        // A changed logo_updated_time is the backend's sign that the new logo was stored.
        waitUntil("the new logo", () -> !logo.equals(backend.db().shops.get(shop.getString("uuid")).getString("logo_updated_time")));
        // the screen loads the new logo from the picture host: the picked photo
        String logoUrl = PicUrl_Util.get_Shop_Avatar(shop.getString("uuid"), shop.getString("logo_updated_time"));
        waitUntil("the new logo loaded", () -> backend.sent(logoUrl) != null);
        // The logo the screen fetched must be byte for byte the photo that was picked.
        assertArrayEquals(Files.readAllBytes(Paths.get(picked)), backend.sent(logoUrl));
        idle(100);
        // The next upload becomes this index in the backend's file list, which ties the new image
        // to its saved entry.
        int files = backend.db().files.size();
        pick(settings, withText(grid, "＋"), photo("inside"));
        waitUntil("the added image", () -> grid.getAdapter().getItemCount() == 4);
        ((TextView) settings.findViewById(R.id.it_store_phone)).setText("13911112222");
        ((TextView) settings.findViewById(R.id.iv_description)).setText("每晚八点开播，紫砂专场。");
        tap(withText(settings.getWindow().getDecorView(), "保存"));
        // Saving closes the screen and leaves three stored images, the two earlier ones and the
        // added one.
        waitUntil("the settings saved", () -> settings.isFinishing() && backend.db().shops.get(shop.getString("uuid")).getJSONArray("info_images").size() == 3);
        // shop is the backend's live record, so these checks read the saved values without a new
        // lookup.
        assertEquals("13911112222", shop.getString("client_phone"));
        assertEquals("每晚八点开播，紫砂专场。", shop.getString("shop_description"));
        // The third stored image refers to the file uploaded after the count was taken.
        assertTrue(shop.getJSONArray("info_images").getString(2).contains(backend.db().files.get(files).getString("name")));

        OpenShopTest.back(main);
        // The "关于我" tab is taken to have reloaded once the stored shop phone in shared preferences
        // shows the new number.
        waitUntil("the shop's info again in its \"关于我\"", () -> "13911112222".equals(SharedPreferencesUtil.getS_Phone()));
        tap(main.findViewById(R.id.ivSettingHead));
        Activity again = next("Store_Setting_Activity");
        RecyclerView grid2 = again.findViewById(R.id.ir_pic_add);
        // Four cells again means the screen loaded the three saved images and added its "＋" cell.
        waitUntil("the saved images", () -> grid2.getAdapter() != null && grid2.getAdapter().getItemCount() == 4);
        assertEquals("13911112222", ((TextView) again.findViewById(R.id.it_store_phone)).getText().toString());
        assertEquals("每晚八点开播，紫砂专场。", ((TextView) again.findViewById(R.id.iv_description)).getText().toString());
    }
}
