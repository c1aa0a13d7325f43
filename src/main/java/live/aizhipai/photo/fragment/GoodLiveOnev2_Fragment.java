/*
 * Hosts a form for listing a goods item with a cover image, then submits it as a live-room
 * product. On view creation initView decodes the Base64 image passed through createInstance,
 * writes it to a file and uploads it through UploadUtil, keeping the returned URL in pic1. The
 * cover can be replaced from the Matisse picker (request 19) or from a cropped image (request 21),
 * and each path stores the new URL in pic1. The upload button checks price, stock, category and
 * pic1, then posts a map through NewHttpUtil with request code 1. onHttpResponse then calls the
 * listener's Close on success.
 */
package live.aizhipai.photo.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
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
import live.aizhipai.photo.util.Certificate_offer_Util;
import live.aizhipai.photo.util.Choose_Live_Pic_Util;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.GlideV4Engine;
import live.aizhipai.photo.util.HTTP.HttpRequestUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Kind_Good_Util;
import live.aizhipai.photo.util.UploadUtil;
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

public class GoodLiveOnev2_Fragment extends BaseFragment implements AlertDialog.OnDialogButtonClickListener, HttpRequestUtil.HttpListenner , UploadUtil.UploadListenner, OnHttpResponseListener {

    /**
     * Bundle key for the Base64-encoded cover image; createInstance stores it and initView decodes
     * and uploads it.
     */
    public static final String ARGUMENT_PIC = "ARGUMENT_PIC";
    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    /**
     * 直播间一件上架弹窗
     * 商品主播
     */

    @BindView(R.id.it_conpon_data)
    TextView itConponData;

    @BindView(R.id.ic_shangpinleimu)
    LinearLayout icShangpinleimu;

    @BindView(R.id.ie_good_name)
    OneClearEditext_normal ieGoodName;

    @BindView(R.id.it_zhengshu_name)
    TextView itZhengshuName;

    @BindView(R.id.ic_zhengshu)
    LinearLayout icZhengshu;

    @BindView(R.id.ic_price)
    EditText icPrice;

    @BindView(R.id.ic_kucun)
    EditText icKucun;

    @BindView(R.id.ic_youfei)
    EditText icYoufei;

    @BindView(R.id.iv_youfei)
    LinearLayout ivYoufei;

    @BindView(R.id.iv_description)
    OneClearEditext_normal ivDescription;

    @BindView(R.id.ic_upload)
    TextView icUpload;

    @BindView(R.id.iv_live_pic)
    ImageView ivLivePic;

    /**
     * Replaced by the path list Matisse returns for request 19; only its first entry is used.
     */
    private ArrayList<String> mCurrentSelectedPath=new ArrayList<>();
    private HttpRequestUtil util;
    private UploadUtil upload;
    private Uri uri;

    @BindView(R.id.goods_fengmian)
    ShadowLinearLayout goodsFengmian;

    private int Certificate_price;
    private int credential_status;
    /**
     * Holds the binding from the latest onCreateView, so onDestroyView unbinds only that one.
     */
    Unbinder unbinder;
    Unbinder unbinder1;


    /**
     * The image string must be Base64 image data, because initView decodes it into a bitmap before
     * uploading.
     */
    public static GoodLiveOnev2_Fragment createInstance(String imgurl) {
        GoodLiveOnev2_Fragment fragment = new GoodLiveOnev2_Fragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_PIC,imgurl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned Bundle is discarded; initView reads the arguments again and keeps them in
        // argument.
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation happens only the first time. A reused view is detached from its old parent,
        // because a View can have only one parent, and its fields are bound again.
        if (view == null) {
            setContentView(R.layout.pop_live_add_normal_goodv2);
            unbinder = ButterKnife.bind(this, view);
        } else {
            Log.d("2次加载", "   onCreateView------>root not null");
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            unbinder = ButterKnife.bind(this, view);

        }
        // initView must run first because it creates upload, which getPicUrl and onActivityResult
        // need. On a reused view this still runs, so the argument image is decoded and uploaded
        // again and the name field is reset.
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void initView() {
        argument  = getArguments();
        // This fragment listens only for uploads that pass no listener of their own, which here
        // means the "p1" upload from request 21; "LIVE" uploads report to anonymous listeners.
        upload=new UploadUtil(context);
        upload.setListenner(this);
        String pic_url;
        if(argument !=null){
            pic_url = argument.getString(ARGUMENT_PIC);
            // Any failure while decoding or writing is swallowed, and a failed upload shows a
            // toast. pic1 then stays "", and pressing upload shows the "请重新截图" toast.
            try {
                if(pic_url!=null){
                    // The decoded bitmap is written to a fixed directory under the fixed name
                    // "azp_file", and that file's path is then uploaded with tag "LIVE".
                    mpic = FileUtils.convertBitmap2File(BitmapUtil.getBitmapFromBase64(pic_url), "/storage/emulated/0/live.aizhipai/image/", "azp_file");
                    upload.upLoad_good_url(mpic.getPath(), "LIVE", new UploadUtil.UploadListenner() {
                        @Override
                        public void UploadPass(String tag, String url) {
                            pic1=url;
                            KLog.e("图片地址"+url);
                            GlideUtil.loadImg(url, ivLivePic,false);
                        }

                        @Override
                        public void UploadDenied(String tag, String url) {
                            showShortToast("上传失败！");
                        }
                    });
                }
            }catch (Exception e){

            }
        }
        // The default name is the current epoch milliseconds plus a suffix, e.g. 1700000000000
        // gives "1700000000000商品", so the name field is never empty on a fresh view.
        ieGoodName.setText(System.currentTimeMillis()+"商品");
    }





    @Override
    public void initData() {
        // HttpRequestUtil reports back through Sucess and faild on this fragment.
        util = new HttpRequestUtil(context);
        util.setListenner(this);
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every onCreateView binds again, so each unbind here has a binding to clear. Any
        // exception thrown by unbind is absorbed by this catch.
        try {
            unbinder.unbind();

        }catch (Exception e){

        }
    }
    /**
     * Last image file written from a Base64 string, by either initView or getPicUrl.
     */
    private  File mpic;
    /**
     * Replaces the cover with a new Base64 image after creation, following the same decode, write
     * and upload path as initView. It can only be called after onCreateView, because upload is
     * created in initView.
     */
    public void getPicUrl(String pic_url){
        mpic = FileUtils.convertBitmap2File(BitmapUtil.getBitmapFromBase64(pic_url), "/storage/emulated/0/live.aizhipai/image/", "azp_file");
        upload.upLoad_good_url(mpic.getPath(), "LIVE", new UploadUtil.UploadListenner() {
            @Override
            public void UploadPass(String tag, String url) {
                pic1=url;
                KLog.e("图片地址"+url);
                GlideUtil.loadImg(url, ivLivePic,false);
            }

            @Override
            public void UploadDenied(String tag, String url) {
                showShortToast("上传失败！");
            }
        });
    }


    /**
     * All four views reach this method through the debouncing listeners set by the binding class,
     * and it branches on the view id.
     */
    @OnClick({R.id.ic_shangpinleimu,R.id.ic_zhengshu,R.id.ic_upload,R.id.goods_fengmian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_fengmian:
                Choose_Live_Pic_Util.getInstance().initpop(context, new Choose_Live_Pic_Util.ChooseListenner() {
                    @Override
                    public void ChooseThing(int anInt) {
                        // Choice 0 sends the app-wide broadcast with updata_type 7 instead of
                        // picking locally; any other choice opens the gallery picker with request
                        // code 19.
                        if(anInt==0){
                            Intent intent = new Intent("live.aizhipai.photo.liveUpdataData");
                            intent.putExtra("updata_type",7);
                            DemoApplication.getInstance().sendBroadcast(intent);
                        }else{
                            selectPicture2(19);
                        }
                    }
                });
                break;

            case R.id.ic_shangpinleimu:

                Kind_Good_Util.getInstance().initpop( context,itConponData);
                break;
            case R.id.ic_zhengshu:
                // Both callbacks go back into this method as method references, so they run with
                // whatever View the dialog passes.
                Certificate_offer_Util.getInstance().Certificate_dialog(context,this::onViewClicked,this::onViewClicked);
                break;
            case R.id.ic_upload:
                // Submit needs non-empty price and stock, a category (search_id != 0) and an
                // uploaded cover URL (pic1 longer than 2 characters). Imgdata is replaced here,
                // so only the current cover is sent.
                if(icPrice.getText().toString().length()>0&&icKucun.getText().toString().length()>0 &&  Kind_Good_Util.getInstance().search_id!=0 && pic1.length()>2){
                    Imgdata = new ArrayList<>();
                    Imgdata.add(pic1);
                    // is_live and is_live_store are always 1. Price and stocks are sent as the raw
                    // text from the fields, and the category is the shared search_id.
                    Map<String,Object> map = new HashMap<>();
                    map.put("name", ieGoodName.getText().toString());
                    map.put("banner_images", Imgdata);
                    map.put("is_live", 1);
                    map.put("is_live_store", 1);
                    map.put("price", icPrice.getText().toString());
                    map.put("stocks", icKucun.getText().toString());
                    map.put("goods_category_id", Kind_Good_Util.getInstance().search_id);
                    KLog.e("图片数组");
                    // Request code 1 is the only code onHttpResponse handles.
                    NewHttpUtil.Upload_NormalGood(map,1,this);
                }else{
                    // The checks run in order and only the first failure is shown. For example,
                    // with pic1 still "" the screenshot toast appears even if price and stock are
                    // empty too.
                    if(pic1.length()<2){
                        CommonUtil.showShortToast(getContext(),"请重新截图");
                    }else if(ieGoodName.getText().toString().length()<=0){
                        CommonUtil.showShortToast(getContext(),"请输入商品名称");

                    }else if(icPrice.getText().toString().length()<=0){
                        CommonUtil.showShortToast(getContext(),"请输入一口价价格");

                    }else if(icKucun.getText().toString().length()<=0){
                        CommonUtil.showShortToast(getContext(),"请输入一口价库存");

                    }else if(Kind_Good_Util.getInstance().search_id<=0){
                        CommonUtil.showShortToast(getContext(),"点击选择商品类目");
                    }else{
                        CommonUtil.showShortToast(getContext(), R.string.test_notice);
                    }
                }

                break;
            default:
                break;
        }
    }
    /**
     * Loads the image URL carried in msg.obj for what 17; other message codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            //在这里执行回调函数
            switch (msg.what) {
                case 17:
                    //显示图片
                    KLog.e("handler"+msg.obj.toString());

                    GlideUtil.loadImg(msg.obj.toString(), ivLivePic,false);
                    break;
            }
        }
    };
    /**
     * If storage permission is missing, this only requests it with code 1 and does not open the
     * picker, so the picker opens only on a later call once permission is granted.
     */
    private void selectPicture2(int requestCode) {
        // 需要检查权限
        boolean check = ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
        if (check) {
            // After an earlier denial a toast is shown before permission is requested again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtil.getInstance()._short(context.getApplicationContext(), "您拒绝了存储权限，无法读取图片！");
                ActivityCompat.requestPermissions(context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                ActivityCompat.requestPermissions(context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            chooseImage(requestCode);
        }
    }

    /**
     * Opens a single-image picker that allows camera capture through the given FileProvider
     * authority. The picked path comes back in onActivityResult under requestCode.
     */
    private void chooseImage(int requestCode) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.4F)
                .imageEngine(new GlideV4Engine())
                .theme(R.style.Matisse_Dracula)
                .showSingleMediaType(true)
                .originalEnable(false)
                .forResult(requestCode);
    }
    /**
     * Extra keys that cutPicture puts into the Bundle for CutPictureActivity.
     */
    public static final String INTENT_ORIGINAL_PICTURE_PATH = "INTENT_ORIGINAL_PICTURE_PATH";
    public static final String INTENT_CUTTED_PICTURE_PATH = "INTENT_CUTTED_PICTURE_PATH";
    public static final String INTENT_CUTTED_PICTURE_NAME = "INTENT_CUTTED_PICTURE_NAME";
    public static final String INTENT_CUT_WIDTH = "INTENT_CUT_WIDTH";
    public static final String INTENT_CUT_HEIGHT = "INTENT_CUT_HEIGHT";

    /**
     * Packs the source path, output directory, a timestamped output name and a 200:21 aspect ratio
     * into an Intent for CutPictureActivity.
     */
    private void cutPicture(String originalPath) {
        KLog.e("图片地址"+originalPath);

        Intent intent = new Intent(getActivity().getApplicationContext(), CutPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_ORIGINAL_PICTURE_PATH, originalPath);
        bundle.putString(INTENT_CUTTED_PICTURE_PATH, DataKeeper.imagePath);
        bundle.putString(INTENT_CUTTED_PICTURE_NAME, "photo" + System.currentTimeMillis());
        //长宽比
        bundle.putInt(INTENT_CUT_WIDTH, 200);
        bundle.putInt(INTENT_CUT_HEIGHT, 21);
        intent.putExtras(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.e("fragment回调"+requestCode+"      resultCode"+resultCode);
        // Results without an Intent are ignored whatever resultCode is, and resultCode is never
        // checked.
        if(data!=null){
            switch (requestCode) {

                case 21:

                    String resultPath = data.getStringExtra("RESULT_PICTURE_PATH");
                    if (!TextUtils.isEmpty(resultPath)) {
                        // Tag "p1" routes the result to this fragment's own UploadPass, which sets
                        // pic1 and sends a broadcast.
                        upload.upLoad_good_url(resultPath,ivLivePic,"p1");
                    }
                    break;

                case 20:
                    KLog.e("选择图片成功！");
                    if (data != null) {
                        cutPicture(data.getStringExtra("RESULT_PICTURE_PATH"));
                    }
                    break;
                case 19:
                    // Matisse returns a list of paths; with maxSelectable(1) only the first is
                    // uploaded.
                    mCurrentSelectedPath=(ArrayList<String>) Matisse.obtainPathResult(data);
                    if(mCurrentSelectedPath.size()>0){
                        // mdata keeps every picked local path, appending one per pick, while pic1
                        // keeps only the latest uploaded URL.
                        mdata.add(mCurrentSelectedPath.get(0));
                        KLog.e("新家图片地址"+mCurrentSelectedPath.get(0));
                        upload.upLoad_good_url(mCurrentSelectedPath.get(0), "LIVE", new UploadUtil.UploadListenner() {
                            @Override
                            public void UploadPass(String tag, String url) {
                                pic1=url;
                                KLog.e("图片地址"+url);
                                GlideUtil.loadImg(url, ivLivePic,false);
                            }

                            @Override
                            public void UploadDenied(String tag, String url) {
                                showShortToast("上传失败！");
                            }
                        });
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Callback the host sets through setListenner; Close is called once a submit response reports
     * success.
     */
    public interface ChooseListenner {
        void Close();
    }
    private int is_mail =1;
    /**
     * URL of the uploaded cover; it stays "" until an upload passes, and submit requires it to be
     * longer than 2 characters.
     */
    private String pic1="";
    private String postage="0";
    /**
     * Handles the AlertDialog opened by Sucess. The negative button sends the broadcast with
     * updata_type 1, and the positive button does nothing.
     */
    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        if(!isPositive){
            Intent intent = new Intent("live.aizhipai.photo.liveUpdataData");
            intent.putExtra("updata_type",1);
            DemoApplication.getInstance().sendBroadcast(intent);
            return;
        }

    }
    private List<String> Imgdata=new ArrayList<>();
    private List<String> mdata=new ArrayList<>();
    /**
     * Called by HttpRequestUtil; only code 200 opens the confirmation dialog, whose button
     * callbacks come back to onDialogButtonClick.
     */
    @Override
    public void Sucess(int code) {
        if(code== 200){
            new AlertDialog(context, "上传成功", "即将返回",true, 0, this).show();
        }
    }

    @Override
    public void faild(String code) {
    }

    /**
     * Receives uploads made without their own listener; only tag "p1" is handled, and it also
     * sends the broadcast with updata_type 5.
     */
    @Override
    public void UploadPass(String type, String url) {
        switch (type) {
            case "p1":
                KLog.e("上传成功" + url);
                pic1=url;
                GlideUtil.loadImgnoready(url, ivLivePic, false);
                Intent intent1 = new Intent("live.aizhipai.photo.liveUpdataData");
                intent1.putExtra("updata_type",5);
                DemoApplication.getInstance().sendBroadcast(intent1);
                break;
        }
    }
    public void saveBitmapFile(Bitmap bitmap){


    }
    /**
     * Closes any progress dialog before showing the failure toast.
     */
    @Override
    public void UploadDenied(String type, String pic) {
        dismissProgressDialog();
        showShortToast("上传失败！");
    }
    /**
     * A null json and a body that parses to an unsuccessful ConmentBean both end in the failure
     * toast.
     */
    @Override
    public void onHttpResponse(int requestCode, String json, Exception e) {
        if( requestCode==1){
            KLog.e(json);
            ConmentBean conmentBean = json == null ? null : JSON.parseObject(json, ConmentBean.class);
            // listener must be set through setListenner before a successful submit returns,
            // otherwise Close() is called on null. A failed submit shows a toast.
            if (conmentBean != null && conmentBean.isSuccess()) {
                listener.Close();
            } else {
                showShortToast("上传失败！");
            }
        }
    }

    /**
     * Receiver of Close after a successful submit; set it from outside before submitting.
     */
    private  ChooseListenner listener;
    public void  setListenner(ChooseListenner listener){
        this.listener = listener;
    }

}
