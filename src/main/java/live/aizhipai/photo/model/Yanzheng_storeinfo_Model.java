/*
 * Lets a user pick one shop logo image and submit shop verification data. selectPicture opens a
 * single-image picker with camera capture and hands its result back to the activity under request
 * code 17. upload combines identity details stored earlier in SharedPreferencesUtil_upload with
 * the shop fields passed in. When post is 2 it also adds the company fields. It then posts
 * everything through NewHttpUtil.Store_commit and opens Yanzheng_over_Activity on success.
 */
package live.aizhipai.photo.model;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.HashMap;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.Yanzheng_over_Activity;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.CameraCanUseUtils;
import live.aizhipai.photo.util.GlideV4Engine;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.util.SharedPreferencesUtil_upload;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

public class Yanzheng_storeinfo_Model {
    private BaseActivity context;

    public Yanzheng_storeinfo_Model(BaseActivity context) {
        this.context = context;
    }

    public void selectPicture() {
        // When isPicCanUse returns false, nothing opens and no message is shown.
        if (CameraCanUseUtils.isPicCanUse(context)) {
            Matisse.from(context)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
                    .countable(true)//有序选择图片 123456...
                    .maxSelectable(1)//最大选择数量为1
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.7f)//缩放比例
                    .imageEngine(new GlideV4Engine())    //使用GLide加载
                    .theme(R.style.Matisse_Dracula)//使用黑色主题
                    .showSingleMediaType(true)//显示单选类型图片，不展示图片和视频混合类型
                    .originalEnable(false)//不启用原图
                    .forResult(17);
        }
    }

    public void upload(String name, String logo_url, String description, String phone, int post) {
        // The dialog stays up until the callback, which dismisses it first for every outcome.
        context.showMyProgressDialog("正在提交!", true);
        Map<String, Object> map = new HashMap<>();
        // Identity values come from SharedPreferencesUtil_upload rather than from the parameters,
        // so earlier steps must have stored them before this call.
        map.put("real_name", SharedPreferencesUtil_upload.getName());
        map.put("id_card_no", SharedPreferencesUtil_upload.getId_card_no());
        map.put("phone", SharedPreferencesUtil_upload.getPhone());
        map.put("id_card_front_image_url", SharedPreferencesUtil_upload.getId_card_front_image_url());
        map.put("id_card_back_image_url", SharedPreferencesUtil_upload.getId_card_back_image_url());
        map.put("id_card_taken_image_url", SharedPreferencesUtil_upload.getId_card_taken_image_url());
        map.put("shop_logo_image_url", logo_url);
        map.put("shop_name", name);
        map.put("client_phone", phone);
        map.put("description", description);
        // With post 1 the map sends the 11 keys above; with post 2 the block below adds 7 company
        // and legal-person keys, making 18.
        map.put("type", post);
        if (post == 2) {
            map.put("company_name", SharedPreferencesUtil_upload.getCompany_name());
            map.put("legal_person_name", SharedPreferencesUtil_upload.getLegal_person_name());
            map.put("legal_person_id_card_no", SharedPreferencesUtil_upload.getLegal_person_id_card_no());
            map.put("legal_person_id_card_front_image_url", SharedPreferencesUtil_upload.getLegal_person_id_card_front_image_url());
            map.put("legal_person_id_card_back_image_url", SharedPreferencesUtil_upload.getLegal_person_id_card_back_image_url());
            map.put("business_license_url", SharedPreferencesUtil_upload.getBusiness_license_url());
            map.put("other_license_url", SharedPreferencesUtil_upload.getother_license_url());
        }
        NewHttpUtil.Store_commit(map, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int responseCode, String result, Exception e) {
                context.dismissMyProgressDialog();
                KLog.e(result);

                // A null result shows showShortToastBoom; a parsed result whose isSuccess is false
                // shows showShortToastOver and stays on this screen.
                if (result != null) {
                    ConmentBean conmentBean = JSON.parseObject(result, ConmentBean.class);
                    if (conmentBean.isSuccess()) {
                        context.toActivity(Yanzheng_over_Activity.createIntent(context, 0));
                    } else {
                        context.showShortToastOver();
                    }
                } else {
                    context.showShortToastBoom();
                }

            }
        });

    }
}
