/*
 * Shows one session's shop name, description, logo and cover image, a countdown to its expiry, and
 * a button that reserves or cancels a reservation. initView parses the JSON string passed in the
 * intent extra into a BigBean.DataBean and fills the views from it. It then asks the server for
 * fuller details with request code 1 and starts a countdown. Clicks open the shop, share the
 * session, or send a reserve or cancel request with request code 2, and both replies arrive in
 * onHttpResponse. The commit field, shared by the click handler and the reply handler, holds the
 * next action to send and flips only on a successful reply.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.BigBean;
import live.aizhipai.photo.bean.Big_Info_Bean;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.Share_Comen_Bean;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.Share_Util;
import live.aizhipai.photo.view.CircleImageView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.JSON;

public class Yuzhan_Info_Activity extends BaseActivity implements OnHttpResponseListener {

    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.iv_shop_logo)
    CircleImageView ivShopLogo;
    @BindView(R.id.iv_shop_name)
    TextView ivShopName;
    @BindView(R.id.iv_shop_level)
    ImageView ivShopLevel;
    @BindView(R.id.ic_share)
    ImageView ic_share;
    @BindView(R.id.iv_zhan_img)
    ImageView ivZhanImg;
    @BindView(R.id.ic_into_store)
    TextView icIntoStore;
    @BindView(R.id.ic_is_yuyue)
    TextView icIsYuyue;
    @BindView(R.id.iv_shop_describtion)
    TextView ivShopDescribtion;
    @BindView(R.id.Count_hour)
    TextView CountHour;
    @BindView(R.id.Count_Minute)
    TextView CountMinute;
    @BindView(R.id.Count_Second)
    TextView CountSecond;

    /**
     * Extra key for the JSON text of the session, not for a bare id.
     */
    private static final String INTENT_RANGE = "yuyue_id";
    private String yuzhaninfo;
    /**
     * Action sent with the next reserve click: 1 to reserve, 0 to cancel. It starts at 1 until the
     * detail reply reports an existing reservation.
     */
    private int commit = 1;
    /**
     * Parsed from the intent and never replaced, so clicks keep using the intent's shop uuid and
     * announcement id even after the detail reply repaints the views.
     */
    private BigBean.DataBean data;

    /**
     * Despite the parameter name, initView parses this extra as JSON into a BigBean.DataBean, so
     * callers must pass serialized session data.
     */
    public static Intent createIntent(Context context, String yuyue_id) {
        return new Intent(context, Yuzhan_Info_Activity.class).putExtra(INTENT_RANGE, yuyue_id);
    }

    public Counte counte;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuzhan__info);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        intent = getIntent();
        yuzhaninfo = intent.getStringExtra(INTENT_RANGE);
        data = JSON.parseObject(yuzhaninfo, BigBean.DataBean.class);
        ivShopName.setText(data.getShop_name());
        ivShopDescribtion.setText(data.getName());
        GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(data.getShop_uuid(), data.getLogo_updated_time()), ivShopLogo, false);
        GlideUtil.loadImg(data.getImage_url(), ivZhanImg, false);

        // The reply, handled in case 1 of onHttpResponse, repaints the same views and sets the
        // reserve button and commit.
        NewHttpUtil.Big_Info(data.getStart_announcement_id(), 1, this);

        KLog.e("剩余时间" + data.getExpire_time());
        // Cancelling any earlier timer before replacing it keeps two timers from writing the clock
        // at once.
        if (counte == null) {
            // expire_time is whole seconds as text: "3661" becomes 3,661,000 ms, counted down in
            // 1,000 ms ticks. Non-numeric text makes parseLong throw.
            counte = new Counte(Long.parseLong(data.getExpire_time()) * 1000, 1000);
            counte.start();
        } else {
            counte.cancel();
            counte = new Counte(Long.parseLong(data.getExpire_time()) * 1000, 1000);
            counte.start();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.ic_into_store, R.id.ic_is_yuyue, R.id.ic_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_into_store:
                // Opens the shop page for this session's shop uuid.
                toActivity(MyStoreActivity.createIntent(context, 0, 1, data.getShop_uuid()));

                break;
            case R.id.ic_share:
                // Any exception while building the share content is caught and shown as a short
                // toast instead of ending the activity.
                try {
                    if (data != null) {
                        Share_Comen_Bean share_comen_bean = new Share_Comen_Bean();
                        // The title is the formatted start time, then the shop name, then a fixed
                        // suffix.
                        share_comen_bean.setShare_Titel(DateUtil.getLivemsDate(data.getStart_time()) + data.getShop_name() + "在爱直拍等你");
                        share_comen_bean.setShop_uuid(data.getShop_uuid());
                        share_comen_bean.setShare_jumpurl(Constant.Down_url);
                        share_comen_bean.setShare_img(data.getImage_url());
                        share_comen_bean.setShare_Desribtion(data.getName());
                        Share_Util.getInstance().initpop(context, share_comen_bean, 1);
                    }
                } catch (Exception e) {
                    showShortToast("网络慢等待加载中");
                }
                break;
            case R.id.ic_is_yuyue:
                // Sends commit as the action; the button text and commit change only when the
                // reply for request code 2 arrives.
                NewHttpUtil.Big_Want(data.getStart_announcement_id(), commit, 2, this);

                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        KLog.e("大牌预约" + resultJson);
        // A null reply is ignored for both request codes, and e is never read.
        if (resultJson != null)
            switch (requestCode) {
                case 1:

                    Big_Info_Bean info_bean = JSON.parseObject(resultJson, Big_Info_Bean.class);
                    // This local shadows the data field, so the detail reply updates the views but
                    // not the values that later clicks send.
                    Big_Info_Bean.DataBean data = info_bean.getData();
                    ivShopName.setText(data.getShop_name());
                    ivShopDescribtion.setText(data.getName());
                    GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(data.getShop_uuid(), data.getLogo_updated_time()), ivShopLogo, false);
                    GlideUtil.loadImg(data.getImage_url(), ivZhanImg, false);
                    // An is_pre of 1 means already reserved: the button then offers cancellation
                    // and commit becomes 0, so the next click cancels.
                    if (data.getIs_pre() == 1) {
                        icIsYuyue.setText("取消预约");
                        // Context.getDrawable(int) needs API 21, hence the RequiresApi on this
                        // method.
                        icIsYuyue.setBackground(getDrawable(R.drawable.shape_gaydeep_bg));
                        commit = 0;
                    } else {
                        icIsYuyue.setText("预约");
                        icIsYuyue.setBackground(getDrawable(R.drawable.shape_red_circle_bg));
                        commit = 1;
                    }
                    break;
                case 2:
                    ConmentBean mConmentBean = JSON.parseObject(resultJson, ConmentBean.class);
                    // On success, commit still names the action just sent. A value of 1 means a
                    // reservation was made, so it flips to 0; otherwise a cancellation was made,
                    // so it flips to 1.
                    if (mConmentBean.isSuccess()) {
                        if (commit == 1) {
                            icIsYuyue.setText("已预约");
                            icIsYuyue.setBackground(getDrawable(R.drawable.shape_gaydeep_bg));
                            commit = 0;

                            new AlertDialog(context, "预约成功", "是否去预约更多？", true, 1, new AlertDialog.OnDialogButtonClickListener() {
                                @Override
                                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                    // The positive button closes this screen; the other leaves it
                                    // open.
                                    if (isPositive) {
                                        finish();
                                    }
                                }
                            }).show();
                        }
                        else {
                            icIsYuyue.setText("预约");
                            icIsYuyue.setBackground(getDrawable(R.drawable.shape_red_circle_bg));
                            commit = 1;
                            new AlertDialog(context, "取消成功", "是否去预约其他？", true, 1, new AlertDialog.OnDialogButtonClickListener() {
                                @Override
                                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                    if (isPositive) {
                                        finish();
                                    }
                                }
                            }).show();
                        }
                    } else {
                        // commit is left as is, so another click repeats the same action.
                        context.showShortToastOver();
                    }

                    break;

                default:
                    break;
            }

    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it no longer ticks into this activity's views after destruction.
        if (counte != null) {
            counte.cancel();
        }
        super.onDestroy();
    }

    /**
     * Empty; all setup runs in initView, which onCreate calls first.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * An inner class, so each tick can reach the activity's clock views through toClock.
     */
    public class Counte extends CountDownTimer {
        public Counte(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long l) {
            // Exceptions from formatting or setting text are swallowed so a tick never ends the
            // activity.
            try {
                toClock(l);
            } catch (Exception e) {
            }
        }

        @Override
        public void onFinish() {
            // Sets the clock to zeros, since the last tick may fire before the remaining time
            // reaches zero.
            counte.cancel();
            Endtimeview();
        }
    }

    /**
     * Splits the remaining milliseconds by whole division. For 3,661,000 it takes 1 hour, leaving
     * 61,000, then 1 minute, leaving 1,000, then 1 second; it shows 01, 01 and 01 and returns
     * "01:01:01". Hours are not wrapped at 24, so 90,000,000 ms shows 25.
     */
    public String toClock(long endTime) {
        long ms = endTime;// 该值内所计算出的时间为毫秒值
        // 转换成时分秒的格式为
        long hours = ms / (1000 * 60 * 60);// 计算出总小时数
        ms = ms - hours * 60 * 60 * 1000;// 减去小时之外的分钟的毫秒数
        long minutes = ms / (1000 * 60); // 计算出总分钟数
        ms = ms - minutes * 60 * 1000;// 减去分钟之外剩余秒钟的毫秒数
        long seconds = ms / 1000; // 计算出总秒钟数
        if (seconds >= 60) {
            seconds = seconds % 60;
            minutes = minutes + seconds / 60;
        }
        if (minutes >= 60) {
            minutes = minutes % 60;
            hours = hours + minutes / 60;
        }
        //设置小时的显示格式
        String hoursStr = hours + "";
        // Each part is padded to two digits only when below 10; larger values keep all their
        // digits.
        if (hours < 10) {
            hoursStr = "0" + hoursStr;
        }


        //设置分钟的显示格式
        String minutesStr = minutes + "";
        if (minutes < 10) {
            minutesStr = "0" + minutesStr;
        }

        //设置秒的显示格式
        String secondsStr = seconds + "";
        if (seconds < 10) {
            secondsStr = "0" + secondsStr;
        }
        CountHour.setText(hoursStr);
        CountMinute.setText(minutesStr);
        CountSecond.setText(secondsStr);

        return hoursStr + ":" + minutesStr + ":" + secondsStr;
    }

    /**
     * Shows 00 in all three clock views once the countdown finishes.
     */
    public void Endtimeview() {
        CountHour.setText("00");
        CountMinute.setText("00");
        CountSecond.setText("00");
    }
}
