/*
 * Hosts a form for adding a goods item to a live session: a cover image, name, price, stock,
 * postage, category and certificate choice, submitted as one request. Clicks from the bound views
 * and from the certificate dialog all flow into onViewClicked. That method either opens a picker
 * or popup, records the certificate choice in fields, or checks the form and hands a map to
 * NewHttpUtil with request code 1. The cover URL lives in pic1, which is set by getPicUrl or by
 * UploadPass after an upload through UploadUtil. A successful reply shows a dialog, and a
 * non-positive click on it broadcasts a refresh with updata_type 1.
 */
package live.aizhipai.photo.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.Certificate_offer_Util;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.GlideV4Engine;
import live.aizhipai.photo.util.HTTP.HttpRequestUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Kind_Good_Util;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.CutPictureActivity;
import zuo.biao.library.util.DataKeeper;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.Log;

/**
 * Acts as listener for the result dialog, both HTTP helpers and the uploader, so all their
 * callbacks land on this one instance and work on the same fields.
 */
public class GoodLiveOne_Fragment extends BaseFragment implements AlertDialog.OnDialogButtonClickListener, HttpRequestUtil.HttpListenner, UploadUtil.UploadListenner, OnHttpResponseListener {
    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    /**
     * Keys for the bundle that cutPicture fills for CutPictureActivity.
     */
    public static final String INTENT_ORIGINAL_PICTURE_PATH = "INTENT_ORIGINAL_PICTURE_PATH";
    public static final String INTENT_CUTTED_PICTURE_PATH = "INTENT_CUTTED_PICTURE_PATH";
    public static final String INTENT_CUTTED_PICTURE_NAME = "INTENT_CUTTED_PICTURE_NAME";
    public static final String INTENT_CUT_WIDTH = "INTENT_CUT_WIDTH";
    public static final String INTENT_CUT_HEIGHT = "INTENT_CUT_HEIGHT";
    @BindView(R.id.goods_titel)
    TextView goodsTitel;
    @BindView(R.id.iv_live_pic)
    ImageView iv_live_pic;
    @BindView(R.id.upload_fengmian)
    TextView uploadFengmian;
    @BindView(R.id.goods_fengmian)
    RelativeLayout goodsFengmian;
    @BindView(R.id.ie_good_name)
    OneClearEditext_normal ieGoodName;
    @BindView(R.id.ic_price)
    EditText icPrice;
    @BindView(R.id.ic_kucun)
    EditText icKucun;
    @BindView(R.id.ic_baoyou)
    TextView icBaoyou;
    @BindView(R.id.ic_youfei)
    EditText icYoufei;
    @BindView(R.id.iv_youfei)
    LinearLayout ivYoufei;
    @BindView(R.id.it_conpon_data)
    TextView itConponData;
    @BindView(R.id.ic_shangpinleimu)
    LinearLayout icShangpinleimu;
    @BindView(R.id.it_zhengshu_name)
    TextView itZhengshuName;
    @BindView(R.id.ic_zhengshu)
    LinearLayout icZhengshu;
    @BindView(R.id.ic_tuihuo)
    LinearLayout icTuihuo;
    @BindView(R.id.ic_upload)
    TextView icUpload;
    @BindView(R.id.iv_description)
    EditText ivDescription;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; after unbind, every
     * bound view field is null.
     */
    Unbinder unbinder;
    private HttpRequestUtil util;
    /**
     * credential_status becomes 1 once a certificate price parses and 0 after choosing no
     * certificate. Certificate_price holds that price as a whole number, 0 by default. Both are
     * sent unchanged with the upload.
     */
    private int credential_status, Certificate_price;
    /**
     * Postage text parsed when the postage field is left empty.
     */
    private String postage = "0";
    private UploadUtil upload;
    private int is_mail = 1;                               //是否快递
    private ArrayList<String> mCurrentSelectedPath;
    /**
     * Cover image URL. The submit check needs more than two characters here, so the empty default
     * blocks submission until a cover is set.
     */
    private String pic1 = "";
    /**
     * The same list object is sent as both banner_images and info_images.
     */
    private List<String> mdata = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Reacts only to what == 17, the same number the cover picker uses as its request
            // code, and loads the URL carried in message.obj.
            if (message.what == 17) {
                KLog.e("handler" + message.obj.toString());
                GlideUtil.loadImg(message.obj.toString(), iv_live_pic, false);
            }
        }
    };

    /**
     * 创建Fragment实例
     *
     * @return GoodLiveOne_Fragment
     */
    public static GoodLiveOne_Fragment createInstance() {
        // Takes no arguments; the fragment is built with its empty constructor.
        GoodLiveOne_Fragment f = new GoodLiveOne_Fragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is kept when the view is re-created. On a later pass it is detached from
        // its old parent before being returned, because Android refuses to add a view that already
        // has a parent. Views are bound on every pass, because onDestroyView unbinds them.
        if (view == null) {
            setContentView(R.layout.pop_live_add_normal_good);
        } else {
            Log.d("2次加载", "   onCreateView------>root not null");
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void initView() {
        // A new UploadUtil is made on each view pass, replacing any earlier one; its results
        // arrive at UploadPass and UploadDenied.
        upload = new UploadUtil(context);
        upload.setListenner(this);
    }


    @Override
    public void initData() {
        // Results from this helper arrive at Sucess and faild.
        util = new HttpRequestUtil(context);
        util.setListenner(this);
    }


    @Override
    public void initEvent() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException if the bindings were already cleared; the catch
        // absorbs that and any other exception.
        try {
            if (null != unbinder)
                unbinder.unbind();
        } catch (Exception e) {

        }
    }

    /**
     * Lets the host set the cover directly: the URL becomes the submitted cover and is shown at
     * once, with no upload.
     */
    public void getPicUrl(String url) {
        pic1 = url;
        GlideUtil.loadImg(pic1, iv_live_pic, false);
    }

    @OnClick({R.id.ic_shangpinleimu, R.id.ic_zhengshu, R.id.ic_upload, R.id.goods_fengmian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_upload:
                // Submission needs price, stock, a non-zero category id from Kind_Good_Util, a
                // non-empty certificate label and a cover URL longer than two characters. Name and
                // description may be empty. If any check fails, a toast appears and nothing is
                // sent.
                if (icPrice.getText().toString().length() > 0 && icKucun.getText().toString().length() > 0 && Kind_Good_Util.getInstance().search_id != 0 && itZhengshuName.getText().toString().length() > 0
                        && pic1.length() > 2) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", ieGoodName.getText().toString());
                    map.put("description", ivDescription.getText().toString());
                    map.put("cover_image_url", pic1);
                    // The postage field is sent as an int; an empty field sends the default
                    // postage. Input that is not a whole number keeps the form open.
                    int expressPrice;
                    try {
                        String fee = icYoufei.getText().toString().trim();
                        expressPrice = Integer.parseInt(fee.length() > 0 ? fee : postage);
                    } catch (NumberFormatException e) {
                        showShortToast(R.string.test_notice);
                        break;
                    }
                    map.put("express_price", expressPrice);
                    map.put("goods_category_id", Kind_Good_Util.getInstance().search_id);
                    map.put("credential_status", credential_status);
                    map.put("credential_price", Certificate_price);
                    map.put("banner_images", mdata);
                    map.put("info_images", mdata);
                    // is_live is fixed at 1. price and stocks go as raw strings, unlike
                    // express_price, so they are not checked as numbers here.
                    map.put("is_live", 1);
                    map.put("price", icPrice.getText().toString());
                    map.put("stocks", icKucun.getText().toString());
                    KLog.e("图片数组");
                    // Request code 1 is the one onHttpResponse checks before it reads the reply.
                    NewHttpUtil.Upload_NormalGood(map, 1, this);
                } else {
                    showShortToast(R.string.test_notice);
                }
                break;
            case R.id.ic_zhengshu:
                // 证书弹窗的按钮点击也回到本方法处理
                Certificate_offer_Util.getInstance().Certificate_dialog(context, this::onViewClicked, this::onViewClicked);
                break;
            // An empty price keeps the dialog open. "0" is accepted and means free. Input that
            // parseInt rejects, such as "12.5" or anything beyond int range, also keeps it open.
            case R.id.ic_use_certificate: {
                String price = Certificate_offer_Util.getInstance().Certificate_price.getText().toString();
                if (price.length() > 0) {
                    try {
                        Certificate_price = Integer.parseInt(price);
                    } catch (NumberFormatException e) {
                        showShortToast("请输入证书价格(0为免费)！");
                        break;
                    }
                    // State changes and the dialog closes only after a valid parse. The label
                    // shows the text as typed: "05" is stored as 5 but shown as ￥05.
                    credential_status = 1;
                    Certificate_offer_Util.getInstance().alertDialog.dismiss();
                    itZhengshuName.setText("提供证书  (￥" + price + ")");
                } else {
                    showShortToast("请输入证书价格(0为免费)！");
                }
                break;
            }
            case R.id.ic_no_certificate:
                // Declining resets both certificate fields, so a price accepted earlier is not
                // sent.
                Certificate_offer_Util.getInstance().alertDialog.dismiss();
                Certificate_price = 0;
                itZhengshuName.setText("不提供证书");
                credential_status = 0;
                break;
            case R.id.ic_shangpinleimu:
                // The category id that the submit check reads is
                // Kind_Good_Util.getInstance().search_id, not the text of this view.
                Kind_Good_Util.getInstance().initpop(context, itConponData);
                break;
            case R.id.goods_fengmian:
                // 17 is the request code the picker result is returned under.
                selectPicture2(17);
                break;
        }
    }

    private void selectPicture2(int code) {
        // Without storage permission the picker does not open. Permission is requested with code
        // 1, after a toast if it was denied before. Nothing in this class
        // reopens the picker once access is granted, so the user must tap again.
        if (ContextCompat.checkSelfPermission(context.getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtil.getInstance()._short(context.getApplicationContext(), "您拒绝了存储权限，无法读取图片！");
                ActivityCompat.requestPermissions(context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {
                ActivityCompat.requestPermissions(context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        } else {
            chooseImage(code);
        }
    }

    /**
     * Opens the Matisse picker for one image, with camera capture allowed and photos stored under
     * the public BigImage directory. It is launched from the host activity, so the result is
     * delivered there under the given code.
     */
    private void chooseImage(int code) {
        // 进入相册
        Matisse.from(context)
                .choose(MimeType.ofImage())// 照片视频全部显示MimeType.allOf()
                .capture(true) //选择照片时，是否显示拍照
                .captureStrategy(new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage")) //参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同，用于适配7.0系统 必须设置；参数3 共有目录的子目录，或者其他目录key
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .maxSelectable(1)//最大选择数量为1
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//显示方向
                .thumbnailScale(0.4f)//缩放比例
                .imageEngine(new GlideV4Engine())//图片加载引擎
                .theme(R.style.Matisse_Dracula)
                .showSingleMediaType(true)//单独选择图片和视频
                .originalEnable(false) //设置是否支持原图
                .forResult(code);//自定义requestcode
    }

    /**
     * Puts the source path, the output folder from DataKeeper, a file name made unique by the
     * current time in milliseconds, and a 200 by 21 crop size into an intent for
     * CutPictureActivity.
     */
    private void cutPicture(final String pictureUrl) {
        KLog.e("图片地址" + pictureUrl);
        Intent intent = new Intent(getActivity().getApplicationContext(), CutPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_ORIGINAL_PICTURE_PATH, pictureUrl);
        bundle.putString(INTENT_CUTTED_PICTURE_PATH, DataKeeper.imagePath);
        bundle.putString(INTENT_CUTTED_PICTURE_NAME, "photo" + System.currentTimeMillis());
        bundle.putInt(INTENT_CUT_WIDTH, 200);
        bundle.putInt(INTENT_CUT_HEIGHT, 21);
        intent.putExtras(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies that carry data are handled. Code 20 passes the picked path on for
        // cropping; code 21 uploads the cropped path.
        if (data != null) {
            KLog.e("fragment回调" + requestCode + "      resultCode" + resultCode);
            switch (requestCode) {
                case 20:   // 选择图片

                    KLog.e("选择图片成功！");
                    if (data != null) {
                        cutPicture(data.getStringExtra("RESULT_PICTURE_PATH"));
                    }
                    break;

                case 21:
                    String newPicturePath = data.getStringExtra("RESULT_PICTURE_PATH"); //获取剪切后的图片路径
                    // An empty or missing path skips the upload.
                    if (!TextUtils.isEmpty(newPicturePath)) {

                        // The tag p1 is what UploadPass matches to store the new cover URL.
                        upload.upLoad_good_url(newPicturePath, iv_live_pic, "p1");

                    }
                    break;

            }
        }
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // A non-positive click sends the refresh broadcast through the application instance; a
        // positive click does nothing here.
        if (!isPositive) {
            Intent intent = new Intent("live.aizhipai.photo.liveUpdataData");
            intent.putExtra("updata_type", 1);
            DemoApplication.getInstance().sendBroadcast(intent);
        }
    }

    @Override
    public void Sucess(int mark) {
        // Only mark 200 counts as success for HttpRequestUtil replies; any other mark shows
        // nothing.
        if (mark == 200) {
            new AlertDialog(context, "上传成功", "即将返回", true, 0, this).show();
        }

    }

    @Override
    public void faild(String err) {

    }

    @Override
    public void UploadPass(String tag, String message) {
        // Only the p1 tag is acted on: the message is taken as the new cover URL, shown, and a
        // broadcast with updata_type 5 is sent. Other tags are ignored.
        switch (tag) {
            case "p1":
                KLog.e("上传成功" + message);
                pic1 = message;
                GlideUtil.loadImgnoready(message, iv_live_pic, false);
                Intent intent = new Intent("live.aizhipai.photo.liveUpdataData");
                intent.putExtra("updata_type", 5);
                DemoApplication.getInstance().sendBroadcast(intent);
                break;
        }
    }

    @Override
    public void UploadDenied(String tag, String message) {
        // Hides the progress dialog and shows a toast. pic1 keeps its earlier value, so an earlier
        // cover still passes the submit check.
        dismissProgressDialog();
        showShortToast("上传失败！");
    }

    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        // Only the submit reply (code 1) is read. A null body or a reply whose isSuccess is false
        // shows nothing, and the form stays open.
        if (requestCode == 1) {
            KLog.e(resultJson);
            if (resultJson != null) {
                ConmentBean conmentBean = JSON.parseObject(resultJson, ConmentBean.class);
                if (conmentBean.isSuccess()) {
                    new AlertDialog(context, "上传成功", "即将返回", true, 0, this).show();
                }
            }
        }

    }
}
