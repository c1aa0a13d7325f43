package live.aizhipai.photo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;

import live.aizhipai.photo.activity.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AfterSaleTest extends BuyerOrderTest {
    @Test
    public void explore() throws Exception {
        String ord = backend.order(BUYER, 1, 3);
        MainTabActivity main = login(BUYER);
        tap(main.findViewById(R.id.llBottomTabTab3));
        tap(main.findViewById(R.id.daishouhuo));
        OderActivity orders = follow();
        waitUntil("shipped order listed", () -> texts(orders).contains("确认收货"));
        tapText(orders, "南红手串");
        Order_details_Activity detail = follow();
        System.out.println("[t] detail " + texts(detail));
        tap(detail.findViewById(R.id.ic_shouhou));
        After_Sale_Activity after = follow();
        System.out.println("[t] after " + texts(after));
        tap(after.findViewById(R.id.tuihuo_click));
        Returngoods_Activity ret = follow();
        tap(ret.findViewById(R.id.ic_tuihuoresaon));
        scrollToAndTap(popup(), "与商品描述不符");
        ((android.widget.TextView) ret.findViewById(R.id.oder_return_reason)).setText("珠子有裂");
        tap(ret.findViewById(R.id.ic_admit));
        waitUntil("return filed", () -> "提交成功！".equals(toast()));
        After_list_Activity list = follow();
        waitUntil("record listed", () -> texts(list).contains("南红手串"));
        System.out.println("[t] list " + texts(list));
        backend.denyApply(ord);
        list.finish();
        tap(main.findViewById(R.id.tuikuan));
        After_list_Activity list2 = follow();
        waitUntil("record listed", () -> texts(list2).contains("南红手串"));
        System.out.println("[t] list2 " + texts(list2));
        tapText(list2, "南红手串");
        Oder_info_Activity info = follow();
        waitUntil("detail", () -> texts(info).contains("售后失败"));
        System.out.println("[t] info " + texts(info));
        tap(info.findViewById(R.id.call_phone));
        AppealActivity appeal = follow();
        waitUntil("appeal loads the record", () -> texts(appeal).contains("退款原因：与商品描述不符"));
        System.out.println("[t] appeal " + texts(appeal));
        tap(appeal.findViewById(R.id.goods_good));
        System.out.println("[t] perm " + shadowOf(appeal).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(appeal.findViewById(R.id.goods_good));
        File photo = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "crack.png");
        photo.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhoto(appeal, photo);
        waitUntil("photo uploaded", () -> backend.db().files.size() == 1);
        idle(500);
        ((android.widget.TextView) appeal.findViewById(R.id.iv_edit_text)).setText("商家拒绝退货，但珠子确实有裂");
        tap(appeal.findViewById(R.id.ic_admit));
        waitUntil("appeal sent", () -> "申述成功".equals(toast()));
        System.out.println("[t] applies " + backend.db().applies);
    }

    static void pickPhoto(Activity app, File photo) {
        ShadowHelp.pick(app, photo);
    }
}
