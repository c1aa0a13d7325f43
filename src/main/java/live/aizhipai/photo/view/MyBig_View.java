/*
 * Shows one shop's scheduled broadcast entry and keeps a countdown for each row. bindView fills in
 * the shop name, avatar and start date, and picks one of three panels from getLive_status() and
 * getExpire_time(). It then restarts a Counte timer whose ticks write an HH:MM:SS string into
 * iv_endtime through toClock. The counte field is shared by bindView and onDestroy, which cancels
 * it. A click on iv_is_yuyue either opens the live player or cancels the reservation over HTTP.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.User_Live_Activity;
import live.aizhipai.photo.bean.Black_List_Bean;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseView;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.JSON;

public class MyBig_View extends BaseView<Black_List_Bean.DataBean> implements View.OnClickListener{

    private static final String TAG = "UserView";
    TextView ivHour;
    TextView ivIsYuyue;
    ImageView goodItemImg;
    CircleImageView ivShopLogo;
    TextView ivShopName;
    TextView ivShopDescribtion;
    TextView ivStartTime;
    TextView iv_endtime;
    TextView ivEndtime;
    LinearLayout iv_play_end_time;
    LinearLayout iv_playing;
    LinearLayout iv_leave;
    /**
     * Timer for the bean currently bound. It is replaced on each bind and cleared in onDestroy.
     */
    private Counte counte;

    public MyBig_View(Activity context, ViewGroup parent) {
        super(context, R.layout.item_mybig_view, parent);
    }

    @SuppressLint("InflateParams")
    @Override
    public View createView() {
        // iv_is_yuyue is looked up with this as listener, matching the single case handled in
        // onClick.
        ivIsYuyue = findView(R.id.iv_is_yuyue, this);
        ivShopLogo = findView(R.id.iv_shop_logo);
        ivShopName = findView(R.id.iv_shop_name);
        ivStartTime = findView(R.id.iv_start_time);
        ivEndtime = findView(R.id.iv_endtime);
        iv_endtime = findView(R.id.iv_endtime);
        iv_play_end_time = findView(R.id.iv_play_end_time);
        iv_playing = findView(R.id.iv_playing);
        iv_endtime = findView(R.id.iv_endtime);
        iv_leave = findView(R.id.iv_leave);
        return super.createView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(Black_List_Bean.DataBean data_) {
        // A null bean is replaced by an empty DataBean, and data_ is then pointed at the inherited
        // data field.
        super.bindView(data_ != null ? data_ : new Black_List_Bean.DataBean());
        data_ = data;
        ivShopName.setText(data_.getShop_name());
        GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(data_.getShop_uuid(),data_.getLogo_updated_time()),ivShopLogo,false);
        ivStartTime.setText(DateUtil.getDayDate(data_.getStart_time()));
        // Live status 1 shows only iv_playing. Otherwise expire_time decides: a positive value
        // such as 3600 shows the end-time panel, while 0 or below shows iv_leave.
        if (data_.getLive_status() == 1){
            iv_playing.setVisibility(View.VISIBLE);
            iv_play_end_time.setVisibility(View.GONE);
            iv_leave.setVisibility(View.GONE);
        }else {
            // getExpire_time() is a String here and must hold a decimal integer, or parseInt
            // throws NumberFormatException.
            if (Integer.parseInt(data_.getExpire_time()) > 0){
                iv_playing.setVisibility(View.GONE);
                iv_play_end_time.setVisibility(View.VISIBLE);
                iv_leave.setVisibility(View.GONE);
                // Once the timer ticks, toClock overwrites this date text with the running
                // countdown.
                iv_endtime.setText(DateUtil.getLivemsDate(data_.getExpire_time()));
            }else {
                iv_playing.setVisibility(View.GONE);
                iv_play_end_time.setVisibility(View.GONE);
                iv_leave.setVisibility(View.VISIBLE);
            }
        }

        // A row can be bound to a new bean, so the earlier timer is cancelled first. Left running,
        // it would keep writing the previous bean's countdown into iv_endtime.
        if (counte != null) {
            counte.cancel();
        }
        // expire_time is treated as seconds: 3600 becomes 3,600,000 ms, counting down in steps of
        // 1,000 ms. The timer is started in all three panel states.
        counte = new Counte(Long.parseLong(data_.getExpire_time()) * 1000,1000);
        counte.start();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_is_yuyue:
                if (data.getLive_status() ==1){
                    toActivity(User_Live_Activity.createIntent(context, data.getPull_url(), data.getShop_uuid()));
                }else {
                    // When not live, the reservation is cancelled with arguments 0 and 2. The
                    // dialog appears once the cancellation succeeds, and its button closes the
                    // hosting activity; a failure only shows a toast.
                    NewHttpUtil.Big_Want(data.getStart_announcement_id(), 0, 2, new OnHttpResponseListener() {
                        @Override
                        public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                            ConmentBean conmentBean = JSON.parseObject(resultJson, ConmentBean.class);
                            if (conmentBean == null || !conmentBean.isSuccess()) {
                                ((BaseActivity) context).showShortToastOver();
                                return;
                            }
                            new AlertDialog(context, "提示", "取消成功", false, 1
                                    , new AlertDialog.OnDialogButtonClickListener() {

                                @Override
                                public void onDialogButtonClick(int position, boolean checked) {
                                    context.finish();
                                }
                            }).show();
                        }
                    });
                }
                break;

        }
    }

    /**
     * Splits a millisecond count into zero-padded hours, minutes and seconds, writes the result to
     * iv_endtime and returns it. For example, 3,725,000 ms gives 1 h with 125,000 ms left, which
     * gives 2 min with 5,000 ms left, which gives 5 s, so the result is 01:02:05. Hours do not
     * wrap at 24, so 90,000,000 ms shows 25:00:00.
     */
    public String toClock(long time)
    {
        long longHour=time/(60*60*1000);
        long longMinute=(time-longHour*60*60*1000)/(60*1000);
        long longSecond=(time-longHour*60*60*1000-longMinute*60*1000)/1000;
        if(longSecond>=60)
        {
            longSecond=longSecond%60;
            longMinute+=longSecond/60;
        }
        if(longMinute>=60)
        {
            longMinute=longMinute%60;
            longHour+=longMinute/60;
        }
        String strHour=longHour<10?"0"+longHour:longHour+"";
        String strMinute=longMinute<10?"0"+longMinute:longMinute+"";
        String strSecond=longSecond<10?"0"+longSecond:longSecond+"";
        iv_endtime.setText(strHour+":"+strMinute+":"+strSecond);
        return strHour+":"+strMinute+":"+strSecond;
    }



    @Override
    public void onDestroy() {
        // Stops the ticks before the view goes away, so the timer no longer calls toClock on it.
        if (counte != null) {
            counte.cancel();
            counte = null;
        }
        super.onDestroy();
    }

    // 倒计时

    public class Counte extends CountDownTimer {
        /**
         * Counte is an inner class so that onTick can call the enclosing view's toClock. Both
         * arguments are milliseconds, as CountDownTimer expects.
         */
        public Counte(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //每隔countDownInterval毫秒会回调一次onTick()方法
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            long max = millisUntilFinished / 1000;
            // Exceptions from toClock are swallowed, so a failing tick does not escape the timer
            // callback.
            try {
                toClock(millisUntilFinished);
            } catch (Exception ignored) {
            }
        }

        /**
         * There is no final update: iv_endtime keeps the last text written by onTick.
         */
        @Override
        public void onFinish() {
        }
    }



}
