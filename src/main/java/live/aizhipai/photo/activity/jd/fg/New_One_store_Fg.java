/*
 * Shows one fixed-price goods item inside a GoodsNewOneActivity host and wires that host's buy
 * button and title bars to it. On view creation it fetches the item by the host's good_id. A
 * successful response fills the banner, price, stock, postage, comment preview and shop block in
 * setGoodView, then setstore_info, then setStore_View. setStore_View builds the detail-image and
 * recommended-goods lists from fields that setGoodView has just assigned. A one-shot layout
 * listener records the banner height, and scrolling then cross-fades the host's two title views.
 * Click handlers open the store, the full comment list, a service popup or the shop's live stream.
 */
package live.aizhipai.photo.activity.jd.fg;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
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
import live.aizhipai.photo.activity.PinlunListActivity;
import live.aizhipai.photo.activity.User_Live_Activity;
import live.aizhipai.photo.adapter.GoodInfoViewAdapter;
import live.aizhipai.photo.adapter.More_goods_Adapter;
import live.aizhipai.photo.bean.GoodsNewInfoBean;
import live.aizhipai.photo.model.GoodmainModel;
import live.aizhipai.photo.util.Comment_Pop_Util;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.Grade_View_Id;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Name_M_Util;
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

public class New_One_store_Fg extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    Unbinder unbinder;
    @BindView(R.id.good_pager)
    MBannerViewPager goodPager;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.ic_into_store)
    TextView icIntoStore;
    @BindView(R.id.good_indicator)
    CirclePageIndicator goodIndicator;
    @BindView(R.id.iv_start_price)
    TextView ivStartPrice;
    @BindView(R.id.it_liangyue)
    TextView itLiangyue;
    @BindView(R.id.it_haoping)
    TextView itHaoping;
    @BindView(R.id.iv_jianding)
    TextView ivJianding;
    @BindView(R.id.ic_pinglun_more)
    LinearLayout icPinglunMore;
    @BindView(R.id.iv_goodinfo_recy)
    RecyclerView ivGoodinfoRecy;
    @BindView(R.id.jd_gsv)
    GradationScrollView jdGsv;

    /**
     * Detail images for the vertical list; assigned in setGoodView and read by setStore_View and
     * by the item-click preview.
     */
    public List<String> GoodoneinfoList;
    @BindView(R.id.store_img)
    CircleImageView storeImg;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_vip)
    ImageView storeVip;
    @BindView(R.id.ic_fans_number)
    TextView icFansNumber;
    @BindView(R.id.pinglun_logo)
    CircleImageView pinglunLogo;
    @BindView(R.id.pinglun_name)
    TextView pinglunName;
    @BindView(R.id.pinglun_xiang)
    TextView pinglunXiang;
    @BindView(R.id.iv_tag_list)
    RecyclerView ivTagList;
    @BindView(R.id.ir_more_good)
    RecyclerView irMoreGood;
    @BindView(R.id.iv_coment_number)
    TextView ivComentNumber;
    @BindView(R.id.into_store)
    LinearLayout intoStore;
    @BindView(R.id.bar_store)
    LinearLayout barStore;
    @BindView(R.id.iv_tuihuan)
    TextView ivTuihuan;
    @BindView(R.id.iv_kucun)
    TextView ivKucun;
    @BindView(R.id.iv_youfei)
    TextView ivYoufei;
    @BindView(R.id.good_discribe)
    TextView goodDiscribe;
    @BindView(R.id.ic_pinglun_gengduo)
    TextView icPinglunGengduo;
    @BindView(R.id.bar_all)
    LinearLayout barAll;
    @BindView(R.id.iv_good_one)
    LinearLayout ivGoodOne;
    @BindView(R.id.pinglun_view)
    LinearLayout pinglunView;
    @BindView(R.id.iv_noconment_view)
    LinearLayout ivNoconmentView;
    @BindView(R.id.iv_store_live)
    ImageView ivStoreLive;

    private int mHeight;
    private GoodmainModel model;
    private ArrayList<Fragment> mFragments;
    private boolean mShowWaitView;
    /**
     * Static, so it is shared by every instance and holds the banner list of whichever item was
     * loaded last.
     */
    public static List<String> imageList;
    /**
     * Recommended goods shown in the two-column grid; assigned in setGoodView before setStore_View
     * reads it.
     */
    public List<GoodsNewInfoBean.DataBean.IntroduceGoodsBean> moreonedata;
    private GoodsNewOneActivity activitydata;
    public String shop_uuid;
    private String good_uuid;

    public String shop_name;

    @BindView(R.id.iv_is_live)
    TextView ivIsLive;
    @BindView(R.id.iv_live_gif)
    ImageView ivLiveGif;
    @BindView(R.id.live_bar)
    LinearLayout liveBar;
    @BindView(R.id.iv_good_pic_pick)
    RelativeLayout ivGoodPicPick;

    /**
     * Whole response payload, kept so the live-bar click can read the shop's pull URL and uuid
     * after loading.
     */
    private GoodsNewInfoBean.DataBean mgood_data;

    public String Good_img;
    public static String imgpic;
    public GoodsNewInfoBean.DataBean.GoodsInfoBean Good_info;

    public float markup;
    public float offer;

    public New_One_store_Fg() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // setContentView fills the base class's view field, which ButterKnife binds and this
        // method returns.
        setContentView(R.layout.fg_new_good_one);
        unbinder = ButterKnife.bind(this, view);
        // initView casts the host and starts the request, so it must run before anything reads
        // activitydata; the model that setGoodView uses is created afterwards in initData.
        initView();
        initData();
        initEvent();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView so the destroyed views are not
        // kept.
        unbinder.unbind();
    }

    @Override
    public void initView() {
        activitydata = (GoodsNewOneActivity) getActivity();
        // Called with false before the request and with true once a response arrives.
        Netbad_View.Swichview(false, barAll);
        getgoods_data();
    }

    @Override
    public void initData() {
        KLog.e("成功" + activitydata.good_id);
        model = new GoodmainModel(getActivity());
    }

    public void getgoods_data() {
        showProgressDialog("玩命加载中");
        // The item id comes from the host activity, so this fragment only works inside
        // GoodsNewOneActivity.
        NewHttpUtil.User_look_Onegood(activitydata.good_id, 1, new OnHttpResponseListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                // The callback may arrive after the fragment is detached or its view destroyed; it
                // returns before touching any bound view.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                dismissProgressDialog();
                KLog.e("wj", resultJson);
                if (resultJson != null) {
                    Netbad_View.Swichview(true, barAll);
                    GoodsNewInfoBean lvbean = JSON.parseObject(resultJson, GoodsNewInfoBean.class);
                    // Assigned before the success check, so mgood_data holds the payload even when
                    // the request reports failure.
                    mgood_data = lvbean.getData();
                    if (lvbean.isSuccess()) {
                        // The stock count is passed separately and drives the sold-out state of
                        // the host's buy button.
                        setGoodView(mgood_data, mgood_data.getGoods_info().getExtend().getStocks());
                        setstore_info(lvbean.getData().getShop_info());
                        // Must follow setGoodView, which assigns GoodoneinfoList and moreonedata;
                        // called earlier, the toString log in setStore_View would hit a null list.
                        setStore_View();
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

    private void setStore_View() {
        ivGoodinfoRecy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getActivity());
        // Zero height with a white colour, so list items sit flush with no visible divider.
        spaceItemDecoration.setHeight(0);
        spaceItemDecoration.setColor(Color.WHITE);
        ivGoodinfoRecy.addItemDecoration(spaceItemDecoration);
        GoodInfoViewAdapter goodsOneAdapter = new GoodInfoViewAdapter(GoodoneinfoList);
        KLog.e("图片" + GoodoneinfoList.toString());
        ivGoodinfoRecy.setAdapter(goodsOneAdapter);
        goodsOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped position and the full list, so the preview can start at that
                // image.
                Pic_InfoList_View.Swichview(getActivity(), position, GoodoneinfoList);
            }
        });

        // Recommended goods use a two-column grid; taps go to this fragment's onItemClick.
        irMoreGood.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        More_goods_Adapter moregoods = new More_goods_Adapter(moreonedata);
        moregoods.setOnItemClickListener(this);
        irMoreGood.setAdapter(moregoods);

    }


    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setGoodView(GoodsNewInfoBean.DataBean mgood_data, int num) {
//        判断是否直播状态
        if (mgood_data.getShop_info().getIs_live() == 0) {
            liveBar.setVisibility(View.GONE);
        } else {
            liveBar.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).asGif().load(R.mipmap.live_gif).into(ivLiveGif);
        }
        //设置名称
        goodName.setText(mgood_data.getGoods_info().getName());
        imageList = mgood_data.getGoods_info().getBanner_images();
        // The banner pager is only set up when there is at least one image; an empty list leaves
        // it unset.
        if (imageList.size() != 0) {
            model.setBannerView(imageList, goodPager, goodIndicator);
        }
        // Concatenating with the empty string turns the numeric price into text.
        ivStartPrice.setText("" + mgood_data.getGoods_info().getExtend().getPrice());
        // An empty description shows the placeholder "该商品暂无描述" (no description yet); any other
        // value is shown as is.
        goodDiscribe.setText("".equals(mgood_data.getGoods_info().getGoods_description())?"该商品暂无描述":mgood_data.getGoods_info().getGoods_description());
        ivKucun.setText("" + mgood_data.getGoods_info().getExtend().getStocks());
//       单独邮费设置
        if (mgood_data.getGoods_info().getExpress_price() != 0) {
            ivYoufei.setText(mgood_data.getGoods_info().getExpress_price() == 0 ? "包邮" : "邮费：￥" + mgood_data.getGoods_info().getExpress_price());
        } else {
            ivYoufei.setText("包邮");
        }
//       鉴定
        if (mgood_data.getGoods_info().getCredential_status() == 0) {
            ivJianding.setVisibility(View.GONE);
        } else {
            ivJianding.setVisibility(View.VISIBLE);
        }
        //推荐商品数据
        moreonedata = mgood_data.getIntroduce_goods();
//      详情图片
        GoodoneinfoList = mgood_data.getGoods_info().getBanner_images();
        KLog.e("infoimgges个数为"+mgood_data.getGoods_info().getInfo_images().size() +"\n"+mgood_data.getGoods_info().getInfo_images().toString());
        //初始化评论
        setPinglunView(mgood_data.getGoods_info().getExtend().getGoods_order_comments());
//       设置店铺信息
        shop_uuid = mgood_data.getShop_info().getUuid();
        shop_name = mgood_data.getShop_info().getName();

        good_uuid = mgood_data.getGoods_info().getUuid();
        // The first banner image is used when one exists, otherwise Good_img stays null.
        Good_img = mgood_data.getGoods_info().getBanner_images().isEmpty() ? null : mgood_data.getGoods_info().getBanner_images().get(0);

        Good_info = mgood_data.getGoods_info();

        // The shop level is mapped to a drawable resource for the badge.
        storeVip.setImageResource(Grade_View_Id.GetLoal_ShopLV(mgood_data.getShop_info().getLevel()));
        Grade_View_Id.Shop_Tag(getActivity(), ivTagList, JSON.format(mgood_data.getShop_info().getTags()));
        // Stock of 0 or less turns the host's buy button into a grey, non-clickable "已售罄" (sold
        // out) label and shows the sold-out overlay; for example, stocks of 0 gives the sold-out
        // state and 3 gives a red clickable "购买" button.
        if (num <= 0) {
            activitydata.icWantAddMonney.setText("已售罄");
            activitydata.icWantAddMonney.setBackgroundResource(R.drawable.shape_gaycccc_bg);
            activitydata.icWantAddMonney.setTextColor(Color.parseColor("#989898"));
            activitydata.icWantAddMonney.setClickable(false);
            ivGoodOne.setVisibility(View.VISIBLE);
        } else {
            activitydata.icWantAddMonney.setText("购买");
            activitydata.icWantAddMonney.setBackgroundResource(R.drawable.shape_red_circle_bg);
            activitydata.icWantAddMonney.setTextColor(Color.parseColor("#ffffff"));
            activitydata.icWantAddMonney.setClickable(true);
            ivGoodOne.setVisibility(View.GONE);
        }
    }


    @SuppressLint("SetTextI18n")
    public void setPinglunView(GoodsNewInfoBean.DataBean.GoodsInfoBean.ExtendBean.GoodsOrderCommentsBean comment) {

        // Any exception inside this block, such as a null comment or null user info, falls through
        // to the empty state below instead of failing.
        try {
            ivComentNumber.setVisibility(View.VISIBLE);
            icPinglunGengduo.setText("查看全部");
            //评价的人
            GlideUtil.loadCircle(PicUrl_Util.getAvatar(comment.getUser_info().getUuid(), comment.getUser_info().getAvatar_updated_time()), pinglunLogo, true);
            // A null nick name shows "***"; otherwise Name_M_Util masks the name before display.
            pinglunName.setText(comment.getUser_info().getNick_name() == null ? "***" : Name_M_Util.Name_AddStar(comment.getUser_info().getNick_name()));
            pinglunXiang.setText(comment.getComment_description() == null ? "" : comment.getComment_description());
            //评论
            ivComentNumber.setText("宝贝评论(" + comment.getOrder_table_index() + ")");
            icPinglunMore.setClickable(true);
        } catch (Exception e) {
            ivComentNumber.setText("宝贝评论(0)");
            // Empty state: count 0, "暂无" (none) in place of "查看全部", and the "more comments" row no
            // longer clickable.
            icPinglunGengduo.setText("暂无");
            ivNoconmentView.setVisibility(View.GONE);
            icPinglunMore.setClickable(false);
        }
    }

    private void initFragment() {

    }

    @Override
    public void initEvent() {
        // The banner height is only known after layout, so the scroll listener is installed from a
        // global layout callback.
        goodPager.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mHeight = goodPager.getHeight();
                        // Removing the listener makes the height measurement and scroll wiring
                        // happen once, not on every later layout pass.
                        goodPager.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        jdGsv.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
                            @Override
                            public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
                                // y 滚动的距离
                                if (y <= 0) {
                                    activitydata.rljdtesttitle1.setAlpha(1f);//当滑动到顶部的时候 透明度为1 完全显示
                                    activitydata.rljdtesttitle2.setAlpha(0F);
                                } else if (y > 0 && y < mHeight) {//从0-i 滑动的过程中 tab渐渐显示出来
                                    // For a 600 px banner scrolled 150 px, alpha is 0.25: the
                                    // second title shows at 0.25 and the first at 0.75; from 600
                                    // px on, only the second title shows.
                                    float alpha = (float) y / mHeight;
                                    activitydata.rljdtesttitle2.setAlpha(alpha);
                                    activitydata.rljdtesttitle1.setAlpha(1 - alpha);
                                } else {
                                    activitydata.rljdtesttitle2.setAlpha(1f);
                                    activitydata.rljdtesttitle1.setAlpha(0f);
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
     * ButterKnife routes these four view ids here.
     */
    @OnClick({R.id.ic_pinglun_more, R.id.ic_server_info, R.id.into_store, R.id.live_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.into_store:
                // shop_uuid is assigned in setGoodView, so before the data loads it is null.
                toActivity(MyStoreActivity.createIntent(getActivity(), 0, 1, shop_uuid));

                break;
            case R.id.ic_pinglun_more:
                toActivity(PinlunListActivity.createIntent(getActivity(), "评论", good_uuid));
                break;

            case R.id.ic_server_info:
                // Shows the service-information popup layout through the shared Comment_Pop_Util
                // instance.
                Comment_Pop_Util.getInstance().initpop(getActivity(), R.layout.pop_service_info, 250, 166, true);
                break;
            case R.id.live_bar:
                // Reads mgood_data, which is set once a response arrives; the live bar is only
                // made visible for a non-zero is_live.
                toActivity(User_Live_Activity.createIntent(getActivity(),
                        mgood_data.getShop_info().getPull_url(), mgood_data.getShop_info().getUuid()));
                break;
        }
    }



    /**
     * Fills the shop block that becomes visible on the next line: name, collection count, round
     * logo and margin-money text.
     */
    public void setstore_info(final GoodsNewInfoBean.DataBean.ShopInfoBean shopInfoBean) {
        barStore.setVisibility(View.VISIBLE);

        storeName.setText(shopInfoBean.getName());
        icFansNumber.setText("" + shopInfoBean.getCollection_count());

        // The logo URL is built from the shop uuid and logo update time.
        GlideUtil.loadCircle(PicUrl_Util.get_Shop_Avatar(shopInfoBean.getUuid(), shopInfoBean.getLogo_updated_time()), storeImg, true);
        KLog.e(shopInfoBean.getLogo_updated_time() + "\n" + shopInfoBean.getUuid());

        itLiangyue.setText(shopInfoBean.getMargin_money());
        // This button opens the same store screen as the into_store click, but takes the uuid from
        // the bean captured here.
        icIntoStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.toActivity(getActivity(), MyStoreActivity.createIntent(getActivity(), 0, 1, shopInfoBean.getUuid()));
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the adapter's own data, so the lookup matches the list the user actually tapped.
        List<GoodsNewInfoBean.DataBean.IntroduceGoodsBean> adapterdata = adapter.getData();
        // goods_type 1 opens another GoodsNewOneActivity page; any other type opens
        // GoodsPaiActivity, both with the item's uuid.
        if (adapterdata.get(position).getGoods_type() == 1) {
            CommonUtil.toActivity(getActivity(), GoodsNewOneActivity.createIntent(getActivity(), adapterdata.get(position).getUuid()));
        } else {
            CommonUtil.toActivity(getActivity(), GoodsPaiActivity.createIntent(getActivity(), adapterdata.get(position).getUuid()));
        }
    }
}
