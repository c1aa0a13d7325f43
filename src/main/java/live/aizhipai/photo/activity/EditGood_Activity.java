/*
 * Shows an existing goods item for editing and handles the actions that change it. The item
 * arrives as a JSON string in the intent extra, and initView parses it into a DataBean that fills
 * the name, stock, price, shipping and live-switch views. initData then creates the HTTP and
 * upload helpers with this activity as their listener. Picking an image goes through
 * onActivityResult: a picked path (request 20) is sent to cropping (request 21), and the crop
 * result is uploaded under tag p1 or p2 according to localpic, with UploadPass storing the
 * returned picture. The shipping menu (request 31) sets is_mail and postage through Changeyou.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.suke.widget.SwitchButton;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.GoodInfoOne_Bean;
import live.aizhipai.photo.bean.GoodInfopai_Bean;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.HttpRequestUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.CutPictureActivity;
import zuo.biao.library.util.DataKeeper;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.StringUtil;

/**
 * 商品管理Activity
 */
public class EditGood_Activity extends BaseActivity implements OnBottomDragListener, AlertDialog.OnDialogButtonClickListener, HttpRequestUtil.HttpListenner, UploadUtil.UploadListenner, HttpRequestUtil.GetgoodInfoListener, UploadUtil.EditgoodsListenner, OnHttpResponseListener {
    /**
     * Extra key; its value is the item's JSON object, not a bare id, because initView parses it as
     * a DataBean.
     */
    public static final String INTENT_TYPE = "good_id";

    private String good_info;
    /**
     * Parsed item; InitDataView calls getExtend() on it without a null check, so the JSON must
     * contain that object.
     */
    private GoodManage_One_Bean.DataBean dataBean;

    /**
     * Both helpers are created in initData and report back to this activity through the listener
     * interfaces it implements.
     */
    private UploadUtil upload;
    private HttpRequestUtil util;


    /**
     * The second argument is stored under INTENT_TYPE and must be JSON matching
     * GoodManage_One_Bean.DataBean, since initView parses it.
     */
    public static Intent createIntent(Context context, String good_id) {
        return new Intent(context, EditGood_Activity.class).putExtra(INTENT_TYPE, good_id);
    }

    @BindView(R.id.iv_fengmian)
    ImageView ivFengmian;
    @BindView(R.id.goods_fengmian)
    RelativeLayout goodsFengmian;
    @BindView(R.id.ie_good_name)
    OneClearEditext_normal ieGoodName;
    @BindView(R.id.iv_xiang)
    ImageView ivXiang;
    @BindView(R.id.goods_xiangqing)
    RelativeLayout goodsXiangqing;
    @BindView(R.id.sw_add_live)
    SwitchButton swAddLive;
    @BindView(R.id.ic_upload)
    TextView icUpload;
    @BindView(R.id.ic_del)
    TextView icDel;
    @BindView(R.id.upload_fengmian)
    TextView uploadFengmian;
    @BindView(R.id.upload_xiang)
    TextView uploadXiang;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    Unbinder unbinder;
    @BindView(R.id.iv_youfei)
    LinearLayout ivYoufei;
    @BindView(R.id.ic_price)
    EditText icPrice;
    @BindView(R.id.ic_kucun)
    EditText icKucun;
    @BindView(R.id.ic_baoyou)
    TextView icBaoyou;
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
    @BindView(R.id.ic_youfei)
    EditText icYoufei;
    @BindView(R.id.goods_titel)
    TextView goodsTitel;
    /**
     * Shipping fee as text: "0" under free shipping, otherwise the text typed into icYoufei.
     */
    private String postage = "0";
    private int status;
    /**
     * Image slot that the next crop result fills: 1 is the cover (tag p1) and 2 is the detail
     * image (tag p2); any other value uploads nothing.
     */
    private int localpic;
    /**
     * Starts as the cover's updated time when the item has one; a successful p1 upload then
     * replaces it with the uploaded picture value.
     */
    private String pic1;
    private String pic2;
    /**
     * 1 means free shipping and 2 means charged; only 2 lets typing in icYoufei update postage.
     */
    private int is_mail = 1;
    //邮费选择菜单项
    private final String[] TOPBAR_COLOR_NAMES = {"包邮", "不包邮", "取消"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, because the binding looks the views up in the
        // window's decor view.
        setContentView(R.layout.activity_edit_good, this);
        ButterKnife.bind(this);
        // initEvent runs after initView, so the setChecked call in InitDataView happens before the
        // switch listener exists and sends no live request.
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        intent = getIntent();
        // Reads the intent field inherited from BaseActivity and takes the item JSON from it.
        good_info = intent.getStringExtra(INTENT_TYPE);
        dataBean = JSON.parseObject(good_info, GoodManage_One_Bean.DataBean.class);
        InitDataView(dataBean);
    }

    private void InitDataView(GoodManage_One_Bean.DataBean dataBean) {
        // A missing name or price shows "未知"; stock is turned into text by appending "", so a
        // stock of 5 shows "5".
        ieGoodName.setText(dataBean.getName() == null ? "未知" : dataBean.getName());
        icKucun.setText(dataBean.getExtend().getStocks() + "");
        icPrice.setText(dataBean.getExtend().getPrice() == null ? "未知" : dataBean.getExtend().getPrice());
        // An express price of 0 shows "包邮"; any other value is shown as its text.
        icBaoyou.setText(dataBean.getExpress_price() == 0 ? "包邮" : dataBean.getExpress_price() + "");
        status = dataBean.getStatus();
        // The cover is loaded only when an updated time exists; the URL is built from the first
        // banner image and that time, so banner_images must then be non-empty.
        if (dataBean.getCover_updated_time() != null) {
            pic1 = dataBean.getCover_updated_time();
            GlideUtil.loadImg(PicUrl_Util.getGoodPic(dataBean.getBanner_images().get(0), dataBean.getCover_updated_time(), 0), ivFengmian, false);
        }
        // An is_live of 1 turns the switch on; any other value turns it off.
        if (dataBean.getExtend().getIs_live() == 1) {
            swAddLive.setChecked(true);
        } else {
            swAddLive.setChecked(false);
        }
    }

    @Override
    public void initData() {
        util = new HttpRequestUtil(context);
        util.setListenner(this);
        upload = new UploadUtil(context);
        upload.setListenner(this);
        // The upload helper gets this activity twice: as its upload listener and as its edit
        // listener.
        upload.setEditListenner(this);

    }

    @Override
    public void initEvent() {
        icYoufei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Under free shipping, typing leaves postage at "0"; only when is_mail is 2 does
                // the typed text become the fee.
                if (is_mail == 2) {
                    postage = s.toString();
                }
            }
        });
        swAddLive.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                //设置是否直播
                if (view.isChecked()) {
                    // The switch state is sent as 1 when on and 2 when off, together with the
                    // item's status.
                    HttpRequestUtil.AddLive(dataBean.getStatus(), 1);
                } else {
                    HttpRequestUtil.AddLive(dataBean.getStatus(), 2);
                }
            }
        });
    }


    @OnClick({R.id.ic_baoyou, R.id.ic_shangpinleimu, R.id.ic_zhengshu, R.id.ic_upload, R.id.goods_fengmian, R.id.goods_xiangqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_baoyou:
                // Opens the bottom menu with request code 31; the chosen index comes back to
                // onActivityResult.
                toActivity(BottomMenuWindow.createIntent(context, TOPBAR_COLOR_NAMES).putExtra("INTENT_TITLE", "邮费选择"), 31, false);
                break;
            case R.id.ic_shangpinleimu:
                showShortToast("暂无类目");
                break;
            case R.id.ic_zhengshu:
                showShortToast("暂无证书");
                break;
            case R.id.ic_upload:
                break;
            case R.id.goods_fengmian:
                // localpic records which slot was tapped, and the crop result for request 21 is
                // later uploaded to that slot.
                selectPicture();
                localpic = 1;
                break;
            case R.id.goods_xiangqing:
                selectPicture();
                localpic = 2;
                break;
        }
    }

    /**
     * Option 1 hides the fee input and forces postage to "0"; option 2 shows the input and leaves
     * postage to the caller; any other value, such as 0 or 3, changes nothing.
     */
    private void Changeyou(int i) {
        switch (i) {
            case 1:
                is_mail = 1;
                postage = "0";
                ivYoufei.setVisibility(View.GONE);
                icBaoyou.setText("包邮");
                break;
            case 2:
                is_mail = 2;
                ivYoufei.setVisibility(View.VISIBLE);
                icBaoyou.setText("不包邮");
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and results without data return here, so no request code is handled for
        // them.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }

        switch (requestCode) {
            // A picked picture path goes to cropping, and the crop result returns under request
            // code 21.
            case 20:
                if (data != null) {
                    String picturePath = data.getStringExtra("RESULT_PICTURE_PATH");
                    cutPicture(picturePath);
                }
                break;
            case 21:
                String picturePath = data.getStringExtra("RESULT_PICTURE_PATH");

                // An empty path skips the upload; the tag "p1" or "p2" is passed back unchanged in
                // UploadPass to select the slot.
                if (!TextUtils.isEmpty(picturePath)) {
                    switch (localpic) {
                        case 1:
                            upload.upLoad_good_url(picturePath, ivFengmian, "p1");
                            break;
                        case 2:
                            KLog.e("参数", picturePath + "\n" + ivXiang + "\n");
                            upload.upLoad_good_url(picturePath, ivXiang, "p2");
                            break;
                    }
                }
                break;
            case 31:
                if (data != null) {
                    // A missing item id defaults to -1, which becomes 0 in Changeyou and matches
                    // no case.
                    int position = data.getIntExtra("RESULT_ITEM_ID", -1);
                    Changeyou(position + 1);
                    // For charged shipping postage is taken from icYoufei now and kept current
                    // as the amount is typed; option 1 keeps the "0" it sets.
                    if (is_mail == 2) {
                        postage = icYoufei.getText().toString();
                    }
                }
                break;

        }
    }


    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // The positive button opens MainTabActivity; the negative button only closes the dialog.
        if (isPositive) {
            toActivity(MainTabActivity.createIntent(context, SharedPreferencesUtil.getType(), 3));
        } else {
            return;
        }

    }

    @Override
    public void Sucess(int code) {
        switch (code) {
            case 200:
                // Only code 200 shows a dialog; this activity is its listener, so
                // onDialogButtonClick handles its buttons.
                new AlertDialog(context, "上传成功", "即将返回", true, 0, this).show();
                break;
        }
    }

    private void cutPicture(String originalPath) {
        // An invalid file path shows a toast and stops before cropping starts.
        if (StringUtil.isFilePath(originalPath) == false) {
            Log.e("wj", "cutPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");
            showShortToast("找不到图片");
            return;
        }
        // The cropped image is saved under DataKeeper.imagePath with the name "photo" followed by
        // the current milliseconds, and its result comes back with request code 21.
        toActivity(CutPictureActivity.createIntent(context, originalPath, DataKeeper.imagePath, "photo" + System.currentTimeMillis(), 200)
                , 21);
    }

    private void selectPicture() {
    }

    /**
     * Applies the same path check as cutPicture, then loads the local file straight into the cover
     * view.
     */
    private void setPicture(String picturePath) {
        if (StringUtil.isFilePath(picturePath) == false) {
            Log.e("wj", "setPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");
            showShortToast("找不到图片");
            return;
        }

        Glide.with(context).load(picturePath).into(ivFengmian);
    }

    @Override
    public void UploadPass(String type, String picture) {
        // The tag chosen at upload time selects the slot: the upload hint is hidden and the
        // uploaded picture is shown; an unknown tag is ignored.
        switch (type) {
            case "p1":
                pic1 = picture;
                uploadFengmian.setVisibility(View.GONE);
                GlideUtil.loadImg(picture, ivFengmian, false);
                break;
            case "p2":
                pic2 = picture;
                uploadXiang.setVisibility(View.GONE);
                GlideUtil.loadImg(picture, ivXiang, false);
                break;
        }

    }

    @Override
    public void Denied(String info) {

    }

    @Override
    public void SucessGood(GoodInfoOne_Bean goodInfoOne_bean) {

    }

    @Override
    public void Sucess_paiGood(GoodInfopai_Bean goodInfopai_bean) {

    }

    @Override
    public void UploadDenied(String type, String info) {

    }

    @Override
    public void faild(int code, String info) {

    }

    @Override
    public void faild(String info) {

    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Only a left-to-right drag closes the screen; a right-to-left drag does nothing.
        if (rightToLeft) {//从右向左滑动

        } else {//从左向右滑动
            finish();
        }
    }

    @Override
    public void Pass(int code) {
        // Maps the edit result code to a toast: 0 is a server error, 200 is success, and any other
        // code shows an unknown reason.
        switch (code) {
            case 0:
                showShortToast("服务器错误");
                break;
            case 200:
                showShortToast("修改成功！");
                break;
            default:
                showShortToast("未知原因");
                break;
        }

    }


    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        // Logs the raw response JSON before parsing it as a GoodInfoOne_Bean.
        KLog.e(resultJson);
        GoodInfoOne_Bean goodInfoOne_bean = JSON.parseObject(resultJson, GoodInfoOne_Bean.class);


    }
}
