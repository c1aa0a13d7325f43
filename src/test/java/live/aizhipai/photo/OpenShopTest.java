package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import live.aizhipai.photo.activity.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A buyer applies for a shop from "关于我" (personal or company), sees the status page and switches to the shop role. */
public class OpenShopTest extends AppTest {
    static final String BUYER = "13700000001";
    private static final Map<Activity, ActivityController<?>> SCREENS = new HashMap<>();

    /** A picture file on the device, where the photo picker finds it. */
    static String photo(String name) throws Exception {
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name + ".png");
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return f.getPath();
    }

    /** Taps what opens the photo picker, picks these files there and hands the picker's result back to the screen. */
    static void pick(Activity screen, View opener, String... paths) {
        tap(opener);
        Intent i = nextStarted();
        assertEquals(MatisseActivity.class.getName(), i.getComponent().getClassName());
        i.putStringArrayListExtra(MatisseActivity.EXTRA_PICKED_PATHS, new ArrayList<>(Arrays.asList(paths)));
        Activity m = open(i);
        shadowOf(screen).receiveResult(i, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
    }

    /** Picks one photo and waits for its upload. */
    static void upload(Activity screen, int opener) throws Exception {
        int before = backend.db().files.size();
        pick(screen, screen.findViewById(opener), photo("p" + before));
        // the upload's progress dialog closes when the reply has reached the screen
        waitUntil("the photo's upload", () -> backend.db().files.size() == before + 1 && !ShadowDialog.getLatestDialog().isShowing());
    }

    static void type(Activity a, int id, String text) { ((TextView) a.findViewById(id)).setText(text); }

    static void tapText(Activity a, String text) { tap(withText(a.getWindow().getDecorView(), text)); }

    /** Opens the next screen the app started with this class name (passing over system screens such as the permission request). */
    static <T extends Activity> T next(String name) {
        return next(name, 0);
    }

    /** As next(name), for a main screen started with the given role card (0: any). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(String name, int card) {
        Intent[] got = new Intent[1];
        waitUntil(name, () -> {
            Intent i = nextStarted();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().endsWith("." + name)
                    && (card == 0 || i.getIntExtra("card", 0) == card)) got[0] = i;
            return got[0] != null;
        });
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(got[0].getComponent().getClassName()), got[0]).setup();
            SCREENS.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Comes back to a screen opened by next once the screen above it has closed. */
    static void back(Activity screen) {
        SCREENS.get(screen).pause().resume();
        idle(100);
    }

    /** Logs in and shows "关于我" once the user's info has come. */
    static MainTabActivity me(String phone, String nick) {
        MainTabActivity main = login(phone);
        idle(100);
        tap(main.findViewById(R.id.llBottomTabTab3));
        waitUntil("the user's info", () -> texts(main).contains(nick));
        return main;
    }

    /** A shop owner logs in from "关于我" (as a buyer, totype 1), switches to the shop role and sees the shop's own "关于我". */
    static MainTabActivity shopRole(String phone) {
        JSONObject u = backend.db().userByPhone(phone);
        ActivityController<MainTabActivity> c = Robolectric.buildActivity(MainTabActivity.class,
                MainTabActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 0)).setup();
        MainTabActivity main = c.get();
        SCREENS.put(main, c);
        idle(100);
        while (nextStarted() != null) ;
        tap(main.findViewById(R.id.llBottomTabTab3));
        Activity login = next("LoginActivity");
        type(login, R.id.phone, phone);
        tap(login.findViewById(R.id.mixcode));
        waitUntil("an SMS code", () -> backend.lastSmsCode(phone) != null);
        type(login, R.id.code, backend.lastSmsCode(phone));
        tap(login.findViewById(R.id.btnSure));
        // an owner's login goes back to the screen it came from (only a buyer is sent to a new main screen)
        waitUntil("the login to go back", login::isFinishing);
        back(main);
        waitUntil("the user's info", () -> texts(main).contains(u.getString("nick_name")));
        return shopRole(main, backend.db().shops.get(u.getString("shop_uuid")).getString("name"));
    }

    /** Taps the role switch on "关于我" and waits for the shop's own "关于我". */
    static MainTabActivity shopRole(MainTabActivity me, String shop) {
        waitUntil("the shop-role switch", () -> me.findViewById(R.id.ToUser).getVisibility() == View.VISIBLE);
        tap(me.findViewById(R.id.ToUser));
        MainTabActivity main = next("MainTabActivity", 2);
        idle(100);
        waitUntil("the shop's own \"关于我\"", () -> texts(main).contains(shop) && texts(main).contains("商品管理"));
        return main;
    }

    /** Fills the application from "我的入驻" to its submission (company or not) and returns the status page. */
    static Activity apply(MainTabActivity me, boolean company) throws Exception {
        tap(me.findViewById(R.id.store_ruzhu));
        tapText(next("TrueNameActivity"), company ? "企业入驻" : "个人入驻");
        if (company) {
            Activity firm = next("Yanzheng_store_Activity");
            type(firm, R.id.it_turename, "雅玩文化有限公司");
            type(firm, R.id.it_idcard, "李四");
            type(firm, R.id.ic_turephone, "110101198001011234");
            for (int id : new int[]{R.id.iv_faren_card, R.id.iv_faren_card2, R.id.iv_yingyezhizhao_card3}) upload(firm, id);
            tapText(firm, "下一步");
        }
        Activity id = next("Yanzheng_Activity");
        type(id, R.id.it_turename, "张三");
        type(id, R.id.it_idcard, "110101199001011234");
        type(id, R.id.ic_turephone, BUYER);
        for (int v : new int[]{R.id.iv_card_front, R.id.iv_card_back, R.id.iv_card_taken}) upload(id, v);
        tapText(id, "下一步");
        Activity info = next("Yanzheng_storeinfo_Activity");
        type(info, R.id.it_store_name, "张三的小店");
        type(info, R.id.it_store_info, "老物件与杂项");
        type(info, R.id.it_client_phone, BUYER);
        upload(info, R.id.store_fengmian);
        tapText(info, "提交");
        Activity over = next("Yanzheng_over_Activity");
        assertTrue(texts(over).contains("提交成功"));
        return over;
    }

    static JSONObject application() {
        return backend.db().shops.get(backend.db().userByPhone(BUYER).getString("shop_uuid")).getJSONObject("application");
    }

    @Test
    public void buyerOpensPersonalShopAndSwitchesToShopRole() throws Exception {
        MainTabActivity me = me(BUYER, "老藏家");
        assertEquals("a buyer has no shop role yet", View.INVISIBLE, me.findViewById(R.id.ToUser).getVisibility());
        Activity over = apply(me, false);
        JSONObject a = application();
        assertEquals("张三的小店", a.getString("shop_name"));
        assertEquals(1, a.getIntValue("type"));
        assertTrue(a.getString("id_card_taken_image_url").startsWith("https://"));
        assertFalse("a personal application has no company fields", a.containsKey("company_name"));
        tapText(over, "返回我的");
        MainTabActivity back = next("MainTabActivity");
        idle(100);
        waitUntil("the accepted shop's role switch", () -> texts(back).contains("老藏家") && back.findViewById(R.id.ToUser).getVisibility() == View.VISIBLE);
        shopRole(back, "张三的小店");
    }

    @Test
    public void companyApplicationSendsCompanyFields() throws Exception {
        apply(me(BUYER, "老藏家"), true);
        JSONObject a = application();
        assertEquals(2, a.getIntValue("type"));
        assertEquals("雅玩文化有限公司", a.getString("company_name"));
        assertEquals("110101198001011234", a.getString("legal_person_id_card_no"));
        assertTrue(a.getString("business_license_url").startsWith("https://"));
        assertEquals("张三", a.getString("real_name"));
    }

    @Test
    public void refusedApplicationShowsItsStatusAndAppliesAgain() throws Exception {
        backend.db().userByPhone(BUYER).put("shop_apply_status", 2);
        tap(me(BUYER, "老藏家").findViewById(R.id.store_ruzhu));
        Activity refused = next("Yanzheng_over_Activity");
        assertTrue(texts(refused).contains("审核未通过"));
        tapText(refused, "重新申请");
        next("TrueNameActivity");
    }
}
