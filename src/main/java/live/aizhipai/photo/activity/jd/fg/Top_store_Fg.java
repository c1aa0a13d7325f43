/*
 * Fragment that shows one auction item inside GoodsActivity: it binds its views, hides the content
 * bar and requests the item by the activity's good_id. When a response arrives, it creates the
 * model, registers the drag and scroll listeners, and fills the title, prices, offer history,
 * banner, shipping, appraisal badge and shop card. It then starts a countdown to expiry that
 * writes hours, minutes and seconds into three text views. Values from the last response are kept
 * in public and static fields, and the static ones are set to null in onDestroyView. Clicks reload
 * the item, load more offers or open the shop's live stream.
 */
package live.aizhipai.photo.activity.jd.fg;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.GoodsActivity;
import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.activity.User_Live_Activity;
import live.aizhipai.photo.activity.jd.adapter.JdOneAdapter;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.GoodsNewInfoBean;
import live.aizhipai.photo.model.GoodmainModel;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.Grade_View_Id;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.view.BannerView.MBannerViewPager;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.CirclePageIndicator;
import live.aizhipai.photo.view.Netbad_View;
import live.aizhipai.photo.widget.DragScrollDetailsLayout;
import live.aizhipai.photo.widget.GradationScrollView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

public class Top_store_Fg extends BaseFragment {
   @BindView(R.id.good_pager)
    MBannerViewPager goodPager;
    public static String imgpic;
    @BindView(R.id.tl_jd_tab)
    TabLayout tlJdTab;
    @BindView(R.id.vp_jd_vp)
    ViewPager vpJdVp;
  /**
   * Static and shared by every instance; setGoodView points both lists at the same banner list
   * object, and onDestroyView sets them to null.
   */
  public static  List<String> imageList=new ArrayList<>();
  public static  List<String> GoodinfoList=new ArrayList<>();
    @BindView(R.id.jd_gsv)
    GradationScrollView jdGsv;
    @BindView(R.id.jd_dsdl)
    DragScrollDetailsLayout jdDsdl;
    @BindView(R.id.Count_hour)
    TextView Count_hour;
    @BindView(R.id.Count_Minute)
    TextView Count_Minute;
    @BindView(R.id.Count_Second)
    TextView Count_Second;
 @BindView(R.id.ic_anction_more)
 LinearLayout  ic_anction_more;
 //本商品的标题
@BindView(R.id.good_name)
TextView good_name;
@BindView(R.id.iv_tag_list)
RecyclerView flowLayout;
 @BindView(R.id.ic_fans_number)
 TextView ic_fans_number;
 @BindView(R.id.good_discribe)
 TextView good_discribe;
 @BindView(R.id.offer_num)
 TextView offer_num;
 @BindView(R.id.iv_jianding)
 TextView iv_jianding;
 //商品的当前价
 @BindView(R.id.iv_start_price)
 TextView iv_start_price;
 private GoodsActivity activitydata;
 private GoodmainModel  model;
 //店铺信息
 @BindView(R.id.store_img)
 CircleImageView store_img;
 //图片个数指示器
 @BindView(R.id.good_indicator)
 CirclePageIndicator good_indicator;
 @BindView(R.id.store_vip)
 ImageView store_vip;
 @BindView(R.id.store_name)
 TextView store_name;
 //邮费
 @BindView(R.id.iv_youfei)
 TextView iv_youfei;
 @BindView(R.id.live_bar)
 LinearLayout  live_bar;
 @BindView(R.id.bar_all)
 LinearLayout bar_all;
    //商品信息
    private GoodsNewInfoBean.DataBean mgood_data;
    @BindView(R.id.bar_store)
    LinearLayout bar_store;
  //商品数据请求已返回
   public   boolean viewsw=false;
    /**
     * At most one countdown is kept here; setGoodView cancels the previous one before starting a
     * replacement, so two timers never write to the same clock views.
     */
    public  Counte counte;
    Unbinder unbinder;
    private  ArrayList<Fragment> mFragments;
    /**
     * Banner height in pixels, measured after layout; it is the scroll distance over which the two
     * activity titles cross-fade.
     */
    private int mHeight;
    @BindView(R.id.qi)
    TextView qi;
    @BindView(R.id.jia)
    TextView jia;
    @BindView(R.id.yan)
    TextView yan;
    @BindView(R.id.offer_recy)
    RecyclerView offer_recy;
    /**
     * Amount of the next bid (offer) and the bid step (markup), both derived in setGoodView from
     * the latest response.
     */
    public int offer;
    public int markup;
    @BindView(R.id.it_haoping)
    TextView it_haoping;
    @BindView(R.id.it_liangyue)
    TextView it_liangyue;
    @BindView(R.id.ic_into_store)
    TextView ic_into_store;
    //店铺的唯一标识
  public  String shop_uuid;
  public  String shop_name;
  public  String Good_img;
  public  String Good_name;
public  String Good_decritbtion;
 public  GoodsNewInfoBean.DataBean.GoodsInfoBean GoodInfo;
    /**
     * Static; holds the response's introduce_goods list and is set to null in onDestroyView.
     */
    public  static List<GoodsNewInfoBean.DataBean.IntroduceGoodsBean> moredata;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fg_jd_one, container, false);
         unbinder  = ButterKnife.bind(this, view);
        // initView starts the network request while the view is still being created, so the
        // callback must check that the fragment still has an activity and a view.
        initView();
        return view;
    }
    private void initFragment() {
        // A new list with a single JdWebFg is built on every response, so each reload gives the
        // pager a fresh tab fragment.
        mFragments = new ArrayList<>();
        JdWebFg oneFragment = new JdWebFg();
        mFragments.add(oneFragment);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the static lists are also set to null, so a later read of them without
        // a new response gets null.
        unbinder.unbind();
        moredata=null;
        GoodinfoList=null;
        imageList=null;
        imgpic=null;
    }
    @Override
    public void initView() {
      // The content bar is switched with false here and with true only after a successful
      // response.
      Netbad_View.Swichview(false,bar_all);
        // The cast requires the host activity to be a GoodsActivity; any other host throws
        // ClassCastException.
        activitydata= (GoodsActivity) getActivity();
       getgoods_data();
    }


	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
    public void initData(){
        KLog.e("成功"+activitydata.good_id);
         // The model exists only after this runs, and it runs only inside a non-null response, so
         // setGoodView and the more-offers click depend on a response having arrived first.
         model = new GoodmainModel(getActivity());

	}

	/**
	 * Called from initView and from the refresh click; each call shows the progress dialog, which
	 * is dismissed only if the fragment is still attached when the response arrives.
	 */
	public void getgoods_data(){

    showProgressDialog("玩命加载中");
     NewHttpUtil.User_look_Onegood(activitydata.good_id, 1, new OnHttpResponseListener() {
         @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
         @Override
         public void onHttpResponse(int requestCode, String json, Exception e) {
              viewsw=true;
              if (getActivity() == null || getView() == null) {
                  return;
              }
             dismissProgressDialog();
             KLog.e("wj",json);
             if (json != null) {
                 // initEvent runs on every non-null response, so each reload registers the
                 // listeners again.
                 initData();
                 initEvent();
                 GoodsNewInfoBean goodsInfoBean = JSON.parseObject(json, GoodsNewInfoBean.class);
                 // mgood_data is stored even when isSuccess is false, and the live-bar click later
                 // reads it.
                 mgood_data = goodsInfoBean.getData();
                 if (goodsInfoBean.isSuccess()) {
                     Netbad_View.Swichview(true,bar_all);
                     setGoodView(mgood_data);
                     setstore_info(goodsInfoBean.getData().getShop_info());
                 } else {
                    showShortToastOver();

                 }
                 // The tab pager is rebuilt whenever the body is non-null, whether or not the
                 // request succeeded.
                 initFragment();
                 // The adapter takes this fragment's child fragment manager and a new fragment list
                 // built on each response.
                 JdOneAdapter mAdapter = new JdOneAdapter(getChildFragmentManager(), mFragments);
                 vpJdVp.setAdapter(mAdapter);
                 tlJdTab.setupWithViewPager(vpJdVp);
             } else {
                showShortToastOver();
             }
         }
     });

	}
    @SuppressLint("SetTextI18n")
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setGoodView(GoodsNewInfoBean.DataBean mgood_data) {
        //监听直播间的状态显示
        if (mgood_data.getShop_info().getIs_live()==0){
            live_bar.setVisibility(View.GONE);
        }else {
            live_bar.setVisibility(View.VISIBLE);
        }
        //监听拍品状态
        if(mgood_data.getGoods_info().getExtend().getStatus()==0){
            activitydata.icWantAddMonney.setText("已结束");
            activitydata.icWantAddMonney.setBackgroundResource(R.drawable.shape_gay_bg);
            if (DemoApplication.getInstance().is_LOLLIPOP){
                activitydata.icWantAddMonney.setTextColor(getActivity().getColor(R.color.black));
            }else {
                activitydata.icWantAddMonney.setTextColor(Color.parseColor("#000000"));
            }
            activitydata.icWantAddMonney.setClickable(false);
        }else {
            activitydata.icWantAddMonney.setText("出价");
            activitydata.icWantAddMonney.setBackgroundResource(R.drawable.shape_red_circle_bg);
            if (DemoApplication.getInstance().is_LOLLIPOP) {
                activitydata.icWantAddMonney.setTextColor(getActivity().getColor(R.color.white));
            }else {
               activitydata.icWantAddMonney.setTextColor(Color.parseColor("#FFFFFF"));
            }
            activitydata.icWantAddMonney.setClickable(true);
        }
      // The offer list is drawn from the first page of results, and offerpage is reset to 0 so
      // that the next more-offers click asks for page 1.
      model.setOfferDataView(JSON.format(mgood_data.getGoods_info().getExtend().getGoods_auction_results()),offer_recy,false);
      ic_anction_more.setVisibility(View.VISIBLE);
      model.offerpage=0;
        good_name.setText("拍卖: "+mgood_data.getGoods_info().getName());
        offer_num.setText("出价记录 ("+mgood_data.getGoods_info().getExtend().getCount()+")");
        iv_start_price.setText("当前价：￥"+mgood_data.getGoods_info().getExtend().getPrice());//设置商品价格
        //设置店铺等级
        store_vip.setImageResource(Grade_View_Id.GetLoal_ShopLV(mgood_data.getShop_info().getLevel()));
//设置店铺的标签列表
        Grade_View_Id.Shop_Tag(context,flowLayout, JSON.format(mgood_data.getShop_info().getTags()));
        imageList=mgood_data.getGoods_info().getBanner_images();
        GoodinfoList=mgood_data.getGoods_info().getBanner_images();
        // The banner is set only when there is at least one image; the list itself must not be
        // null.
        if (imageList.size()!=0){
            model.setBannerView(imageList, goodPager, good_indicator);
        }
       good_discribe.setText("".equals(mgood_data.getGoods_info().getGoods_description())?"该商品暂无描述":mgood_data.getGoods_info().getGoods_description());

        // A nonzero express_price is shown as the fee; 0 shows free shipping.
        if (mgood_data.getGoods_info().getExpress_price()!=0){
            iv_youfei.setText(mgood_data.getGoods_info().getExpress_price()==0?"包邮":"邮费："+mgood_data.getGoods_info().getExpress_price());
        }else{
            iv_youfei.setText("包邮");
        }
        if (mgood_data.getGoods_info().getCredential_status()==0){
            iv_jianding.setVisibility(View.GONE);
        }else{
            iv_jianding.setVisibility(View.VISIBLE);
        }

        // A null start price or price step is shown as ￥0.
        qi.setText(mgood_data.getGoods_info().getExtend().getInit_price()==null?"￥0":"￥"+mgood_data.getGoods_info().getExtend().getInit_price());//"起"
        jia.setText(mgood_data.getGoods_info().getExtend().getAdd_price()==null?"￥0":"￥"+mgood_data.getGoods_info().getExtend().getAdd_price());//"加"
        // When the current price is 0, the first offer falls back to the start price.
        // init_price and add_price are read as whole numbers; a missing or unreadable value counts as 0.
        offer=mgood_data.getGoods_info().getExtend().getPrice()==0?toInt(mgood_data.getGoods_info().getExtend().getInit_price()):mgood_data.getGoods_info().getExtend()
                .getPrice();
        // For example, price 0 with init_price "150.5" gives offer 150, and add_price "abc" gives
        // markup 0.
        markup=toInt(mgood_data.getGoods_info().getExtend().getAdd_price());
          // expire_time is counted in seconds and converted to milliseconds, with one tick per
          // second; for example, 3725 becomes 3,725,000 ms and the first tick shows 01:02:05.
          if (counte==null){
              counte=new Counte(mgood_data.getGoods_info().getExtend().getExpire_time() * 1000L, 1000L);
              counte.start();
          }else{
              counte.cancel();
              counte=new Counte(mgood_data.getGoods_info().getExtend().getExpire_time() * 1000L, 1000L);
              counte.start();
          }


        //底部的跳转
        moredata=mgood_data.getIntroduce_goods();
      KLog.e(mgood_data.getIntroduce_goods().toString());
//分享使用
        shop_uuid=mgood_data.getShop_info().getUuid();
        shop_name=mgood_data.getShop_info().getName();
        // Uses the first banner image, or null when there is none.
        Good_img=mgood_data.getGoods_info().getBanner_images().isEmpty()?null:mgood_data.getGoods_info().getBanner_images().get(0);
        Good_name=mgood_data.getGoods_info().getName();
       GoodInfo=mgood_data.getGoods_info();
    }

    @Override
    public void initEvent() {
        //上下拖动切换详情的监听
        jdDsdl.setOnSlideDetailsListener(new DragScrollDetailsLayout.OnSlideFinishListener() {
            @Override
            public void onStatueChanged(DragScrollDetailsLayout.CurrentTargetIndex status) {
                // Each status change reads the host activity again and switches its title and
                // pager together: DOWNSTAIRS passes true to both, UPSTAIRS passes false.
                GoodsActivity jdOneActivity = (GoodsActivity) getActivity();
                if (status == DragScrollDetailsLayout.CurrentTargetIndex.DOWNSTAIRS) {

                    jdOneActivity.changeTitle(true);

                    jdOneActivity.changeViewPager(true);

                } else if (status == DragScrollDetailsLayout.CurrentTargetIndex.UPSTAIRS) {

                    jdOneActivity.changeTitle(false);

                    jdOneActivity.changeViewPager(false);

                }
            }
        });

        //滑动监听
        goodPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height is read inside the layout callback because the banner has no size
                // before its first layout.
                mHeight = goodPager.getHeight();

                // Removing the listener makes the measurement and scroll-listener setup run once
                // per registration instead of on every layout pass.
                goodPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                jdGsv.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(GradationScrollView view, int x, int y, int oldx, int oldy) {

                        // At the top, only the first title is visible; past the banner height,
                        // only the second is; in between, their alphas are split by the scroll
                        // fraction.
                        if (y <= 0) {

                            activitydata.rljdtesttitle1.setAlpha(1);

                            activitydata.rljdtesttitle2.setAlpha(0);

                        } else if (y < mHeight) {

                            // For example, mHeight 600 and y 150 give scale 0.25, so the second
                            // title gets alpha 0.25 and the first gets 0.75.
                            float scale = (float) y / mHeight;

                            activitydata.rljdtesttitle2.setAlpha(scale);

                            activitydata.rljdtesttitle1.setAlpha(1 - scale);

                        } else {

                            activitydata.rljdtesttitle2.setAlpha(1);

                            activitydata.rljdtesttitle1.setAlpha(0);
                        }

                    }
                });


            }
        });

    }
    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the countdown, and onResume does not restart it; a new timer starts only
        // when getgoods_data runs again and the response reaches setGoodView.
        if (counte!=null){
            counte.cancel();
        }
    }

    @OnClick({R.id.ic_uploudprice,R.id.ic_anction_more,R.id.live_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //刷新商品信息
            case R.id.ic_uploudprice:
                getgoods_data();
                break;
            //更多价格数据的获取
            case R.id.ic_anction_more:
               // Requests the page after model.offerpage, passing ic_anction_more as both view
               // arguments.
               model.getofferData(activitydata.good_id,model.offerpage+1,ic_anction_more,ic_anction_more);
                break;
            case R.id.live_bar:
                //直播观看入口
                KLog.e("推流地址"+mgood_data.getShop_info().getPull_url(),"66666"+mgood_data.getGoods_info().getUuid());
                // Opens the live activity with the shop's pull URL and shop uuid, so mgood_data
                // must already be set by a response.
                CommonUtil.toActivity(getActivity(), User_Live_Activity.createIntent(getActivity(),mgood_data.getShop_info().getPull_url(),mgood_data.getShop_info().getUuid()));
                break;
        }
    }

    /**

     * 转换为时分秒格式，并显示到倒计时控件上

     */

    public String toClock(long time)

    {

        // Splits milliseconds into whole hours, minutes and seconds, pads each below 10 with a
        // leading zero, writes them into the three clock views and returns them joined with
        // colons.
        long hour = 0;

        long minute = 0;

        long second = 0;

        // Hours are not wrapped at 24, so 100 hours or more shows three digits.
        hour = time / 3600000L;

        // For example, 3,725,000 ms gives hour 1, rest 125,000, minute 2 and second 5, which is
        // shown as "01:02:05".
        long rest = time - hour * 60L * 60L * 1000L;

        minute = rest / 60000L;

        second = (rest - minute * 60L * 1000L) / 1000L;

        if (second >= 60) {

            second = second % 60;

            minute += second / 60;

        }

        if (minute >= 60) {

            minute = minute % 60;

            hour += minute / 60;

        }

        String sh = "";

        if (hour < 10) {

            sh = "0";

        }

        sh = sh + hour;


// 分钟

        String sm = "";

        if (minute < 10) {

            sm = "0";

        }

        sm = sm + minute;


// 秒

        String ss = "";

        if (second < 10) {

            ss = "0";

        }

        ss = ss + second;

        Count_hour.setText(sh);
        Count_Minute.setText(sm);
        Count_Second.setText(ss);
        return sh + ":" + sm + ":" + ss;


    }


    /**
     * Inner (non-static) timer, so each tick writes straight into this fragment's clock views
     * through toClock.
     */
    public class Counte extends CountDownTimer

    {


        public Counte(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);


        }


        @SuppressLint("SetTextI18n")
        @Override

        public void onTick(long millisUntilFinished) {


            long time = millisUntilFinished / 1000;
            // Any exception thrown while formatting or writing the clock views is caught and
            // ignored, so a failed update does not propagate out of the tick.
            try {
                toClock(millisUntilFinished);
            }catch (Exception e){
            }
        }

        @Override

        public void onFinish() {

                // Cancels the timer held in the fragment's counte field, then sets all three clock
                // views to 00.
                counte.cancel();
                Endtimeview();

        }


    }
    /** A price string as a whole number (decimals cut off); 0 when it is missing or not a number. */
    static int toInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // The cast truncates toward zero, so "12.9" becomes 12 and "-3.5" becomes -3.
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void  Endtimeview(){
        Count_hour.setText("00");
        Count_Minute.setText("00");
        Count_Second.setText("00");
    }


    /**
     * Fills the shop card from the response's shop info and wires the enter-store link to open
     * MyStoreActivity for that shop's uuid.
     */
    public void setstore_info(GoodsNewInfoBean.DataBean.ShopInfoBean shopInfoBean){
        bar_store.setVisibility(View.VISIBLE);
       store_name.setText(shopInfoBean.getName());
        // Appending an empty string turns the count into text, because setText with a bare int
        // would be treated as a string resource id.
        ic_fans_number.setText(shopInfoBean.getCollection_count()+"");
        // The avatar URL is built from the shop uuid and its logo update time.
        GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(shopInfoBean.getUuid(),shopInfoBean.getLogo_updated_time()),store_img,true);
         it_liangyue.setText(shopInfoBean.getMargin_money());
        ic_into_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.toActivity(getActivity(), MyStoreActivity.createIntent(getActivity(),0,1,shopInfoBean.getUuid()));
            }
        });
    }
}
