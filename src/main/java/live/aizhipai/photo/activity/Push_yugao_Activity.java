/*
 * Builds the screen for publishing a live-stream preview, which needs a cover image, a title, a
 * start time and an accepted agreement. The chosen image comes back from the Matisse picker in
 * onActivityResult and goes to UploadUtil; the returned URL is kept in pic and shown in
 * iv_live_fengmian. The start time is written as text into ivPlayTime, either by the
 * TimeChoose_View callback or by a date-picker result. is_choose starts from a stored preference,
 * flips on each agreement tap, and gates submission. The create button reads ivLiveName,
 * ivPlayTime, pic and is_choose, then sends them with NewHttpUtil.Store_upload_yugao.
 */
package live.aizhipai.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.CameraCanUseUtils;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.GlideV4Engine;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.view.TimeChoose_View;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.CutPictureActivity;
import zuo.biao.library.ui.EditTextInfoActivity;
import zuo.biao.library.ui.EditTextInfoWindow;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.DataKeeper;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.StringUtil;

public class Push_yugao_Activity extends BaseActivity  {
    /**
     * Extra key under which createIntent stores the page index.
     */
    private static final String INTENT_PAGE = "0";

    @BindView(R.id.iv_upload_fengmian)
    TextView ivUploadFengmian;
    @BindView(R.id.iv_fengmian)
    RelativeLayout ivFengmian;
    @BindView(R.id.iv_live_name)
    OneClearEditext_normal ivLiveName;
    @BindView(R.id.iv_play_time)
    TextView ivPlayTime;
    @BindView(R.id.ic_play_time)
    LinearLayout icPlayTime;
    @BindView(R.id.iv_live_fengmian)
    ImageView iv_live_fengmian;
    @BindView(R.id.ic_upload_agreement)
    LinearLayout icUploadAgreement;
    @BindView(R.id.iv_choose_img)
    ImageView ivChooseImg;

    /**
     * Agreement flag. It is seeded in initView, inverted on every tap of the agreement row, and
     * must be true before the create button sends anything.
     */
    private boolean is_choose;
    public static Intent createIntent(Context context, int index) {
        return new Intent(context, Push_yugao_Activity.class).putExtra(INTENT_PAGE, index);
    }

    private static final int REQUEST_TO_DATE_PICKER = 33;

    private TimeChoose_View dataview;
    private String endtime;
    /**
     * Holds year, zero-based month and day. The display adds one to the month, so the default
     * {1971, 0, 1} would read "1971-1-1".
     */
    private int[] selectedDate = new int[] { 1971, 0, 1 };

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before ButterKnife.bind can find views, and
        // bind must run before initView, because setAgreement touches ivChooseImg.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_yugao);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        // Created once and reused by every start-time click.
        dataview = new TimeChoose_View(context);
        // Must exist before any picker result arrives, because onActivityResult uploads through
        // it.
        upload=new UploadUtil(this);
        is_choose=SharedPreferencesUtil.get_UpLive_Agreement();
        setAgreement(is_choose);
        CameraCanUseUtils.Permision(context,1);


    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setAgreement(boolean bo){
        // Only swaps the icon to match the flag; the caller is responsible for updating is_choose
        // itself.
        if (bo){
            ivChooseImg.setImageResource(R.mipmap.circle_choose);
        }else {
            ivChooseImg.setImageResource(R.mipmap.circle_normal);
        }
    }
    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
    private static final int REQUEST_TO_SELECT_PICTURE = 20;
    private static final int REQUEST_TO_EDIT_TEXT_INFO = 23;
    private UploadUtil upload;
    /**
     * Empty until an upload succeeds. The create button treats a length of 3 or less as no image.
     */
    private String pic="";
    /**
     * 选择封面图片
     */
    private void selectPicture() {
        // The picker opens only when isPicCanUse returns true; otherwise the tap has no effect
        // here.
        if (CameraCanUseUtils.isPicCanUse(context)) {
        // Request code 17 is matched in onActivityResult. maxSelectable(1) together with
        // capture(true) lets the user pick one gallery image or take a photo, so only the first
        // returned path is used.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "live.aizhipai.photo.fileProvider","BigImage"))
                .countable(true)
                .maxSelectable(1)//最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.4f)//缩比例
                .imageEngine(new GlideV4Engine())
                .theme(R.style.Matisse_Dracula)
                .showSingleMediaType(true)
                .originalEnable(false)
                .forResult(17);
        }
    }
    /**
     * window picks between the floating-window editor and the full-activity editor; the result
     * comes back under REQUEST_TO_EDIT_TEXT_INFO.
     */
    private void editName(boolean window) {
        if (window) {
            intent = EditTextInfoWindow.createIntent(this, 200, "商品名称", StringUtil.getTrimedString(ivLiveName), getPackageName());
        } else {
            intent = EditTextInfoActivity.createIntent(this, 200, "商品名称", StringUtil.getTrimedString(ivLiveName));
        }
        toActivity(intent,REQUEST_TO_EDIT_TEXT_INFO, !window);
    }



    /**裁剪图片
     * @param path
     */
    private void cutPicture(String path) {

        // A path that is not a file path shows a toast and returns without starting the cropper.
        if (StringUtil.isFilePath(path) == false) {
            Log.e("wj","cutPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");
            showShortToast("找不到图片");
            return;
        }
        // The output name includes the current milliseconds, so each crop writes to a new file
        // name. The result returns under request code 21.
        toActivity(CutPictureActivity.createIntent(context, path
                , DataKeeper.imagePath, "photo" + System.currentTimeMillis(), 200), 21);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored before any request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if(data!=null) {
            if (requestCode == 17&&data!=null) {
                // Both upload callbacks dismiss this progress dialog.
                showProgressDialog(R.string.uploading);
                List<String>  list=Matisse.obtainPathResult(data);
                if (list.size()>0&&!TextUtils.isEmpty(list.get(0))) {
                    upload.upLoad_good_url(list.get(0), "Live_img", new UploadUtil.UploadListenner() {
                        @Override
                        public void UploadPass(String pass_type, String url) {
                            // pic changes only on success, so a failed upload keeps the previously
                            // uploaded image and URL.
                            pic = url;
                            GlideUtil.loadImg(url, iv_live_fengmian, false);
                            ivUploadFengmian.setText("点击替换图片");
                            dismissProgressDialog();
                        }

                        @Override
                        public void UploadDenied(String error_type, String denied) {
                            dismissProgressDialog();
                            showShortToast("上传失败！");
                        }
                    });
                }
            }
            if (requestCode ==REQUEST_TO_DATE_PICKER&&data!=null) {

                // The list is expected to hold at least year, month and day; shorter or missing
                // lists leave both the display and selectedDate unchanged.
                ArrayList<Integer> dateList = data.getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");
                if (dateList != null && dateList.size() >= 3) {
                    // The array takes the list's full size, but only the first three entries are
                    // shown.
                    selectedDate = new int[dateList.size()];
                    for (int i = 0; i < dateList.size(); i++) {
                        selectedDate[i] = dateList.get(i);
                    }
                    ivPlayTime.setText(selectedDate[0] + "-" + (selectedDate[1] + 1) + "-" + selectedDate[2]);
                }
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.iv_fengmian, R.id.iv_live_name, R.id.ic_play_time,R.id.ic_upload_agreement, R.id.ic_upload_yugao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fengmian://选择图片
                selectPicture();
                break;
            case R.id.ic_play_time://编辑开始时间
                // On each selection the formatted time replaces the ivPlayTime text. Submission
                // reads that text, not endtime.
                dataview.Inint_View(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        KLog.e("wj", "时间" + date.getTime());
                        endtime = DateUtil.LonggetDate(date.getTime());
                        ivPlayTime.setText(endtime);
                    }
                });
                break;
            case R.id.ic_upload_agreement://查看协议
                // One tap both toggles the flag and opens the agreement page, so a second tap
                // unchecks it again.
                is_choose=!is_choose;
                setAgreement(is_choose);
                toActivity(WebViewActivity.createIntent(context,"直播管理条例",Constant.StoreManage_url));
                break;
            case R.id.ic_upload_yugao://创建按钮
                if (!is_choose){
                    showShortToast("请先查看协议！");
                }
                // All four conditions must hold. If they do not, the else-if chain reports the
                // first gap it finds: title, then image, then time. Example: a title and a time
                // are set but pic is "" (length 0), so the toast asks for an image.
                if (ivPlayTime.getText().toString().length()>0&&ivLiveName.getText().toString().length()>0&&pic.length()>3&&is_choose) {
                    // Acceptance is persisted only once a complete submission is about to be sent.
                    SharedPreferencesUtil.putData("upLive_agreement", true);
                    Map<String, Object> args = new HashMap<>();
                    args.put("name", ivLiveName.getText().toString());
                    // start_time is sent exactly as displayed, in whichever format the picker
                    // wrote.
                    args.put("start_time", ivPlayTime.getText().toString());
                    args.put("image_url", pic);
                    KLog.e("预告上传图片未" + pic);
                    NewHttpUtil.Store_upload_yugao(args,1, new OnHttpResponseListener() {
                        @Override
                        public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                            KLog.e("大牌预告" + resultJson);
                            // A null response shows showShortToastBoom; a parsed response that is
                            // not successful shows showShortToastOver.
                            if (resultJson != null) {
                                ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
                                if (bean != null && bean.isSuccess()) {
                                    // Only the positive button opens the preview list and finishes
                                    // this screen; the negative button leaves the form open.
                                    new AlertDialog(context, "发布成功", "是否去查看？", true, 1, new AlertDialog.OnDialogButtonClickListener() {
                                        @Override
                                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                            if (isPositive) {
                                                toActivity(BigStarActivity.createIntent(context,"大牌预展"));
                                                finish();
                                            }
                                        }
                                    }).show();
                                } else {
                                    context.showShortToastOver();
                                }
                            } else {
                                context.showShortToastBoom();

                            }

                        }
                    });
                }else if (ivLiveName.getText().toString().length()<=0){
                    showShortToast("请先填写开播主题");
                }else if (pic.length()<=3){
                    showShortToast("请先上传图片！");
                }else if (is_choose){
                    showShortToast("请先选择开播时间");
                }
                break;
        }
    }
}
