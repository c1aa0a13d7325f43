/*
 * Drives the shipping address screens end to end under Robolectric through AppTest's tap and wait
 * helpers. Each test logs in with its own phone number, then works the address list
 * (TakeGoodsActivity) and the form (Add_adress_Activity) through add, pick, save, row and label.
 * It checks the result both on screen and in backend.db(). The form goes back to the list by
 * finishing, and save resumes the list by hand so that it reloads. Order screens come from
 * BuyTest.orderScreen, and a picked address is passed back to them through receiveResult.
 */
package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;


import live.aizhipai.photo.activity.Add_adress_Activity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.Pay_goods_Activity;
import live.aizhipai.photo.activity.TakeGoodsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Shipping addresses from "关于我" (add, default, edit, delete) and picked on the order
 * screen through its address row (request 35); and the order screen of a user without addresses.
 */
public class AddressTest extends AppTest {

    @After
    public void close() {
        // closeApp also drains the queue of started intents, so a screen left over from this test
        // never reaches the next test's follow.
        closeApp();
    }

    @Test
    public void addEditDeleteAddressesAndPickOneOnTheOrderScreen() {
        // A phone number used by no other test gives a user with no addresses, so the list starts
        // empty.
        TakeGoodsActivity list = addresses("13800000051");
        waitUntil("the empty list", () -> texts(list).contains("您还没有添加收货地址"));
        add(list, "张三", "13800000001", "四川省", "成都市", "锦江区", "春熙路1号", false);
        // Only this address turns the default switch on, so the two asserts that follow check that
        // exactly one row carries "默认地址".
        add(list, "李四", "13800000002", "浙江省", "杭州市", "西湖区", "文三路2号", true);
        assertEquals("默认地址", label(row(list, "李四")));
        assertEquals("设为默认", label(row(list, "张三")));

        // The row's edit button opens the form already filled in, which the next assert checks
        // through the detail field.
        tap(row(list, "张三").findViewById(R.id.edit_btn));
        Add_adress_Activity edit = follow();
        assertEquals("春熙路1号", ((TextView) edit.findViewById(R.id.ads_dizhi)).getText().toString());
        ((TextView) edit.findViewById(R.id.ads_dizhi)).setText("春熙路9号");
        save(list, edit);
        waitUntil("the edited address", () -> texts(list).contains("四川省成都市锦江区\n春熙路9号"));
        // Tapping dizhi_init on a row that is not the default makes it the default, and both rows'
        // labels swap.
        tap(row(list, "张三").findViewById(R.id.dizhi_init));
        waitUntil("张三 the default", () -> "默认地址".equals(label(row(list, "张三"))));

        // The order screen opens with the default address already chosen, which is 张三 after the
        // tap above.
        Pay_goods_Activity order = BuyTest.orderScreen("紫砂壶·石瓢");
        assertTrue(texts(order).contains("张三"));
        tap(order.findViewById(R.id.ic_ads_choose));
        // The request intent is kept because receiveResult needs it to route the picker's answer
        // back to the order screen.
        Intent request = nextStarted();
        TakeGoodsActivity picker = open(request);
        waitUntil("both addresses", () -> row(picker, "李四") != null && row(picker, "张三") != null);
        tap(row(picker, "张三").findViewById(R.id.del_btn));
        waitUntil("张三 deleted", () -> row(picker, "张三") == null);
        // In the picker opened from the order screen, tapping a row finishes the screen and
        // returns that address as its result.
        tap(row(picker, "李四"));
        assertTrue(picker.isFinishing());
        // Activities built one by one under Robolectric do not hand results to each other, so the
        // picker's result code and intent are given to the order screen by hand.
        shadowOf(order).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("李四", ((TextView) order.findViewById(R.id.local_name)).getText().toString());
        assertEquals("浙江省杭州市西湖区\n文三路2号", ((TextView) order.findViewById(R.id.local_ads)).getText().toString());

        tap(order.findViewById(R.id.ic_pay));
        waitUntil("the order", () -> !backend.db().orders.isEmpty());
        // The stored order's receiver is the address picked last, not the one that was the
        // default.
        assertEquals("李四", BuyTest.onlyOrder().getString("receiver"));
        assertEquals(1, backend.db().addresses.size());
    }

    @Test
    public void orderScreenWithoutAddressRefusesTheOrderAndOpensTheAddressList() {
        // Logging in adds no address, so the order screen has nothing to preselect.
        login("13800000052");
        Pay_goods_Activity order = BuyTest.orderScreen("紫砂壶·石瓢");
        // Without an address, the iv_noads placeholder is shown in place of the chooser row.
        assertTrue(order.findViewById(R.id.iv_noads).isShown());
        assertFalse(order.findViewById(R.id.ic_ads_choose).isShown());
        tap(order.findViewById(R.id.ic_pay));
        waitUntil("the refusal", () -> ShadowToast.showedToast("请选择收货地址"));
        assertTrue(backend.db().orders.isEmpty());
        // The stock is still 5, so the refused order took none.
        assertEquals(5, BuyTest.goods("紫砂壶·石瓢").getJSONObject("extend").getIntValue("stocks"));

        tap(order.findViewById(R.id.iv_noads));
        TakeGoodsActivity picker = follow();
        waitUntil("the empty list", () -> texts(picker).contains("您还没有添加收货地址"));
    }

    /** Another province on an edited address asks for its city and district again before it saves. */
    @Test
    public void changingTheProvinceAsksForCityAndDistrictAgain() {
        TakeGoodsActivity list = addresses("13800000053");
        add(list, "张三", "13800000001", "四川省", "成都市", "锦江区", "春熙路1号", false);
        tap(row(list, "张三").findViewById(R.id.edit_btn));
        Add_adress_Activity edit = follow();
        // Picking another province clears the city and district. The save below is then refused
        // with a toast, and the form stays open.
        pick(edit.findViewById(R.id.ads_diqu), "浙江省");
        tap(edit.findViewById(R.id.save_ads));
        waitUntil("the form asking for the rest", () -> ShadowToast.showedToast("请填写完整资料"));
        assertFalse(edit.isFinishing());
        // The refused save changed nothing; the stored region is still the old one.
        assertEquals("四川省成都市锦江区", region());
        pick(edit.findViewById(R.id.ads_shi), "杭州市");
        pick(edit.findViewById(R.id.ads_qu), "西湖区");
        save(list, edit);
        assertEquals("浙江省杭州市西湖区", region());
    }

    /** The region of 13800000053's stored address. */
    private static String region() {
        // Finds the user's uuid by phone and returns the region of the first address with that
        // user_uuid, or null if there is none. For example "浙江省" + "杭州市" + "西湖区" gives
        // "浙江省杭州市西湖区".
        String user = backend.db().userByPhone("13800000053").getString("uuid");
        for (JSONObject a : backend.db().addresses.values())
            if (a.getString("user_uuid").equals(user)) return a.getString("province_name") + a.getString("city_name") + a.getString("area_name");
        return null;
    }

    // ---- the way there

    /** Adds an address through the add screen and returns to the list. */
    static void add(TakeGoodsActivity list, String name, String phone, String p, String c, String d, String detail, boolean def) {
        tap(list.findViewById(R.id.add_adress));
        Add_adress_Activity a = follow();
        ((TextView) a.findViewById(R.id.ads_manname)).setText(name);
        ((TextView) a.findViewById(R.id.ads_phone)).setText(phone);
        ((TextView) a.findViewById(R.id.ads_dizhi)).setText(detail);
        // The province goes first because picking it clears the city and district, as the province
        // test shows.
        pick(a.findViewById(R.id.ads_diqu), p);
        pick(a.findViewById(R.id.ads_shi), c);
        pick(a.findViewById(R.id.ads_qu), d);
        // The default switch answers touches rather than performClick, so it gets a synthetic
        // touch.
        if (def) touch(a.findViewById(R.id.switch1));
        save(list, a);
        // save resumes the list, but its reload comes back over the network, so the new row is
        // waited for.
        waitUntil("the list shows " + name, () -> row(list, name) != null);
    }

    /** A finger's short tap on the view (the switch takes touches, not clicks). */
    static void touch(View v) {
        // Both events share the down time t, and the up event is stamped t + 50 to match the 50 ms
        // idled between them. The touch lands at the view's centre, so a 200 by 100 view is
        // touched at (100, 50).
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(50);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the looper 500 ms further so that whatever the switch posts after the touch has run
        // before the form is saved.
        idle(500);
    }

    /** Saves the form; the list screen comes back to the front and reloads. */
    static void save(Activity list, Add_adress_Activity a) {
        tap(a.findViewById(R.id.save_ads));
        // The form finishing is the sign that the backend accepted the address; a refused save
        // leaves it open.
        waitUntil("the address saved", a::isFinishing);
        // Robolectric does not bring the earlier screen back when one finishes, so the list's
        // onResume is called directly to make it reload.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
    }

    /** Taps a region field and picks the row with this name in its popup list. */
    static void pick(View field, String name) {
        tap(field);
        // The region list comes up in a popup filled from a reply, so the test waits until
        // BuyTest.popupRow finds the wanted row.
        waitUntil("a region list with " + name, () -> BuyTest.popupRow(name) != null);
        tap(BuyTest.popupRow(name));
        // The field itself shows the picked name afterwards.
        assertEquals(name, ((TextView) field).getText().toString());
    }

    /** The list row of this receiver, or null. */
    static View row(Activity list, String receiver) {
        // Only rows the RecyclerView has laid out as child views are searched, and a row matches
        // when any shown TextView in it equals the receiver exactly.
        RecyclerView rv = list.findViewById(R.id.rvBaseRecycler);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (withText(rv.getChildAt(i), receiver) != null) return rv.getChildAt(i);
        return null;
    }

    /**
     * Reads the row's default control: "默认地址" on the default row, "设为默认" on the others.
     */
    static String label(View row) {
        return ((TextView) row.findViewById(R.id.dizhi_init_text)).getText().toString();
    }

    /** Logs in and opens the address list from "关于我". */
    static TakeGoodsActivity addresses(String phone) {
        MainTabActivity main = login(phone);
        // llBottomTabTab3 is the "关于我" tab, and its myadress entry starts the address list that
        // follow opens.
        tap(main.findViewById(R.id.llBottomTabTab3));
        tap(main.findViewById(R.id.myadress));
        return follow();
    }
}
