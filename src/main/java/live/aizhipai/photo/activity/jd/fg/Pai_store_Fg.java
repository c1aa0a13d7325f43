/*
 * Shows the detail page of one auction item inside its host GoodsPaiActivity. initView hides the
 * main content, takes the host activity and requests the item by activitydata.good_id. When the
 * reply arrives, the callback builds the model, hooks the scroll listener and parses the JSON; on
 * success it fills the item section, the shop bar and the image and recommendation lists.
 * setGoodView decides from expire_time whether the auction is still running, and if so starts a
 * Counte timer that writes hours, minutes and seconds every second until onFinish zeroes them.
 * Click handlers read mgood_data, shop_uuid and model, which exist only after a reply has been
 * handled.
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
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.activity.User_Live_Activity;
import live.aizhipai.photo.adapter.GoodInfoViewAdapter;
import live.aizhipai.photo.adapter.More_goods_Adapter;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.GoodsNewInfoBean;
import live.aizhipai.photo.model.GoodmainModel;
import live.aizhipai.photo.util.Comment_Pop_Util;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.Grade_View_Id;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.view.BannerView.MBannerViewPager;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.CirclePageIndicator;
import live.aizhipai.photo.view.Netbad_View;
import live.aizhipai.photo.view.Pic_InfoList_View;
import live.aizhipai.photo.widget.FullView.SpaceItemDecoration;
import live.aizhipai.photo.widget.GradationScrollView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

/**
 * Acts as the item-click listener of the recommendation grid, so onItemClick below receives taps
 * on recommended goods.
 */
public class Pai_store_Fg extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.ir_more_good)
    RecyclerView irMoreGood;
    @BindView(R.id.ic_fans_number)
    TextView icFansNumber;
    @BindView(R.id.into_store)
    LinearLayout intoStore;
    @BindView(R.id.good_indicator)
    CirclePageIndicator goodIndicator;
    @BindView(R.id.Count_hour)
    TextView CountHour;
    @BindView(R.id.Count_Minute)
    TextView CountMinute;
    @BindView(R.id.Count_Second)
    TextView CountSecond;
    @BindView(R.id.offer_num)
    TextView offerNum;
    @BindView(R.id.ic_uploudprice)
    ImageView icUploudprice;
    @BindView(R.id.bar_all)
    LinearLayout barAll;
    @BindView(R.id.bar_store)
    LinearLayout barStore;
    @BindView(R.id.it_haoping)
    TextView itHaoping;
    @BindView(R.id.it_liangyue)
    TextView itLiangyue;
    @BindView(R.id.iv_goodinfo_recy)
    RecyclerView ivGoodinfoRecy;
    @BindView(R.id.jd_gsv)
    GradationScrollView jdGsv;
    @BindView(R.id.ic_anction_more)
    LinearLayout icAnctionMore;
    @BindView(R.id.ic_anction_no)
    LinearLayout icAnctionNo;
    @BindView(R.id.qi)
    TextView qi;
    @BindView(R.id.jia)
    TextView jia;
    @BindView(R.id.yan)
    TextView yan;
    @BindView(R.id.ic_into_store)
    TextView icIntoStore;
    @BindView(R.id.store_vip)
    ImageView storeVip;
    @BindView(R.id.iv_tag_list)
    RecyclerView ivTagList;
    @BindView(R.id.store_img)
    CircleImageView storeImg;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.iv_end_logo)
    ImageView ivEndLogo;
    @BindView(R.id.iv_end_text)
    TextView ivEndText;
    @BindView(R.id.iv_endtime)
    TextView ivEndtime;
    @BindView(R.id.iv_end_price)
    TextView ivEndPrice;
    @BindView(R.id.iv_price_bar)
    LinearLayout ivPriceBar;
    @BindView(R.id.iv_auctioning)
    LinearLayout ivAuctioning;
    @BindView(R.id.iv_auctionend)
    LinearLayout ivAuctionend;
    @BindView(R.id.iv_start_price)
    TextView ivStartPrice;
    @BindView(R.id.iv_is_live)
    TextView ivIsLive;
    @BindView(R.id.iv_youfei)
    TextView ivYoufei;
    @BindView(R.id.iv_jianding)
    TextView ivJianding;
    @BindView(R.id.iv_tuihuan)
    TextView ivTuihuan;
    @BindView(R.id.iv_live_gif)
    ImageView ivLiveGif;
    @BindView(R.id.iv_store_live)
    ImageView ivStoreLive;
    @BindView(R.id.live_bar)
    LinearLayout liveBar;

    /**
     * 商品名称
     */
    @BindView(R.id.good_name)
    TextView goodName;
    /**
     * 商品图片
     */

    @BindView(R.id.good_pager)
    MBannerViewPager goodPager;
    /**
     * 商品描述
     */
    @BindView(R.id.good_discribe)
    TextView goodDiscribe;
    /**
     * 出价记录
     */
    @BindView(R.id.offer_recy)
    RecyclerView offerRecy;
    @BindView(R.id.iv_updata)
    LinearLayout ivUpdata;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private ArrayList<Fragment> mFragments;
    /**
     * The host activity, taken by casting getActivity() in initView; a host of any other type
     * throws ClassCastException there. Its good_id, bid button and title bars are read and changed
     * from this fragment.
     */
    private GoodsPaiActivity activitydata;
    public String Good_img;
    public String Good_name;
    public String Good_decritbtion;
    public GoodsNewInfoBean.DataBean.GoodsInfoBean GoodInfo;
    /**
     * The running countdown; setGoodView replaces it, cancelling an earlier one, and onPause
     * cancels it.
     */
    public Counte counte;
    private GoodmainModel model;
    /**
     * Replaced in setStore_View by the item's banner images, and handed to the full-screen viewer
     * when an image is tapped.
     */
    public List<String> GoodinfoList = new ArrayList<>();
    public List<GoodsNewInfoBean.DataBean.IntroduceGoodsBean> moredata;
    private GoodsNewInfoBean.DataBean mgood_data;
    /**
     * Becomes true as soon as any reply arrives, even if the fragment has already lost its view.
     */
    public boolean viewsw = false;
    /**
     * True when expire_time is zero or less, meaning the auction has ended; it is passed to the
     * model for the offer list and for refreshes.
     */
    public boolean is_Shop = false;
    /**
     * Starting bid amount, chosen in setGoodView; markup below is the bid step.
     */
    public int offer;
    public int markup;
    /**
     * Static, so every instance of this fragment shares it; setGoodView assigns it and
     * onDestroyView sets it to null.
     */
    public static List<String> imageList = new ArrayList<>();
    public static String imgpic;

    public String shop_uuid;
    public String shop_name;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View root = inflater.inflate(R.layout.fg_jd_pai, container, false);
        // Binding must come before initView, because initView already uses barAll.
        unbinder = ButterKnife.bind(this, root);
        initView();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        moredata = null;
        // Clears the shared static image fields along with this fragment's recommendation list.
        imageList = null;
        imgpic = null;

    }


    @Override
    public void initView() {
        // Called with false here and with true only when a reply reports success, so the content
        // stays switched off after a failed load.
        Netbad_View.Swichview(false, barAll);
        activitydata = (GoodsPaiActivity) getActivity();
        // The request starts before initData has run; model is created later, inside the reply
        // callback.
        getgoods_data();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initData() {

        KLog.e("成功" + activitydata.good_id);
        model = new GoodmainModel(getActivity());
    }


    private int mHeight;

    /**
     * 获取该商品信息
     */
    public void getgoods_data() {
        showProgressDialog("玩命加载中");
        // The callback runs once per request with either a JSON string or null plus an exception.
        NewHttpUtil.User_look_Onegood(activitydata.good_id, 1, new OnHttpResponseListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                viewsw = true;
                // The fragment may be detached by the time the reply comes; returning here also
                // skips dismissing the progress dialog.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                dismissProgressDialog();
                KLog.e("拍卖详情", resultJson);
                if (resultJson != null) {
                    // initData and initEvent run on every non-null reply, even an unsuccessful
                    // one. setGoodView needs the model they create, so they must come first.
                    initData();
                    initEvent();
                    GoodsNewInfoBean bean = JSON.parseObject(resultJson, GoodsNewInfoBean.class);
                    mgood_data = bean.getData();
                    //设置view
                    if (bean.isSuccess()) {
                        Netbad_View.Swichview(true, barAll);
                        // setGoodView runs first because it resets model paging and fills the
                        // offer list before the lists below are built.
                        setGoodView(mgood_data);
                        setstore_info(bean.getData().getShop_info());
                        setStore_View(mgood_data);

                    } else {
                        showShortToastOver();
                    }
                    initFragment();
                } else {
                    showShortToastOver();
                }
            }
        });

    }


    private void setStore_View(GoodsNewInfoBean.DataBean data) {

        //拍卖信息详情
        GoodinfoList = data.getGoods_info().getBanner_images();

        //更多推荐列表
        moredata = data.getIntroduce_goods();
        KLog.e("图片" + GoodinfoList.toString());
        KLog.e("moredata" + moredata.toString());

        //拍卖详情的图片
        ivGoodinfoRecy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        //添加分割线
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getActivity());
        // Zero height leaves no gap between stacked detail images.
        spaceItemDecoration.setHeight(0);
        spaceItemDecoration.setColor(Color.WHITE);
        ivGoodinfoRecy.addItemDecoration(spaceItemDecoration);

        GoodInfoViewAdapter infoViewAdapter = new GoodInfoViewAdapter(GoodinfoList);

        KLog.e("图片" + GoodinfoList.toString());
        ivGoodinfoRecy.setAdapter(infoViewAdapter);

        infoViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the image viewer at the tapped position over the whole banner list.
                Pic_InfoList_View.Swichview(getActivity(), position, GoodinfoList);

            }
        });

        //展示更多推荐列表
        irMoreGood.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        More_goods_Adapter adapter = new More_goods_Adapter(moredata);

        adapter.setOnItemClickListener(this);
        irMoreGood.setAdapter(adapter);

    }


    @SuppressLint("SetTextI18n")
    @TargetApi(Build.VERSION_CODES.M)
    private void setGoodView(GoodsNewInfoBean.DataBean data) {
        // An is_live value of 0 hides the live bar; any other value shows it with the animated
        // live GIF.
        if (data.getShop_info().getIs_live() == 0) {
            liveBar.setVisibility(View.GONE);
        } else {
            liveBar.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).asGif().load(R.mipmap.live_gif).into(ivLiveGif);

        }
        // Status 0 means the auction is over: the host's bid button shows the ended label, turns
        // grey and stops taking clicks. Any other status shows a red, clickable bid button.
        if (data.getGoods_info().getExtend().getStatus() == 0) {
            activitydata.icWantAddMonney.setText("已结束");
            activitydata.icWantAddMonney.setBackgroundResource(R.drawable.shape_gaycccc_bg);
            // On the Lollipop-flagged path the text colour comes from the white resource;
            // otherwise a literal colour is parsed.
            if (DemoApplication.getInstance().is_LOLLIPOP) {
                activitydata.icWantAddMonney.setTextColor(getActivity().getColor(R.color.white));
            } else {
                activitydata.icWantAddMonney.setTextColor(Color.parseColor("#989898"));
            }
            activitydata.icWantAddMonney.setClickable(false);
        } else {
            activitydata.icWantAddMonney.setText("出价");
            if (DemoApplication.getInstance().is_LOLLIPOP) {
                activitydata.icWantAddMonney.setTextColor(getActivity().getColor(R.color.white));
            } else {
                activitydata.icWantAddMonney.setTextColor(Color.parseColor("#FFFFFF"));
            }
            activitydata.icWantAddMonney.setBackgroundResource(R.drawable.shape_red_circle_bg);
            activitydata.icWantAddMonney.setClickable(true);
        }
        // The load-more control appears only when there are at least three auction results; with 0
        // to 2 it is hidden.
        if (data.getGoods_info().getExtend().getGoods_auction_results().size() >= 3) {
            icAnctionMore.setVisibility(View.VISIBLE);
        } else {
            icAnctionMore.setVisibility(View.GONE);
        }
        // Resets paging so that the first tap on ic_anction_more requests page 1.
        model.offerpage = 0;
        goodName.setText("拍卖: " + data.getGoods_info().getName());
        offerNum.setText("出价记录 ");
        ivStartPrice.setText("" + data.getGoods_info().getExtend().getPrice());
        storeVip.setImageResource(Grade_View_Id.GetLoal_ShopLV(data.getShop_info().getLevel()));
        Grade_View_Id.Shop_Tag(getActivity(), ivTagList, JSON.format(data.getShop_info().getTags()));
        imageList = data.getGoods_info().getBanner_images();
        // The banner is set up only when there is at least one image; an empty list leaves the
        // pager as it is.
        if (imageList.size() != 0) {
            model.setBannerView(imageList, goodPager, goodIndicator);
        }
        // An empty description is replaced by the no-description text.
        goodDiscribe.setText("".equals(data.getGoods_info().getGoods_description()) ? "该商品暂无描述" : data.getGoods_info().getGoods_description());
        // A nonzero express price shows a shipping fee, e.g. 12 gives "邮费：￥12"; zero shows the
        // free-shipping label.
        if (data.getGoods_info().getExpress_price() != 0) {
            ivYoufei.setText(data.getGoods_info().getExpress_price() == 0 ? "包邮" : "邮费：￥" + data.getGoods_info().getExpress_price());
        } else {
            ivYoufei.setText("包邮");
        }

        // credential_status 0 hides the appraisal badge; any other value shows it.
        if (data.getGoods_info().getCredential_status() == 0) {
            ivJianding.setVisibility(View.GONE);
        } else {
            ivJianding.setVisibility(View.VISIBLE);
        }
        // A missing init_price or add_price is shown as "￥0".
        qi.setText(data.getGoods_info().getExtend().getInit_price() == null ? "￥0" : "￥" + data.getGoods_info().getExtend().getInit_price());
        jia.setText(data.getGoods_info().getExtend().getAdd_price() == null ? "￥0" : "￥" + data.getGoods_info().getExtend().getAdd_price());
        // The offer starts from the current price, or from init_price while the price is still 0
        // (no bid yet). init_price and add_price are read as whole numbers; a missing or
        // unreadable value counts as 0.
        offer = data.getGoods_info().getExtend().getPrice() == 0 ? Top_store_Fg.toInt(data.getGoods_info().getExtend().getInit_price()) : data.getGoods_info().getExtend().getPrice();
        markup = Top_store_Fg.toInt(data.getGoods_info().getExtend().getAdd_price());
        // An expire_time of zero or less takes the ended path: the end panel shows the formatted
        // end_time and final price. Any exception inside the try is swallowed, leaving the panels
        // as far as they got.
        if (data.getGoods_info().getExtend().getExpire_time() <= 0) {
            is_Shop = true;
            try {
                ivAuctioning.setVisibility(View.GONE);
                ivAuctionend.setVisibility(View.VISIBLE);
                ivEndtime.setText("" + DateUtil.getmDayDate(data.getGoods_info().getExtend().getEnd_time()));
                ivEndPrice.setText("" + data.getGoods_info().getExtend().getPrice());

                KLog.e("时间小于0 ");
            } catch (Exception e) {

            }
        } else {
            is_Shop = false;
            ivAuctioning.setVisibility(View.VISIBLE);
            ivAuctionend.setVisibility(View.GONE);
            // expire_time counts seconds. Multiplying by 1000L in long keeps large values from
            // overflowing int: 3600 becomes 3,600,000 ms, ticking every 1000 ms. The else branch
            // cancels the old timer first, so only one timer writes the clock.
            if (counte == null) {
                counte = new Counte(data.getGoods_info().getExtend().getExpire_time() * 1000L, 1000);
                counte.start();
            } else {
                counte.cancel();
                counte = new Counte(data.getGoods_info().getExtend().getExpire_time() * 1000L, 1000);
                counte.start();
            }

        }
        // Must run after the branch above, because the offer list is drawn according to is_Shop.
        model.setOfferDataView(JSON.format(data.getGoods_info().getExtend().getGoods_auction_results()), offerRecy, is_Shop);


        KLog.e(data.getIntroduce_goods().toString());

        // shop_uuid is what the into_store click passes to MyStoreActivity.
        shop_uuid = data.getShop_info().getUuid();
        shop_name = data.getShop_info().getName();
        // Good_img is the first banner image, or null when there is none.
        Good_img = data.getGoods_info().getBanner_images().isEmpty() ? null : data.getGoods_info().getBanner_images().get(0);
        Good_name = data.getGoods_info().getName();
        GoodInfo = data.getGoods_info();

    }

    @Override
    public void initEvent() {


        // The banner height is known only after layout, so it is read in a global-layout callback.
        // The callback removes itself, which makes it run once, and then installs the scroll
        // listener.
        goodPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = goodPager.getHeight();
                goodPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                jdGsv.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // Cross-fades the host's two title bars over the banner's height. For
                        // example, with mHeight 600 and y 150, scale is 0.25: title2 gets alpha
                        // 0.25 and title1 gets 0.75. Once the scroll passes the banner, only
                        // title2 is shown.
                        if (y <= 0) {   //设置标题的透明度
                            activitydata.rljdtesttitle1.setAlpha(1);
                            activitydata.rljdtesttitle2.setAlpha(0);

                        } else if (y > 0 && y < mHeight) { //滑动距离小于banner图的高度时，标题透明度渐变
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

    private void initFragment() {
    }


    @Override
    public void onPause() {
        super.onPause();

        // Stops the countdown from updating views while paused; a new timer is created only in
        // setGoodView.
        if (counte != null) {
            counte.cancel();
        }

    }


    @OnClick({R.id.ic_anction_more, R.id.ic_uploudprice, R.id.live_bar, R.id.into_store, R.id.iv_updata, R.id.ic_anction_no, R.id.iv_paimore, R.id.ic_server_info, R.id.ic_paidec_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_bar:
                // Opens the live room with the shop's pull URL and shop uuid; this needs
                // mgood_data from a completed load.
                KLog.e("推流地址" + mgood_data.getShop_info().getPull_url(), "66666" + mgood_data.getGoods_info().getUuid());
                CommonUtil.toActivity(getActivity(), User_Live_Activity.createIntent(getActivity(), mgood_data.getShop_info().getPull_url(), mgood_data.getShop_info().getUuid()));
                break;
            case R.id.ic_server_info:
                // Both info entries open a fixed popup layout through the shared popup helper.
                Comment_Pop_Util.getInstance().initpop(getActivity(), R.layout.pop_service_info, 250, 166, true);
                break;
            case R.id.ic_paidec_info:
                Comment_Pop_Util.getInstance().initpop(getActivity(), R.layout.pop_pai_info, 250, 262, true);
                break;
            // All three ids refresh the offer list; only iv_updata also shows a progress dialog.
            case R.id.iv_updata:
            case R.id.ic_anction_no:
            case R.id.ic_uploudprice:
                if (view.getId() == R.id.iv_updata) {
                    CommonUtil.getInstance().showProgressDialog(getActivity(),"刷新中,请稍等");
                }
                model.updataOfferData(mgood_data.getGoods_info().getUuid(), icAnctionMore, icAnctionNo, is_Shop);
                break;
            case R.id.ic_anction_more:
                // Requests the page after model.offerpage, which setGoodView resets to 0.
                model.getofferData(activitydata.good_id, model.offerpage + 1, icAnctionMore, icAnctionNo);
                break;
            case R.id.into_store:
                CommonUtil.toActivity(getActivity(), MyStoreActivity.createIntent(getActivity(), 0, 1, shop_uuid));

                break;
        }
    }

    /**
     * 更多物品的跳转
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        KLog.e("点击事件");
        // The adapter's data is read as the recommendation list that setStore_View gave it.
        List<GoodsNewInfoBean.DataBean.IntroduceGoodsBean> list = adapter.getData();
        if (list.get(position).getGoods_type() == 1) {
            KLog.e("点击事件");
            CommonUtil.toActivity(getActivity(), GoodsNewOneActivity.createIntent(getContext(), list.get(position).getUuid()));
        } else {
            KLog.e("点击事件");
            CommonUtil.toActivity(getActivity(), GoodsPaiActivity.createIntent(getContext(), list.get(position).getUuid()));
        }

    }

    /**
     * An inner class, so its callbacks can reach this fragment's clock views and the counte field.
     */
    public class Counte extends CountDownTimer {
        public Counte(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            long i = millisUntilFinished / 1000;

            // Any exception while updating the clock is swallowed, so the timer keeps ticking.
            try {
                toClock(millisUntilFinished);
            } catch (Exception e) {

            }

        }

        @Override
        public void onFinish() {
            // Cancels through the outer field counte and then sets the clock to 00:00:00.
            counte.cancel();
            Endtimeview();
        }
    }

    /**
     * 剩余毫秒转成 时:分:秒 并显示到倒计时
     *
     * @param millisUntilFinished 剩余毫秒
     * @return 时:分:秒
     */
    public String toClock(long millisUntilFinished) {


        // Splits milliseconds by plain division, dropping the remainder below one second. For
        // example, 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05". Hours
        // are not limited to 24: 90,000,000 ms gives 25.
        long hour = millisUntilFinished / (60 * 60 * 1000);
        long minute = (millisUntilFinished - hour * 60 * 60 * 1000) / (60 * 1000);
        long second = (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
        if (second >= 60) {
            second = second % 60;
            minute += second / 60;
        }
        if (minute >= 60) {
            minute = minute % 60;
            hour += minute / 60;
        }
        String sh = "";
        String sm = "";
        String ss = "";
        // Values below 10 get a leading zero; hours of 100 or more show all their digits.
        if (hour < 10) {
            sh = "0" + String.valueOf(hour);
        } else {
            sh = String.valueOf(hour);
        }
        if (minute < 10) {
            sm = "0" + String.valueOf(minute);
        } else {
            sm = String.valueOf(minute);
        }
        if (second < 10) {
            ss = "0" + String.valueOf(second);
        } else {
            ss = String.valueOf(second);
        }

        CountHour.setText(sh);
        CountMinute.setText(sm);
        CountSecond.setText(ss);

        return sh + ":" + sm + ":" + ss;
    }

    public void Endtimeview() {
        CountHour.setText("00");
        CountMinute.setText("00");
        CountSecond.setText("00");
    }


    /**
     * Shows the shop bar with name, fan count, margin money and an avatar whose URL is built from
     * the shop uuid and logo update time. The info captured by the click listener opens that
     * shop's store page.
     */
    public void setstore_info(GoodsNewInfoBean.DataBean.ShopInfoBean info) {
        barStore.setVisibility(View.VISIBLE);
        storeName.setText(info.getName());
        icFansNumber.setText(info.getCollection_count() + "");
        GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(info.getUuid(), info.getLogo_updated_time()), storeImg, true);
        itLiangyue.setText(info.getMargin_money());
        icIntoStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.toActivity(getActivity(), MyStoreActivity.createIntent(getActivity(), 0, 1, info.getUuid()));
            }
        });
    }
}
