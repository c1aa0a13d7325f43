/*
 * Collects a company's name, a legal person's name and ID number, and up to four document photos,
 * then hands off to the next verification step. Tapping an image slot records the slot in localpic
 * and opens the Matisse picker with request code 17. onActivityResult passes the picked path to
 * UploadUtil under key p1 to p4, and UploadPass stores the returned URL in pic1 to pic4 and shows
 * it. The next-step button checks the fields, writes them and the URLs through Savedata, and only
 * then starts Yanzheng_Activity with the same range.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.util.CameraCanUseUtils;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.GlideV4Engine;
import live.aizhipai.photo.util.PermissionUtil;
import live.aizhipai.photo.util.SharedPreferencesUtil_upload;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

public class Yanzheng_store_Activity extends BaseActivity implements OnBottomDragListener, UploadUtil.UploadListenner {
    /**
     * Extra key shared by createIntent and initView; the int stored under it becomes range.
     */
    private static final String INTENT_TYPE = "isstore";
    @BindView(R.id.store_1)
    TextView store;
    @BindView(R.id.iv_store)
    LinearLayout ivStore;
    @BindView(R.id.it_turename)
    OneClearEditext_normal itTurename;
    @BindView(R.id.it_idcard)
    OneClearEditext_normal itIdcard;
    @BindView(R.id.ic_turephone)
    OneClearEditext_normal icTurephone;
    @BindView(R.id.iv_faren_card)
    ImageView ivFarenCard;
    @BindView(R.id.iv_faren_card2)
    ImageView ivFarenCard2;
    @BindView(R.id.iv_yingyezhizhao_card3)
    ImageView ivYingyezhizhaoCard3;
    @BindView(R.id.iv_shiping_card3)
    ImageView ivShipingCard3;
    /**
     * Read from the intent (0 when absent) and never changed here; it is passed unchanged to
     * Yanzheng_Activity.
     */
    private int range;
    /**
     * Slot number 1 to 4 of the last tapped image view; onActivityResult reads it to pick the
     * target view and upload key.
     */
    private int localpic;
    private UploadUtil upload;
    /**
     * pic1 to pic4 hold remote URLs set by UploadPass; each stays null until its upload succeeds,
     * and next-step requires pic1 to pic3 but not pic4.
     */
    private String pic1;
    private String pic2;
    private String pic3;
    private String pic4;

    /**
     * Builds the launch intent; callers must pass range here because the activity reads it only
     * from this extra.
     */
    public static Intent createIntent(Context context, int range) {
        return new Intent(context, Yanzheng_store_Activity.class)
                .putExtra(INTENT_TYPE, range);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanzheng_store, this);
        // Must run after setContentView and before initView, because initView writes to the bound
        // store view.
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
    @SuppressLint("ResourceType")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        intent = getIntent();
        // Captured once at creation; a later intent would not change range.
        range = intent.getIntExtra(INTENT_TYPE, 0);
        // Picks between the colour resource and the same colour parsed from a literal, based on
        // the application-wide is_LOLLIPOP flag.
        if (DemoApplication.getInstance().is_LOLLIPOP) {
            store.setTextColor(getResources().getColor(R.color.abm_ff333333));
        } else {
            store.setTextColor(Color.parseColor("#ff333333"));
        }
        CameraCanUseUtils.Permision(context, 1);
    }

    @Override
    public void initData() {
        // Requests storage and camera permissions; both callbacks only log, so a denial does not
        // stop the picker from being offered.
        PermissionUtil util = new PermissionUtil(context);
        util.setListenner(new PermissionUtil.onPermissionRequestListenner() {
            @Override
            public void permissionPass(String resuest) {
                KLog.e("wj", "获取到权限");
            }

            @Override
            public void permissionDenied(String request) {
                KLog.e("wj", "已经获取到权限了");
            }
        });
        util.request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA");
        // The uploader must exist before onActivityResult can run, and registering this activity
        // as listener routes results to UploadPass.
        upload = new UploadUtil(this);
        upload.setListenner(this);
    }

    @Override
    public void initEvent() {
        // Sends the same three-permission request again with logging-only callbacks, right after
        // initData's request.
        PermissionUtil util = new PermissionUtil(context);
        util.setListenner(new PermissionUtil.onPermissionRequestListenner() {
            @Override
            public void permissionPass(String resuest) {
                KLog.e("wj", "获取到权限");
            }

            @Override
            public void permissionDenied(String request) {
                KLog.e("wj", "已经获取到权限了");
            }
        });
        util.request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA");
    }

    @OnClick({R.id.iv_faren_card, R.id.iv_faren_card2, R.id.iv_yingyezhizhao_card3, R.id.iv_shiping_card3, R.id.ic_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_faren_card:
                selectPicture();
                // The picker opens a separate activity, so localpic is set before its result
                // reaches onActivityResult.
                localpic = 1;
                break;
            case R.id.iv_faren_card2:
                selectPicture();
                localpic = 2;
                break;
            case R.id.iv_yingyezhizhao_card3:
                selectPicture();
                localpic = 3;
                break;
            case R.id.iv_shiping_card3:
                selectPicture();
                localpic = 4;
                break;
            case R.id.ic_next_step:
                // All six conditions must hold: three picture URLs and the first two text fields
                // non-empty, and icTurephone longer than 10 characters (11 passes, 10 fails).
                // Otherwise the else-if chain shows a toast for only the first failing check, in
                // the order written; pic4 is never checked.
                if (pic1 != null && pic2 != null && pic3 != null && itTurename.getText().toString().length() > 0 && itIdcard.getText().toString().length() > 0 && icTurephone.getText().toString().length() > 10) {
                    // Data is saved before navigating so the next screen can read it from
                    // SharedPreferencesUtil_upload.
                    Savedata();
                    toActivity(Yanzheng_Activity.createIntent(context, range));
                } else if (itTurename.getText().toString().length() <= 0) {
                    showShortToast("请输入公司全称!");
                } else if (itIdcard.getText().toString().length() <= 0) {
                    showShortToast("请输入法人姓名");
                } else if (icTurephone.getText().toString().length() <= 10) {
                    showShortToast("请填写正确的身份号码!");
                } else if (pic1 == null) {
                    showShortToast("请上传法人身份证正面照");
                } else if (pic2 == null) {
                    showShortToast("请上传法人身份证反面照！");
                } else if (pic3 == null) {
                    showShortToast("请上传营业执照！");
                }
                break;
        }
    }

    private void selectPicture() {
        // Does nothing unless isPicCanUse returns true, so a tap can leave localpic changed with
        // no picker shown.
        if (CameraCanUseUtils.isPicCanUse(context)) {
            // Allows one image, plus camera capture written through the given file provider
            // authority; request code 17 must match the check in onActivityResult.
            Matisse.from(Yanzheng_store_Activity.this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true,
                            "live.aizhipai.photo.fileProvider", "BigImage"))
                    .countable(true)
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.7f)
                    .imageEngine(new GlideV4Engine())
                    .theme(R.style.Matisse_Dracula)
                    .showSingleMediaType(true)
                    .originalEnable(false)
                    .forResult(17);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return early, leaving the slot's previous URL untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data != null && requestCode == 17) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Only the first path is used, matching maxSelectable(1); an empty string is ignored.
            if (paths.size() > 0) {
                String locapath = paths.get(0);
                if (!TextUtils.isEmpty(locapath)) {
                    final String url = locapath;
                    // localpic remembers which image slot was tapped
                    switch (localpic) {
                        case 1:
                            upload.upLoad_good_url(url, ivFarenCard, "p1");
                            break;
                        case 2:
                            upload.upLoad_good_url(url, ivFarenCard2, "p2");
                            break;
                        case 3:
                            upload.upLoad_good_url(url, ivYingyezhizhaoCard3, "p3");
                            break;
                        case 4:
                            upload.upLoad_good_url(url, ivShipingCard3, "p4");
                            break;
                    }

                }
            }
        }
    }

    @Override
    public void UploadPass(String key, String url) {
        // The key sent with the upload chooses which field and image view receive the URL; unknown
        // keys change nothing.
        switch (key) {
            case "p1":
                pic1 = url;
                GlideUtil.loadImg(url,ivFarenCard, false);
                break;
            case "p2":
                pic2 = url;
                GlideUtil.loadImg(url,ivFarenCard2, false);
                break;
            case "p3":
                pic3 = url;
                GlideUtil.loadImg(url,ivYingyezhizhaoCard3, false);
                break;
            case "p4":
                pic4 = url;
                GlideUtil.loadImg(url,ivShipingCard3, false);
                break;
        }
    }

    @Override
    public void UploadDenied(String key, String url) {

    }

    /**
     * Writes the three text fields and picture URLs under fixed keys; pic4 is stored as an empty
     * string when no optional picture was uploaded.
     */
    private void Savedata() {
        SharedPreferencesUtil_upload.putData("company_name", itTurename.getText().toString());
        SharedPreferencesUtil_upload.putData("legal_person_name", itIdcard.getText().toString());
        SharedPreferencesUtil_upload.putData("legal_person_id_card_no", icTurephone.getText().toString());
        SharedPreferencesUtil_upload.putData("legal_person_id_card_front_image_url", pic1);
        SharedPreferencesUtil_upload.putData("legal_person_id_card_back_image_url", pic2);
        SharedPreferencesUtil_upload.putData("business_license_url", pic3);
        SharedPreferencesUtil_upload.putData("other_license_url", pic4 == null ? "" : pic4);
    }
}
