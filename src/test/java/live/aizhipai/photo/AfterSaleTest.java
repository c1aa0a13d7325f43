/*
 * Drives the buyer's after-sale flows under Robolectric, starting from an order placed through
 * BuyerOrderTest's order. Each test opens the order from a tab of the buyer's orders and files a
 * refund or a return. It then follows the screens the app starts in turn: the records list, a
 * record's detail and the appeal form. The shop's refusal is made on the backend with denyApply,
 * and the records list only shows it after a pull to refresh. Results are checked in
 * backend.db().applies, which is keyed by the order id that order returns, and in the uploaded
 * blobs.
 */
package live.aizhipai.photo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import live.aizhipai.photo.activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * After-sales from the buyer's orders: a refund of a paid order, a return of a shipped one,
 * the after-sale records and their detail, and an appeal with a photo when the shop refuses either.
 */
public class AfterSaleTest extends BuyerOrderTest {

    @Test
    public void refundAPaidOrderAndFindItInTheRecords() throws Exception {
        String ord = order(0, 2);
        // The R.id.daifahuo tab holds the paid order that has not shipped, which offers "申请退款".
        OderActivity orders = myOrders(R.id.daifahuo);
        waitUntil("the paid order", () -> withText(page(orders), "申请退款") != null);
        tapText(page(orders), "申请退款");
        ReturnMonneyActivity refund = follow();
        tapText(refund, "提交");
        // Submitting without a reason is refused with a toast, and no apply is sent.
        assertEquals("请选择原因！", toast());
        tapText(refund, "退款原因");
        tapInPopup("卖家发错货物");
        ((TextView) refund.findViewById(R.id.ie_return_info)).setText("颜色不对");
        tapText(refund, "提交");
        // The refund goes to the backend only after the confirm dialog is accepted, so the apply
        // can be read right after.
        confirmDialog();
        JSONObject apply = backend.db().applies.get(ord);
        assertEquals(3, apply.getIntValue("order_apply_reason_id"));
        assertEquals("颜色不对", apply.getString("reason"));

        // A filed refund starts the records screen, which loads its list over the network.
        After_list_Activity records = follow();
        waitUntil("the refund in the records", () -> texts(records).contains("仅退款 处理中"));
        tapText(records, "紫砂壶·石瓢");
        Oder_info_Activity info = follow();
        waitUntil("its detail", () -> texts(info).contains("处理中"));
        assertTrue(texts(info).containsAll(Arrays.asList("退款原因：卖家发错货物", "退款说明：颜色不对", "退款金额：￥680")));

        backend.denyApply(ord); // the shop refuses: the paid, unshipped order's refund can be appealed
        // A downward drag from y 10 to y 600 at x 100 on the refresh layout pulls the list to
        // refresh, since the records screen does not reload on its own.
        swipe(records.findViewById(R.id.srlBaseHttpRecycler), 100, 10, 100, 600);
        waitUntil("the refund answered in the records", () -> !texts(records).contains("仅退款 处理中"));
        tapText(records, "紫砂壶·石瓢");
        Oder_info_Activity refused = follow();
        waitUntil("its detail", () -> texts(refused).contains("售后失败"));
        tapText(refused, "发起申述");
        AppealActivity appeal = follow();
        ((TextView) appeal.findViewById(R.id.iv_edit_text)).setText("商家未发货却拒绝退款");
        // Storage is granted before the upload tap, so this tap goes straight to the picker; the
        // second test shows the permission request first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapText(appeal, "上传凭证");
        pick(appeal);
        // The photo list counts one item only once the upload has come back.
        waitUntil("the photo uploaded", () -> ((RecyclerView) appeal.findViewById(R.id.ir_pic_add)).getAdapter().getItemCount() == 1);
        tapText(appeal, "提交申述");
        waitUntil("the appeal sent", () -> "申述成功".equals(toast()));
        // An accepted appeal leaves the apply at apply_status 4 in both tests.
        assertEquals(4, backend.db().applies.get(ord).getIntValue("apply_status"));
    }

    @Test
    public void returnAShippedOrderAndAppealTheShopsRefusalWithAPhoto() throws Exception {
        String ord = order(1, 3);
        // The R.id.daishouhuo tab holds the shipped order.
        OderActivity orders = myOrders(R.id.daishouhuo);
        waitUntil("the shipped order", () -> withText(page(orders), "南红手串") != null);
        tapText(page(orders), "南红手串");
        // The detail's "申请售后" and then "退货退款" each start a screen, and each is opened by follow in
        // turn.
        tapText(follow(), "申请售后");
        tapText(follow(), "退货退款");
        Returngoods_Activity ret = follow();
        tapText(ret, "退款原因");
        tapInPopup("与商品描述不符");
        ((TextView) ret.findViewById(R.id.oder_return_reason)).setText("珠子有裂");
        // Unlike the refund, the return is sent without a confirm dialog, and success is shown by
        // a toast.
        tapText(ret, "提交");
        waitUntil("the return filed", () -> "提交成功！".equals(toast()));
        After_list_Activity records = follow();
        waitUntil("the return in the records", () -> texts(records).contains("退款退货 处理中"));
        backend.denyApply(ord);
        swipe(records.findViewById(R.id.srlBaseHttpRecycler), 100, 10, 100, 600); // pull to refresh
        waitUntil("the refused return in the records", () -> texts(records).contains("退款退货 已拒绝"));
        tapText(records, "南红手串");
        Oder_info_Activity info = follow();
        waitUntil("its detail", () -> texts(info).contains("售后失败"));
        // The answer time must read "商家处理于", a four-digit year, a dash, then anything up to
        // "做出回应".
        assertTrue("when the shop answered", texts(info).stream().anyMatch(t -> t.matches("商家处理于\\d{4}-.*做出回应")));
        tapText(info, "发起申述");
        AppealActivity appeal = follow();
        waitUntil("the appeal shows the request", () -> texts(appeal).contains("退款原因：与商品描述不符"));
        ((TextView) appeal.findViewById(R.id.iv_edit_text)).setText("商家拒绝退货，但珠子确实有裂");
        tapText(appeal, "提交申述");
        // The appeal is refused while no photo has been uploaded.
        assertEquals("no photo yet", "请填写完整信息", toast());

        tapText(appeal, "上传凭证");
        // Without storage permission, the first upload tap only requests it, so the tap is
        // repeated once it is granted.
        assertNotNull("storage is asked for", shadowOf(appeal).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapText(appeal, "上传凭证");
        File photo = pick(appeal);
        RecyclerView photos = appeal.findViewById(R.id.ir_pic_add);
        waitUntil("the photo uploaded and shown", () -> photos.getAdapter().getItemCount() == 1);
        tapText(appeal, "提交申述");
        waitUntil("the appeal sent", () -> "申述成功".equals(toast()));
        JSONObject apply = backend.db().applies.get(ord);
        assertEquals(4, apply.getIntValue("apply_status"));
        assertEquals("商家拒绝退货，但珠子确实有裂", apply.getString("platform_description"));
        String url = apply.getJSONArray("image_urls").getString(0);
        // The blob is keyed by the last path segment of the returned URL, so "…/x.png" is looked
        // up as "x.png"; its bytes must equal the picked file's bytes.
        assertArrayEquals(java.nio.file.Files.readAllBytes(photo.toPath()), backend.db().blobs.get(url.substring(url.lastIndexOf('/') + 1)));
        // An accepted appeal starts the records screen again, where the order now shows "平台介入中".
        After_list_Activity after = follow();
        waitUntil("the appeal in the records", () -> texts(after).contains("平台介入中"));
    }

    /** The person picks a photo of the phone's Pictures folder in the picker the app opened (Matisse). */
    static File pick(Activity app) throws Exception {
        // Writes an 8 by 8 PNG into the public Pictures folder, creating the folder first if it is
        // absent, so that a real file exists to upload and compare.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "crack.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The app's picker request is taken from its started-for-result queue, so it must have
        // been started by the upload tap just before.
        Intent started = shadowOf(app).getNextStartedActivityForResult().intent;
        // The picker is built from the app's own request plus the picked path under
        // MatisseActivity.EXTRA_PICKED_PATHS.
        Intent picking = new Intent(started).putStringArrayListExtra(MatisseActivity.EXTRA_PICKED_PATHS, new ArrayList<>(Arrays.asList(photo.getPath())));
        Activity picker = Robolectric.buildActivity(MatisseActivity.class, picking).setup().get();
        // Whatever result code and intent the picker set are handed back to the app through the
        // original request.
        shadowOf(app).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return photo;
    }
}
