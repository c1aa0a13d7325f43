/*
 * Robolectric tests that drive the viewer's side of a live room through its screens against the
 * in-process `backend`. `openRoom` logs in as the buyer, uses `swipeTo` to scroll the home page's
 * room bar until the room's name shows, and uses `tapRow` to tap its row. The tests then tap
 * controls in the room, or use `host` to call the backend as the shop's owner, and wait for the
 * room to react to the socket messages that follow. Several tests empty the queue of started
 * intents with `while (nextStarted() != null)` before a tap, so that the next intent read is the
 * one that tap started. `dialog` and `root` reach the room's bottom dialogs and their view trees.
 */
package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;

import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.activity.Pay_goods_Activity;
import live.aizhipai.photo.activity.User_Live_Activity;
import live.aizhipai.photo.view.floatingeditor.FloatEditorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Watch a live show from the home list, and the room messages the screen reacts to. */
public class LiveWatchTest extends AppTest {

    /**
     * Logs in as the buyer and opens a live room from the home page's bar of live rooms as a person would.
     */
    static User_Live_Activity openRoom(String room) {
        MainTabActivity main = login("13700000001");
        // `swipeTo` returns the view holding the room's name, which may sit deep inside a bar row.
        // `tapRow` climbs from that view to the row itself before tapping.
        tapRow(swipeTo(main.findViewById(R.id.liveitem_bar_recy), room));
        User_Live_Activity live = follow();
        runServices();
        // The room's name view is empty until the room's info is loaded, so a non-empty name shows
        // the screen is filled in.
        waitUntil("the room's info", () -> ((android.widget.TextView) live.findViewById(R.id.live_name)).length() > 0);
        return live;
    }

    @org.junit.Before
    public void vmIsAndroid() {
        androidVm();
    }

    /** Swipes along a list as a person would until a row with this text shows in it. */
    static View swipeTo(View list, String text) {
        // `waitUntil` polls this lambda. Each poll that finds no match scrolls 100 pixels and
        // returns false, so the list moves step by step until the text is laid out.
        waitUntil(text + " in the list", () -> {
            if (withText(list, text) != null) return true;
            // `AbsListView` lists move their rows with `scrollListBy`. Any other view, such as a
            // `RecyclerView` bar, gets `scrollBy` on both axes, so both horizontal and vertical
            // lists move.
            if (list instanceof AbsListView) ((AbsListView) list).scrollListBy(100);
            else list.scrollBy(100, 100);
            return false;
        });
        // The wait yields only a boolean, so the matching view is looked up again.
        return withText(list, text);
    }

    /** Taps the list row holding this view. */
    static void tapRow(View v) {
        View row = v;
        // Walks up the parents. `row` is always the direct child of the current parent `p`, so
        // when a list is found, `row` is the list's row that holds `v`.
        for (ViewParent p = v.getParent(); p instanceof View; row = (View) p, p = p.getParent()) {
            // `performItemClick` calls the list's item-click listener with the row's position and
            // id, as a touch on the row would.
            if (p instanceof AdapterView) {
                AdapterView<?> a = (AdapterView<?>) p;
                int pos = a.getPositionForView(row);
                a.performItemClick(row, pos, a.getItemIdAtPosition(pos));
                idle(0);
                return;
            }
            // A `RecyclerView` row takes its own clicks, so the child directly under the list is
            // tapped.
            if (p instanceof android.support.v7.widget.RecyclerView) {
                tap(row);
                return;
            }
        }
        // No list contains `v`, so the view itself is tapped.
        tap(v);
    }

    /** The bottom dialog the room shows (all of them use one tag), once it is up. */
    static DialogFragment dialog(User_Live_Activity live) {
        idle(100);
        // Every bottom dialog shares this tag. The lookup finds whichever one the fragment manager
        // holds, so tests dismiss a dialog and idle before opening the next where the new one must
        // be found.
        DialogFragment d = (DialogFragment) live.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
        assertNotNull("a bottom dialog", d);
        return d;
    }

    static View root(DialogFragment d) {
        // The decor view is the top of the dialog window's tree, so `withText` searches everything
        // the dialog shows.
        return d.getDialog().getWindow().getDecorView();
    }

    @Test
    public void watchAShow() throws Exception {
        // Takes the first room in the backend's data, then reads its shop and the goods it
        // introduces from the same data.
        JSONObject room = backend.db().rooms.values().iterator().next();
        String shopUuid = room.getString("shop_uuid");
        JSONObject goods = backend.db().goods.get(room.getString("introduce_goods"));
        User_Live_Activity live = openRoom(room.getString("chatroom_name"));
        String shop = backend.db().shops.get(shopUuid).getString("name");
        waitUntil("the room, its shop and the goods on show", () -> texts(live).contains(shop) && texts(live).contains(goods.getString("name")));
        // Chat and bids come back over the socket, so the test waits until a socket counted under
        // the shop's uuid is open.
        waitUntil("the socket to join the room", () -> backend.sockets(shopUuid) > 0);

        // chat: the message comes back over the socket
        tap(live.findViewById(R.id.iv_messge));
        android.app.Activity editor = follow();
        ((android.widget.EditText) editor.findViewById(R.id.et_content)).setText("这把壶不错");
        tap(editor.findViewById(R.id.tv_submit));
        // A chat line reads nickname, full-width colon, then text, and it only shows once the
        // socket echoes the message back.
        waitUntil("the chat line from the socket", () -> texts(live).stream().anyMatch(t -> t.contains("老藏家：这把壶不错")));
        // the editor is rotated before the message is sent: the message still goes out
        tap(live.findViewById(R.id.iv_messge));
        // `nextStarted()` gives the editor's intent from the second tap. `recreate()` puts that
        // editor through a configuration change before any text is typed.
        ActivityController<FloatEditorActivity> rotated = Robolectric.buildActivity(FloatEditorActivity.class, nextStarted()).setup().recreate();
        ((android.widget.EditText) rotated.get().findViewById(R.id.et_content)).setText("能便宜点吗");
        tap(rotated.get().findViewById(R.id.tv_submit));
        waitUntil("the chat line sent after the rotation", () -> texts(live).stream().anyMatch(t -> t.contains("老藏家：能便宜点吗")));

        // follow the shop
        tap(live.findViewById(R.id.iv_fans));
        waitUntil("the follow", () -> live.findViewById(R.id.iv_fans).getVisibility() == View.GONE);
        // Each follow entry ends with "|" and the shop's uuid, so the suffix check finds a follow
        // of this shop.
        assertTrue(backend.db().follows.stream().anyMatch(f -> f.endsWith("|" + shopUuid)));

        // the shop's card: chat with the shop from it
        tap(live.findViewById(R.id.ic_store_info));
        // The shop's card is a plain `Dialog`, not a fragment, so it is found through
        // `ShadowDialog`. It is recognised by "ID:" followed by the room's id.
        waitUntil("the shop's card", () -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ID:" + room.getIntValue("id")) != null);
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "私聊"));
        // The private-chat intent carries the chat target in its data URI as `targetId`, in the
        // form "shop_" plus the shop's uuid.
        assertEquals("shop_" + shopUuid, nextStarted().getData().getQueryParameter("targetId"));
        ShadowDialog.getLatestDialog().dismiss();

        // goods list
        tap(live.findViewById(R.id.ic_storegood));
        DialogFragment list = dialog(live);
        waitUntil("the room's goods", () -> withText(root(list), goods.getString("name")) != null);
        list.dismiss();
        // The idle lets the dismissal finish before the next bottom dialog is looked up by the
        // same tag.
        idle(100);

        // bid in the room: the price moves
        tap(live.findViewById(R.id.iv_upprice));
        DialogFragment bid = dialog(live);
        tap(bid.getView().findViewById(R.id.add_monney));
        // One tap of the add button in the bid dialog is expected to move the room's shown price
        // to ￥5.
        waitUntil("the price to move", () -> texts(live).contains("￥5"));

        // coupons
        tap(live.findViewById(R.id.ic_messge));
        DialogFragment coupons = dialog(live);
        waitUntil("the shop's coupon", () -> withText(root(coupons), "满100减10") != null);
        coupons.dismiss();
        idle(100);

        // leave
        tap(live.findViewById(R.id.ic_close));
        assertTrue(live.isFinishing());
        closeApp();
        // The wait passes `null` to `backend.sockets` and ends once the count reaches zero after
        // the app closes.
        waitUntil("the socket to close", () -> backend.sockets(null) == 0);
    }

    /** A fixed-price item of the room's goods list: its 购买 opens the goods page, whose 购买 orders it (WeChat leaves it unpaid). */
    @Test
    public void buyAFixedPriceItemInTheRoom() {
        // Uses the room of the second seeded shop rather than the first room.
        JSONObject room = backend.db().rooms.get(backend.db().seedShops.get(1));
        JSONObject goods = BuyTest.goods("和田玉籽料手把件");
        // Gives the buyer an address, so the order screen can show one (see the wait for
        // `ic_ads_choose`).
        BuyTest.giveAddress("13700000001");
        User_Live_Activity live = openRoom(room.getString("chatroom_name"));
        tap(live.findViewById(R.id.ic_storegood));
        DialogFragment list = dialog(live);
        View row = swipeTo(root(list).findViewById(R.id.lvBaseList), goods.getString("name"));
        while (nextStarted() != null) ;
        // The 购买 button is a sibling of the name in the row, so the search starts from the row's
        // parent.
        tap(withText((View) row.getParent(), "购买"));
        GoodsNewOneActivity detail = follow();
        waitUntil("the goods page", () -> texts(detail).contains(goods.getString("name")));
        tap(detail.findViewById(R.id.ic_want_add_monney));
        // A one-element array lets the lambda keep the intent it read, because a captured local
        // must be effectively final.
        android.content.Intent[] next = new android.content.Intent[1];
        waitUntil("the order screen", () -> (next[0] = nextStarted()) != null);
        Pay_goods_Activity order = open(next[0]);
        waitUntil("the address", () -> order.findViewById(R.id.ic_ads_choose).isShown());
        tap(order.findViewById(R.id.ic_pay));
        BuyTest.payWithWechat();
        JSONObject ord = BuyTest.onlyOrder();
        assertEquals(goods.getString("uuid"), ord.getJSONArray("extend").getJSONObject(0).getString("uuid"));
        // A status of 1 is the unpaid state this flow expects after the WeChat step.
        assertEquals("unpaid", 1, ord.getIntValue("status"));
    }

    /** The host (the shop's owner) does this in its own app; the viewer's room reacts to the socket. */
    static Object host(JSONObject room, String path, Object... kv) throws Exception {
        java.util.Map<String, Object> p = new java.util.HashMap<>();
        // Reads `kv` as key, value pairs. For example, ("goods_uuid", g) becomes {goods_uuid=g}.
        // An odd-length `kv` throws on its last key.
        for (int i = 0; i < kv.length; i += 2) p.put((String) kv[i], kv[i + 1]);
        // Finds the phone by going from the room's shop to the shop's owner user.
        String phone = backend.db().users.get(backend.db().shops.get(room.getString("shop_uuid")).getString("user_uuid")).getString("phone");
        // Paths starting with "chatroom/depart" go as GET and all others as POST.
        return backend.as(phone, path.startsWith("chatroom/depart") ? "GET" : "POST", path, p);
    }

    /** Messages 14 (hammer, to the room) and 11 (to the winner only): the winner's pay bar opens the order's payment. */
    @Test
    public void hammerOnMyBidOpensPayment() throws Exception {
        JSONObject room = backend.db().rooms.values().iterator().next();
        String goods = room.getString("introduce_goods");
        User_Live_Activity live = openRoom(room.getString("chatroom_name"));
        waitUntil("the socket to join the room", () -> backend.sockets(room.getString("shop_uuid")) > 0);
        // The buyer's bid of 5 goes straight to the backend, without the room's UI.
        backend.as("13700000001", "POST", "goods/auction/bid", new JSONObject().fluentPut("uuid", goods).fluentPut("price", 5));
        // The host's click call is made three times on the same goods before the winner's pay bar
        // is awaited.
        for (int i = 0; i < 3; i++) host(room, "chatroom/auction/click", "goods_uuid", goods);
        waitUntil("the pay bar", () -> live.findViewById(R.id.ic_pay_status).getVisibility() == View.VISIBLE);
        waitUntil("the pay countdown", () -> ((android.widget.TextView) live.findViewById(R.id.iv_pay_time)).getText().length() > 0);
        while (nextStarted() != null) ;
        tap(live.findViewById(R.id.ic_pay_status));
        android.content.Intent pay = nextStarted();
        assertEquals(Pay_goods_Activity.class.getName(), pay.getComponent().getClassName());
        // The extra key is spelled "oder_uuid", and it must hold the room's `last_order`.
        assertEquals(room.getString("last_order"), pay.getStringExtra("oder_uuid"));
    }

    /** Messages 5 (unsold: the hammer dialog) and 2 (the host left: the shop dialog, whose button enters the shop). */
    @Test
    public void unsoldThenTheHostLeaves() throws Exception {
        JSONObject room = backend.db().rooms.values().iterator().next();
        String shop = backend.db().shops.get(room.getString("shop_uuid")).getString("name");
        User_Live_Activity live = openRoom(room.getString("chatroom_name"));
        waitUntil("the socket to join the room", () -> backend.sockets(room.getString("shop_uuid")) > 0);
        waitUntil("the goods on show", () -> live.findViewById(R.id.ir_goods_bar).getVisibility() == View.VISIBLE);
        host(room, "chatroom/auction/flow", "goods_uuid", room.getString("introduce_goods"));
        // The "flow" call leaves the goods unsold, and the room hides its goods bar.
        waitUntil("the goods bar to go", () -> live.findViewById(R.id.ir_goods_bar).getVisibility() == View.GONE);
        // No parameters are passed, and since the path starts with "chatroom/depart", `host` sends
        // it as GET.
        host(room, "chatroom/depart");
        waitUntil("the host-left dialog", () -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shop) != null);
        while (nextStarted() != null) ;
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "进入店铺"));
        assertTrue(live.isFinishing());
        // Entering the shop finishes the room and starts `MyStoreActivity`.
        assertEquals(MyStoreActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Message 3 (the shop issued a coupon): the red bag shows, and opens the shop's coupons with the new one. */
    @Test
    public void aNewCouponShowsTheRedBag() throws Exception {
        JSONObject room = backend.db().rooms.values().iterator().next();
        User_Live_Activity live = openRoom(room.getString("chatroom_name"));
        waitUntil("the socket to join the room", () -> backend.sockets(room.getString("shop_uuid")) > 0);
        // `end_time` is in epoch seconds, as a string, 86400 seconds (one day) after now.
        host(room, "shop/coupon", "name", "满200减20", "need_money", 200, "decrease_money", 20, "all_number", 10,
                "end_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400));
        waitUntil("the red bag", () -> live.findViewById(R.id.iv_red_bag).getVisibility() == View.VISIBLE);
        tap(live.findViewById(R.id.iv_red_bag));
        DialogFragment coupons = dialog(live);
        waitUntil("the new coupon", () -> withText(root(coupons), "满200减20") != null);
    }
}
