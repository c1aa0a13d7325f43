/*
 * Screen for editing an auction good: on start it asks the server for the good's details by the id
 * in the launching Intent, then fills in the name, prices, postage and two pictures from the
 * reply. Clicks open pickers, crop screens and a bottom menu, and onActivityResult reads their
 * results by request code. localpic and loal_time record which picture slot or which time field a
 * pending result belongs to, so they must be set before that result arrives. Picture uploads
 * report back through UploadPass, which keeps the server paths in pic1 and pic2. The live switch
 * sends its new state to the server on every toggle.
 */
package live.aizhipai.photo.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.suke.widget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.GoodInfoOne_Bean;
import live.aizhipai.photo.bean.GoodInfopai_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.HttpRequestUtil;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.view.TimeChoose_View;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.CutPictureActivity;
import zuo.biao.library.ui.TimePickerWindow;
import zuo.biao.library.util.DataKeeper;
import zuo.biao.library.util.StringUtil;

public class EditGood_paiActivity extends BaseActivity implements OnBottomDragListener, AlertDialog.OnDialogButtonClickListener, HttpRequestUtil.HttpListenner
        , UploadUtil.UploadListenner, HttpRequestUtil.GetgoodInfoListener, UploadUtil.EditgoodsListenner, TimeChoose_View.OnChooseTimeListener {

    /**
     * Request helper created in initData with this activity as its HttpListenner; the details
     * request in initView uses its own separate instance.
     */
    private HttpRequestUtil util;

    /**
     * Intent extra key for the good's integer id; when the extra is missing, 0 is read and still
     * sent in the details request.
     */
    public static final String INTENT_TYPE = "good_id";
    private TimeChoose_View timeChoose_view;
    @BindView(R.id.ic_del)
    TextView icDel;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.goods_titel)
    TextView goodsTitel;
    @BindView(R.id.iv_fengmian)
    ImageView ivFengmian;
    @BindView(R.id.upload_fengmian)
    TextView uploadFengmian;
    @BindView(R.id.goods_fengmian)
    RelativeLayout goodsFengmian;
    @BindView(R.id.ie_good_name)
    OneClearEditext_normal ieGoodName;
    @BindView(R.id.ic_start_price)
    EditText icStartPrice;
    @BindView(R.id.ic_mark_up)
    EditText icMarkUp;
    @BindView(R.id.ic_baoyou)
    TextView icBaoyou;
    @BindView(R.id.ic_youfei)
    EditText icYoufei;
    @BindView(R.id.iv_youfei)
    LinearLayout ivYoufei;
    @BindView(R.id.it_starttime)
    TextView itStarttime;
    @BindView(R.id.it_endtime)
    TextView itEndtime;
    @BindView(R.id.it_conpon_data)
    TextView itConponData;

    @BindView(R.id.ic_shangpinleimu)
    LinearLayout icShangpinleimu;
    @BindView(R.id.it_zhengshu_name)
    TextView itZhengshuName;
    @BindView(R.id.ic_zhengshu)
    LinearLayout icZhengshu;
    @BindView(R.id.iv_xiang)
    ImageView ivXiang;
    @BindView(R.id.upload_xiang)
    TextView uploadXiang;
    @BindView(R.id.goods_xiangqing)
    RelativeLayout goodsXiangqing;
    @BindView(R.id.sw_add_live)
    SwitchButton swAddLive;
    @BindView(R.id.ic_upload)
    TextView icUpload;
    private UploadUtil upload;
    /**
     * Server paths of the cover (pic1) and detail (pic2) pictures, first taken from the loaded
     * details and then replaced by UploadPass after each successful upload.
     */
    private String pic1, pic2;
    /**
     * localpic is 1 for the cover slot and 2 for the detail slot, and tells the crop result in
     * case 21 where to upload; goodd_id is the id read from the Intent.
     */
    private int localpic, goodd_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_good_pai, this);
        // Binding must follow setContentView so the annotated fields find their views, and it must
        // come before the init methods, which use those fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        intent = getIntent();
        goodd_id = intent.getIntExtra(INTENT_TYPE, 0);
        KLog.e("wj", "当前商品ID" + goodd_id);
        // This request object reports only to this activity's GetgoodInfoListener, so the reply
        // arrives in Sucess_paiGood, which fills the form.
        HttpRequestUtil httpRequestUtil = new HttpRequestUtil(context);
        httpRequestUtil.setGetgoodInfoListener(this);
        httpRequestUtil.Getgoods_paiinfo(goodd_id);
    }

    /**
     * Changeyou runs before the postage text is set, so the postage row is already visible in mode
     * 2. In any other mode the postage field keeps its current text. A null picture leaves pic1 or
     * pic2 and its image view unchanged.
     */
    private void InitDataView(GoodInfopai_Bean.DataBean dataBean) {
        ieGoodName.setText(dataBean.getGoods_name() == null ? "未知" : dataBean.getGoods_name());
        Changeyou(dataBean.getIs_mail());
        if (dataBean.getIs_mail() == 2) {
            icYoufei.setText(dataBean.getPostage());
        }
        if (dataBean.getImg() != null) {
            pic1 = dataBean.getImg();
            GlideUtil.loadImg(dataBean.getImg(), ivFengmian, false);
        }
        if (dataBean.getDetails() != null) {
            pic2 = dataBean.getDetails();
            GlideUtil.loadImg(dataBean.getDetails(), ivXiang, false);

        }
        icStartPrice.setText(dataBean.getStart_price());
        icMarkUp.setText(dataBean.getMarkup());
    }

    @Override
    public void initData() {
        util = new HttpRequestUtil(context);
        util.setListenner(this);
        // The upload helper reports to this activity both as its upload listener and as its edit
        // listener.
        upload = new UploadUtil(context);
        upload.setListenner(this);
        upload.setEditListenner(this);
        timeChoose_view = new TimeChoose_View(context);
        timeChoose_view.setListenner(this);
    }

    @Override
    public void initEvent() {
        // Each toggle calls the server at once with 1 when checked and 2 when unchecked.
        // InitDataView never sets the switch, so its starting state comes from the layout.
        swAddLive.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (view.isChecked()){
                    HttpRequestUtil.AddLive(goodd_id, 1);
                }else {
                    HttpRequestUtil.AddLive(goodd_id, 2);
                }
            }
        });
    }

    @OnClick({R.id.ic_baoyou, R.id.ic_shangpinleimu, R.id.ic_zhengshu, R.id.ic_upload, R.id.goods_fengmian
            , R.id.goods_xiangqing, R.id.it_starttime, R.id.it_endtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_fengmian:
                selectPicture();
                // localpic is read only when the crop result comes back in case 21, so setting it
                // after the call still takes effect.
                localpic = 1;
                break;
            case R.id.goods_xiangqing:
                selectPicture();
                localpic = 2;
                break;
            case R.id.ic_baoyou:
                // Opens a bottom menu of the three TOPBAR_COLOR_NAMES entries under request code
                // 31; case 31 of onActivityResult turns the chosen index into a mail mode.
                toActivity(BottomMenuWindow.createIntent(context, TOPBAR_COLOR_NAMES).putExtra("INTENT_TITLE", "邮费选择"), 31, false);
                break;
            case R.id.ic_shangpinleimu:
                showShortToast("暂无类目");
                break;
            case R.id.ic_zhengshu:
                showShortToast("暂无证书");
                break;
            case R.id.it_endtime:
                // loal_time selects which label the date/time path in case 34 writes: 0 for the
                // start time, 1 for the end time.
                loal_time = 1;
                // The TimeChoose_View callback formats the picked date itself and writes the end
                // time label directly, without going through onActivityResult.
                timeChoose_view.Inint_View(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endtime = formatTime(date);
                        itEndtime.setText(endtime);
                    }
                });
                break;
            case R.id.it_starttime:
                timeChoose_view.Inint_View(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        starttime = formatTime(date);
                        itStarttime.setText(starttime);
                    }
                });
                loal_time = 0;
                break;
        }
    }

    private void Changeyou(int mailType) {
        // Mode 1 (free shipping) forces postage to "0" and hides the postage row. Mode 2 shows the
        // row and leaves postage as it is. Any other value, such as 3 from the cancel entry,
        // changes nothing.
        switch (mailType) {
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

    private void selectPicture() {
    }

    private String formatTime(Date date) {
        // Month, day, hour and minute are printed without leading zeros, so a time of 09:07
        // appears as "9:7".
        return new SimpleDateFormat("yyyy-M-d H:m", Locale.getDefault()).format(date);
    }

    private void showDate() {
        TimeChoose_View timeChoose_view = new TimeChoose_View(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results return early, so localpic and loal_time keep their last values for the
        // next pick.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // A picture path returned here is passed to cropping, whose result comes back under
            // code 21.
            case 20://pic1_camera
                if (data != null) {
                    cutPicture(data.getStringExtra("RESULT_PICTURE_PATH"));
                }
                break;
            case 21:
                // The cropped picture is uploaded for the slot localpic names; UploadPass stores
                // the server path under the tag "p1" or "p2".
                if (data != null) {
                    String picturePath = data.getStringExtra("RESULT_PICTURE_PATH");
                    switch (localpic) {
                        case 1:
                            upload.upLoad_good_url(picturePath, ivFengmian, "p1");
                            break;
                        case 2:
                            upload.upLoad_good_url(picturePath, ivXiang, "p2");
                            break;
                    }
                }
                break;

            case 31:
                if (data != null) {
                    // Menu indices start at 0, so adding 1 gives the mail mode: entry 0 gives 1
                    // (free), entry 1 gives 2 (paid), and cancel gives 3, which Changeyou ignores.
                    // A missing extra gives -1 + 1 = 0, which is also ignored.
                    int position = data.getIntExtra("RESULT_ITEM_ID", -1) + 1;
                    Changeyou(position);
                    postage = icYoufei.getText().toString();//把邮费金额同步值太
                }
                break;

            case 33:
                if (data != null) {
                    ArrayList<Integer> dateList = data.getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");
                    // The list needs at least year, month and day. The month is 0-based, so it is
                    // shown plus one: month 0 appears as 1.
                    if (dateList != null && dateList.size() >= 3) {
                        selectedDate = new int[dateList.size()];
                        for (int i = 0; i < dateList.size(); i++) {
                            selectedDate[i] = dateList.get(i);
                        }
                        // Goes straight on to the time picker, seeded with the last chosen time,
                        // under code 34.
                        toActivity(TimePickerWindow.createIntent(context, selectedTime), 34, false);
                        context.showShortToast("选择的日期为" + selectedDate[0] + "-" + (selectedDate[1] + 1) + "-" + selectedDate[2]);
                    }
                }
                break;
            case 34:
                if (data != null) {
                    ArrayList<Integer> timeList = data.getIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST");
                    if (timeList != null && timeList.size() >= 2) {
                        selectedTime = new int[timeList.size()];
                        for (int i = 0; i < timeList.size(); i++) {
                            selectedTime[i] = timeList.get(i);
                        }
                        // Only the toast pads the minute to two digits (5 becomes "05"); the
                        // stored start and end strings below use the raw number.
                        String minute = selectedTime[1] + "";
                        if (minute.length() < 2) {
                            minute = "0" + minute;
                        }
                        showShortToast("选择的时间为" + selectedTime[0] + ":" + minute);
                    }
                }

                // This runs even when the time list was missing, using the previous values; with
                // the initial arrays it gives "1971-1-1 12:0".
                if (loal_time == 0) {
                    starttime = selectedDate[0] + "-" + (selectedDate[1] + 1) + "-" + selectedDate[2] + " " + selectedTime[0] + ":" + (selectedTime[1]);
                    showShortToast("选择时间是 " + starttime);
                    itStarttime.setText(starttime);
                } else {
                    endtime = selectedDate[0] + "-" + (selectedDate[1] + 1) + "-" + selectedDate[2] + " " + selectedTime[0] + ":" + (selectedTime[1]);
                    itEndtime.setText(endtime);
                }

                break;
        }
    }

    /**
     * Postage amount that goes with is_mail; Changeyou sets it to "0" whenever mode 1 is applied.
     */
    private String postage = "0";
    /**
     * 1 means free shipping and 2 means postage is charged, as set by Changeyou.
     */
    private int is_mail = 1;
    private final String[] TOPBAR_COLOR_NAMES = {"包邮", "不包邮", "取消"};
    /**
     * Year, 0-based month and day; each date pick in case 33 replaces it.
     */
    private int[] selectedDate = new int[]{1971, 0, 1};
    /**
     * Hour and minute first; the array seeds the time picker in case 33 and each pick in case 34
     * replaces it.
     */
    private int[] selectedTime = new int[]{12, 0, 0};
    private String starttime, endtime;
    private int loal_time;

    /**
     * Paths that are not files only show a toast. Otherwise the crop screen writes a timestamped
     * file name into DataKeeper.imagePath, so separate crops get separate names, and its result
     * returns as code 21.
     */
    private void cutPicture(String realPath) {
        if (StringUtil.isFilePath(realPath) == false) {
            Log.e("wj", "cutPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");

            showShortToast("找不到图片");
            return;
        }
        toActivity(CutPictureActivity.createIntent(context, realPath, DataKeeper.imagePath, "photo" + System.currentTimeMillis(), 200), 21);
    }

    //UI显示图片
    private void setPicture(String path) {
        if (StringUtil.isFilePath(path) == false) {
            Log.e("wj", "setPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");
            showShortToast("找不到图片");
            return;
        }

        Glide.with(context).load(path).into(ivFengmian);

    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (rightToLeft) {
            return;
        }
        finish();
    }

    @Override
    public void Sucess_paiGood(GoodInfopai_Bean goodInfo_bean) {
        GoodInfopai_Bean.DataBean dataBean = null;
        int code = goodInfo_bean.getCode();
        switch (code) {
            case 200:
                dataBean = goodInfo_bean.getData();
                InitDataView(dataBean);
                break;
            case 0:
                showShortToast("服务器错误");
                break;
            default:
                showShortToast("未知原因");
                break;
        }
    }

    @Override
    public void Sucess(String endtime) {
        this.endtime = endtime;
        KLog.e("wj结束时间是" + endtime);
    }

    @Override
    public void Sucess(int code) {
        // On code 200 it shows a dialog whose button clicks come back to onDialogButtonClick;
        // other codes show nothing.
        if (code==200){
            new AlertDialog(context, "上传成功", "即将返回", true, 0, this).show();
        }
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // Only the positive button navigates, to MainTabActivity with the saved user type. The
        // negative button does nothing.
        if (isPositive) {
            toActivity(MainTabActivity.createIntent(context, SharedPreferencesUtil.getType(), 3));
            return;
        }
    }

    @Override
    public void Pass(int code) {
        switch (code) {
            case 200:
                showShortToast("修改成功！");
                break;
            case 0:
                showShortToast("服务器错误");
                break;
            default:
                showShortToast("未知原因");
                break;
        }
    }

    @Override
    public void UploadPass(String CachePath, String serverPath) {
        // The tag passed to upLoad_good_url in case 21 comes back here as CachePath. It selects
        // which picture field takes the server path, and the upload hint over that picture is then
        // hidden. Other tags are ignored.
        switch (CachePath) {
            case "p1":
                pic1 = serverPath;
                uploadFengmian.setVisibility(View.GONE);
                break;
            case "p2":
                pic2 = serverPath;
                uploadXiang.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void UploadDenied(String CachePath, String msg) {

    }

    @Override
    public void Denied(String msg) {

    }

    @Override
    public void faild(String msg) {

    }

    @Override
    public void faild(int code, String msg) {

    }

    @Override
    public void SucessGood(GoodInfoOne_Bean goodInfo_bean) {

    }


}
