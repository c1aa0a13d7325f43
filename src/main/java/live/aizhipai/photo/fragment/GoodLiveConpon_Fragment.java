/*
 * A form fragment for adding a goods item flagged is_live. The user picks a category, chooses
 * whether to offer a certificate and at what price, sets a cover image, fills in price, stock,
 * postage, name and description, and then submits. onCreateView binds the form and creates the
 * upload and HTTP helpers. onViewClicked dispatches the clicks and is also handed to the
 * certificate dialog as its callbacks. A cropped image reported to onActivityResult is uploaded
 * through UploadUtil, and UploadPass stores the returned URL in pic1. Submitting builds a map for
 * NewHttpUtil.Upload_NormalGood with request code 1. onHttpResponse then shows a dialog, and that
 * dialog's negative button broadcasts a data refresh.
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

/**
 * Takes four kinds of callback: result-dialog buttons, HttpRequestUtil events, UploadUtil upload
 * outcomes and NewHttpUtil responses.
 */
public class GoodLiveConpon_Fragment extends BaseFragment implements AlertDialog.OnDialogButtonClickListener, HttpRequestUtil.HttpListenner, UploadUtil.UploadListenner, OnHttpResponseListener {

    /**
     * Reassigned on every onCreateView and released in onDestroyView, but not set back to null
     * after unbinding.
     */
    Unbinder unbinder;

    @BindView(R.id.ic_shangpinleimu)
    LinearLayout icShangpinleimu;
    @BindView(R.id.ic_zhengshu)
    LinearLayout icZhengshu;
    @BindView(R.id.ic_tuihuo)
    LinearLayout icTuihuo;
    @BindView(R.id.ic_upload)
    TextView icUpload;
    @BindView(R.id.it_conpon_data)
    TextView itConponData;
    @BindView(R.id.ic_price)
    EditText icPrice;
    @BindView(R.id.ic_baoyou)
    TextView icBaoyou;
    @BindView(R.id.ic_kucun)
    EditText icKucun;
    @BindView(R.id.ic_youfei)
    EditText icYoufei;
    @BindView(R.id.ie_good_name)
    OneClearEditext_normal ieGoodName;
    @BindView(R.id.iv_description)
    EditText ivDescription;
    @BindView(R.id.iv_youfei)
    LinearLayout ivYoufei;
    private ArrayList<String> mCurrentSelectedPath;
    /**
     * Stays 0 until a certificate choice is made. ic_use_certificate sets it to 1 along with a
     * parsed price, and ic_no_certificate sets it back to 0 with price 0. Both values are sent on
     * submit.
     */
    private int credential_status;
    private int Certificate_price;
    private UploadUtil upload;
    @BindView(R.id.it_zhengshu_name)
    TextView itZhengshuName;
    @BindView(R.id.goods_titel)
    TextView goodsTitel;
    @BindView(R.id.iv_live_pic)
    ImageView iv_live_pic;
    @BindView(R.id.upload_fengmian)
    TextView uploadFengmian;
    @BindView(R.id.goods_fengmian)
    RelativeLayout goodsFengmian;

    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";

    /**
     * No arguments bundle is attached, so getArguments returns null for instances made here.
     */
    public static GoodLiveConpon_Fragment createInstance() {
        GoodLiveConpon_Fragment fragment = new GoodLiveConpon_Fragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void initView() {
        // Runs on every onCreateView, so each new view gets a fresh UploadUtil reporting to this
        // fragment's UploadPass and UploadDenied.
        upload = new UploadUtil(context);
        upload.setListenner(this);
    }

    @Override
    public void initData() {
        // Recreated in the same way on each view creation, with this fragment as its listener.
        util = new HttpRequestUtil(context);
        util.setListenner(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);

        // BaseFragment keeps view across onCreateView calls. The layout is inflated only the first
        // time, and it is bound on every call, because onDestroyView unbinds it.
        if (view == null) {
            setContentView(R.layout.pop_live_add_normal_good);
        } else {
            KLog.d("2次加载", "   onCreateView------>root not null");
            // A retained view may still sit in the container from the previous creation. A view
            // can have only one parent, so it is detached before being returned again.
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
    public void onDestroyView() {
        super.onDestroyView();
        try {
  /*绑定到Activity，在onDestroyView中使用
    fragment的生命周期比view长，fragment试图被销毁的时候一定要释放掉ButterKnife绑定。
     */
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets the cover from outside the upload flow. The URL becomes the value the submit check
     * tests and the one sent as cover_image_url.
     */
    public void getPicUrl(String pic1) {
        this.pic1 = pic1;
        GlideUtil.loadImg(this.pic1, iv_live_pic, false);
    }


    //邮费   包邮免邮的默认值
    private String postage = "0";
    private int is_mail = 1;

    @OnClick({R.id.ic_shangpinleimu, R.id.ic_zhengshu, R.id.ic_upload, R.id.goods_fengmian})
    public void onViewClicked(View view) {
        // ic_use_certificate and ic_no_certificate are not in the @OnClick list; this method is
        // also passed twice to Certificate_dialog as a click callback.
        switch (view.getId()) {
            case R.id.goods_fengmian:
                // 跳转到上传图片
                selectPicture2(17);
                break;
            case R.id.ic_shangpinleimu:
                // On submit, the category is read from Kind_Good_Util's search_id, and a value of
                // 0 is refused.
                Kind_Good_Util.getInstance().initpop(context, itConponData);
                break;
            case R.id.ic_zhengshu:
                //弹窗  参数1：直接选择0         参数2:已注册的提供1
                Certificate_offer_Util.getInstance().Certificate_dialog(context, this::onViewClicked, this::onViewClicked);
                break;
            case R.id.ic_use_certificate:
                //提供认证，谈价钱
                String price = Certificate_offer_Util.getInstance().Certificate_price.getText().toString();
                // An empty price is refused, but "0" passes and means free. Text that parseInt
                // rejects, such as "12.5" or a number outside int range, is refused too.
                if (price.length() > 0) {
                    try {
                        Certificate_price = Integer.parseInt(price);
                    } catch (NumberFormatException e) {
                        showShortToast("请输入证书价格(0为免费)！");
                        break;
                    }
                    // The status and label change only after a successful parse. For example, "30"
                    // gives price 30, status 1 and a label showing 30, while a refused price
                    // leaves the earlier choice in place.
                    credential_status = 1;
                    Certificate_offer_Util.getInstance().alertDialog.dismiss();
                    itZhengshuName.setText("提供证书  (￥" + price + ")");
                } else {
                    showShortToast("请输入证书价格(0为免费)！");
                }
                break;
            case R.id.ic_no_certificate:
                Certificate_offer_Util.getInstance().alertDialog.dismiss();
                // Choosing no certificate also resets the price, so an earlier offered price is
                // not sent.
                Certificate_price = 0;
                itZhengshuName.setText("不提供证书");
                credential_status = 0;
                break;
            case R.id.ic_upload:
                //上传商品信息
                //判断必填项是否全不为空
                if (icPrice.getText().toString().length() > 0 && icKucun.getText().toString().length() > 0 && Kind_Good_Util.getInstance().search_id != 0 && itZhengshuName.getText().toString().length() > 0 && pic1.length() > 2) {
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
                    // Example: a blank field parses the fallback "0" to 0, and " 15 " trims to
                    // "15" and is sent as 15.
                    map.put("express_price", expressPrice);             //快递运费
                    map.put("goods_category_id", Kind_Good_Util.getInstance().search_id);
                    map.put("credential_status", credential_status);
                    map.put("credential_price", Certificate_price);
                    // The same mdata list is sent as both banner_images and info_images.
                    map.put("banner_images", mdata);
                    map.put("info_images", mdata);
                    map.put("is_live", 1);                              //直播商品
                    // Price and stock are put as the raw field text, unlike express_price, which
                    // is parsed to an int first.
                    map.put("price", icPrice.getText().toString());
                    map.put("stocks", icKucun.getText().toString());
                    KLog.e("图片数组");
                    //上传普通商品
                    NewHttpUtil.Upload_NormalGood(map, 1, this);

                } else {
                    showShortToast(R.string.test_notice);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The picker opens only when storage permission is already granted. Otherwise permission is
     * requested, after a toast if it was refused before, and this call does not open the picker.
     */
    private void selectPicture2(int i) {
        if (ContextCompat.checkSelfPermission(context.getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //向用户说明被拒绝的权限
                ToastUtil.getInstance()._short(context.getApplicationContext(), "您拒绝了存储权限，无法读取图片！");
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                //申请权限
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            //直接进入相册
            chooseImage(i);
        }
    }

    private void chooseImage(int code) {
        // forResult starts the picker under the given request code, and maxSelectable(1) limits
        // each pick to a single image.
        Matisse.from(context)
                //图片类型
                .choose(MimeType.ofImage())
                //使用相机,和自定义相机目录
                .capture(true)
                //参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同
                .captureStrategy(new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
                .countable(true)//显示选择那是第几张
                //最大选择图片的数量
                .maxSelectable(1)
                //限制为竖屏
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                //缩略图的比例
                .thumbnailScale(0.4f)
                .imageEngine(new GlideV4Engine())
                //此处是否是主题  影响全局！！
                .theme(R.style.Matisse_Dracula)
                .showSingleMediaType(true)
                .originalEnable(false)  //全局禁止使用原图
                .forResult(code);
    }

    /**
     * Packs a crop request: the source path, DataKeeper.imagePath as the output directory, a file
     * name of "photo" plus the current milliseconds so that each crop gets a distinct name, and a
     * cut size of 200 by 21.
     */
    private void cutPicture(String path) {
        KLog.e("图片地址" + path);
        Intent intent = new Intent(getActivity().getApplicationContext(), CutPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_ORIGINAL_PICTURE_PATH, path);
        bundle.putString(INTENT_CUTTED_PICTURE_PATH, DataKeeper.imagePath);
        bundle.putString(INTENT_CUTTED_PICTURE_NAME, "photo" + System.currentTimeMillis());
        bundle.putInt(INTENT_CUT_WIDTH, 200);
        bundle.putInt(INTENT_CUT_HEIGHT, 21);
        intent.putExtras(bundle);
    }

    /**
     * Bundle keys under which cutPicture stores the crop request.
     */
    public static final String INTENT_ORIGINAL_PICTURE_PATH = "INTENT_ORIGINAL_PICTURE_PATH";
    public static final String INTENT_CUTTED_PICTURE_PATH = "INTENT_CUTTED_PICTURE_PATH";
    public static final String INTENT_CUTTED_PICTURE_NAME = "INTENT_CUTTED_PICTURE_NAME";
    public static final String INTENT_CUT_WIDTH = "INTENT_CUT_WIDTH";
    public static final String INTENT_CUT_HEIGHT = "INTENT_CUT_HEIGHT";

    private HttpRequestUtil util;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.e("fragment回调" + requestCode + "      resultCode" + resultCode);
        // Code 20 treats the result as a picked picture and prepares a crop, and code 21 treats it
        // as a finished crop and uploads it. Both read the path from the RESULT_PICTURE_PATH
        // extra, and a null data intent does nothing.
        switch (requestCode) {
            case 20://选择图片
                KLog.e("选择图片成功！");
                if (data != null) {
                    String fileUrl = data.getStringExtra("RESULT_PICTURE_PATH");
                    cutPicture(fileUrl);

                }
                break;
            case 21://剪切完成
                if (data != null) {
                    String fileUrl = data.getStringExtra("RESULT_PICTURE_PATH");
                    //这里需要拿选择图片 在上传
                    if (!TextUtils.isEmpty(fileUrl)) {
                        upload.upLoad_good_url(fileUrl, iv_live_pic, "p1");
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Cover URL. It starts empty, so submission is refused until an upload or getPicUrl sets it.
     */
    private String pic1 = "";
    private List<String> mdata = new ArrayList<>();
    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // Only the negative button acts here: it broadcasts live.aizhipai.photo.liveUpdataData
        // with updata_type 1 through the application instance.
        if (!isPositive) {
            Intent intent = new Intent("live.aizhipai.photo.liveUpdataData");
            intent.putExtra("updata_type", 1);
            DemoApplication.getInstance().sendBroadcast(intent);
            return;
        }
    }

    @Override
    public void Sucess(int code) {
        // Only code 200 shows the result dialog; other codes are ignored.
        if (code == 200) {
            // Passing this as the listener sends the dialog's button result to onDialogButtonClick
            // with request code 0.
            new AlertDialog(context, "上传成功", "即将返回", true, 0, this).show();

        }
    }

    @Override
    public void UploadPass(String ik, String urL) {
        // "p1" is the tag used in onActivityResult; other tags are ignored.
        switch (ik) {
            case "p1":
                //成功
                KLog.e("上传成功" + urL);
                // The new URL replaces pic1, which both satisfies the submit check and becomes
                // cover_image_url.
                pic1 = urL;
                GlideUtil.loadImgnoready(urL, iv_live_pic, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void UploadDenied(String ik, String obj) {
        // A failed upload leaves pic1 and the displayed image as they were.
        dismissProgressDialog();
        showShortToast("上传失败！");
    }


    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        // Code 1 matches the Upload_NormalGood call in onViewClicked. The exception argument is
        // not consulted, only whether resultJson is present.
        switch (requestCode) {
            case 1:
                //上传
                KLog.e(resultJson);
                // A null response or an unsuccessful bean shows a failure toast, and the form stays
                // as it was.
                if (resultJson != null) {
                    // The parsed bean is used directly, and its isSuccess result decides between
                    // the dialog and the failure toast.
                    ConmentBean userBean = JSON.parseObject(resultJson, ConmentBean.class);
                    if (userBean.isSuccess()) {
                        new AlertDialog(context, "上传成功", "即将返回", true, 0, this).show();
                        return;
                    }
                }
                showShortToast("上传失败！");
                break;
            default:
                break;
        }
    }

    @Override
    public void faild(String error) {
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 17) {
                KLog.e("handler" + msg.obj.toString());
                GlideUtil.loadImg(msg.obj.toString(), iv_live_pic, false);
            }
        }

    };

}
