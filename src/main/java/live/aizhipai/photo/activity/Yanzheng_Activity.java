/*
 * Collects identity details and moves to the store-info step once they are complete. initView
 * reads range to choose which step bar shows; initData asks for storage and camera permissions and
 * creates the UploadUtil whose callbacks come back here. Tapping an ID image opens the Matisse
 * picker and records the slot in localpic. The chosen path is uploaded under key p1, p2 or p3, and
 * UploadPass stores the returned URL in pic1, pic2 or pic3. The next-step tap checks the fields
 * and URLs in order before saving and navigating.
 */
package live.aizhipai.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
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

/**
 * Identity step of the shop application (personal shops, and the operator of a company shop):
 * real name, ID number, phone and three ID photos, each uploaded on its own. Next step saves them
 * through SharedPreferencesUtil_upload and opens Yanzheng_storeinfo_Activity with the same range.
 */
public class Yanzheng_Activity extends BaseActivity implements OnBottomDragListener, UploadUtil.UploadListenner {
    /**
     * Same extra key as the other verification screens, so range passes on under one name.
     */
    private static final String INTENT_TYPE = "isstore";
    /**
     * The bound view fields are filled by ButterKnife.bind in onCreate; they are null before that
     * call and after the binding is cleared.
     */
    @BindView(R.id.iv_geren)
    LinearLayout ivGeren;
    @BindView(R.id.user_1)
    TextView user;
    @BindView(R.id.iv_store)
    LinearLayout ivStore;
    @BindView(R.id.store_2)
    TextView store;
    @BindView(R.id.it_turename)
    OneClearEditext_normal itTurename;
    @BindView(R.id.it_idcard)
    OneClearEditext_normal itIdcard;
    @BindView(R.id.ic_turephone)
    OneClearEditext_normal icTurephone;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.iv_card_taken)
    ImageView ivCardTaken;
    /**
     * 2 for a company application (coming from Yanzheng_store_Activity), anything else personal.
     */
    private int range;
    /**
     * Slot 1 to 3 of the last tapped image; 0 until a tap.
     */
    private int localpic;
    /**
     * Created in initData; its results return through UploadPass or UploadDenied, tagged with the
     * key given at upload time.
     */
    private UploadUtil upload;
    /**
     * Uploaded URLs of the front, back and hand-held ID photos; null until uploaded.
     */
    private String pic1;
    private String pic2;
    private String pic3;

    /**
     * range is only carried through to the next step, where it again selects personal or company
     * handling.
     */
    public static Intent createIntent(Context context, int range) {
        return new Intent(context, Yanzheng_Activity.class)
                .putExtra(INTENT_TYPE, range);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanzheng, this);
        // bind must come before initView, which reads the bound step-bar views.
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
        intent = getIntent();
        // A missing extra gives range 0, which takes the personal branch below.
        range = intent.getIntExtra(INTENT_TYPE, 0);
        // Only the step bar of this kind of application shows, with this step highlighted.
        TextView step;
        if (range == 2) {
            ivGeren.setVisibility(View.GONE);
            step = store;
        } else {
            ivStore.setVisibility(View.GONE);
            step = user;
        }
        // When DemoApplication's is_LOLLIPOP flag is set, the colour comes from the resource
        // through getColor; otherwise it is parsed from the hex string.
        if (DemoApplication.getInstance().is_LOLLIPOP) {
            step.setTextColor(getColor(R.color.abm_ff333333));
        } else {
            step.setTextColor(Color.parseColor("#ff333333"));
        }
        CameraCanUseUtils.Permision(context, 1);
    }

    @Override
    public void initData() {
        PermissionUtil util = new PermissionUtil(context);
        util.setListenner(new PermissionUtil.onPermissionRequestListenner() {
            @Override
            public void permissionPass(String resuest) {
                KLog.e("wj", "获取到权限");
            }

            @Override
            public void permissionDenied(String request) {
                KLog.e("wj", "未获取到权限");
            }
        });
        // The results are only logged; whether the picker opens is decided later, by
        // CameraCanUseUtils.isPicCanUse in selectPicture.
        util.request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA");
        // The listener is this activity, so uploads report to UploadPass and UploadDenied.
        upload = new UploadUtil(this);
        upload.setListenner(this);
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.iv_card_front, R.id.iv_card_back, R.id.iv_card_taken, R.id.ic_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_card_front:
                // Setting localpic after launching the picker still works, because the picker's
                // result comes back in onActivityResult only after this handler has returned.
                selectPicture();
                localpic = 1;
                break;
            case R.id.iv_card_back:
                selectPicture();
                localpic = 2;
                break;
            case R.id.iv_card_taken:
                selectPicture();
                localpic = 3;
                break;
            case R.id.ic_next_step:
                // Only the first gap found is reported, text fields before images.
                if (itTurename.getText().toString().length() <= 0) {
                    showShortToast("请输入真实姓名!");
                } else if (itIdcard.getText().toString().length() <= 10) {
                    showShortToast("请填写正确的身份号码!");
                } else if (icTurephone.getText().toString().length() <= 10) {
                    showShortToast("请填写正确的手机号码!");
                } else if (pic1 == null) {
                    showShortToast("请上传身份证正面照");
                } else if (pic2 == null) {
                    showShortToast("请上传身份证反面照！");
                } else if (pic3 == null) {
                    showShortToast("请上传手持身份证照！");
                } else {
                    // The values are saved before navigating, so the stored data is already in
                    // place when the next step starts.
                    Savedata();
                    toActivity(Yanzheng_storeinfo_Activity.createIntent(context, range));
                }
                break;
        }
    }

    /**
     * Picks one image, camera allowed; the result comes back to onActivityResult with request
     * code 17.
     */
    private void selectPicture() {
        // If isPicCanUse returns false the tap opens nothing, but the caller still updates
        // localpic.
        if (CameraCanUseUtils.isPicCanUse(context)) {
            // One image at a time, portrait only, camera capture allowed through the app's
            // FileProvider authority into the BigImage directory, and no original-size option.
            Matisse.from(Yanzheng_Activity.this)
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
        // A cancelled pick returns here and leaves the slot's earlier URL in place.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data != null && requestCode == 17) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Only the first path is used; maxSelectable(1) limits the picker to a single image.
            if (paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))) {
                String url = paths.get(0);
                // With localpic still 0 (no image tapped yet) no case matches and nothing is
                // uploaded.
                switch (localpic) {
                    case 1:
                        // The key passed here comes back in UploadPass and tells which slot
                        // finished.
                        upload.upLoad_good_url(url, ivCardFront, "p1");
                        break;
                    case 2:
                        upload.upLoad_good_url(url, ivCardBack, "p2");
                        break;
                    case 3:
                        upload.upLoad_good_url(url, ivCardTaken, "p3");
                        break;
                }
            }
        }
    }

    @Override
    public void UploadPass(String key, String url) {
        // Storing the URL clears the matching pic check in onViewClicked; the image view then
        // shows the uploaded copy instead of the local pick.
        switch (key) {
            case "p1":
                pic1 = url;
                GlideUtil.loadImg(url, ivCardFront, false);
                break;
            case "p2":
                pic2 = url;
                GlideUtil.loadImg(url, ivCardBack, false);
                break;
            case "p3":
                pic3 = url;
                GlideUtil.loadImg(url, ivCardTaken, false);
                break;
        }
    }

    /**
     * A failed upload leaves the slot's URL as it was (null if it was never uploaded), so next
     * step keeps asking for that photo.
     */
    @Override
    public void UploadDenied(String key, String url) {

    }

    /**
     * Runs only after validation, so all three photos are uploaded here.
     */
    private void Savedata() {
        // Text fields are stored exactly as typed, without trimming.
        SharedPreferencesUtil_upload.putData("real_name", itTurename.getText().toString());
        SharedPreferencesUtil_upload.putData("id_card_no", itIdcard.getText().toString());
        SharedPreferencesUtil_upload.putData("phone", icTurephone.getText().toString());
        SharedPreferencesUtil_upload.putData("id_card_front_image_url", pic1);
        SharedPreferencesUtil_upload.putData("id_card_back_image_url", pic2);
        SharedPreferencesUtil_upload.putData("id_card_taken_image_url", pic3);
    }
}
