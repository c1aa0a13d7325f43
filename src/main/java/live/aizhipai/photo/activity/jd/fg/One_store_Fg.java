/*
 * Shows one product's detail page inside a GoodsOneActivity host. onCreateView binds the views and
 * then runs initView, initData and initEvent in that order. initView casts the host and sends the
 * detail request using the host's good_id. When the response arrives, the callback fills the
 * banner, price, description, stock, shipping, comment preview and shop card, then builds the
 * lower tab pager. The response also fills fields that the click handlers read later (good_uuid,
 * mgood_data, shop identifiers) and static lists that other classes can reach. initEvent links
 * drag and scroll state to the host's titles and pager.
 */
package live.aizhipai.photo.activity.jd.fg;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import live.aizhipai.photo.activity.GoodsOneActivity;
import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.activity.PinlunListActivity;
import live.aizhipai.photo.activity.User_Live_Activity;
import live.aizhipai.photo.activity.jd.adapter.JdOneAdapter;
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

public class One_store_Fg extends BaseFragment {


    @BindView(R.id.good_pager)
    MBannerViewPager goodPager;
    @BindView(R.id.good_indicator)
    CirclePageIndicator goodIndicator;
    @BindView(R.id.iv_start_price)
    TextView ivStartPrice;
    @BindView(R.id.good_name)
    TextView goodName;

    /**
     * Banner image URLs of the product most recently shown by any instance; being static, each new
     * response overwrites it for every reader.
     */
    public static List<String> imageList;
    @BindView(R.id.good_discribe)
    TextView goodDiscribe;
    @BindView(R.id.store_img)
    CircleImageView storeImg;
    @BindView(R.id.store_vip)
    ImageView storeVip;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.it_liangyue)
    TextView itLiangyue;

    @BindView(R.id.ic_fans_number)
    TextView icFansNumber;
    @BindView(R.id.it_haoping)
    TextView itHaoping;
    @BindView(R.id.bar_store)
    LinearLayout barStore;
    @BindView(R.id.jd_gsv)
    GradationScrollView jdGsv;
    Unbinder unbinder;
    @BindView(R.id.tl_jd_tab)
    TabLayout tlJdTab;
    @BindView(R.id.vp_jd_vp)
    ViewPager vpJdVp;
    @BindView(R.id.jd_dsdl)
    DragScrollDetailsLayout jdDsdl;

    @BindView(R.id.ic_pinglun_gengduo)
    TextView icPinglunGengduo;
    @BindView(R.id.pinglun_logo)
    CircleImageView pinglunLogo;
    @BindView(R.id.pinglun_name)
    TextView pinglunName;
    @BindView(R.id.pinglun_xiang)
    TextView pinglunXiang;
    @BindView(R.id.iv_jianding)
    TextView ivJianding;
    @BindView(R.id.iv_tuihuan)
    TextView ivTuihuan;
    @BindView(R.id.iv_youfei)
    TextView ivYoufei;
    @BindView(R.id.bar_all)
    LinearLayout barAll;
    @BindView(R.id.iv_kucun)
    TextView ivKucun;
    @BindView(R.id.pinglun_view)
    LinearLayout pinglunView;
    @BindView(R.id.iv_coment_number)
    TextView ivComentNumber;
    @BindView(R.id.iv_noconment_view)
    LinearLayout ivNoconmentView;
    @BindView(R.id.ic_into_store)
    TextView ic_into_store;
    @BindView(R.id.live_bar)
    LinearLayout liveBar;
    @BindView(R.id.iv_tag_list)
    RecyclerView ivTagList;

    private GoodsOneActivity activitydata;
    private GoodmainModel model;
    /**
     * Recommended goods from the latest response; assigned in setGoodView.
     */
    public static List<GoodsNewInfoBean.DataBean.IntroduceGoodsBean> moreonedata;
    /**
     * Filled with the same banner image list as imageList, not with the info images logged beside
     * it.
     */
    public static List<String> GoodoneinfoList;
    public static String imgpic;
    public float markup, offer;
    private boolean mShowWaitView;
    private ArrayList<Fragment> mFragments;
    /**
     * Banner height measured at first layout; it is the distance over which the two host titles
     * cross-fade.
     */
    private int mHeight;
    /**
     * Whole data block of the latest response, kept even when isSuccess is false; the live-bar
     * click reads its shop info, so it is null until a response arrives.
     */
    private GoodsNewInfoBean.DataBean mgood_data;
    /**
     * Passed to the comment list screen, so that button only has a product once setGoodView has
     * run.
     */
    private String good_uuid;
    public String shop_uuid;
    public String Good_img;
    public String shop_name;
    public GoodsNewInfoBean.DataBean.GoodsInfoBean Good_info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fg_good_one);
        // The returned Unbinder must be released in onDestroyView; without it, the view fields
        // would keep the destroyed view tree alive.
        unbinder = ButterKnife.bind(this, view);
        // initView must come before initData because initData reads activitydata, which only
        // initView assigns.
        initView();
        initData();
        initEvent();
        return view;
    }

    /**
     * Builds a fresh list on each response, and only JdWeboneFg is added, so the tab pager has a
     * single page.
     */
    private void initFragment() {
        mFragments = new ArrayList<Fragment>();
        Fragment oneFg = new JdWeboneFg();
        Fragment mSpecificationFg = new JdListFg();
        mFragments.add(oneFg);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and detaches the click listeners set up by the binding.
        unbinder.unbind();
    }

    @Override
    public void initView() {
        //持有主页面,便于修改viewpager滑动状态
        activitydata = (GoodsOneActivity) getActivity();
        // The main content bar is switched off here and switched back on with true only once a
        // non-null response arrives.
        Netbad_View.Swichview(false, barAll);


        getgoods_data();


    }

    @Override
    public void initData() {
        // activitydata.good_id is the product id that the request in getgoods_data also sends.
        KLog.e("成功" + activitydata.good_id);

        model = new GoodmainModel(getActivity());
    }

    //获取商品详情
    public void getgoods_data() {
        showProgressDialog("玩命加载中");
        // The response is handled in the listener below; the progress dialog shown just above is
        // dismissed there.
        NewHttpUtil.User_look_Onegood(activitydata.good_id, 1, new OnHttpResponseListener() {
            @Override
            @RequiresApi(api = 21)
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                // If the fragment is detached or its view is destroyed before the response, it
                // returns early, because the bound views would be null after unbind.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                dismissProgressDialog();

                KLog.e("wj", resultJson);

                // A null body is treated as a failed request: a toast is shown and the content bar
                // stays hidden.
                if (resultJson != null) {
                    Netbad_View.Swichview(true, barAll);

                    GoodsNewInfoBean good_info = JSON.parseObject(resultJson, GoodsNewInfoBean.class);

                    mgood_data = good_info.getData();
                    if (good_info.isSuccess()) {
                        setGoodView(mgood_data);
                        setstore_info(good_info.getData().getShop_info());
                    } else {
                        showShortToastOver();

                    }
                    // The pager is built whenever a body was parsed, even when isSuccess is false.
                    initFragment();
                    JdOneAdapter jdAdapter = new JdOneAdapter(getChildFragmentManager(), mFragments);
                    vpJdVp.setAdapter(jdAdapter);
                    tlJdTab.setupWithViewPager(vpJdVp);
                } else {
                    showShortToastOver();

                }
            }
        });


    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = 21)
    private void setGoodView(GoodsNewInfoBean.DataBean good_data) {

        // An is_live of 0 hides the live entry; any other value shows it, and clicking it then
        // opens the shop's stream.
        if (good_data.getShop_info().getIs_live() == 0) {

            liveBar.setVisibility(View.GONE);
        } else {
            liveBar.setVisibility(View.VISIBLE);

        }


        goodName.setText(good_data.getGoods_info().getName());


        imageList = good_data.getGoods_info().getBanner_images();
        // Banner setup is skipped for an empty list, so the pager and indicator keep their layout
        // state.
        if (imageList.size() != 0) {

            model.setBannerView(imageList, goodPager, goodIndicator);

        }


        ivStartPrice.setText("￥" + good_data.getGoods_info().getExtend().getPrice());

        // Only an empty string gets the placeholder text; any other value is shown as it is.
        goodDiscribe.setText("".equals(good_data.getGoods_info().getGoods_description()) ? "该商品暂无描述" : good_data.getGoods_info().getGoods_description());

        ivKucun.setText("库存：" + good_data.getGoods_info().getExtend().getStocks());


        KLog.e("邮费" + ivYoufei.getText().toString());
        // A nonzero price is shown with the 邮费 prefix, for example 12 gives "邮费：￥12"; zero falls
        // to the else branch and shows 包邮.
        if (good_data.getGoods_info().getExpress_price() != 0) {
            ivYoufei.setText(good_data.getGoods_info().getExpress_price() == 0 ? "包邮" : "邮费：￥" + good_data.getGoods_info().getExpress_price());
        } else
            ivYoufei.setText("包邮");

        // A credential status of 0 hides the appraisal label; any other value shows it.
        if (good_data.getGoods_info().getCredential_status() == 0) {
            ivJianding.setVisibility(View.GONE);
        } else ivJianding.setVisibility(View.VISIBLE);
        ivKucun.setText("库存：" + good_data.getGoods_info().getExtend().getStocks());


        moreonedata = good_data.getIntroduce_goods();//更多商品
        GoodoneinfoList = good_data.getGoods_info().getBanner_images();//图文介绍
        KLog.e("infoimgges个数为" + good_data.getGoods_info().getInfo_images().size() + "\n" + good_data.getGoods_info().getInfo_images().toString());

        setPinglunView(good_data.getGoods_info().getExtend().getGoods_order_comments());
        shop_uuid = good_data.getShop_info().getUuid();
        shop_name = good_data.getShop_info().getName();
        good_uuid = good_data.getGoods_info().getUuid();
        // The first banner image, or null when there is none.
        Good_img = good_data.getGoods_info().getBanner_images().isEmpty() ? null : good_data.getGoods_info().getBanner_images().get(0);

        Good_info = good_data.getGoods_info();

        //店铺等级图片
        storeVip.setImageResource(Grade_View_Id.GetLoal_ShopLV(good_data.getShop_info().getLevel()));

        //标签
        Grade_View_Id.Shop_Tag(context, ivTagList, JSON.format(good_data.getShop_info().getTags()));
    }

    @SuppressLint("SetTextI18n")
    public void setPinglunView(GoodsNewInfoBean.DataBean.GoodsInfoBean.ExtendBean.GoodsOrderCommentsBean good_data) {

        try {
            ivComentNumber.setVisibility(View.VISIBLE);
            icPinglunGengduo.setText("查看全部");
            //加载图片
            GlideUtil.loadCircle(PicUrl_Util.getAvatar(good_data.getUser_info().getUuid(), good_data.getUser_info().getAvatar_updated_time()), pinglunLogo, true);
            pinglunName.setText(good_data.getUser_info().getNick_name() == null ? "" : good_data.getUser_info().getNick_name());
            pinglunXiang.setText(good_data.getComment_description() == null ? "" : good_data.getComment_description());
            // The count shown comes from order_table_index of the comment object.
            ivComentNumber.setText("宝贝评论(" + good_data.getOrder_table_index() + ")");


        } catch (Exception e) {

            ivComentNumber.setText("宝贝评论(0)");
            icPinglunGengduo.setText("暂无");
            ivNoconmentView.setVisibility(View.GONE);

        }
    }


    @Override
    public void initEvent() {

        // DOWNSTAIRS passes true to both host methods and UPSTAIRS passes false, keeping the host
        // title and pager in step with the drag layout.
        jdDsdl.setOnSlideDetailsListener(new DragScrollDetailsLayout.OnSlideFinishListener() {
            @Override
            public void onStatueChanged(DragScrollDetailsLayout.CurrentTargetIndex status) {
                if (status == DragScrollDetailsLayout.CurrentTargetIndex.DOWNSTAIRS) {
                    activitydata.changeTitle(true);
                    activitydata.changeViewPager(true);
                } else if (status == DragScrollDetailsLayout.CurrentTargetIndex.UPSTAIRS) {
                    activitydata.changeTitle(false);
                    activitydata.changeViewPager(false);
                }
            }
        });

        goodPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = goodPager.getHeight();
                // The listener removes itself so the height is read once. The scroll listener is
                // installed only after that, so mHeight is set before any scroll callback divides
                // by it.
                goodPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                jdGsv.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // A y of zero or below, including overscroll, shows only the first title.
                        if (y <= 0) {   //顶部只显示第一个标题
                            activitydata.rljdtesttitle1.setAlpha(1);
                            activitydata.rljdtesttitle2.setAlpha(0);
                        } else if (y < mHeight) { //滑动到banner范围内按比例渐变
                            // With mHeight 600 and y 150, scale is 0.25, so title2 gets alpha 0.25
                            // and title1 gets 0.75.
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
    }


    /**
     * Both ids are routed here by the binding class's debounced listeners.
     */
    @OnClick({R.id.ic_pinglun_gengduo, R.id.live_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_pinglun_gengduo:
                context.toActivity(PinlunListActivity.createIntent(context, "评论", good_uuid));


                break;
            case R.id.live_bar:


                // Reads the shop's pull URL and uuid from mgood_data; the live bar is only shown
                // after setGoodView has run on that data.
                this.toActivity(User_Live_Activity.createIntent(context,mgood_data.getShop_info().getPull_url(),mgood_data.getShop_info().getUuid()));

                break;
        }
    }

    /**
     * Shows the shop card and wires the into-store button to open MyStoreActivity with the shop
     * uuid captured from shop_data.
     */
    public void setstore_info(GoodsNewInfoBean.DataBean.ShopInfoBean shop_data) {
        barStore.setVisibility(View.VISIBLE);
        storeName.setText(shop_data.getName());
        // Adding "" turns the count into a String, so setText takes it as text and not as a string
        // resource id.
        icFansNumber.setText(shop_data.getCollection_count() + "");

        GlideUtil.loadCircle(PicUrl_Util.get_Shop_Avatar(shop_data.getUuid(), shop_data.getLogo_updated_time()), storeImg, true);
        KLog.e(shop_data.getLogo_updated_time() + "\n" + shop_data.getUuid());
        itLiangyue.setText(shop_data.getMargin_money());

        ic_into_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.toActivity(getActivity(), MyStoreActivity.createIntent(getActivity(), 0, 1, shop_data.getUuid()));

            }
        });

    }
}
