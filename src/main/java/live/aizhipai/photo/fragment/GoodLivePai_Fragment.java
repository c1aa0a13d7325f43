/*
 * A form for putting a good up for auction during a live session. The user fills in name,
 * description, start price and price step, picks a category through the Kind_Good_Util popup,
 * picks a certificate option through the Certificate_offer_Util dialog, and chooses one of four
 * expiry options. Tapping upload checks the inputs and sends a map through
 * NewHttpUtil.Put_LiveGood with request code 1, which onHttpResponse answers. The cover image goes
 * through the Matisse picker and onActivityResult, then UploadUtil with tag "p1"; UploadPass
 * stores the returned string in pic1. Click handlers and callbacks write pic1, expire_status,
 * credential_status and Certificate_price, and the upload click reads them.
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
 * Registered as the listener for three helpers: the AlertDialog shown after success, the
 * HttpRequestUtil created in initData and the UploadUtil created in initView; it also receives the
 * NewHttpUtil response.
 */
public class GoodLivePai_Fragment extends BaseFragment implements AlertDialog.OnDialogButtonClickListener, HttpRequestUtil.HttpListenner, UploadUtil.UploadListenner, OnHttpResponseListener {

    @BindView(R.id.goods_fengmian)
    RelativeLayout goodsFengmian;
    @BindView(R.id.upload_fengmian)
    TextView uploadFengmian;
    @BindView(R.id.ie_good_name)
    OneClearEditext_normal ieGoodName;
    @BindView(R.id.iv_description)
    EditText ivDescription;
    @BindView(R.id.ic_start_price)
    EditText icStartPrice;
    @BindView(R.id.ic_mark_up)
    EditText icMarkUp;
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
    @BindView(R.id.ic_upload)
    TextView icUpload;
    @BindView(R.id.goods_titel)
    TextView goodsTitel;
    @BindView(R.id.iv_live_pic)
    ImageView iv_live_pic;
    Unbinder unbinder;
    @BindView(R.id.iv_onetime_view)
    ImageView ivOnetimeView;
    @BindView(R.id.iv_threetime_view)
    ImageView ivThreetimeView;
    @BindView(R.id.iv_fivetime_view)
    ImageView ivFivetimeView;
    @BindView(R.id.iv_shoudong_view)
    ImageView ivShoudongView;
    @BindView(R.id.it_shoudong)
    LinearLayout itShoudong;

    public GoodLivePai_Fragment() {
        //Required empty public constructor
    }

    /**获取实例
     */
    public static GoodLivePai_Fragment createInstance() {
        GoodLivePai_Fragment fragment = new GoodLivePai_Fragment();
        return fragment;
    }
    private HttpRequestUtil util;

    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    /**
     * Whole-number certificate price sent as credential_price; set from the certificate dialog and
     * reset to 0 when no certificate is offered.
     */
    private int Certificate_price;
    /**
     * 1 when a certificate is offered, 0 when not; sent as credential_status.
     */
    private int credential_status;
    private String postage="0";
    private UploadUtil upload;
    private int is_mail=1;
    private ArrayList<String> mCurrentSelectedPath;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept across calls. When it already exists it must be detached from
        // its old parent before being returned, because a View can have only one parent and adding
        // it again would throw. Binding runs on both paths because onDestroyView unbinds each
        // time.
        if (view == null) {
            setContentView(R.layout.pop_live_add_pai_good);
            unbinder = ButterKnife.bind(this, view);
        } else {
            Log.d("2次加载", "   onCreateView------>root not null");
            ViewGroup mParentView = (ViewGroup) view.getParent();
            if (mParentView != null) {
                mParentView.removeView(view);
            }
            unbinder = ButterKnife.bind(this, view);
        }
        // initView and initData build a fresh UploadUtil and HttpRequestUtil on every onCreateView
        // and register this fragment as their listener.
        initView();
        initData();
        initEvent();
        return view;
    }

	@Override
    public void initView() {//必须调用
        upload = new UploadUtil(context);
        upload.setListenner(this);
    }

	@Override
    public void initData() {//必须调用
        util = new HttpRequestUtil(context);        util.setListenner(this);
    }

	@Override
    public void initEvent() {//必须调用

    }
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The binding's unbind throws IllegalStateException on a second call; the exception is
		// swallowed here.
		try {
			if (unbinder != null) {
				unbinder.unbind();
			}
		} catch (Exception e) {
		}
	}
    @Override
    public void faild(String Message) {

    }

    /**
     * A single dispatcher for all form clicks. The certificate dialog also calls it through method
     * references, which is how the ic_use_certificate and ic_no_certificate ids reach this switch.
     */
    @OnClick({R.id.goods_fengmian, R.id.ic_upload,
            R.id.ic_shangpinleimu, R.id.ic_zhengshu,R.id.it_fiveminute,R.id.it_oneminute
    ,R.id.it_shoudong,R.id.it_threeminute})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The four expiry options map to expire_status 1, 2, 3 and 4. Each case marks its own
            // indicator as chosen and clears the other three, so only one shows as selected.
            case R.id.it_oneminute:
                expire_status=1;
                ivOnetimeView.setImageResource(R.mipmap.circle_choose);
                ivThreetimeView.setImageResource(R.mipmap.circle_normal);
                ivFivetimeView.setImageResource(R.mipmap.circle_normal);
                ivShoudongView.setImageResource(R.mipmap.circle_normal);
              break;
            case R.id.it_threeminute:
                expire_status=2;
                ivOnetimeView.setImageResource(R.mipmap.circle_normal);
                ivThreetimeView.setImageResource(R.mipmap.circle_choose);
                ivFivetimeView.setImageResource(R.mipmap.circle_normal);
                ivShoudongView.setImageResource(R.mipmap.circle_normal);
              break;
            case R.id.it_fiveminute:
                expire_status=3;
                ivOnetimeView.setImageResource(R.mipmap.circle_normal);
                ivThreetimeView.setImageResource(R.mipmap.circle_normal);
                ivFivetimeView.setImageResource(R.mipmap.circle_choose);
                ivShoudongView.setImageResource(R.mipmap.circle_normal);
              break;
            case R.id.it_shoudong:
                expire_status=4;
                ivOnetimeView.setImageResource(R.mipmap.circle_normal);
                ivThreetimeView.setImageResource(R.mipmap.circle_normal);
                ivFivetimeView.setImageResource(R.mipmap.circle_normal);
                ivShoudongView.setImageResource(R.mipmap.circle_choose);
              break;
            case R.id.goods_fengmian:
                // 19 becomes the Matisse request code through chooseImage.
                selectPicture2(19);
                break;
            case R.id.ic_upload:
                // Submit needs a non-empty start price, a non-empty price step, a non-zero
                // category id, a non-empty certificate label, pic1 longer than 2 characters, and
                // expire_status other than 0. Name and description are not checked.
                if (icStartPrice.getText().toString().length()>0&&icMarkUp.getText().toString().length()>0
&&Kind_Good_Util.getInstance().search_id!=0&&itZhengshuName.getText().toString().length()>0&&pic1.length()>2&&expire_status!=0){

                    Map<String,Object>map=new HashMap<>();
                    map.put("name",ieGoodName.getText().toString());
                    map.put("description",ivDescription.getText().toString());
                    map.put("cover_image_url",pic1);
                    // Postage is always sent as 0. The same mdata list is sent as both
                    // banner_images and info_images.
                    map.put("express_price",0);
                    map.put("goods_category_id",Kind_Good_Util.getInstance().search_id);
                    map.put("credential_status",credential_status);
                    map.put("credential_price",Certificate_price);
                    map.put("banner_images",mdata);
                    map.put("info_images",mdata);
                    map.put("is_live",1);
                    // Prices go out as the raw text typed in, not parsed to numbers.
                    map.put("init_price",icStartPrice.getText().toString());
                    map.put("add_price",icMarkUp.getText().toString());
                    map.put("expire_status",expire_status);
                    KLog.e("图片数组");
                    // Request code 1 matches the case handled in onHttpResponse.
                    NewHttpUtil.Put_LiveGood(map,1,this);
                }else {
                    showShortToast(R.string.test_notice);
                }
                break;
            case R.id.ic_shangpinleimu:
                // The popup writes the chosen label into itConponData. The chosen id is read back
                // from the singleton's search_id when the form is submitted.
                Kind_Good_Util.getInstance().initpop(context, itConponData);

                break;
            case R.id.ic_zhengshu:
                // Both dialog buttons route back into onViewClicked.
                Certificate_offer_Util.getInstance().Certificate_dialog(context, this::onViewClicked,this::onViewClicked);

                break;
            // The typed price must parse as an int. For example, "30" sets Certificate_price to 30
            // and credential_status to 1, then closes the dialog and shows 30 in the label. Input
            // such as "12.5" throws NumberFormatException, shows the toast and leaves the dialog
            // open with the state unchanged.
            case R.id.ic_use_certificate:
                String price=Certificate_offer_Util.getInstance().Certificate_price.getText().toString();
                if (price.length()>0){
                    try {
                        Certificate_price = Integer.parseInt(price);
                    } catch (NumberFormatException e) {
                        showShortToast("请输入证书价格(0为免费)！");
                        break;
                    }
                    credential_status = 1;
                    Certificate_offer_Util.getInstance().alertDialog.dismiss();
                    itZhengshuName.setText("提供证书  (￥"+price+")");
                }else {
                    showShortToast("请输入证书价格(0为免费)！");
                }
                break;
            // Choosing no certificate resets the price to 0 and the status to 0.
            case R.id.ic_no_certificate:
                Certificate_offer_Util.getInstance().alertDialog.dismiss();
                Certificate_price =0;
              itZhengshuName.setText("不提供证书");
                credential_status = 0;
                break;
            default:
                break;
        }
    }
    /**
     * When storage permission is missing, the request goes out with request code 1 and a toast is
     * shown if the rationale flag is set. The picker is not opened on that call, so the user has
     * to tap again once permission is granted.
     */
    private void selectPicture2(int distinguish) {
        // 当未开启权限时主动请求申请相应权限WRITE_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            boolean hasPermission = ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!hasPermission) {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                ToastUtil.getInstance()._short(context.getApplicationContext(), "您拒绝了存储权限，无法读取图片！");
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            // 权限已开通，直接调用相关方法
            chooseImage(distinguish);
        }
    }

    /**
     * Opens Matisse for one image, with camera capture through the FileProvider authority,
     * portrait orientation and Glide thumbnails. distinguish is passed as the request code that
     * onActivityResult receives.
     */
    private void chooseImage(int distinguish) {
        Matisse.from(context)
                .choose(MimeType.ofImage()).capture(true)
                .captureStrategy(new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.4f).imageEngine(new GlideV4Engine())
                .theme(R.style.Matisse_Dracula).showSingleMediaType(true).originalEnable(false)
                .forResult(distinguish);
    }

    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results with no Intent, such as a cancelled picker, are ignored.
		if(data != null){
            KLog.e("收到回调"+requestCode+"sss"+resultCode+data.toString());
			switch(requestCode)
			{
				// Request code 20 reads RESULT_PICTURE_PATH and hands it to cutPicture.
				case 20:
                    KLog.e("选择图片成功！");
					if(data != null){
                        cutPicture(data.getStringExtra("RESULT_PICTURE_PATH"));
                    }
					break;
				// Request code 21 uploads a non-empty cut path. The "p1" tag makes UploadPass
				// store the result as the cover.
				case 21:
					String cutPicturePath = data.getStringExtra("RESULT_PICTURE_PATH");
					if(!TextUtils.isEmpty(cutPicturePath)){
                        upload.upLoad_good_url(cutPicturePath,iv_live_pic,"p1");
					}
					break;
			}
		}
	}

    /**
     * Bundle keys used by cutPicture to describe the crop for CutPictureActivity.
     */
    public static final String INTENT_ORIGINAL_PICTURE_PATH = "INTENT_ORIGINAL_PICTURE_PATH";

    public static final String INTENT_CUTTED_PICTURE_PATH = "INTENT_CUTTED_PICTURE_PATH";

    public static final String INTENT_CUTTED_PICTURE_NAME = "INTENT_CUTTED_PICTURE_NAME";

    public static final String INTENT_CUT_WIDTH = "INTENT_CUT_WIDTH";

    public static final String INTENT_CUT_HEIGHT = "INTENT_CUT_HEIGHT";

    /**
     * Builds the crop Intent: the source path, the output folder from DataKeeper.imagePath, a name
     * made from "photo" plus the current millisecond time, and a 200 by 21 crop size.
     */
    private void cutPicture(String originalPicturePath) {
        KLog.e("图片地址"+originalPicturePath);
        Intent intent = new Intent(getActivity().getApplicationContext(), CutPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_ORIGINAL_PICTURE_PATH, originalPicturePath);
        bundle.putString(INTENT_CUTTED_PICTURE_PATH, DataKeeper.imagePath);
        bundle.putString(INTENT_CUTTED_PICTURE_NAME, "photo" + System.currentTimeMillis());
        bundle.putInt(INTENT_CUT_WIDTH, 200);
        bundle.putInt(INTENT_CUT_HEIGHT, 21);
        intent.putExtras(bundle);
    }

    /**
     * The negative button broadcasts updata_type 1 through the application context. The positive
     * button does nothing.
     */
    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        if (!isPositive) {
            Intent intent = new Intent("live.aizhipai.photo.liveUpdataData");
            intent.putExtra("updata_type", 1);
            DemoApplication.getInstance().sendBroadcast(intent);
            return;
        }
    }

    @Override
    public void Sucess(int what) {
        if (what==200){
            new AlertDialog(context, "上传成功", "即将返回", true, 0,this).show();
        }
    }

    @Override
    public void UploadPass(String Tag, String Message) {
        switch (Tag){
            case "p1":
                KLog.e("上传成功"+Tag);
                pic1=Message;
                Intent intent = new Intent("live.aizhipai.photo.liveUpdataData");
                intent.putExtra("updata_type", 5);
                DemoApplication.getInstance().sendBroadcast(intent);
                break;
        }
    }

    @Override
    public void UploadDenied(String Tag, String Message) {
        dismissProgressDialog();
        showShortToast("上传失败！");
    }

    /**
     * The cover URL sent as cover_image_url. UploadPass and getPicUrl overwrite it.
     */
    private String pic1="http://images.example/upload/image/cover.jpg";

    private List<String>mdata=new ArrayList<>();
    /**
     * 0 means no expiry option chosen yet; the upload check rejects it.
     */
    private int expire_status=0;

    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        switch (requestCode){
            case 1:
                KLog.e(resultJson);
                if (resultJson!=null){
                    ConmentBean conmentBean=JSON.parseObject(resultJson,ConmentBean.class);
                    if (conmentBean.isSuccess()){
                        showShortToast("上传成功！");
                    }
                }
             break;
        }
    }
    /**
     * Sets the cover URL directly and shows it in the preview through GlideUtil, with no upload
     * step.
     */
    public void getPicUrl(String cutPicturePath) {
        pic1=cutPicturePath;
        GlideUtil.loadImg(pic1,iv_live_pic,false);
    }

}
