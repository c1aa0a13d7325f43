/*
 * UI tests of the buyer's history screens, reached from "关于我" and the chat tab. Footprints come
 * from viewing a goods detail, can be filtered by day in a week calendar, and can be cleared after
 * a confirmation. The consumption log lists an order inserted straight into the backend as paid. A
 * system message inserted the same way shows in the chat tab's header; tapping it in the message
 * list starts the shop page it names, and the list can be cleared. Each check reads back the
 * backend's data.
 */
package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;

import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.MyStoreActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Footprints (goods viewed) and clearing them; the consumption log; system messages and clearing them. */
public class HistoryTest extends BuyerTest {

    @Test
    public void goodsViewedShowInFootprintsWhichCanBeCleared() {
        MainTabActivity main = login("13700000001");
        MyStoreActivity shop = tapHomeBanner(main, 1);
        waitUntil("the shop's goods", () -> texts(shop).contains("紫砂壶·石瓢"));
        tapRow(shop, "紫砂壶·石瓢");
        // Opening the detail is what records a footprint in the backend, which the next wait
        // relies on.
        follow();
        waitUntil("the goods viewed", () -> !backend.db().footprints.isEmpty());

        Activity steps = aboutMe(main, R.id.myzuji);
        waitUntil("the footprint listed", () -> texts(steps).contains("紫砂壶·石瓢"));
        android.view.ViewGroup week = steps.findViewById(R.id.weekCalendarView);
        // The week calendar's child 6 is today and child 5 the day before; the goods viewed today
        // must show only under today.
        tap(week.getChildAt(5));
        waitUntil("none seen yesterday", () -> !texts(steps).contains("紫砂壶·石瓢"));
        tap(week.getChildAt(6));
        waitUntil("seen today", () -> texts(steps).contains("紫砂壶·石瓢"));
        tap(steps.findViewById(R.id.iv_clear));
        // Confirms the dialog's positive button; the screen then finishes and shows a toast.
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        waitUntil("footprints cleared", () -> steps.isFinishing() && "清除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.db().footprints.isEmpty());
    }

    @Test
    public void consumptionLogListsPaidOrders() {
        MainTabActivity main = login("13700000001");
        // The order has status 2 and a pay_time. Its real_price of 680 should be listed as "-680",
        // and its first extend entry's goods name inside "支出-购买「…」".
        backend.db().orders.put("A2001", JSON.parseObject("{\"uuid\":\"A2001\",\"user_uuid\":\"" + backend.db().userByPhone("13700000001").getString("uuid")
                + "\",\"real_price\":680,\"pay_time\":1700000000,\"status\":2,\"extend\":[{\"goods_name\":\"紫砂壶·石瓢\"}]}"));
        Activity log = aboutMe(main, R.id.monner_bag);
        waitUntil("the paid order in the log", () -> texts(log).containsAll(Arrays.asList("消费明细", "支出-购买「紫砂壶·石瓢」", "-680")));
    }

    @Test
    public void systemMessagesFromTheChatTabOpenTheirTargetAndClear() {
        MainTabActivity main = login("13700000001");
        String me = backend.db().userByPhone("13700000001").getString("uuid"), shop = backend.db().seedShops.get(0);
        // A type 2 message with action_type 2 carries a shop_uuid param; the test expects tapping
        // it to open that shop's page.
        backend.db().messages.add(JSON.parseObject("{\"id\":9001,\"user_uuid\":\"" + me + "\",\"title\":\"雅集古玩\",\"content\":\"今晚八点开播\",\"type\":2,"
                + "\"action_type\":2,\"params\":{\"shop_uuid\":\"" + shop + "\"},\"url\":\"\",\"created_time\":1700000000}"));
        tap(main.findViewById(R.id.llBottomTabTab2));
        waitUntil("the latest message in the chat tab's header", () -> texts(main).contains("今晚八点开播"));
        tap(main.findViewById(R.id.bar_top));
        Activity messages = follow();
        // "欢迎" is another message expected in the list alongside the inserted one.
        waitUntil("the messages", () -> texts(messages).containsAll(Arrays.asList("今晚八点开播", "欢迎")));
        tapRow(messages, "今晚八点开播");
        // The started intent is only read, not opened, to check its target screen and shop extra.
        Intent target = nextStarted();
        assertEquals(MyStoreActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(shop, target.getStringExtra("shopuuid"));
        tap(messages.findViewById(R.id.iv_my_yue));
        waitUntil("the messages cleared", () -> messages.isFinishing() && "已清空".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing removes every message of this user from the backend, not just the shown ones.
        assertTrue(backend.db().messages.stream().noneMatch(m -> me.equals(m.getString("user_uuid"))));
    }
}
