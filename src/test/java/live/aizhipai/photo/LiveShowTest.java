/*
 * UI tests of a live show run by the owner of the first seeded shop. The helpers log the owner in
 * from the "关于我" tab and switch to the shop role. They then start a room with a title and a picked
 * cover, and poll the queue of started intents for the screen they need. The first test goes
 * through the host's tools: marking the seeded auction unsold, adding fixed-price and auction
 * goods, putting one on show, creating a coupon, the share, order and invite tools, closing the
 * room, and publishing a live auction afterwards. The second test drives bids and chat through the
 * backend and checks the sale and the blacklist. The app is closed after each test.
 */
package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import live.aizhipai.photo.activity.LiveActivity;
import live.aizhipai.photo.activity.LiveGood_ManageActivity;
import live.aizhipai.photo.activity.LiveGood_UploadActivity;
import live.aizhipai.photo.activity.LoginActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.OderActivity;
import live.aizhipai.photo.activity.Qunfa_Activity;
import live.aizhipai.photo.activity.Start_Live_Activity;
import live.aizhipai.photo.backend.Db;
import live.aizhipai.photo.fragment.LiveGoodsListTabFragment;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Run a live show from the shop owner's "关于我" tab. */
public class LiveShowTest extends AppTest {

    @After
    public void close() {
        closeApp();
    }

    /**
     * Logs in as the owner of 雅集古玩 from the main screen's "关于我" tab (a shop owner's login
     * returns to the screen it came from) and switches to the shop role: the shop's "关于我" tab.
     */
    static MainTabActivity shopOwner() {
        MainTabActivity buyer = open(MainTabActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 0));
        idle(100);
        while (nextStarted() != null) ;
        tap(buyer.findViewById(R.id.llBottomTabTab3));
        LoginActivity login = follow();
        while (nextStarted() != null) ;
        set(login, R.id.phone, "13900000001");
        tap(login.findViewById(R.id.mixcode));
        waitUntil("an SMS code", () -> backend.lastSmsCode("13900000001") != null);
        ((TextView) login.findViewById(R.id.code)).setText(backend.lastSmsCode("13900000001"));
        tap(login.findViewById(R.id.btnSure));
        // A saved token longer than 5 characters marks a finished login.
        waitUntil("the login", () -> login.isFinishing() && SharedPreferencesUtil.getToken_two().length() > 5);
        tap(buyer.findViewById(R.id.llBottomTabTab3));
        // The role-switch entry shows once the owner's profile has loaded.
        waitUntil("the switch to the shop", () -> buyer.findViewById(R.id.ToUser).isShown());
        tap(buyer.findViewById(R.id.ToUser));
        MainTabActivity shop = switchedToShop();
        while (nextStarted() != null) ;
        return shop;
    }

    /** Picks a picture in the Matisse stand-in for the screen's request. */
    static void pick(Activity screen) {
        // Passes over every started intent until one names MatisseActivity.
        Intent request = nextStarted();
        while (request.getComponent() == null || !request.getComponent().getClassName().equals(MatisseActivity.class.getName())) request = nextStarted();
        // Writes the embedded image bytes to cover.png in the cache directory, so the picked path
        // points to a real file to upload.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AQAAygDJmcpdfgAAAABJRU5ErkJggg=="));
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        // The picked path goes in as an extra; the picker screen is opened with it, and its result
        // is handed back to the screen through receiveResult, as the system would deliver it.
        request.putStringArrayListExtra(MatisseActivity.EXTRA_PICKED_PATHS, new ArrayList<>(Arrays.asList(f.getPath())));
        Activity picker = open(request);
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The shop-role main screen that the role switch on "关于我" starts once the shop's info has arrived. */
    static MainTabActivity switchedToShop() {
        // A one-element array lets the lambda store the intent it finds.
        Intent[] found = new Intent[1];
        waitUntil("the shop role", () -> {
            Intent i = nextStarted();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(MainTabActivity.class.getName())
                    && i.getIntExtra("card", 0) == 2) found[0] = i;
            return found[0] != null;
        });
        return open(found[0]);
    }

    /** Waits for the app to start the screen and opens it (other started intents are passed over). */
    static <T extends Activity> T opened(Class<T> screen) {
        Intent[] found = new Intent[1];
        waitUntil(screen.getSimpleName(), () -> {
            Intent i = nextStarted();
            // Each poll consumes one intent, so intents for other screens are dropped as they
            // pass.
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            return found[0] != null;
        });
        return open(found[0]);
    }

    /** From the shop's "关于我": start a live show with a title and a cover; returns the room. */
    static LiveActivity startShow(String title) {
        MainTabActivity shop = shopOwner();
        tap(shop.findViewById(R.id.ic_start_live));
        Start_Live_Activity start = follow();
        tap(start.findViewById(R.id.yuyue_good));
        pick(start);
        // The upload hint hides once the cover is uploaded.
        waitUntil("the cover uploaded", () -> !start.findViewById(R.id.upload_text).isShown());
        ((TextView) start.findViewById(R.id.it_live_tittel)).setText(title);
        tap(start.findViewById(R.id.ic_start_btn));
        LiveActivity room = opened(LiveActivity.class);
        waitUntil("the room info", () -> texts(room).contains("雅集古玩"));
        return room;
    }

    private static android.support.v4.app.DialogFragment dialog(LiveActivity room) {
        // Every bottom dialog of the room uses this tag, so this returns whichever one is showing,
        // or null.
        return (android.support.v4.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
    }

    /** The room's goods manager (shop goods and live goods tabs), opened again after an item is added, is closed. */
    private static void closeManager(LiveActivity room) {
        // Adding goods reopens the manager; the wait needs that fragment with its view and its
        // "直播商品" tab before the close tap, and the tag must then be gone.
        waitUntil("the goods manager", () -> dialog(room) instanceof LiveGoodsListTabFragment && dialog(room).getView() != null
                && withText(dialog(room).getView(), "直播商品") != null);
        tap(dialog(room).getView().findViewById(R.id.ic_close));
        waitUntil("the manager closed", () -> dialog(room) == null);
    }

    static void set(Object root, int id, String text) {
        ((TextView) (root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id))).setText(text);
    }

    /** Opens the category popup and picks the first sub-category (和田玉, 101). */
    private static void pickKind(View button) {
        tap(button);
        RecyclerView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.other_data_list);
        waitUntil("the categories", () -> kinds.getChildCount() > 0);
        tap(kinds.getChildAt(0));
    }

    /** The goods of this type the show added (not seeded). */
    private static JSONObject newGoods(int type) {
        for (JSONObject g : backend.db().goods.values())
            if (g.getIntValue("goods_type") == type && !backend.db().seedGoods.contains(g.getString("uuid"))) return g;
        return null;
    }

    private static JSONObject room() {
        // The room record is keyed by the first seeded shop's uuid.
        return backend.db().rooms.get(backend.db().seedShops.get(0));
    }

    private static JSONObject goodsNamed(String name) {
        for (JSONObject g : backend.db().goods.values()) if (g.getString("name").equals(name)) return g;
        return null;
    }

    @Test
    public void runAShowAndLeave() {
        LiveActivity room = startShow("今晚紫砂专场");
        assertEquals("今晚紫砂专场", room().getString("chatroom_name"));
        // The room's image must be a file uploaded to the backend, whose URLs start with Db.FILES.
        assertTrue(room().getString("chatroom_image_url").startsWith(Db.FILES));
        assertEquals(1, room().getIntValue("status"));

        // the seeded auction on show has no bids: the host marks it unsold
        TextView raise = room.findViewById(R.id.iv_upprice);
        // With no bids on the seeded auction, the host's button reads "落拍".
        assertEquals("落拍", raise.getText().toString());
        tap(raise);
        waitUntil("unsold", () -> goodsNamed("老紫砂壶").getJSONObject("extend").getIntValue("deal_status") == 2);
        waitUntil("the goods bar hidden", () -> !room.findViewById(R.id.ir_goods_bar).isShown());

        // a fixed-price item from a snapshot of the stream
        tap(room.findViewById(R.id.ic_messge));
        waitUntil("the add-goods dialog", () -> dialog(room) != null);
        // In the add-goods dialog's list, child 1 is the fixed-price form and child 0 the auction
        // form.
        View fixed = ((ViewGroup) dialog(room).getView().findViewById(R.id.good_list)).getChildAt(1);
        set(fixed, R.id.ic_price, "120");
        set(fixed, R.id.ic_kucun, "3");
        pickKind(fixed.findViewById(R.id.ic_shangpinleimu));
        // File counts are totals over the whole show, so each later upload waits on a higher
        // number: 3, then 5, then 6.
        waitUntil("the snapshot uploaded", () -> backend.db().files.size() >= 3);
        tap(fixed.findViewById(R.id.ic_upload));
        waitUntil("the fixed-price goods", () -> newGoods(1) != null);
        assertEquals(101, newGoods(1).getIntValue("goods_category_id"));
        assertEquals(120, newGoods(1).getJSONObject("extend").getIntValue("price"));
        closeManager(room);

        // an auction item from another snapshot, ended by the host's hammer
        tap(room.findViewById(R.id.ic_messge));
        waitUntil("the add-goods dialog", () -> dialog(room) != null && dialog(room).getView().findViewById(R.id.good_list) != null);
        View auction = ((ViewGroup) dialog(room).getView().findViewById(R.id.good_list)).getChildAt(0);
        set(auction, R.id.ic_start_price, "100");
        set(auction, R.id.ic_add_price, "10");
        ((android.widget.RadioButton) ((ViewGroup) auction.findViewById(R.id.checkTextGroupView)).getChildAt(3)).setChecked(true);
        waitUntil("the snapshot uploaded", () -> backend.db().files.size() >= 5);
        tap(auction.findViewById(R.id.ic_upload));
        waitUntil("the auction goods", () -> newGoods(2) != null);
        assertEquals(1, newGoods(2).getIntValue("is_live"));
        assertEquals(4, newGoods(2).getJSONObject("extend").getIntValue("expire_status"));
        // put on show from the manager's list: the room's goods bar shows it
        String name = newGoods(2).getString("name");
        waitUntil("the manager listing it", () -> dialog(room) instanceof LiveGoodsListTabFragment && dialog(room).getView() != null
                && withText(dialog(room).getView(), name) != null);
        View row = withText(dialog(room).getView(), name);
        while (row.findViewById(R.id.ic_retui) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.ic_retui));
        // Putting it on show sets the room's introduce_goods to this goods' uuid.
        waitUntil("on show", () -> newGoods(2).getString("uuid").equals(room().getString("introduce_goods")));
        closeManager(room);
        waitUntil("the goods bar", () -> room.findViewById(R.id.ir_goods_bar).isShown() && texts(room).contains(name));

        // a coupon for the room's buyers
        tap(room.findViewById(R.id.ic_conpon));
        View form = dialog(room).getView();
        set(form, R.id.it_conpon_name, "直播专享");
        set(form, R.id.it_tiaojian, "20");
        set(form, R.id.it_edu, "200");
        set(form, R.id.ic_conpon_number, "30");
        tap(form.findViewById(R.id.it_conpon_data));
        PublishPreviewTest.pickTomorrow(ShadowDialog.getLatestDialog(), true);
        tap(form.findViewById(R.id.ic_add_conpon));
        // The seeded coupon plus the new one make 2, and the new one is second in the map's order.
        waitUntil("the coupon", () -> backend.db().coupons.size() == 2);
        JSONObject c = new ArrayList<>(backend.db().coupons.values()).get(1);
        // Joins name, count and shop into one string so a single assertion checks all three.
        assertEquals("直播专享|30|" + room().getString("shop_uuid"), c.getString("name") + "|" + c.get("all_number") + "|" + c.get("shop_uuid"));

        // the room's tools: share popup, shop orders, invite fans from the "more" popup
        tap(room.findViewById(R.id.ic_share));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_quxiao));
        tap(room.findViewById(R.id.ic_dingdan));
        // The started intent is only read to check its target screen, not opened.
        assertEquals(OderActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(room.findViewById(R.id.ic_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.il_yaoqingfans));
        assertEquals(Qunfa_Activity.class.getName(), nextStarted().getComponent().getClassName());

        tap(room.findViewById(R.id.ic_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.il_likailive));
        // Leaving sets the room's status to 0 and finishes the room screen.
        waitUntil("the room closed", () -> room().getIntValue("status") == 0 && room.isFinishing());
        MainTabActivity shop = opened(MainTabActivity.class);

        // the shop's live goods screen: the room's goods and the shop's other goods
        tap(shop.findViewById(R.id.llBottomTabTab3));
        tap(shop.findViewById(R.id.iv_good_live));
        LiveGood_ManageActivity manage = follow();
        assertTrue(texts(manage).containsAll(Arrays.asList("直播售卖管理", "直播商品", "店铺商品")));
        waitUntil("the new auction among the live goods", () -> texts(manage).contains(newGoods(2).getString("name")));

        // publish another live auction from there
        tap(manage.findViewById(R.id.ic_add_livegood));
        LiveGood_UploadActivity upload = follow();
        set(upload, R.id.ie_good_name, "老铜炉");
        set(upload, R.id.ic_start_price, "300");
        set(upload, R.id.ic_mark_up, "20");
        tap(upload.findViewById(R.id.goods_fengmian));
        // the picker opens once storage access is granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(upload.findViewById(R.id.goods_fengmian));
        pick(upload);
        waitUntil("the cover uploaded", () -> backend.db().files.size() >= 6);
        pickKind(upload.findViewById(R.id.ic_shangpinleimu));
        tap(upload.findViewById(R.id.it_shoudong));
        tap(upload.findViewById(R.id.ic_upload));
        waitUntil("the live auction", () -> goodsNamed("老铜炉") != null);
        assertEquals(1, goodsNamed("老铜炉").getIntValue("is_live"));
        assertEquals(300, goodsNamed("老铜炉").getJSONObject("extend").getIntValue("init_price"));
    }

    /** The shown row of the host's chat list holding this text, or null. */
    private static View chatLine(LiveActivity room, String text) {
        RecyclerView chat = room.findViewById(R.id.iv_msg_chat_room);
        for (int i = 0; i < chat.getChildCount(); i++) {
            View row = chat.getChildAt(i);
            TextView line = row.findViewById(R.id.iv_msg_chat);
            // Only rows whose line is shown and whose top lies within the list's height count, so
            // rows laid out below the visible area are skipped.
            if (line != null && line.isShown() && row.getTop() < chat.getHeight() && line.getText().toString().contains(text)) return row;
        }
        return null;
    }

    /**
     * Raise: the viewers' bids reach the host's room over the socket, and the host's three taps sell the
     * auction to the top bidder; a viewer's chat line in the host's list offers 拉黑.
     */
    @Test
    public void raiseThriceSellsToTheHighestBidder() throws Exception {
        androidVm();
        LiveActivity room = startShow("今晚老壶专场");
        runServices();
        String shop = room().getString("shop_uuid");
        // The bids are sent only once the host's socket is in the room, so their updates reach the
        // host's screen.
        waitUntil("the host's socket in the room", () -> backend.sockets(shop) > 0);
        TextView raise = room.findViewById(R.id.iv_upprice);
        assertEquals("落拍", raise.getText().toString());

        JSONObject pot = goodsNamed("老紫砂壶");
        // Two buyers bid 5 and then 10, so 13900000002 is the top bidder who must get the order.
        backend.as("13700000001", "POST", "goods/auction/bid", new JSONObject().fluentPut("uuid", pot.getString("uuid")).fluentPut("price", 5));
        backend.as("13900000002", "POST", "goods/auction/bid", new JSONObject().fluentPut("uuid", pot.getString("uuid")).fluentPut("price", 10));
        // Once bids arrive, the button reads "第一次" and the bar shows the top bid of ￥10.
        waitUntil("the bids on the host's bar", () -> "第一次".equals(raise.getText().toString()) && texts(room).contains("￥10"));
        // Each tap waits until click_time reaches its count, so no tap goes out before the backend
        // has counted the previous one.
        for (int i = 1; i <= 3; i++) {
            int n = i;
            tap(raise);
            waitUntil("raise " + n, () -> pot.getJSONObject("extend").getIntValue("click_time") >= n);
        }
        waitUntil("sold", () -> pot.getJSONObject("extend").getIntValue("deal_status") == 1);
        // Selling makes exactly one order, owned by the top bidder.
        assertEquals(1, backend.db().orders.size());
        assertEquals(backend.db().userByPhone("13900000002").getString("uuid"), backend.db().orders.values().iterator().next().getString("user_uuid"));

        // a viewer's chat line: the host's tap on it asks 是否拉黑?, and 确定 blacklists the viewer
        backend.as("13700000001", "POST", "chatroom/message", new JSONObject().fluentPut("shop_uuid", shop).fluentPut("message", "太贵了"));
        // The line shows the sender's name, a full-width colon and the message.
        waitUntil("the chat line", () -> chatLine(room, "老藏家：太贵了") != null);
        tap(chatLine(room, "老藏家：太贵了"));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(withText(ask, "是否拉黑?") != null);
        waitUntil("the choices", () -> withText(ask, "确定") != null);
        LiveWatchTest.tapRow(withText(ask, "确定"));
        // The backend stores a blacklist entry as the viewer's uuid and the shop's uuid joined by
        // "|".
        waitUntil("the viewer blacklisted", () -> backend.db().blacklist.contains(backend.db().userByPhone("13700000001").getString("uuid") + "|" + shop));
    }
}
