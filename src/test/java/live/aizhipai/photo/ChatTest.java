package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.Wechat_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Chat with a shop from a goods page's chat button and from the chat tab. */
public class ChatTest extends AppTest {

    /** Opens the conversation screen the IM kit's rong:// intent names, as the system resolves it. */
    static Wechat_Activity openConversation() {
        // Each call takes one started intent off the queue, and any intent without a data URI is
        // passed over. If the queue runs out, i is null and the assertion below fails instead of a
        // later null dereference.
        Intent i = nextStarted();
        while (i != null && i.getData() == null) i = nextStarted();
        assertTrue("a rong:// conversation intent", i != null && "rong".equals(i.getData().getScheme()));
        i.setComponent(i.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        return open(i);
    }

    /**
     * Uses the first EditText and the first Button that AppStart.find meets in the decor view, so
     * it relies on the conversation layout putting the message input and the send button first.
     */
    static void send(Activity chat, String text) {
        EditText input = AppStart.find(chat.getWindow().getDecorView(), EditText.class);
        input.setText(text);
        tap(AppStart.find(chat.getWindow().getDecorView(), Button.class));
    }

    @Test
    public void chatWithAShopFromAGoodsPageAndFromTheChatTab() throws Exception {
        // The first seeded goods and the shop it names through shop_uuid; their names are the
        // texts the test locates rows and checks screens by.
        JSONObject goods = backend.db().goods.get(backend.db().seedGoods.get(0));
        JSONObject shop = backend.db().shops.get(goods.getString("shop_uuid"));
        MainTabActivity main = login("13700000001");
        android.support.v7.widget.RecyclerView home = main.findViewById(R.id.rvBaseRecycler);
        // The list counts as loaded only once its adapter holds more than two items.
        waitUntil("the home list", () -> home.getAdapter() != null && home.getAdapter().getItemCount() > 2);
        // Scrolls one position at a time until a view with the goods name is attached, idling 50
        // ms so the RecyclerView lays out the new rows. If the name never shows, the loop stops at
        // the adapter's end and the tap below gets null.
        for (int i = 0; i < home.getAdapter().getItemCount() && withText(main.getWindow().getDecorView(), goods.getString("name")) == null; i++) {
            home.scrollToPosition(i); // the person scrolls down to the goods
            idle(50);
        }
        LiveWatchTest.tapRow(withText(main.getWindow().getDecorView(), goods.getString("name")));
        Activity page = follow();
        waitUntil("the goods page", () -> texts(page).contains(shop.getString("name")));
        tap(page.findViewById(R.id.kefu));

        Wechat_Activity chat = openConversation();
        assertTrue(texts(chat).contains(shop.getString("name")));
        assertTrue("the enter-store button for a shop", texts(chat).contains("进店"));
        send(chat, "请问还有货吗");
        idle(100);
        assertTrue(texts(chat).toString(), texts(chat).contains("我: 请问还有货吗"));

        // Tab 2 is the chat tab; the conversation started above must now be listed there under the
        // shop's name.
        tap(main.findViewById(R.id.llBottomTabTab2));
        waitUntil("the conversation listed under the shop's name", () -> withText(main.getWindow().getDecorView(), shop.getString("name")) != null);
        while (nextStarted() != null) ;
        LiveWatchTest.tapRow(withText(main.getWindow().getDecorView(), shop.getString("name")));
        Wechat_Activity again = openConversation();
        // An equal targetId query parameter shows that both routes open the same conversation,
        // which is why the first message is still listed.
        assertEquals(chat.getIntent().getData().getQueryParameter("targetId"), again.getIntent().getData().getQueryParameter("targetId"));
        send(again, "好的，谢谢");
        idle(100);
        assertTrue(texts(again).contains("我: 请问还有货吗"));
        assertTrue(texts(again).contains("我: 好的，谢谢"));
    }

    /** A buyer's message reaches the shop: its owner, switched to the shop, sees it listed under the buyer's name. */
    @Test
    public void theShopSeesTheBuyersMessage() throws Exception {
        String shop = backend.db().seedShops.get(0);
        String buyer = backend.db().userByPhone("13700000001").getString("uuid");
        // IM ids are the uuids with a "user_" or "shop_" prefix. The message is sent before the
        // app opens, so it must already be stored when the shop logs in.
        io.rong.imlib.RongIMClient.sendMessageAs("user_" + buyer, io.rong.imlib.model.Conversation.ConversationType.PRIVATE,
                "shop_" + shop, io.rong.message.TextMessage.obtain("这把壶还在吗")); // from the buyer's app
        // a shop owner's login from the "关于我" tab closes the login screen and goes back to the main screen
        MainTabActivity main = open(MainTabActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 0));
        idle(100);
        while (nextStarted() != null) ;
        tap(main.findViewById(R.id.llBottomTabTab3));
        Activity login = follow();
        ((android.widget.TextView) login.findViewById(R.id.phone)).setText("13900000001");
        tap(login.findViewById(R.id.mixcode));
        // The backend records the code it "sent"; the test waits for it and then types that same
        // code.
        waitUntil("the SMS code", () -> backend.lastSmsCode("13900000001") != null);
        ((android.widget.TextView) login.findViewById(R.id.code)).setText(backend.lastSmsCode("13900000001"));
        tap(login.findViewById(R.id.btnSure));
        // The login screen finishing is the sign that the login went through.
        waitUntil("the login to close", login::isFinishing);
        tap(main.findViewById(R.id.llBottomTabTab3));
        waitUntil("the profile", () -> main.findViewById(R.id.ToUser) != null);
        while (nextStarted() != null) ;
        tap(main.findViewById(R.id.ToUser));
        MainTabActivity asShop = LiveShowTest.switchedToShop();
        // The chat tab is opened only after the IM client's current user is the shop's id; before
        // that the buyer's conversation would not be listed for the shop.
        waitUntil("the shop's IM login", () -> ("shop_" + shop).equals(io.rong.imlib.RongIMClient.getInstance().getCurrentUserId()));
        tap(asShop.findViewById(R.id.llBottomTabTab2));
        // 老藏家 is the name the buyer's conversation is expected to be listed under, next to the
        // message text.
        waitUntil("the buyer's conversation", () -> texts(asShop).contains("老藏家") && texts(asShop).contains("这把壶还在吗"));
    }
}
