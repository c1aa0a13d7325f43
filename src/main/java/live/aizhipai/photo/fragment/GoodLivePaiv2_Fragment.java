/*
 * Lets a seller create a live-auction goods entry around one cover image. The image comes in one
 * of three ways: as a Base64 string in the arguments, through getPicUrl, or from the Matisse
 * picker. Each of these uploads the image, stores the returned URL in pic1 and shows it in
 * ivLivePic. Tapping the upload button checks the start price, the add-price step, the chosen end
 * mode and pic1. It then sends them as a map through NewHttpUtil.Put_LiveGood with request code 1,
 * and onHttpResponse calls the host's ChooseListenner.Close when the reply reports success.
 */
package live.aizhipai.photo.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.rong.common.FileUtils;
import io.rong.message.utils.BitmapUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.Choose_Live_Pic_Util;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.GlideV4Engine;
import live.aizhipai.photo.util.HTTP.HttpRequestUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.view.FlowRadioGroup;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.CutPictureActivity;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.DataKeeper;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.Log;

public class GoodLivePaiv2_Fragment extends BaseFragment implements AlertDialog.OnDialogButtonClickListener, HttpRequestUtil.HttpListenner, UploadUtil.UploadListenner, OnHttpResponseListener {


    public GoodLivePaiv2_Fragment() {
    }

    /**
     * Bundle key for the Base64 picture string that initView decodes and uploads.
     */
    public static final String ARGUMENT_PIC = "ARGUMENT_PIC";
    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    /**
     * Puts pic under ARGUMENT_PIC. initView reads it on each view creation and only decodes it
     * when it is non-null.
     */
    public static GoodLivePaiv2_Fragment createInstance(String pic) {

        GoodLivePaiv2_Fragment fragment = new GoodLivePaiv2_Fragment();
        Bundle argument = new Bundle();
        argument.putString(ARGUMENT_PIC, pic);
        fragment.setArguments(argument);
        return fragment;
    }


    /**
     * Created in initView with this fragment as its default listener, so tag-based results land in
     * UploadPass and UploadDenied below. The Base64 and picker uploads pass their own anonymous
     * listeners instead.
     */
    private UploadUtil upload;

    private String pic_url;

    /**
     * File written from the decoded Base64 bitmap so it can be uploaded by path.
     */
    private File mpic;

    /**
     * Implemented by the host and registered with setListenner. Close is called only after the
     * server confirms the goods entry was saved.
     */
    public interface ChooseListenner {
        void Close();
    }

    private ChooseListenner listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Binding made on first inflation; onDestroyView releases it, which nulls the bound view
     * fields.
     */
    Unbinder unbinder;

    Unbinder unbinder1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // BaseFragment keeps the view after the first call. Only the first call inflates the
        // layout; later calls reuse the cached view.
        if (view == null) {
            setContentView(R.layout.pop_live_add_pai_goodv2);
            unbinder = ButterKnife.bind(this, view);
        } else {
            Log.d("2次加载", "   onCreateView------>root not null");
            // The cached view is detached from its old parent, because Android refuses to add a
            // view that already has a parent when the fragment is shown again.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        // Runs on every call, so a reused view gets its fields bound again after onDestroyView
        // nulled them.
        unbinder1 = ButterKnife.bind(this, view);

        // initView writes to ieGoodName, so the binding above must already be done. All
        // three init steps run again each time the view is reused.
        initView();
        initData();
        initEvent();

        return view;
    }

    /**
     * Submit button, routed to onViewClicked.
     */
    @BindView(R.id.ic_upload)
    TextView icUpload;//上传

    @BindView(R.id.iv_live_pic)
    ImageView ivLivePic;

    /**
     * URL of the uploaded cover, empty until an upload succeeds. Submitting needs it to be longer
     * than two characters.
     */
    private String pic1 = "";


    /**
     * Cover area; tapping it opens the choice popup in onViewClicked.
     */
    @BindView(R.id.goods_fengmian)
    ShadowLinearLayout goodsFengmian;

    @BindView(R.id.ie_good_name)
    OneClearEditext_normal ieGoodName;

    @BindView(R.id.ic_start_price)
    EditText icStartPrice;

    @BindView(R.id.ic_add_price)
    EditText icAddPrice;

    /**
     * End-mode choices. A negative checked index counts as no choice, and the submit sends the
     * index plus one.
     */
    @BindView(R.id.checkTextGroupView)
    FlowRadioGroup checkTextGroupView;//结束时间

    private HttpRequestUtil util;


    /**
     * Reads the arguments, creates the uploader and, when a picture string is present, turns it
     * from Base64 into a bitmap. The bitmap is saved as a file under a fixed external-storage
     * folder and uploaded. The anonymous listener sets pic1 and loads the URL into ivLivePic. Any
     * exception from decoding or writing is swallowed, leaving pic1 as it was.
     */
    @Override
    public void initView() {

        argument = getArguments();
        upload = new UploadUtil(context);
        upload.setListenner(this);

        if (argument != null) {
            pic_url = argument.getString(ARGUMENT_PIC);
            try {
                if (pic_url != null) {

                    mpic = FileUtils.convertBitmap2File(BitmapUtil.getBitmapFromBase64(pic_url), "/storage/emulated/0/live.aizhipai/image/", "azp_file");

                    upload.upLoad_good_url(mpic.getPath(), "LIVE", new UploadUtil.UploadListenner() {
                        @Override
                        public void UploadPass(String tag, String url) {
                            pic1 = url;
                            KLog.e("图片地址" + url);
                            GlideUtil.loadImg(url, ivLivePic, false);

                        }

                        @Override
                        public void UploadDenied(String tag, String url) {
                            showShortToast("上传失败！");
                        }
                    });
                }
            } catch (Exception e) {
            }
        }
        // Default name is the current epoch milliseconds followed by a suffix, so a time of
        // 123456789 ms gives "123456789" plus the suffix, and each opening gets a different name.
        ieGoodName.setText(System.currentTimeMillis() + "商品");


    }


    @Override
    public void initData() {
        // Its callbacks, such as Sucess, arrive on this fragment.
        util = new HttpRequestUtil(context);
        util.setListenner(this);

    }

    private String postage = "0";
    private int is_mail = 1;


    @Override
    public void initEvent() {

    }


    /**
     * The try block keeps the binding's "already cleared" IllegalStateException from escaping the
     * lifecycle call.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
        }
    }


    @OnClick({R.id.ic_upload, R.id.goods_fengmian})
    public void onViewClicked(View view) {
        // Handles both bound click targets: the submit button and the cover area.
        switch (view.getId()) {
            case R.id.ic_upload:
                int choose_x = checkTextGroupView.getCheckedRadioButtonIndex();
                KLog.e("choose_x" + choose_x);
                // Every check must pass: start price not empty, add price not empty and parsing to
                // a positive int, and pic1 longer than two characters. An end mode must also be
                // chosen. With start "100", add "5" and mode index 0 the form is sent; an add
                // price of "0" or "abc" makes parseAddPrice return 0, and the tap ends in the
                // toast branch.
                if (icStartPrice.getText().toString().length() > 0 && icAddPrice.getText().toString().length() > 0 && pic1.length() > 2 && parseAddPrice() > 0 && choose_x > -1 && pic1 != null) {

                    // Imgdata is a field, so it is cleared before each accepted tap adds the
                    // current pic1.
                    Imgdata.clear();
                    Imgdata.add(pic1);

                    Map<String, Object> map = new HashMap<>();
                    map.put("name", ieGoodName.getText().toString());
                    map.put("description", "直播拍卖商品");
                    // The list itself goes into the map as the image array.
                    map.put("banner_images", Imgdata);
                    map.put("is_live", 1);
                    map.put("init_price", icStartPrice.getText().toString());
                    map.put("add_price", icAddPrice.getText().toString());
                    //结束方式
                    map.put("expire_status", checkTextGroupView.getCheckedRadioButtonIndex() + 1);
                    KLog.e("图片数组");
                    // Request code 1 is the one onHttpResponse handles.
                    NewHttpUtil.Put_LiveGood(map, 1, this);
                } else {
                    // Reports the first failed check, in this order: picture, start price, add
                    // price, positive step, end mode. At most one toast shows per tap.
                    if (pic1.length() < 3) {
                        CommonUtil.showShortToast(getContext(), "请重新截图！");
                    } else if (icStartPrice.getText().toString().length() < 1) {
                        CommonUtil.showShortToast(getContext(), "请设置起拍价！");
                    } else if (icAddPrice.getText().toString().length() <= 0) {
                        CommonUtil.showShortToast(getContext(), "请设置加价幅度！");
                        KLog.e("选中" + checkTextGroupView.getCheckedRadioButtonIndex());

                    } else {
                        try {
                            // Reached only with non-empty add-price text. A value such as "0" or
                            // "-3" stops here with its own toast, while non-numeric text is caught
                            // and goes on to the end-mode check.
                            if (Integer.parseInt(icAddPrice.getText().toString()) <= 0) {
                                CommonUtil.showShortToast(getContext(), "加价幅度必须大于0！");
                                return;
                            }
                        } catch (Exception e) {

                        }
                        if (choose_x < 0) {
                            CommonUtil.showShortToast(getContext(), "请选择结束方式！");
                        }
                    }


                }

                break;
            case R.id.goods_fengmian:
                // The popup reports a type. Type 0 sends an app-wide broadcast with updata_type 6;
                // any other type opens the picker with request code 19, which onActivityResult
                // handles.
                Choose_Live_Pic_Util.getInstance().initpop(context, new Choose_Live_Pic_Util.ChooseListenner() {
                    @Override
                    public void ChooseThing(int type) {
                        if (type == 0) {
                            Intent broadcastIntent2 = new Intent("live.aizhipai.photo.liveUpdataData");
                            broadcastIntent2.putExtra("updata_type", 6);
                            DemoApplication.getInstance().sendBroadcast(broadcastIntent2);

                        } else {
                            selectPicture2(19);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Returns the add price as an int, or 0 when parsing fails, e.g. "" or "1.5" both give 0 and
     * so fail the positive check.
     */
    private int parseAddPrice() {
        try {
            return Integer.parseInt(icAddPrice.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * If storage permission was refused before, a toast is shown before it is requested again.
     * After a request, the picker does not open in this call, so the user has to tap again.
     */
    private void selectPicture2(int code) {
        // The picker opens only when write-storage permission is already granted.
        if (ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtil.getInstance()._short(context.getApplicationContext(), "您拒绝了存储权限，无法读取图片！");
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            chooseImage(code);
        }
    }

    /**
     * Opens Matisse for one image with camera capture enabled. Captures are saved through the
     * given file-provider authority into the BigImage folder, the screen is kept in portrait and
     * the original-size option is off. The picked path comes back to onActivityResult under code.
     */
    private void chooseImage(int code) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.7f)
                .imageEngine(new GlideV4Engine())
                .theme(R.style.Matisse_Dracula)
                .showSingleMediaType(true)
                .originalEnable(false)
                .forResult(code);
    }

    /**
     * The extra keys below fill the bundle that cutPicture builds for CutPictureActivity.
     */
    public static final String INTENT_ORIGINAL_PICTURE_PATH = "INTENT_ORIGINAL_PICTURE_PATH";// 需要剪切的图片路径

    public static final String INTENT_CUTTED_PICTURE_PATH = "INTENT_CUTTED_PICTURE_PATH";// 剪切完成的图片路径
    public static final String INTENT_CUTTED_PICTURE_NAME = "INTENT_CUTTED_PICTURE_NAME";// 剪切完成的图片名称

    public static final String INTENT_CUT_WIDTH = "INTENT_CUT_WIDTH";// 剪切框宽度
    public static final String INTENT_CUT_HEIGHT = "INTENT_CUT_HEIGHT";// 剪切框高度

    /**
     * Packs the source path, the output folder, an output name made from the current milliseconds
     * and a 200 by 21 crop box into an intent's extras.
     */
    private void cutPicture(String path) {
        KLog.e("图片地址" + path);
        Intent intent = new Intent(getActivity().getApplicationContext(), CutPictureActivity.class);
        Bundle data = new Bundle();
        data.putString(INTENT_ORIGINAL_PICTURE_PATH, path);
        data.putString(INTENT_CUTTED_PICTURE_PATH, DataKeeper.imagePath);
        data.putString(INTENT_CUTTED_PICTURE_NAME, "photo" + System.currentTimeMillis());
        data.putInt(INTENT_CUT_WIDTH, 200);
        data.putInt(INTENT_CUT_HEIGHT, 21);
        intent.putExtras(data);
    }

    /**
     * Replaced by each picker result.
     */
    private ArrayList<String> mCurrentSelectedPath = new ArrayList<>();
    /**
     * Collects every picked path, one per successful pick.
     */
    private List<String> mdata = new ArrayList<>();
    private List<String> Imgdata = new ArrayList<>();//用于上传的集合


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, e.g. a cancelled picker, is ignored entirely.
        if (data != null) {
            String mCutPicPath = "";
            KLog.e("收到回调" + requestCode + "sss" + resultCode);
            switch (requestCode) {
                case 19:
                    // Only the first path is used, which matches maxSelectable(1) in chooseImage.
                    mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);
                    if (mCurrentSelectedPath.size() > 0) {
                        mdata.add(mCurrentSelectedPath.get(0));
                        KLog.e("图片地址", mCurrentSelectedPath.get(0));
                        // A failed upload shows a toast, and pic1 keeps its previous value.
                        upload.upLoad_good_url(mCurrentSelectedPath.get(0), "LIVE", new UploadUtil.UploadListenner() {
                            @Override
                            public void UploadPass(String tag, String url) {
                                pic1 = url;
                                KLog.e("图片地址" + url);
                                GlideUtil.loadImg(url, ivLivePic, false);

                            }

                            @Override
                            public void UploadDenied(String tag, String url) {
                                showShortToast("上传失败！");
                            }
                        });
                    }
                    break;
                case 20:
                    KLog.e("选择图片成功！");

                    if (data != null) {

                        // Code 20 passes a returned picture path on to cutPicture.
                        mCutPicPath = data.getStringExtra("RESULT_PICTURE_PATH");
                        cutPicture(mCutPicPath);
                    }
                    break;
                case 21:

                    mCutPicPath = data.getStringExtra("RESULT_PICTURE_PATH");


                    // TextUtils.isEmpty treats both null and "" as empty, so no upload starts
                    // without a path.
                    if (!TextUtils.isEmpty(mCutPicPath)) {
                        // The tag "p1" is the case that UploadPass below handles.
                        upload.upLoad_good_url(mCutPicPath, ivLivePic, "p1");
                    }

                    break;
            }
        }
    }

    /**
     * Only the negative button of the dialog shown by Sucess sends the updata_type 1 broadcast;
     * the positive button does nothing here.
     */
    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        if (!isPositive) {
            Intent broadcastIntent2 = new Intent("live.aizhipai.photo.liveUpdataData");
            broadcastIntent2.putExtra("updata_type", 1);
            DemoApplication.getInstance().sendBroadcast(broadcastIntent2);
        }
    }


    @Override
    public void faild(String msg) {

    }

    /**
     * Only code 200 shows the confirmation dialog, with this fragment as its button listener;
     * other codes are ignored.
     */
    @Override
    public void Sucess(int d) {
        if (d == 200) {
            new AlertDialog(context, "上传成功", "即将返回", true, 0, this).show();
        }
    }


    @Override
    public void UploadPass(String tag, String url) {
        // Only tag "p1", from the cropped-picture upload, is handled. It stores the URL in pic1
        // and broadcasts updata_type 5, and other tags are dropped.
        switch (tag) {
            case "p1":
                KLog.e("上传成功" + tag);
                pic1 = url;
                Intent broadcastIntent2 = new Intent("live.aizhipai.photo.liveUpdataData");
                broadcastIntent2.putExtra("updata_type", 5);
                DemoApplication.getInstance().sendBroadcast(broadcastIntent2);
                break;
        }
    }

    /**
     * Any failed tag-based upload closes the progress dialog and shows a failure toast.
     */
    @Override
    public void UploadDenied(String tag, String url) {
        dismissProgressDialog();
        showShortToast("上传失败！");
    }

    /**
     * Must be set before a successful submit reply arrives, because onHttpResponse calls Close on
     * it directly.
     */
    public void setListenner(ChooseListenner listener) {
        this.listener = listener;
    }

    /**
     * HTTP 请求协议
     */
    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        switch (requestCode) {
            case 1:
                KLog.e(resultJson);
                // A null body counts as failure. Success needs the parsed ConmentBean to report
                // isSuccess.
                ConmentBean conmentBean = resultJson == null ? null : JSON.parseObject(resultJson, ConmentBean.class);
                if (conmentBean != null && conmentBean.isSuccess()) {
                    showShortToast("上传成功！");
                    listener.Close();
                } else {
                    showShortToast("上传失败！");
                }

                break;
        }

    }


    /**
     * Same decode, save and upload steps as initView, for a picture that arrives after the
     * fragment exists. upload must already have been created by initView, and exceptions here are
     * not caught.
     */
    public void getPicUrl(String datas) {
        mpic = FileUtils.convertBitmap2File(BitmapUtil.getBitmapFromBase64(datas), "/storage/emulated/0/live.aizhipai/image/", "azp_file");

        upload.upLoad_good_url(mpic.getPath(), "LIVE", new UploadUtil.UploadListenner() {
            @Override
            public void UploadPass(String tag, String url) {
                pic1 = url;
                KLog.e("图片地址" + url);
                GlideUtil.loadImg(url, ivLivePic, false);

            }

            @Override
            public void UploadDenied(String tag, String url) {
                showShortToast("上传失败！");
            }
        });
    }
}
