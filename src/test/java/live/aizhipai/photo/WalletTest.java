/*
 * Runs the shop owner's wallet screens end to end: bank cards (add, set default, delete), balances
 * and money records, a withdrawal, and a deposit top-up paid through WeChat. Orders are created
 * and moved along through ShopOrdersTest's API helpers before the owner logs in, so the balances
 * exist when the screens load. Amounts are checked both on screen and in the backend's user, card,
 * payment and shop records.
 */
package live.aizhipai.photo;

import static live.aizhipai.photo.ShopOrdersTest.BUYER;
import static live.aizhipai.photo.ShopOrdersTest.OWNER;
import static live.aizhipai.photo.ShopOrdersTest.as;
import static live.aizhipai.photo.ShopOrdersTest.confirm;
import static live.aizhipai.photo.ShopOrdersTest.paidOrder;
import static live.aizhipai.photo.ShopOrdersTest.scrollTo;
import static live.aizhipai.photo.ShopOrdersTest.shopSide;
import static live.aizhipai.photo.ShopOrdersTest.screen;
import static live.aizhipai.photo.ShopOrdersTest.tapRow;
import static live.aizhipai.photo.ShopOrdersTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import live.aizhipai.photo.activity.Add_bankcard_Activity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.TixianActivity;
import live.aizhipai.photo.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop owner's wallet, withdrawals, bank cards and deposit top-up, from the shop owner's "关于我" tab. */
public class WalletTest extends AppTest {
    /**
     * Adds a card from the shop tab through the card list and its form; the form must close after
     * the confirmation dialog.
     */
    static void addCard(MainTabActivity shop, String bank, String account) {
        tap(shop.findViewById(R.id.ic_bank_card));
        Activity cards = follow();
        tap(cards.findViewById(R.id.add_bankcard));
        Activity form = follow();
        type(form, R.id.it_bank_manname, "雅集主理人");
        type(form, R.id.it_banknumber, account);
        type(form, R.id.it_bankname, bank);
        type(form, R.id.iv_openbankname, "成都红星路支行");
        tap(form.findViewById(R.id.ic_complete));
        confirm("是否返回");
        assertTrue(form.isFinishing());
    }

    /** Opens the shop's card list and the card of this bank. */
    static Activity card(MainTabActivity shop, String bank) {
        tap(shop.findViewById(R.id.ic_bank_card));
        Activity cards = follow();
        // The card list is searched by bank name, so each bank may appear only once in these
        // tests.
        waitUntil("the card of " + bank, () -> scrollTo(screen(cards), bank) != null);
        tapRow(screen(cards), bank);
        return follow();
    }

    static int cardId(String bank) {
        // Looks a card up by its bank name and returns 0 when there is none, which the test uses
        // to check a deletion.
        for (JSONObject c : backend.db().cards.values()) if (c.getString("bank_type").equals(bank)) return c.getIntValue("id");
        return 0;
    }

    @Test
    public void balancesRecordsCardsWithdrawalAndDepositTopUp() throws Exception {
        // Two paid orders. Only the first is shipped and confirmed by the buyer, so only its money
        // should become usable.
        String received = paidOrder(BUYER, "紫砂壶·石瓢");
        paidOrder(BUYER, "南红手串");
        as(OWNER, "PATCH", "order/ship", "uuid", received, "express_company_id", 1, "express_order_no", "SF0001");
        as(BUYER, "PATCH", "order/confirm", "uuid", received);
        MainTabActivity shop = shopSide(OWNER);
        JSONObject owner = backend.db().userByPhone(OWNER);

        addCard(shop, "中国工商银行", "6222021234567890123");
        addCard(shop, "中国建设银行", "6217001234567890");
        // Adding a card to an owner with no cards makes it the default.
        assertEquals("the first card is the default", cardId("中国工商银行"), owner.getIntValue("default_user_bank_id"));
        Activity info = card(shop, "中国建设银行");
        tap(info.findViewById(R.id.ic_shezhi_moren));
        waitUntil("made default", () -> "设置成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(cardId("中国建设银行"), owner.getIntValue("default_user_bank_id"));
        Activity other = card(shop, "中国工商银行");
        tap(other.findViewById(R.id.ic_del_bank_card));
        confirm("是否删除银行卡号(删除后,不可恢复)？");
        waitUntil("deleted", () -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, cardId("中国工商银行"));

        tap(shop.findViewById(R.id.ic_monney_bg));
        Activity bag = follow();
        // 1079 is the sum of the two income records, +680 and +399, and ￥680 is the usable part
        // from the confirmed order.
        waitUntil("the balances", () -> texts(bag).contains("1079") && texts(bag).contains("￥680"));
        tap(bag.findViewById(R.id.mignxi));
        Activity records = follow();
        waitUntil("the records", () -> scrollTo(screen(records), "+680") != null && scrollTo(screen(records), "+399") != null);
        tap(bag.findViewById(R.id.tixian_btn));
        TixianActivity tixian = follow();
        assertTrue(texts(tixian).contains("钱包可提现余额¥680"));
        tap(tixian.findViewById(R.id.bank_choose));
        waitUntil("the card list", () -> ShadowDialog.getLatestDialog() != null && scrollTo(screen(ShadowDialog.getLatestDialog()), "中国建设银行") != null);
        tapRow(screen(ShadowDialog.getLatestDialog()), "中国建设银行");
        // The chosen card is shown with its bank and the last four digits of 6217001234567890,
        // which gives "(7890)".
        assertEquals("中国建设银行 (7890)", ((TextView) tixian.findViewById(R.id.card_number)).getText().toString());
        type(tixian, R.id.edit_monney, "500");
        tap(tixian.findViewById(R.id.request_btn));
        waitUntil("the withdrawal", () -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        // Withdrawing 500 of the usable 680 leaves 180.
        assertEquals("the usable balance went down", 180, owner.getIntValue("money"));
        tap(bag.findViewById(R.id.tixian_mingxi_btn));
        Activity withdrawals = follow();
        // The new withdrawal is listed as -500 and still under review.
        waitUntil("the withdrawal listed", () -> scrollTo(screen(withdrawals), "-500") != null && texts(withdrawals).contains("审核中"));

        tap(shop.findViewById(R.id.baozhengjin));
        Activity deposit = follow();
        // The shop's deposit starts at 1000, the margin_money checked again at the end.
        waitUntil("the deposit", () -> texts(deposit).contains("1000"));
        tap(deposit.findViewById(R.id.ic_jiao));
        Activity topUp = follow();
        type(topUp, R.id.iv_price, "2000");
        tap(topUp.findViewById(R.id.ic_commit_pay));
        waitUntil("the ways to pay", () -> ShadowDialog.getLatestDialog() != null && scrollTo(screen(ShadowDialog.getLatestDialog()), "微信") != null);
        tapRow(screen(ShadowDialog.getLatestDialog()), "微信");
        android.content.Intent[] pay = new android.content.Intent[1];
        // The payment choice starts WeChat's pay entry screen; the wait looks through started
        // intents until it finds that screen.
        waitUntil("WeChat pay", () -> (pay[0] = nextStarted()) != null && pay[0].getComponent().getClassName().equals(WXPayEntryActivity.class.getName()));
        open(pay[0]);
        idle(1000);
        JSONObject payment = null;
        // Keeps the last payment the map yields, which is expected to be the top-up created just
        // before.
        for (JSONObject p : backend.db().payments.values()) payment = p;
        assertEquals("margin", payment.getString("kind"));
        assertEquals(2000, payment.getIntValue("money"));
        // The pay screen reported the payment as not paid, so the payment record stays unpaid and
        // the deposit stays at 1000.
        assertFalse("WeChat answered unpaid", payment.getBooleanValue("paid"));
        assertEquals(1000, backend.db().shops.get(backend.db().seedShops.get(0)).getIntValue("margin_money"));
    }

    /** With no bank card, choosing the card for a withdrawal asks whether to add one, and yes opens the form. */
    @Test
    public void withdrawWithoutACardOffersToAddOne() throws Exception {
        // No cards are added in this test, so the card choice finds none.
        MainTabActivity shop = shopSide(OWNER);
        tap(shop.findViewById(R.id.ic_monney_bg));
        Activity bag = follow();
        tap(bag.findViewById(R.id.tixian_btn));
        TixianActivity tixian = follow();
        tap(tixian.findViewById(R.id.bank_choose));
        confirm("未添加银行卡是否添加？");
        // Answering yes must start the add-card form.
        assertEquals(Add_bankcard_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Tapping 提现 before the balance has come back opens the withdrawal with nothing to take out. */
    @Test
    public void withdrawBeforeTheBalanceArrives() throws Exception {
        MainTabActivity shop = shopSide(OWNER);
        tap(shop.findViewById(R.id.ic_monney_bg));
        Activity bag = follow();
        // performClick is called straight away with no waiting, so the withdrawal screen opens
        // before the balance reply arrives.
        bag.findViewById(R.id.tixian_btn).performClick();
        TixianActivity tixian = follow();
        assertTrue(texts(tixian).contains("钱包可提现余额¥0"));
    }
}
