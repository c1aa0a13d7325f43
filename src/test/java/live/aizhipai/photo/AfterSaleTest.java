package live.aizhipai.photo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import live.aizhipai.photo.activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job J10: after-sales from the buyer's orders: a refund of a paid order, a return of a shipped one,
 * the after-sale records and their detail, and an appeal (with a photo) when the shop refuses.
 */
public class AfterSaleTest extends BuyerOrderTest {

    @Test
    public void refundAPaidOrderAndFindItInTheRecords() throws Exception {
        String ord = backend.order(BUYER, 0, 2);
        MainTabActivity main = login(BUYER);
        tap(main.findViewById(R.id.llBottomTabTab3));
        tap(main.findViewById(R.id.daifahuo));
        OderActivity orders = follow();
        waitUntil("the paid order", () -> withText(OrdersTest.page(orders), "申请退款") != null);
        tapText(OrdersTest.page(orders), "申请退款");
        ReturnMonneyActivity refund = follow();
        tapText(refund, "提交");
        assertEquals("请选择原因！", toast());
        tapText(refund, "退款原因");
        scrollToAndTap(popup(), "卖家发错货物");
        ((TextView) refund.findViewById(R.id.ie_return_info)).setText("颜色不对");
        tapText(refund, "提交");
        confirmDialog();
        JSONObject apply = backend.db().applies.get(ord);
        assertEquals(3, apply.getIntValue("order_apply_reason_id"));
        assertEquals("颜色不对", apply.getString("reason"));

        After_list_Activity records = follow();
        waitUntil("the refund in the records", () -> texts(records).contains("仅退款 处理中"));
        tapText(records, "紫砂壶·石瓢");
        Oder_info_Activity info = follow();
        waitUntil("its detail", () -> texts(info).contains("处理中"));
        assertTrue(texts(info).containsAll(java.util.Arrays.asList("退款原因：卖家发错货物", "退款说明：颜色不对", "退款金额：￥680")));
    }

    @Test
    public void returnAShippedOrderAndAppealTheShopsRefusalWithAPhoto() throws Exception {
        String ord = backend.order(BUYER, 1, 3);
        MainTabActivity main = login(BUYER);
        tap(main.findViewById(R.id.llBottomTabTab3));
        tap(main.findViewById(R.id.daishouhuo));
        OderActivity orders = follow();
        waitUntil("the shipped order", () -> withText(OrdersTest.page(orders), "南红手串") != null);
        tapText(OrdersTest.page(orders), "南红手串");
        Order_details_Activity detail = follow();
        tapText(detail, "申请售后");
        After_Sale_Activity after = follow();
        tapText(after, "退货退款");
        Returngoods_Activity ret = follow();
        tapText(ret, "退款原因");
        scrollToAndTap(popup(), "与商品描述不符");
        ((TextView) ret.findViewById(R.id.oder_return_reason)).setText("珠子有裂");
        tapText(ret, "提交");
        waitUntil("the return filed", () -> "提交成功！".equals(toast()));
        follow();

        backend.denyApply(ord);
        tap(main.findViewById(R.id.tuikuan));
        After_list_Activity records = follow();
        waitUntil("the refused return in the records", () -> texts(records).contains("退款退货 已拒绝"));
        tapText(records, "南红手串");
        Oder_info_Activity info = follow();
        waitUntil("its detail", () -> texts(info).contains("售后失败"));
        assertTrue("when the shop answered", texts(info).stream().anyMatch(t -> t.matches("商家处理于\\d{4}-.*做出回应")));
        tapText(info, "发起申述");
        AppealActivity appeal = follow();
        waitUntil("the appeal shows the request", () -> texts(appeal).contains("退款原因：与商品描述不符"));
        ((TextView) appeal.findViewById(R.id.iv_edit_text)).setText("商家拒绝退货，但珠子确实有裂");
        tapText(appeal, "提交申述");
        assertEquals("no photo yet", "请填写完整信息", toast());

        tap(appeal.findViewById(R.id.goods_good));
        assertNotNull("storage is asked for", shadowOf(appeal).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(appeal.findViewById(R.id.goods_good));
        pick(appeal, photo("crack.png"));
        android.support.v7.widget.RecyclerView photos = appeal.findViewById(R.id.ir_pic_add);
        waitUntil("the photo uploaded and shown", () -> photos.getAdapter().getItemCount() == 1);
        tapText(appeal, "提交申述");
        waitUntil("the appeal sent", () -> "申述成功".equals(toast()));
        JSONObject apply = backend.db().applies.get(ord);
        assertEquals(4, apply.getIntValue("apply_status"));
        assertEquals("商家拒绝退货，但珠子确实有裂", apply.getString("platform_description"));
        String url = apply.getJSONArray("image_urls").getString(0);
        assertArrayEquals(java.nio.file.Files.readAllBytes(photo("crack.png").toPath()),
                backend.db().blobs.get(url.substring(url.lastIndexOf('/') + 1)));
        After_list_Activity after2 = follow();
        waitUntil("the appeal in the records", () -> texts(after2).contains("平台介入中"));
    }

    /** A photo on the phone (the Pictures folder). */
    static File photo(String name) throws Exception {
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        if (!f.exists()) {
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return f;
    }

    /** The person picks the photo in the picker the app opened (Matisse), which hands it back. */
    static void pick(Activity app, File photo) {
        Intent started = shadowOf(app).getNextStartedActivityForResult().intent;
        Intent withPick = new Intent(started).putStringArrayListExtra(MatisseActivity.EXTRA_PICKED_PATHS,
                new ArrayList<>(Collections.singletonList(photo.getPath())));
        Activity picker = Robolectric.buildActivity(MatisseActivity.class, withPick).setup().get();
        shadowOf(app).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
