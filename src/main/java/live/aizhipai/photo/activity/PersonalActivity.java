/*
 * Shows and edits the signed-in user's profile: nickname, avatar and sex. On creation it first
 * fills the views from values kept in SharedPreferencesUtil, then requests fresh profile data
 * under request code 1; when that reply succeeds it is saved through Savedata_Util and the views
 * are filled again. Tapping the avatar opens the Matisse picker under code 17, and the picked path
 * goes to UploadUtil, whose UploadPass callback loads the new avatar. The complete button sends
 * the nickname under code 2, and onHttpResponse switches on the request code to close the dialog,
 * toast the result and finish on success.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.CameraCanUseUtils;
import live.aizhipai.photo.util.Choose_Sex_Util;
import live.aizhipai.photo.util.GlideV4Engine;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.Savedata_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.view.CircleImageView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

public class PersonalActivity extends BaseActivity implements OnBottomDragListener, UploadUtil.UploadListenner,
        OnHttpResponseListener {

    /**
     * Carries no extras; everything the screen shows comes from stored preferences and the
     * network.
     */
    public static Intent createIntent(Context context){
        return new Intent(context, PersonalActivity.class);
    }

    @BindView(R.id.HeadImg)
    CircleImageView HeadImg;
    @BindView(R.id.nickname)
    EditText nickname;
    @BindView(R.id.pai_name)
    TextView paiName;
    @BindView(R.id.ic_complete)
    TextView icComplete;
    @BindView(R.id.iv_sex)
    TextView ivSex;
    private String pic1;
    /**
     * Created in initData with this activity as its listener; onActivityResult hands it the picked
     * image, and its results come back through UploadPass and UploadDenied.
     */
    private UploadUtil upload;
    /**
     * Paths returned by the picker for request 17; since the picker allows one selection, only the
     * first entry is uploaded.
     */
    private ArrayList<String> mCurrentSelectedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal, this);
        // Binding has to come after setContentView so the views exist, and before initView, which
        // writes into them.
        ButterKnife.bind(this);
        //context已经初始化，可以直接使用

        initView();
        // initData creates upload, which onActivityResult needs once a picture has been chosen.
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        // setdata shows the cached values at once; setnetdata then asks for fresh ones, which are
        // shown again when the reply arrives.
        setdata();
        setnetdata();
        CameraCanUseUtils.Permision(context,1);
    }
    //获取用户个人资料
    private void setnetdata() {
        // Request code 1 sends the reply to the first case in onHttpResponse, which saves and
        // redisplays it.
        NewHttpUtil.getUserInfo(SharedPreferencesUtil.getToken(),1,this);
    }

    @Override
    public void initData() {
        upload = new UploadUtil(this);
        upload.setListenner(this);
    }

    /**
     * Runs after an avatar upload succeeds: localname (the avatar's update time) is turned into
     * the avatar URL and loaded into HeadImg.
     */
    @Override
    public void UploadPass(String objname, String localname) {
        // The bitmap is rounded with a radius of half its width, so a 200 px wide square image
        // gets radius 100 and shows as a circle.
        Glide.with(context).asBitmap().load(PicUrl_Util.getAvatar(localname))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // resource      glide加载出来的bitmap
                        HeadImg.setImageBitmap(CommonUtil.toRoundCorner(resource,resource.getWidth()/2));
                    }
                });
    }

    /**
     * A refused upload gets no handling here, so no message is shown.
     */
    @Override
    public void UploadDenied(String objname, String localname) {

    }

    /**
     * 监听列表拖动到底事件
     * @param isBottom
     */
    @Override
    public void onDragBottom(boolean isBottom) {
        // isBottom true keeps the screen open; any other drag end closes it.
        if (isBottom) {
            return;
        }
        finish();
    }

    @Override
    public void initEvent() {
    }

    /**
     * One handler serves three views, and the switch picks the action from the clicked view's id.
     */
    @OnClick({R.id.ic_complete, R.id.HeadImg_click, R.id.il_Sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_complete:
                showProgressDialog("修改中...");
                // Only a non-empty nickname is sent; its reply comes back under code 2, which
                // dismisses the dialog and finishes the screen on success.
                if (nickname.getText().toString().length() > 0) {
                    NewHttpUtil.User_Updata_Img(nickname.getText().toString(), 2, this);
                } else {
                    showShortToast("请填写参数！");
                }
                break;
            // The popup is given ivSex to display the choice; the complete button's request sends
            // only the nickname.
            case R.id.il_Sex:
                //性别选择器
                Choose_Sex_Util.getInstance().initpop(context, ivSex);
                break;
            case R.id.HeadImg_click:
                // 17 must match the request code checked in onActivityResult, or the picked image
                // is ignored.
                selectPicture(17);
                break;
        }
    }


    private void selectPicture(int requestcode) {
        // The picker opens only when isPicCanUse reports true; otherwise the tap does nothing.
        if (CameraCanUseUtils.isPicCanUse(context)) {
            // Images only, with camera capture through the given file provider authority, one
            // selection, portrait orientation and no original-size option; the result returns to
            // onActivityResult with requestcode.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
                    .countable(true)
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.7f)
                    .imageEngine(new GlideV4Engine())    // for glide-V4 图片加载引擎采用Glide
                    .theme(R.style.Matisse_Dracula)
                    .showSingleMediaType(true)
                    .originalEnable(false)
                    .forResult(requestcode);
        }
    }

    //个人资料展示
    private void setdata() {
        //用户昵称
        nickname.setText(SharedPreferencesUtil.getNickname() == null ? "未命名" : SharedPreferencesUtil.getNickname());

        //获取用户头像
        Glide.with(context).asBitmap().load(PicUrl_Util.getAvatar(SharedPreferencesUtil.getImg()))
                .into(new SimpleTarget<Bitmap>() {
                    // Runs after Glide has decoded the stored avatar, when setdata has already
                    // returned and set the nickname (未命名 when none is stored) and the sex (男 for
                    // 1, 女 for any other value).
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // resource      glide加载出来的bitmap
                        HeadImg.setImageBitmap(CommonUtil.toRoundCorner(resource,resource.getWidth()/2));
                    }
                });
        //性别
        ivSex.setText(SharedPreferencesUtil.getSex() == 1 ? "男" : "女");
    }

    /**
     * Only a successful pick with code 17 and non-null data starts an upload; a cancelled or empty
     * pick leaves the avatar as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //选择图片
            if (requestCode == 17) {
                if (data != null) {
                    // Matisse returns the chosen file paths; with maxSelectable(1) there is at
                    // most one, so index 0 is the pick.
                    mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);
                    if (mCurrentSelectedPath.size() > 0) {
                        //上传头像
                        upload.upLoad(mCurrentSelectedPath.get(0), HeadImg, "");
                    }
                }
            }
        }
    }

    /**
     * 监听网络请求返回消息
     *
     * @param requestCode 1 获取用户个人信息 2 修改用户基本资料（昵称 头像） 3 修改用户基本资料
     * @param resultJson
     * @param e
     */
    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        // Each reply is parsed into ConmentBean only to read isSuccess; for request 1 the raw JSON
        // string is what gets saved.
        final ConmentBean conmentBean = JSON.parseObject(resultJson, ConmentBean.class);
        if (conmentBean != null) {
            switch (requestCode) {
                case 1://获取用户个人信息
                    // A failed profile fetch is ignored, and the values already on screen stay.
                    if (conmentBean.isSuccess()) {
                        KLog.e("wj", resultJson);
                        // Saved before setdata because setdata reads from SharedPreferencesUtil,
                        // not from this reply.
                        Savedata_Util.SaveUserInfo(resultJson);
                        setdata();
                    }
                    break;
                case 2://修改用户基本资料（昵称 头像）
                    // The dialog is dismissed whether or not the update worked; only success
                    // closes the screen.
                    dismissProgressDialog();
                    KLog.e(resultJson);
                    if (conmentBean.isSuccess()) {
                        showShortToast("修改成功！");
                        finish();
                    } else showShortToast("修改失败！");
                    break;
                // Same as case 2 except that the screen stays open; no call in this class uses
                // request code 3.
                case 3://修改用户基本资料
                    dismissProgressDialog();
                    KLog.e(resultJson);
                    if (conmentBean.isSuccess()) {
                        showShortToast("修改成功！");
                    } else {
                        showShortToast("修改失败！");
                    }
                    break;
            }
        } else {
            // A null or unparseable reply only shows the generic toast.
            showShortToastOver();
        }
    }

    @OnTextChanged(value = (R.id.nickname), callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        // count is the number of characters just inserted, so typing shows ic_complete, while a
        // pure deletion hides it even if text remains.
        if (count != 0) {
            icComplete.setVisibility(View.VISIBLE);
        } else {
            icComplete.setVisibility(View.GONE);
        }
    }
}
