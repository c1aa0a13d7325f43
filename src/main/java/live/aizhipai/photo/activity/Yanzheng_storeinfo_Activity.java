/*
 * Collects the store's name, description, customer phone and one cover image, then passes them
 * with range to Yanzheng_storeinfo_Model.upload. range from the intent decides which header block
 * is hidden and which label is highlighted. Tapping the cover area asks the model to pick a
 * picture. A request-code-17 result is uploaded under key "pic", and UploadPass saves the returned
 * URL in loalurl and shows it in ivFengmian.
 */
package live.aizhipai.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhihu.matisse.Matisse;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.model.Yanzheng_storeinfo_Model;
import live.aizhipai.photo.util.CameraCanUseUtils;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

public class Yanzheng_storeinfo_Activity extends BaseActivity implements OnBottomDragListener, UploadUtil.UploadListenner {
    private static final String INTENT_TYPE = "isstore";
    @BindView(R.id.user_2)
    TextView user;
    @BindView(R.id.store_3)
    TextView store;
    @BindView(R.id.iv_store)
    LinearLayout ivStore;
    @BindView(R.id.it_store_name)
    OneClearEditext_normal itStoreName;
    @BindView(R.id.it_store_name_rule)
    LinearLayout itStoreNameRule;
    @BindView(R.id.store_fengmian)
    RelativeLayout storeFengmian;
    @BindView(R.id.upload_fengmian)
    TextView uploadFengmian;
    @BindView(R.id.it_client_phone)
    TextView it_client_phone;
    /**
     * Defaults to 0 when the intent has no extra, which selects the personal-header branch in
     * initData.
     */
    private int range;
    @BindView(R.id.it_store_info)
    EditText itStoreInfo;
    @BindView(R.id.iv_fengmian)
    ImageView ivFengmian;
    @BindView(R.id.iv_geren)
    LinearLayout ivGeren;
    @BindView(R.id.ic_next_step)
    TextView icNextStep;
    private int localpic;
    private UploadUtil upload;
    /**
     * URL returned by a successful cover upload; null until then, and next-step refuses to
     * continue while it is null.
     */
    private String loalurl;
    private Yanzheng_storeinfo_Model model;

    public static Intent createIntent(Context context, int range) {
        return new Intent(context, Yanzheng_storeinfo_Activity.class)
                .putExtra(INTENT_TYPE, range);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanzheng_storeinfo, this);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onDragBottom(boolean bottom) {
        if (!bottom) {
            finish();
        }
    }

    @Override
    public void initView() {
        CameraCanUseUtils.Permision(context, 1);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {
        // The model must exist before any click, because both selectPicture and upload go through
        // it.
        model = new Yanzheng_storeinfo_Model(this);
        intent = getIntent();
        // range is still 0 here, so a missing extra also gives 0.
        range = intent.getIntExtra(INTENT_TYPE, range);
        // 0 hides ivStore and highlights user; any other value hides ivGeren and highlights store.
        if (range == 0) {
            ivStore.setVisibility(View.GONE);
            if (DemoApplication.getInstance().is_LOLLIPOP) {
                user.setTextColor(getColor(R.color.abm_ff333333));
            } else {
                user.setTextColor(Color.parseColor("#ff333333"));
            }
        } else {

            ivGeren.setVisibility(View.GONE);
            if (DemoApplication.getInstance().is_LOLLIPOP) {
                store.setTextColor(getColor(R.color.abm_ff333333));
            } else {
                store.setTextColor(Color.parseColor("#ff333333"));
            }
        }
    }

    @Override
    public void initEvent() {
        // Creating the uploader in initEvent still comes before any activity result, since
        // onCreate calls all three init methods first.
        upload = new UploadUtil(this);
        upload.setListenner(this);
    }

    @OnClick({R.id.store_fengmian, R.id.ic_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.store_fengmian:
                // The picker result is handled only if it returns through onActivityResult with
                // request code 17.
                model.selectPicture();
                break;
            case R.id.ic_next_step:
                // Proceeds only when loalurl is set and the name, description and phone fields are
                // non-empty. Otherwise one toast names the first missing item, checked as logo,
                // name, phone, then description.
                if (loalurl != null && itStoreName.getText().toString().length() > 0 && itStoreInfo.getText().toString().length() > 0 && it_client_phone.getText().toString().length() > 0) {
                    model.upload(itStoreName.getText().toString(), loalurl, itStoreInfo.getText().toString(), it_client_phone.getText().toString(),range);
                } else if (loalurl == null) {
                    showShortToast("请上传店铺logo");
                } else if (itStoreName.getText().toString().length() <= 0) {
                    showShortToast("请输入店铺名称！");
                } else if (it_client_phone.getText().toString().length() <= 0) {
                    showShortToast("请输入客服电话！");
                } else if (itStoreInfo.getText().toString().length() <= 0) {
                    showShortToast("请您填写店铺介绍!");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data != null && requestCode == 17) {
            // The upload prompt is hidden as soon as a result arrives, before the upload itself
            // finishes.
            uploadFengmian.setVisibility(View.GONE);
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths.size() > 0) {
                // Only the first picked path is uploaded; the "pic" key is what UploadPass checks
                // before saving the URL.
                upload.upLoad_good_url(paths.get(0), ivFengmian, "pic");
            }
        }
    }

    @Override
    public void UploadPass(String key, String url) {
        // Only key "pic" updates loalurl, but the image is loaded into ivFengmian for any key.
        if (key.equals("pic"))
            loalurl = url;
        GlideUtil.loadImg(url, ivFengmian, false);
    }

    @Override
    public void UploadDenied(String key, String url) {

    }
}
