/*
 * Follows a buyer's preview flow end to end. The home tool grid opens the preview list, and a
 * preview's detail reserves it. "My previews" then lists the reservation by shop. Cancelling there
 * is tried first against a failing backend, then succeeds from the detail. At each step the test
 * checks the backend's reservations set and the reserve label's text.
 */
package live.aizhipai.photo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Arrays;

import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.Yuzhan_Info_Activity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Previews from the home tool grid, a preview's detail, reserving and cancelling, my previews. */
public class PreviewTest extends BuyerTest {

    @Test
    public void reserveAPreviewThenCancelItFromMyPreviews() {
        MainTabActivity main = login("13700000001");
        String me = backend.db().userByPhone("13700000001").getString("uuid");
        // A one-element array lets the lambda keep the grid it finds for use after the wait.
        GridView[] tools = new GridView[1];
        waitUntil("the home tool grid", () -> (tools[0] = main.findViewById(R.id.tool_bar_recy)) != null && tools[0].getAdapter() != null);
        // the grid's third tool, "预展" (the home header's layout may not lay the grid out yet: then the adapter's view for it)
        tap(tools[0].getChildCount() > 2 ? tools[0].getChildAt(2) : tools[0].getAdapter().getView(2, null, tools[0]));
        Activity previews = follow();
        waitUntil("the previews", () -> texts(previews).containsAll(Arrays.asList("名家书画专场", "紫砂老壶夜场")));
        tapRow(previews, "名家书画专场");
        Yuzhan_Info_Activity detail = follow();
        TextView reserve = detail.findViewById(R.id.ic_is_yuyue);
        waitUntil("the preview's detail", () -> texts(detail).containsAll(Arrays.asList("墨香书画", "名家书画专场", "预约")));
        tap(reserve);
        waitUntil("reserved", () -> reserve.getText().toString().equals("已预约"));
        // The backend keeps a reservation as the user's uuid and "1" joined by "|".
        assertTrue(backend.db().reservations.contains(me + "|1"));

        tap(previews.findViewById(R.id.iv_my_yue));
        Activity mine = follow();
        waitUntil("my previews (by shop)", () -> texts(mine).contains("墨香书画"));
        // Only the reserved preview's shop is listed, not the other seeded shop.
        assertFalse(texts(mine).contains("雅集古玩"));
        // a cancellation that fails is not reported as done
        backend.failWith = 503;
        ShopOrdersTest.tapInRow(ShopOrdersTest.screen(mine), "墨香书画", R.id.iv_is_yuyue);
        waitUntil("the failure shown", () -> "请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        android.app.AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse("told it was cancelled", shown != null && "取消成功".equals(String.valueOf(Shadows.shadowOf(shown).getMessage())));
        // Cleared so the cancellation from the detail reaches a working backend.
        backend.failWith = 0;
        tapRow(mine, "墨香书画");
        Yuzhan_Info_Activity again = follow();
        TextView cancel = again.findViewById(R.id.ic_is_yuyue);
        // Opened from my previews, the detail already knows the preview is reserved and offers
        // 取消预约.
        waitUntil("the detail shows it reserved", () -> cancel.getText().toString().equals("取消预约"));
        tap(cancel);
        waitUntil("cancelled", () -> cancel.getText().toString().equals("预约"));
        assertFalse(backend.db().reservations.contains(me + "|1"));
    }
}
