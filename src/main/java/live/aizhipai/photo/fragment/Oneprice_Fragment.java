/*
 * Form for creating or editing a fixed-price listing. The arguments carry a type and a JSON
 * string; type 1 fills the fields from the parsed DataBean and later submits an edit carrying its
 * uuid, while any other type submits a new listing. Images are picked with Matisse after a storage
 * permission check and uploaded through UploadUtil, and the returned URLs are kept in Imgdata,
 * which Uppic_Adapter shows; result code 19 appends an image and 18 replaces the tapped one. The
 * upload click builds a map from the fields, GoodsUtil and the shared Kind_Good_Util search_id,
 * and onHttpResponse handles the reply under request code 1.
 */
package live.aizhipai.photo.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.suke.widget.SwitchButton;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.GoodsManageActivity;
import live.aizhipai.photo.adapter.Uppic_Adapter;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.util.Certificate_offer_Util;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.GlideV4Engine;
import live.aizhipai.photo.util.GoodsUtil;
import live.aizhipai.photo.util.HTTP.HttpRequestUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Kind_Good_Util;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.view.TimeChoose_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.JSON;

/**
 * 固定一口价的碎片
 *
 */
public class Oneprice_Fragment extends BaseFragment implements AlertDialog.OnDialogButtonClickListener, HttpRequestUtil.HttpListenner, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnHttpResponseListener {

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
    @BindView(R.id.ir_pic_add)
    RecyclerView irPicAdd;
    @BindView(R.id.goods_paiping)
    ImageView goodsPaiping;
    @BindView(R.id.upload_text)
    TextView uploadText;
    @BindView(R.id.goods_good)
    RelativeLayout goodsGood;
    @BindView(R.id.goods_bar)
    LinearLayout goodsBar;
    @BindView(R.id.ic_upload)
    TextView icUpload;
    Unbinder unbinder;
    @BindView(R.id.iv_add_live)
    SwitchButton ivAddLive;
    private UploadUtil upload;
    private ArrayList<String> mCurrentSelectedPath;
    private TimeChoose_View dataview;
    private String postage = "0";
    /**
     * 1 for free shipping and 2 for paid shipping, set by result code 31 in onActivityResult; it
     * decides which view supplies express_price.
     */
    private int is_mail = 1;
    private int credential_status = -1;//证书的状态
    private Uppic_Adapter adapter;
    private List<String> Imgdata = new ArrayList<>();
    /**
     * Position of the image last tapped in onItemClick, read when the replacement picked under
     * code 18 returns.
     */
    private int dex;//获取的图片位置
    private int goods_category_id;
    private int Certificate_price;
    /**
     * Read from the arguments with -1 when absent; only 1 switches the form to edit mode.
     */
    private int totype;
    private String goodinfo = null;
    private GoodManage_One_Bean.DataBean dataBean;//获取实体数据

    public static final String INTENT_TYPE = "type";
    public static final String INTENT_GOODINFO = "good_info";

    private HttpRequestUtil util;

    /**
     * Pass type 1 with info holding the JSON of a GoodManage_One_Bean.DataBean to edit an existing
     * item; any other type leaves the form empty for a new one.
     */
    public static Oneprice_Fragment createInstance(int type, String info) {
        Oneprice_Fragment oneprice_fragment = new Oneprice_Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INTENT_TYPE, type);//传入类型
        bundle.putString(INTENT_GOODINFO, info);//传入商品信息
        oneprice_fragment.setArguments(bundle);
        return oneprice_fragment;
    }

    /**
     * 创建当前页面调用
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind so the bound fields exist, and bind must
        // run before initView, which writes into them.
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_oneprice);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void initView() {

        argument = getArguments();
        if (argument != null) {
            totype = argument.getInt(INTENT_TYPE, -1);
            KLog.e("获取数据" + totype);
            if (totype == 1) {
                goodinfo = argument.getString(INTENT_GOODINFO);
                KLog.e("传递的信息" + goodinfo);
                // This must run before the adapter is built below: setDataView replaces the
                // Imgdata reference, and the adapter is then constructed on that list, so the
                // existing banner images appear.
                setDataView(goodinfo);
            }
        }


        upload = new UploadUtil(context);
        //图片横向布局
        irPicAdd.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new Uppic_Adapter(Imgdata);
        irPicAdd.setAdapter(adapter);
        adapter.setOnItemClickListener(this); //item的点击事件
        adapter.setOnItemChildClickListener(this);//删除icon的点击事件

    }

    @SuppressLint("SetTextI18n")
    private void setDataView(String data) {
        // The bean is kept in dataBean because an edit submission later reads its uuid.
        dataBean = JSON.parseObject(data, GoodManage_One_Bean.DataBean.class);
        icPrice.setText(dataBean.getExtend().getPrice());//标准价格
        icKucun.setText(dataBean.getExtend().getStocks());//标准库存
        // Appending "" turns the express price into text, whatever its numeric type.
        icBaoyou.setText(dataBean.getExpress_price() + "");//标准运费
        itConponData.setText(dataBean.getGoods_category_name());//目录名称
        // Writing the category id into the shared singleton makes the category check at upload
        // pass without the user choosing again.
        Kind_Good_Util.getInstance().search_id = dataBean.getGoods_category_id();//设置商品的id
        if (dataBean.getExtend().getIs_live() == 0) {
            ivAddLive.setChecked(false);
        } else {
            ivAddLive.setChecked(true);
        }

        // From here on, add, set and remove act on the bean's own banner list.
        Imgdata = dataBean.getBanner_images();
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
        // unbind sets the bound view fields to null, so upload callbacks that arrive later must
        // null-check them, as the code-19 callback does for goodsGood.
        unbinder.unbind();
    }

    @OnClick({R.id.ic_shangpinleimu, R.id.ic_zhengshu, R.id.ic_upload, R.id.goods_good, R.id.iv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xieyi:
                toActivity(WebViewActivity.createIntent(context, "《爱直拍商品发布规范》", Constant.GoodRule_url));
                break;
            case R.id.goods_good:
                selectPicture2(19);
                break;
            case R.id.ic_shangpinleimu:
                Kind_Good_Util.getInstance().initpop(context, itConponData);
                break;
            case R.id.ic_zhengshu:
                Certificate_offer_Util.getInstance().Certificate_dialog(context, this::onViewClicked, this::onViewClicked);

                break;
            case R.id.ic_upload:
                // A submission needs a price, a stock and a chosen category (search_id not 0).
                // Otherwise the else-if chain reports only the first missing item, checked in the
                // order price, stock, category.
                if ((icPrice.getText().toString().length() > 0) && (icKucun.getText().toString().length() > 0) && (Kind_Good_Util.getInstance().search_id != 0)) {
                    showProgressDialog("商品上传中");
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", GoodsUtil.getGoodname());//用户输入的标题
                    map.put("description", GoodsUtil.getGood_Describe());//用户输入的描述
                    // The shipping text becomes an integer, and empty or non-numeric text sends 0.
                    // With paid shipping the fee field is read; otherwise the shipping label is
                    // read, so "12" sends 12 while "包邮" sends 0.
                    String expressText = is_mail == 2 ? icYoufei.getText().toString() : icBaoyou.getText().toString();
                    if (expressText.length() > 0) {
                        try {
                            map.put("express_price", Integer.parseInt(expressText));//运费的输入
                        } catch (Exception e) {
                            map.put("express_price", 0);//运费的输入

                        }
                    } else {
                        map.put("express_price", 0);//运费的输入

                    }

                    map.put("goods_category_id", Kind_Good_Util.getInstance().search_id);//用户选择的种类
                    // The image list is read from GoodsUtil, not from this fragment's Imgdata.
                    map.put("banner_images", GoodsUtil.getGoodPicList());//需要拍像的拍摄部位
                    if(ivAddLive.isChecked()){
                        map.put("is_live", 1);
                    }else{
                        map.put("is_live", 0);
                    }
                    // Price and stock are sent as the raw field text, unlike express_price, which
                    // is parsed into an int.
                    map.put("price", icPrice.getText().toString());
                    map.put("stocks", icKucun.getText().toString());
                    KLog.e("图片数组" + GoodsUtil.getGoodPicList().toString());
                    // Both the edit (Put_NormalGood with the loaded uuid) and the create call use
                    // request code 1, so both replies arrive in onHttpResponse under the same
                    // branch.
                    if (totype == 1) {
                        map.put("uuid", dataBean.getUuid());

                        NewHttpUtil.Put_NormalGood(map, 1, this);

                    } else {
                        NewHttpUtil.Upload_NormalGood(map, 1, this);

                    }
                } else if (icPrice.getText().toString().length() <= 0) {
                    showShortToast("请输入一口价价格");
                } else if (icKucun.getText().toString().length() <= 0) {
                    showShortToast("请输入一口价库存");
                } else if (Kind_Good_Util.getInstance().search_id == 0) {
                    showShortToast("请选择商品类型");
                } else {
                    showShortToast(R.string.test_notice);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The progress dialog is dismissed for every result, including a cancelled pick.
        dismissProgressDialog();
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 31://选择邮寄方式
                //选择成功
                switch (data.getIntExtra("RESULT_ITEM_ID", -1)) {
                    case 0:
                        //包邮
                        is_mail = 1;
                        postage = "0";
                        ivYoufei.setVisibility(View.GONE);
                        icBaoyou.setText("包邮");
                        break;
                    case 1:
                        //不包邮
                        is_mail = 2;
                        postage = icYoufei.getText().toString();
                        ivYoufei.setVisibility(View.VISIBLE);

                        icBaoyou.setText("不包邮");
                        break;
                    default:
                        break;
                }
                break;
            case 19://添加新图片


                // maxSelectable is 1 in chooseImage, so only the first path is used.
                mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);

                // The selected file is uploaded first; Imgdata changes only when UploadPass
                // delivers the remote URL.
                upload.upLoad_good_url(mCurrentSelectedPath.get(0), "p2", new UploadUtil.UploadListenner() {
                    @Override
                    public void UploadPass(String uuid, String url) {
                        KLog.e(mCurrentSelectedPath.get(0).toString());
                        Imgdata.add(url);
                        adapter.replaceData(Imgdata);
                        // goodsGood can be null if the view was destroyed before the upload
                        // finished. The add tile is hidden once the adapter holds more than 2
                        // items, so adding a third image hides it.
                        if (goodsGood != null && adapter.getItemCount() > 2) {
                            goodsGood.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void UploadDenied(String uil, String message) {

                        context.showProgressDialog("图片上传", "上传失败！", "关闭", 0);

                    }
                });

                break;
            case 18://替换所点位置的图片
                // The URL is captured now because dex can change, or the item can be deleted,
                // before the asynchronous upload returns.
                final String replacedUrl = dex < Imgdata.size() ? Imgdata.get(dex) : null;


                mCurrentSelectedPath = (ArrayList<String>) Matisse.obtainPathResult(data);

                upload.upLoad_good_url(mCurrentSelectedPath.get(0), "p2", new UploadUtil.UploadListenner() {
                    @Override
                    public void UploadPass(String uuid, String url) {
                        KLog.e(mCurrentSelectedPath.get(0).toString());
                        // The URL at dex, the position last tapped in onItemClick, is captured
                        // at pick time and looked up again when this asynchronous upload returns.
                        int target = Imgdata.indexOf(replacedUrl);
                        // If the captured URL was removed in the meantime, indexOf returns -1,
                        // nothing is replaced, and the list is still redrawn.
                        if (target >= 0) {
                            Imgdata.set(target, url);
                        }
                        adapter.replaceData(Imgdata);
                    }

                    @Override
                    public void UploadDenied(String uil, String message) {

                        context.showProgressDialog("图片上传", "上传失败！", "关闭", 0);

                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * 事件监听回调
     */
    @Override
    public void onDialogButtonClick(int requestCode, boolean confirmed) {
        // Only a confirmed press opens goods management; a cancel just closes the dialog.
        if (confirmed) {
            toActivity(GoodsManageActivity.createIntent(context, "商品管理", 1, 0));
        }

    }

    @Override
    public void faild(String uuid) {

    }

    @Override
    public void Sucess(int code) {
        if (code == 200) {
            // This fragment is the dialog's listener, so the user's choice comes back through
            // onDialogButtonClick.
            new AlertDialog(context, "上传成功", "即将返回", true, 0, this).show();
        }
    }

    /**
     * list adapter item 点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int dex) {
        // The position is saved for the code-18 result, which replaces the image at this index.
        this.dex = dex;
        selectPicture2(18);
    }

    /**
     * list adapter 删除点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int dex) {

        // The add tile is shown again because a delete always brings the count back under the
        // limit that hid it.
        goodsGood.setVisibility(View.VISIBLE);
        // The item is removed by index from the same list the adapter shows, then the adapter is
        // notified to redraw.
        Imgdata.remove(dex);
        adapter.notifyDataSetChanged();

        KLog.e("照片个数" + adapter.getItemCount());
    }

    /**
     *选照片的权限管理,解决6.0以上的问题
     */
    private void selectPicture2(int requestCode) {
        // Without storage permission the picker is not opened in this call. Permission is
        // requested with code 1, after a toast if the user denied before, and the user must tap
        // again after granting.
        if (ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtil.getInstance()._short(context.getApplicationContext(), "您拒绝了存储权限，无法读取图片！");
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            chooseImage(requestCode);
        }
    }

    /**
     * 定义选择照片的控件位置属性
     */
    private void chooseImage(int requestCode) {
        // Opens the picker for a single image, with camera capture allowed and files exposed
        // through the app's file provider. The result returns to onActivityResult under the given
        // request code (19 to add, 18 to replace).
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy( new CaptureStrategy(true, "live.aizhipai.photo.fileProvider", "BigImage"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.4f)
                .imageEngine(new GlideV4Engine())
                .theme(R.style.Matisse_Dracula)
                .showSingleMediaType(true)
                .originalEnable(false)
                .forResult(requestCode);
    }

    /**
     * Both create and edit answer here with code 1. A null body or failure shows a toast; on
     * success the host activity is finished and goods management is opened.
     */
    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        if (requestCode == 1) {
            KLog.e(resultJson);
            dismissProgressDialog();
            // A null body skips parsing and falls through to the failure toast.
            ConmentBean conmentBean = resultJson == null ? null : JSON.parseObject(resultJson, ConmentBean.class);
            if (conmentBean != null && conmentBean.isSuccess()) {
                context.finish();
                toActivity(GoodsManageActivity.createIntent(context, "商品管理", 1, 0));
            } else {
                showShortToast("商品上传失败");
            }

        }
    }
}
