/*
 * Drives the auction detail screen through taps and checks each result both on screen and in the
 * backend's db. goods finds a goods record by name, openAuction walks from the home tool grid's
 * auction list to one lot's detail screen, and text reads a label. The first test bids one step
 * over the price and follows the bid to the price label, the records list and the my-bids screen.
 * The second seeds another user's bid at 310 before logging in, so the stepper and the backend
 * both meet a price already raised.
 */
package live.aizhipai.photo;

import static live.aizhipai.photo.BrowseTest.decor;
import static live.aizhipai.photo.BrowseTest.row;
import static live.aizhipai.photo.BrowseTest.rows;
import static live.aizhipai.photo.BrowseTest.tool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.MyJingPaiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * A logged-in buyer bids on an auction from its detail page; the bid raises the price, shows
 * in the bid records and in "my bids". The bid rule: no bid at or under the current price.
 */
public class BidTest extends AppTest {

    /**
     * Matches the name exactly over every goods in the db and returns the map's own object; an
     * unknown name fails the test with an AssertionError carrying the name.
     */
    static JSONObject goods(String name) {
        for (JSONObject g : backend.db().goods.values()) if (name.equals(g.getString("name"))) return g;
        throw new AssertionError(name);
    }

    static GoodsPaiActivity openAuction(MainTabActivity main, String name) {
        Activity auction = tool(main, "拍卖");
        // Called only for its wait until the list has an adapter and rows; its texts are dropped,
        // and without it row could search a list that has not loaded.
        rows(decor(auction));
        tap(row(decor(auction), name));
        GoodsPaiActivity pai = follow();
        // The detail screen is only ready once its title shows "拍卖: " and the name.
        waitUntil("the auction detail", () -> texts(pai).contains("拍卖: " + name));
        return pai;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aBidRaisesThePriceAndShowsInTheRecordsAndInMyBids() {
        MainTabActivity main = login("13700000001");
        GoodsPaiActivity pai = openAuction(main, "海水珍珠项链");
        // Opens the bid stepper, which starts one step over the current price: 310 here, and 310 +
        // 10 = 320 in the second test.
        tap(pai.findViewById(R.id.ic_want_add_monney));
        assertEquals("one step over the start price", "310", text(pai, R.id.dangqian_price));
        tap(pai.findViewById(R.id.add_monney));
        waitUntil("the bid to be taken", () -> ShadowToast.showedToast("出价成功"));
        waitUntil("the records to show it", () -> texts(pai).contains("老***家"));
        assertEquals("310", text(pai, R.id.iv_start_price));
        assertEquals(310, goods("海水珍珠项链").getJSONObject("extend").getIntValue("price"));
        List<String> records = new java.util.ArrayList<>();
        // Collects texts only from the records list, so the 310 in the price label cannot satisfy
        // the check below.
        BrowseTest.texts(pai.findViewById(R.id.offer_recy), records);
        assertTrue(records.toString(), records.containsAll(Arrays.asList("老***家", "310")));

        tap(main.findViewById(R.id.llBottomTabTab3));
        tap(main.findViewById(R.id.myjingpin));
        MyJingPaiActivity mine = follow();
        assertTrue(rows(decor(mine)).containsAll(Arrays.asList("海水珍珠项链", "我的出价￥310", "竞拍中")));
    }

    @Test
    public void aBidNotOverTheCurrentPriceIsRefused() {
        // Setup runs before login: the price is set to 310 and one bid from another user is added,
        // so the bid list holds exactly one entry.
        JSONObject g = goods("海水珍珠项链");
        JSONObject other = backend.db().userByPhone("13900000001");
        g.getJSONObject("extend").put("price", 310);
        JSONObject bid = new JSONObject();
        bid.put("goods_uuid", g.getString("uuid"));
        bid.put("user_uuid", other.getString("uuid"));
        bid.put("nick_name", other.getString("nick_name"));
        bid.put("now_price", 310);
        bid.put("created_time", System.currentTimeMillis() / 1000);
        backend.db().bids.add(bid);

        MainTabActivity main = login("13700000001");
        GoodsPaiActivity pai = openAuction(main, "海水珍珠项链");
        tap(pai.findViewById(R.id.ic_want_add_monney));
        assertEquals("320", text(pai, R.id.dangqian_price));
        // One tap takes 320 down to 310; the other would go under the current price, so it is
        // refused with the toast and the label stays at 310.
        tap(pai.findViewById(R.id.jianshao));
        tap(pai.findViewById(R.id.jianshao));
        assertTrue(ShadowToast.showedToast("不能比当前拍卖价格低"));
        assertEquals("310", text(pai, R.id.dangqian_price));
        // Submits 310, equal to the current price; the backend refuses it, and neither the price
        // nor the single seeded bid changes.
        tap(pai.findViewById(R.id.add_monney));
        waitUntil("the refusal", () -> ShadowToast.showedToast("出价须高于当前价 310 元，且按加价幅度 10 元递增"));
        assertEquals(310, g.getJSONObject("extend").getIntValue("price"));
        assertEquals(1, backend.db().bids.size());
    }
}
