/*
 * Hosts a form for putting an item up for live auction: a cover image, name, description, starting
 * price, price step, category and end mode. Tapping the cover checks storage permission and opens
 * the Matisse picker with request code 19. The result is uploaded in onActivityResult, and on
 * success the URL goes into pic1 and is appended to mdata. The submit button validates the fields,
 * builds a map and sends it through NewHttpUtil.Put_LiveGood with request code 1. On success
 * onHttpResponse shows a dialog whose positive button finishes the host activity. Category choice
 * lives in the Kind_Good_Util singleton, whose search_id is read at submit time.
 */
package live.aizhipai.photo.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.CutPictureActivity;
import zuo.biao.library.util.DataKeeper;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.Log;

/**
 * Implements four listener interfaces so one instance receives dialog clicks, HttpRequestUtil
 * callbacks, the default UploadUtil callbacks and NewHttpUtil responses.
 */
public class GoodLivePaiOut_Fragment extends BaseFragment implements AlertDialog.OnDialogButtonClickListener, HttpRequestUtil.HttpListenner, UploadUtil.UploadListenner, OnHttpResponseListener {

    /**
     * 原图片路径。
     */
    public static final String INTENT_ORIGINAL_PICTURE_PATH = "INTENT_ORIGINAL_PICTURE_PATH";

    /**
     * 裁切后的图片保存地址。
     */
    public static final String INTENT_CUTTED_PICTURE_PATH = "INTENT_CUTTED_PICTURE_PATH";
    /**
     * 裁切后的图片保存名称。
     */
    public static final String INTENT_CUTTED_PICTURE_NAME = "INTENT_CUTTED_PICTURE_NAME";
    /**
     * 宽度。
     */
    public static final String INTENT_CUT_WIDTH = "INTENT_CUT_WIDTH";
    /**
     * 高度。
     */
    public static final String INTENT_CUT_HEIGHT = "INTENT_CUT_HEIGHT";

    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";

    /**
     * Returns a fragment with no arguments bundle attached.
     */
    public static GoodLivePaiOut_Fragment createInstance() {
        GoodLivePaiOut_Fragment template = new GoodLivePaiOut_Fragment();
        return template;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // view is the base class field filled by setContentView. The first call inflates the
        // layout, and later calls reuse it after detaching it from its old parent, because a view
        // can have only one parent and the container would throw when adding it again.
        super.onCreateView(inflater, container, savedInstanceState);
        // 复用已创建的视图
        if (view == null) {
            setContentView(R.layout.pop_live_add_pai_good);
            // 视图注入
            unbinder = ButterKnife.bind(this, view);
        } else {
            Log.d("2次加载", "   onCreateView------>root not null");
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }
            // Binding again on every call gives a fresh Unbinder, since onDestroyView unbinds and
            // the binding nulls every bound field.
            unbinder = ButterKnife.bind(this, view);
        }
        // 相关初始化
        initView();
        initData();
        initEvent();
        return view;
    }

    /**
     * Holds the binding from the latest onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void initView() {
        // Casts the context to BaseActivity, so the host must be one or this throws
        // ClassCastException. This fragment becomes the default listener, so uploads of type p1
        // reach UploadPass below.
        upload = new UploadUtil((BaseActivity) getContext());
        upload.setListenner(this);

    }

    @Override
    public void initData() {
        util = new HttpRequestUtil(context);
        util.setListenner(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Exceptions from unbind are swallowed, including the IllegalStateException the binding
        // throws when it was already cleared.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {

        }
    }

    /**
     * URL of the uploaded cover. It is empty until an upload succeeds, and submit needs it to be
     * longer than 2 characters.
     */
    private String pic1 = "";
    /**
     * Each successful cover upload is appended here, and the same list is sent as both
     * banner_images and info_images.
     */
    private List<String> mdata = new ArrayList<>();
    private String postage = "0";
    private int is_mail = 1;
    private UploadUtil upload;
    /**
     * 0 means no end mode has been chosen and blocks submit. The four end-mode options set 1 to 4.
     */
    private int expire_status = 0;
    private boolean is_add = false;

    /**
     * Single click handler for the annotated views. It is also reached through the certificate
     * dialog callbacks, which pass their own clicked views back in.
     */
    @OnClick({R.id.ic_shangpinleimu, R.id.ic_zhengshu, R.id.ic_upload, R.id.goods_fengmian, R.id.it_oneminute, R.id.it_threeminute, R.id.it_fiveminute, R.id.it_shoudong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_fengmian:
                // Request code 19 routes the picker result to the upload branch in
                // onActivityResult.
                selectPicture2(19);
                break;
            case R.id.ic_no_certificate:
                // Reached from the certificate dialog. It closes the dialog and records no
                // certificate with price 0.
                Certificate_offer_Util.getInstance().alertDialog.dismiss();
                Certificate_price = 0;
                itZhengshuName.setText("不提供证书");
                credential_status = 0;
                break;
            case R.id.ic_shangpinleimu:
                // The popup gets itConponData to work with. The submit check reads search_id from
                // the same singleton and treats 0 as no category.
                Kind_Good_Util.getInstance().initpop(context, itConponData);
                break;
            case R.id.ic_zhengshu:
                // Both dialog callbacks feed the clicked view back into this method, which is how
                // the ic_no_certificate case is reached.
                Certificate_offer_Util.getInstance().Certificate_dialog(context, view2 -> onViewClicked(view2), view2 -> onViewClicked(view2));

                break;
            case R.id.ic_upload:
                // All five must hold: a non-empty start price and step, a nonzero category id, a
                // cover URL longer than 2 characters and an end mode other than 0. Name and
                // description are sent as typed, even if empty.
                if (icStartPrice.getText().toString().length() > 0 &&
                        icMarkUp.getText().toString().length() > 0 &&
                        Kind_Good_Util.getInstance().search_id != 0 &&
                            pic1.length() > 2&&
                        expire_status != 0) {
                    Map<String, Object> map = new HashMap<String, Object>();

                    map.put("name", ieGoodName.getText().toString());
                    map.put("description", ivDescription.getText().toString());
                    map.put("cover_image_url", pic1);
                    // Shipping is sent as a fixed 0, and the ic_youfei input is not read.
                    map.put("express_price", 0);
                    map.put("goods_category_id", Kind_Good_Util.getInstance().search_id);

                    map.put("banner_images", mdata);
                    map.put("info_images", mdata);
                    map.put("is_live", 1);
                    // Prices go out as the raw field text, without parsing.
                    map.put("init_price", icStartPrice.getText().toString());
                    map.put("add_price", icMarkUp.getText().toString());
                    map.put("expire_status", expire_status);

                    is_add = true;
                    KLog.e("图片数组");
                    // Request code 1 is the code onHttpResponse matches to handle the reply.
                    NewHttpUtil.Put_LiveGood(map, 1, this);

                } else {
                    // Reports only the first failing condition, in the same order as the submit
                    // test, and each branch returns.
                    if (icStartPrice.getText().toString().length() <= 0) {
                        showShortToast("请设置起拍价");
                        return;
                    } else if (icMarkUp.getText().toString().length() <= 0) {
                        showShortToast("请设置加价幅度");
                        return;
                    } else if (Kind_Good_Util.getInstance().search_id == 0) {
                        showShortToast("请选择种类");
                        return;
                    } else if (pic1.length() <= 2) {
                        showShortToast("请上传图片");
                        return;
                    } else if (expire_status == 0) {
                        showShortToast("请选中结束方式");
                        return;
                    } else if (pic1.length() <= 2) {
                        showShortToast("请上传图片");
                        return;
                    }
                    showShortToast(R.string.test_notice);
                }
                break;
            case R.id.it_oneminute:
                // Each end-mode option stores its code and marks only its own indicator as chosen,
                // so one of the four shows as selected.
                expire_status = 1;
                ivOnetimeView.setImageResource(R.mipmap.circle_choose);
                ivThreetimeView.setImageResource(R.mipmap.circle_normal);
                ivFivetimeView.setImageResource(R.mipmap.circle_normal);
                ivShoudongView.setImageResource(R.mipmap.circle_normal);
                break;
            case R.id.it_threeminute:
                expire_status = 2;
                ivOnetimeView.setImageResource(R.mipmap.circle_normal);
                ivThreetimeView.setImageResource(R.mipmap.circle_choose);
                ivFivetimeView.setImageResource(R.mipmap.circle_normal);
                ivShoudongView.setImageResource(R.mipmap.circle_normal);
                break;
            case R.id.it_fiveminute:
                expire_status = 3;
                ivOnetimeView.setImageResource(R.mipmap.circle_normal);
                ivThreetimeView.setImageResource(R.mipmap.circle_normal);
                ivFivetimeView.setImageResource(R.mipmap.circle_choose);
                ivShoudongView.setImageResource(R.mipmap.circle_normal);
                break;
            case R.id.it_shoudong:
                expire_status = 4;
                ivOnetimeView.setImageResource(R.mipmap.circle_normal);
                ivThreetimeView.setImageResource(R.mipmap.circle_normal);
                ivFivetimeView.setImageResource(R.mipmap.circle_normal);
                ivShoudongView.setImageResource(R.mipmap.circle_choose);
                break;
        }

    }


    /**
     * Flag is passed through as the picker's request code. If the storage permission is missing,
     * neither branch opens the picker. The user sees a permission request with code 1, preceded by
     * a toast if it was denied before, and must tap again after granting.
     */
    private void selectPicture2(int Flag) {
        if (ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //用户之前拒绝过或者没有勾选“不再提示”选项时进入
                ToastUtil.getInstance()._short(context.getApplicationContext(), "您拒绝了存储权限，无法读取图片！");
                ActivityCompat.requestPermissions(context, new String[]{Manifest
                        .permission.WRITE_EXTERNAL_STORAGE}, 1);//自定义的code
            } else {
                ActivityCompat.requestPermissions(context, new String[]{Manifest
                        .permission.WRITE_EXTERNAL_STORAGE}, 1);//自定义的code
            }
        } else {
            chooseImage(Flag);
        }
    }

    /**
     * Opens the picker for a single image, with camera capture stored through the app's
     * FileProvider authority. Because it starts from the fragment, the result comes back to this
     * fragment's onActivityResult under Flag.
     */
    private void chooseImage(int Flag) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.4f)
                .imageEngine(new GlideV4Engine())
                .theme(R.style.Matisse_Dracula)
                .showSingleMediaType(true)//只能选择一种类型的资源
                .originalEnable(false)
                .forResult(Flag);
    }

    /**
     * Paths from the last picker result. The upload callback reads index 0 again to show the local
     * file.
     */
    @Nullable
    private ArrayList<String> mCurrentSelectedPath;

    //图片裁剪
    private void cutPicture(String originalPicturePath) {
        KLog.e("图片地址" + originalPicturePath);
        Intent intent = new Intent(getActivity().getApplicationContext(), CutPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_ORIGINAL_PICTURE_PATH, originalPicturePath);
        bundle.putString(INTENT_CUTTED_PICTURE_PATH, DataKeeper.imagePath);
        bundle.putString(INTENT_CUTTED_PICTURE_NAME, "photo" + System.currentTimeMillis());
        bundle.putInt(INTENT_CUT_WIDTH, 200);
        bundle.putInt(INTENT_CUT_HEIGHT, 21);
        intent.putExtras(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without data are ignored for every request code.
        if (data != null) {
            KLog.e("收到回调" + requestCode + "sss" + resultCode + data.toString());
            switch (requestCode) {
                case 19:
                    // Takes the first path, since maxSelectable(1) allows only one.
                    mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);
                    // This listener is used only for this upload. On success it appends to mdata,
                    // so every new cover adds another image entry. Failures show a toast here.
                    upload.upLoad_good_url(mCurrentSelectedPath.get(0), "LIVE", new UploadUtil.UploadListenner() {
                        @Override
                        public void UploadPass(String type, String picurl) {
                            mdata.add(picurl);
                            pic1 = picurl;
                            KLog.e("图片地址" + picurl);
                            // Shows the local file at once, then loads the uploaded URL into the
                            // same view.
                            iv_live_pic.setImageBitmap(BitmapFactory.decodeFile(mCurrentSelectedPath.get(0)));
                            GlideUtil.loadImg(picurl, iv_live_pic, false);
                        }

                        @Override
                        public void UploadDenied(String type, String picurl) {
                            showShortToast("上传失败！");
                        }
                    });
                    break;
                case 20:
                    KLog.e("选择图片成功！");
                    if (data != null) {
                        cutPicture(data.getStringExtra("RESULT_PICTURE_PATH"));
                    }
                    break;
                case 21:
                    // Uses the default listener, this fragment, with type p1, so success goes to
                    // UploadPass below and sets pic1.
                    String path = data.getStringExtra("RESULT_PICTURE_PATH");
                    if (!TextUtils.isEmpty(path)) {
                        upload.upLoad_good_url(path, iv_live_pic, "p1");
                    }
                    break;
            }

        }
    }


    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        if (isPositive) {
            context.finish();
        }
    }

    /**
     * Set only by the no-certificate case, and neither value is put into the submission map.
     */
    private int credential_status;

    private int Certificate_price;

    @Override
    public void UploadPass(String type, String picurl) {
        switch (type) {
            case "p1":
                KLog.e("上传成功" + type);
                pic1 = picurl;
                break;
        }
    }

    @Override
    public void UploadDenied(String type, String picurl) {
        dismissProgressDialog();
        showShortToast("上传失败！");
    }

    @Override
    public void Sucess(int requestCode) {

    }

    @Override
    public void faild(String msg) {

    }

    /**
     * These fields are filled by the generated binding and set back to null on unbind, so they are
     * usable only between onCreateView and onDestroyView.
     */
    @BindView(R.id.ic_start_price)
    EditText icStartPrice;
    @BindView(R.id.ic_mark_up)
    EditText icMarkUp;
    @BindView(R.id.goods_titel)
    TextView goodsTitel;
    @BindView(R.id.upload_fengmian)
    TextView uploadFengmian;
    @BindView(R.id.goods_fengmian)
    RelativeLayout goodsFengmian;
    @BindView(R.id.ie_good_name)
    OneClearEditext_normal ieGoodName;
    @BindView(R.id.iv_description)
    EditText ivDescription;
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
    @BindView(R.id.iv_live_pic)
    ImageView iv_live_pic;

    @BindView(R.id.iv_shoudong_view)
    ImageView ivShoudongView;
    @BindView(R.id.iv_fivetime_view)
    ImageView ivFivetimeView;
    @BindView(R.id.iv_threetime_view)
    ImageView ivThreetimeView;
    @BindView(R.id.iv_onetime_view)
    ImageView ivOnetimeView;
    @BindView(R.id.it_shoudong)
    LinearLayout itShoudong;

    private HttpRequestUtil util;

    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        // Only request 1, the item submission, is handled. A null response, an unsuccessful result
        // or an exception shows a failure toast to the user.
        switch (requestCode) {
            case 1:
                KLog.e(resultJson);
                if (resultJson != null && JSON.parseObject(resultJson, ConmentBean.class).isSuccess()) {

                        new AlertDialog(context, "上传成功", "即将返回", true, 0, GoodLivePaiOut_Fragment.this).show();

                } else {
                    showShortToast("上传失败！");
                }
                break;
        }
    }

    //设置图片地址并加载显示
    public void getPicUrl(String picurl) {
        pic1 = picurl;
        GlideUtil.loadImg(pic1, iv_live_pic, false);
    }
}
