/*
 * Drives the live-room screen from a GetUserLiveBean.DataBean. InitHotView fills the shop header
 * and the featured-goods bar, then branches on user_type to lay out either the shop-side or the
 * buyer-side action buttons. For auction goods that are not in expire_status 4, it starts a
 * CountDownTimer whose ticks toClock turns into HH:MM:SS, and SetPayView runs a second timer for
 * the pay deadline. UserInvent and ShopInvent are public fields set during layout to record what
 * the action button currently means, and SetClickView copies the auction stage into the static
 * LiveActivity.Click_time. Every view is reached through the ViewInter passed to the constructor.
 */
package live.aizhipai.photo.model;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.view.View;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.LiveActivity;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.GetUserLiveBean;
import live.aizhipai.photo.bean.LongnetBean;
import live.aizhipai.photo.interfaces.ViewInter;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseActivity;

public class LiveViewModel {


    private ViewInter inter;
    private int user_type;
    /**
     * Starts at 1 and changes only when one of the two goods layouts runs, so it holds the value
     * from the last layout that was applied.
     */
    public int UserInvent=1;//用户点击按钮 1.购买 2.参拍
    /**
     * Only the auction branch of SetShopGoodView writes this field: 1 for a manual auction (status
     * 4), 2 for a timed one. Ordinary goods leave the previous value in place.
     */
    public int ShopInvent=1;//1.移除 2.流拍
    private BaseActivity context;
    /**
     * The running end-time timer is kept here so a later InitHotView can cancel it before starting
     * a new one. Without the cancel, two timers would write to the same end-time view.
     */
    public Counte counte;
    public Counte1 counte1;
    public LiveViewModel(BaseActivity context,ViewInter inter,int user_type){
        this.context=context;
        this.inter=inter;
        this.user_type=user_type;

    }

    /**
     * 初始化主页
     * @param bean
     */
    @SuppressLint("SetTextI18n")
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void InitHotView(GetUserLiveBean.DataBean bean) {
        // The shop header has its own try, so a malformed shop_info only shows a toast and the
        // goods section below still runs.
        try {
            inter.liveName().setText(bean.getShop_info().getName());//标题
            is_fans(bean.getShop_info().getIs_collection());
            GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(bean.getShop_info().getUuid(),bean.getShop_info().getLogo_updated_time()),inter.liveImg(),false);
        }catch (Exception e){
            context.showShortToast("店铺信息也能给错？");
        }

        //热推商品，系统判断是显示热拍框还是拍卖框，系统复原无，系统显示是
        try {
            // An is_empty of 0 shows the goods bar; any other value hides it.
            if (bean.getIntroduce_goods().getIs_empty() == 0) {
                inter.irGoodsBar().setVisibility(View.VISIBLE);
                inter.ivBttomGoodName().setText(bean.getIntroduce_goods().getName());//这里是商品名称
                // Only the first banner image is used. An empty banner list throws here, jumps to
                // the outer catch, and leaves the price and the buttons unset.
                GlideUtil.loadImg(PicUrl_Util.getGoodPic(bean.getIntroduce_goods().getBanner_images().get(0),bean.getIntroduce_goods().getCover_updated_time(),0),inter.ivBttomGoodImg(),false);//封面
                try {
                    // The inner try means a missing extend only replaces the price text, and the
                    // layout continues below.
                    inter.ivBttomGoodPrice().setText("￥"+bean.getIntroduce_goods().getExtend().getPrice());
                }catch (Exception e){
                    inter.ivBttomGoodPrice().setText("错误的价格！");
                }

                // A user_type of 1 gets the shop controls; every other value gets the buyer
                // controls.
                if(user_type==1){
                    SetShopGoodView(bean.getIntroduce_goods());//店铺点击的系统展示按钮
                }else {
                    SetUserGoodView(bean.getIntroduce_goods());
                }
                if(bean.getIntroduce_goods().getGoods_type()!=1){//是拍卖货品
                    //拍推模式，要判断时间是否结束
                    if(bean.getIntroduce_goods().getExtend().getExpire_status()==4){ //推送状态不处理
                        inter.ivEndtime().setText("手动拍卖");
                    }else  {
                        if (counte==null){ //后期刷新，这里需要取消计算器
                            // expire_time is read as a count of seconds remaining and multiplied
                            // by 1000, ticking every 1000 ms. For example, "90" gives 90000 ms, so
                            // the display starts near 00:01:30. A non-numeric value throws
                            // NumberFormatException, which the outer catch turns into a toast.
                            counte=new Counte(Long.parseLong(bean.getIntroduce_goods().getExtend().getExpire_time())*1000,1000);//商品信息
                            counte.start();
                        }else {
                            // The old timer is cancelled before the field is replaced, because an
                            // uncancelled CountDownTimer keeps ticking after its reference is
                            // dropped.
                            counte.cancel();
                            counte=new Counte(Long.parseLong(bean.getIntroduce_goods().getExtend().getExpire_time())*1000,1000);//商品信息
                            counte.start();
                        }
                    }
                }

            }else {
                inter.irGoodsBar().setVisibility(View.GONE);
            }
        }catch (Exception e){
            context.showShortToast("获取热推商品失败");
        }
    }



    public void doTopGradualEffect() {
        if (inter.ivMsgChatRoom() == null)
            return;
    }
    //设置店铺的独有状态
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void SetShopGoodView(GetUserLiveBean.DataBean.IntroduceGoodsBean bean_good) {
        // Goods type 1 shows the single-goods label with a remove button. Any other type shows the
        // auction label with a pass button.
        if(bean_good.getGoods_type()==1){//这是普通类型
            inter.ivOnegood().setVisibility(View.VISIBLE);
            inter.ivPaigood().setVisibility(View.GONE);
            inter.ivUpprice().setVisibility(View.VISIBLE);
            inter.ivUpprice().setText("移除");//是移除
        }else {
            inter.ivOnegood().setVisibility(View.GONE);
            inter.ivPaigood().setVisibility(View.VISIBLE);
            inter.ivUpprice().setVisibility(View.VISIBLE);
            inter.ivUpprice().setText("流拍");//是流拍货品
            // UserInvent is set to 2 even on the shop side, so it is 2 whenever the last goods
            // laid out was an auction item.
            UserInvent=2;//用户参拍
            try {//正规拍卖
                // Status 4 is a manual auction: the label switches back to the single-goods view
                // and SetClickView sets the stage button. Otherwise the end time is formatted by
                // DateUtil and the button offers a pass.
                if(bean_good.getExtend().getExpire_status() ==4){//拍推状态
                    inter.ivOnegood().setVisibility(View.VISIBLE);
                    inter.ivPaigood().setVisibility(View.GONE);
                    if(bean_good.getGoods_type()!=1){
                        inter.ivOnegood().setText("手动拍卖");
                        // is_LOLLIPOP picks between the color resource and the same color as a
                        // literal. context.getColor needs API 23.
                        if (DemoApplication.getInstance().is_LOLLIPOP){
                            inter.ivOnegood().setTextColor(context.getColor(R.color.main_top_bar_red));
                        }else {
                            inter.ivOnegood().setTextColor(Color.parseColor("#AB3B3A"));
                        }
                    }
                    inter.ivUpprice().setVisibility(View.VISIBLE);
                    SetClickView(bean_good.getExtend().getExpire_status(),bean_good.getExtend().getCount());
                    ShopInvent=1;
                }else {//这里是倒计时转化为我们的秒
                    inter.ivEndtime().setText(DateUtil.getmsDate(bean_good.getExtend().getExpire_time()));
                    inter.ivUpprice().setText("流拍");
                    ShopInvent=2;
                }
            }catch (Exception e){
                context.showShortToast("手动拍卖错误的信息！");
            }

        }

    }

    /**
     * 0第一次，1第二次，2成交，4落拍
     */
    public void SetClickView(int time,int count){
        // Maps a stage code to the button label and stores the same code in the static
        // LiveActivity.Click_time, which every screen reading it shares. Codes other than 0, 1, 2
        // and 4 change neither the label nor the code.
        switch (time){
            case 0:
                inter.ivUpprice().setText("第一次");
                LiveActivity.Click_time=0;
                break;
            case 1:
                inter.ivUpprice().setText("第二次");
                LiveActivity.Click_time=1;
                break;
            case 2:
                inter.ivUpprice().setText("成交");
                LiveActivity.Click_time=2;
                break;
            case 4:
                inter.ivUpprice().setText("落拍");
                LiveActivity.Click_time=4;
                // A nonzero count means bids are in progress, so stage 4 is reset to the first
                // call. For example, (4, 3) shows "第一次" with Click_time 0, while (4, 0) keeps "落拍"
                // with Click_time 4.
                if(count!=0){
                    //参拍中，进入参拍流程，因为按钮事件是落拍，要讲点击时间修改
                    inter.ivUpprice().setText("第一次");
                    LiveActivity.Click_time=0;
                }
                break;
        }
    }
    //根据商品信息设置好用户界面
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void SetUserGoodView(GetUserLiveBean.DataBean.IntroduceGoodsBean bean_good) {
        // On the buyer side, goods type 1 shows a grey buy button with UserInvent 1. Any other
        // type shows the bid button with UserInvent 2.
        if(bean_good.getGoods_type()==1){//普通或者正规店
            inter.ivOnegood().setVisibility(View.VISIBLE);
            inter.ivPaigood().setVisibility(View.GONE);
            if (DemoApplication.getInstance().is_LOLLIPOP){
                inter.ivOnegood().setTextColor(context.getColor(R.color.yanzheng_ff999999));
            }else {
                inter.ivOnegood().setTextColor(Color.parseColor("#ff999999"));
            }
            inter.ivUpprice().setText("购买");
            UserInvent=1;
        }else {//流拍货物
            inter.ivOnegood().setVisibility(View.GONE);
            inter.ivPaigood().setVisibility(View.VISIBLE);
            inter.ivUpprice().setText("出价");
            UserInvent=2;//用户参拍
        }
    }


    /**
     * 设置是否关注主播
     * @param b
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void is_fans(int b) {
        // Shop users (type 1) never see the follow button.
        if (user_type == 1){
            inter.ivFans().setVisibility(View.GONE);
        }else {
            // A value of 1 hides the button and makes it unclickable. Any other value shows it as
            // a clickable red follow button.
            if (b == 1){//关注
                inter.ivFans().setText("已关注");
                inter.ivFans().setBackground(context.getDrawable(R.drawable.shape_gaydeep_bg));
                inter.ivFans().setClickable(false);
                inter.ivFans().setVisibility(View.GONE);
            }else {//未关注
                inter.ivFans().setText(" 关注 ");
                inter.ivFans().setBackground(context.getDrawable(R.drawable.shape_red_bg));
                inter.ivFans().setClickable(true);
                inter.ivFans().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 知道支付时间后，要执行倒计时
     * @param bean
     */
    public void SetPayView(LongnetBean bean){
        // This uses the same cancel-and-replace pattern as counte. expire_time is again seconds
        // remaining, so "600" counts down from 00:10:00.
        if (counte1==null){ //后期刷新，这里需要取消计算器
            counte1=new Counte1(Long.parseLong(bean.data.getExpire_time())*1000,1000);//商品信息
            counte1.start();
        }else {
            counte1.cancel();
            counte1=new Counte1(Long.parseLong(bean.data.getExpire_time())*1000,1000);//商品信息
            counte1.start();
        }
    }


    /**
     * 时间差 毫秒单位---->dateformat
     * @param time
     */
    public String toClock(long time,int type){
        // Splits milliseconds into hours, minutes and seconds by integer division and pads each to
        // two digits. It writes the text to the end-time view for type 1 or the pay-time view
        // otherwise, and returns the same text. For example, 3,725,000 ms gives 1 h, then 125,000
        // ms gives 2 min, then 5,000 ms gives 5 s, so the result is "01:02:05". Hours of 100 or
        // more print with more digits, and there is no day field.
        long hours, mintues, seconds, hinttime;
        String hourS, mintueS, secondS;
        hours = time / 3600000;
        hinttime = time - hours * 60 * 60 * 1000;
        mintues = hinttime / 60000;
        hinttime = hinttime - mintues * 60 * 1000;
        seconds = hinttime / 1000;

        if (seconds >= 60) {
            seconds = seconds % 60;
            mintues += seconds / 60;
        }
        if (mintues >= 60) {
            mintues = mintues % 60;
            hours += mintues / 60;
        }
        if (hours < 10) {
            hourS = "0" + String.valueOf(hours);
        } else {
            hourS = String.valueOf(hours);
        }

        if (mintues < 10) {
            mintueS = "0" + String.valueOf(mintues);
        } else {
            mintueS = String.valueOf(mintues);
        }

        if (seconds < 10) {
            secondS = "0" + String.valueOf(seconds);
        } else {
            secondS = String.valueOf(seconds);
        }
        if (type==1){
            inter.ivEndtime().setText(hourS + ":" + mintueS + ":" + secondS);
        }else {
            inter.ivPayTime().setText(hourS + ":" + mintueS + ":" + secondS);
        }
        String  result = hourS + ":" + mintueS + ":" + secondS;
        return result;
    }

    @SuppressLint("SetTextI18n")
    public void Endtimeview(){
        inter.ivEndtime().setText("00:00:00");
    }
    //购买时间计算器
    public class Counte extends CountDownTimer {
        public Counte(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            toClock(millisUntilFinished,1);
        }

        @Override
        public void onFinish() {
            // counte is still this timer unless InitHotView has replaced it since.
            counte.cancel();
            Endtimeview();
        }
    }
    //支付时间计算器，付款后再算
    public class Counte1 extends CountDownTimer {
        public Counte1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            toClock(millisUntilFinished,2);
        }

        @Override
        public void onFinish() {
            if (counte1 != null) {
                counte1.cancel();
            }
            inter.ivPayTime().setText("00:00:00");
        }
    }


}
