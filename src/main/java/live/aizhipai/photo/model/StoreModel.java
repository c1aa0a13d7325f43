/*
 * Drives a store page. getShopData requests the store's info with code 1, and a successful reply
 * fills the header, sets the follow state and calls init. init puts goods, intro and review
 * fragments in a tab-bound pager and sets up a horizontal coupon list. Coupons load in pages
 * through setonlistener with code 2; the shared page and start fields tell the reply handler which
 * page was asked for and whether to replace or append. Load-more stops once a page comes back
 * shorter than the first, and pull-to-refresh or a successful coupon claim starts again from page
 * 1.
 */
package live.aizhipai.photo.model;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.adapter.BasePagerAdapter;
import live.aizhipai.photo.adapter.Store_Conpon_list_Adapter;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.Good_normalBean;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.bean.UserConponBean;
import live.aizhipai.photo.fragment.StoreInfoFragment;
import live.aizhipai.photo.fragment.StorePinlunFragment;
import live.aizhipai.photo.fragment.StoreTabFragment;
import live.aizhipai.photo.interfaces.StoreInterf;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.Grade_View_Id;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.util.JSON;

public class StoreModel implements OnTabSelectListener, OnHttpResponseListener, OnLoadmoreListener, OnRefreshListener {
    private StoreInterf interf;
    private MyStoreActivity context;
    private String uuid;
    //店铺信息
    public Store_Info_Bean.DataBean shop_data;
    /**
     * 1 when the store is followed, 0 otherwise; set only by guanzhu_status.
     */
    public int is_collect;
    //商品列表
    private Good_normalBean bean;
    private List<String> list = new ArrayList<>();
    private String[] titles = {"商品", "简介", "评价"};

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //默认加载页数
    private int page = 1;
    //判断是否加载失败
    private boolean isErr = true;
    /**
     * Together with TOTAL_COUNTER this decides when load-more stops: TOTAL_COUNTER is the size of
     * the first coupon page, and mCurrentCounter is raised to it once a shorter page comes back.
     */
    private int mCurrentCounter = 0;
    /**
     * Tab index saved by getShopData and applied by init once the store data arrives.
     */
    private int mpage;
    private BasePagerAdapter mAdapter;
    //优惠券适配器
    private Store_Conpon_list_Adapter conpon_adapter;
    private int TOTAL_COUNTER;
    private List<UserConponBean.DataBean> listdata = new ArrayList<>();
    /**
     * Set to 0 before a first-page load and to 1 before a load-more; the code-2 reply appends when
     * it is 1 and replaces the list otherwise.
     */
    private int start = 0;
    private OnItemSwipeListener swipeListener = new OnItemSwipeListener() {
        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        }

        @Override
        public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
        }
    };

    public StoreModel(MyStoreActivity context, StoreInterf interf) {
        this.context = context;
        this.interf = interf;

    }

    /**
     * Called from the code-1 reply with the store data; the intro and review pages receive that
     * data as a JSON string.
     */
    public void init(Store_Info_Bean.DataBean bean) {

        //商品列表
        mFragments.add(StoreTabFragment.createInstance(0));
        //简介
        mFragments.add(StoreInfoFragment.createInstance(JSON.format(bean)));
        //評論列表
        mFragments.add(StorePinlunFragment.createInstance(JSON.format(bean)));

        mAdapter = new BasePagerAdapter(context.getSupportFragmentManager(), titles, mFragments);
        interf.store_list().setAdapter(mAdapter);
        // The tab strip is bound after the pager has its adapter, and setCurrentTab then moves
        // both to mpage.
        interf.tabLayout().setViewPager(interf.store_list());
        interf.tabLayout().setOnTabSelectListener(this);
        setCurrentTab(mpage);
        // uuid must be set before setConpon, because the first coupon request it sends reads uuid.
        uuid = bean.getUuid();
        setConpon();
    }


    private void setConpon() {
        // Pull-to-refresh starts disabled; onLoadmore turns it back on in each of its branches.
        interf.smart().setEnableRefresh(false);
        interf.ivConponList().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        conpon_adapter = new Store_Conpon_list_Adapter(listdata);
        interf.ivConponList().setAdapter(conpon_adapter);
        interf.smart().setOnLoadmoreListener(this);
        interf.smart().setOnRefreshListener(this);
        conpon_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Claims the tapped coupon by its id through its own listener, so that reply never
                // reaches this class's onHttpResponse. On success the coupon list reloads from
                // page 1 and is replaced; a failed claim shows nothing.
                NewHttpUtil.User_Get_Conpon(((UserConponBean.DataBean) adapter.getData().get(position)).getId(), 1,
                        new OnHttpResponseListener() {
                            @Override
                            public void onHttpResponse(int what, String resultJson, Exception e) {
                                if (resultJson != null) {
                                    ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
                                    if (bean.isSuccess()) {
                                        context.showShortToast("领取成功！");
                                        page = 1;
                                        start = 0;
                                        setonlistener();
                                        conpon_adapter.notifyDataSetChanged();
                                    }
                                }

                            }
                        });
            }
        });
        // Initial coupon load: start 0 makes the reply replace the list and set TOTAL_COUNTER.
        start = 0;
        setonlistener();
    }

    /*获取店铺信息
     *
     * */
    public void getShopData(String uuid, int position) {
        //店铺基本信息
        NewHttpUtil.UsergetStoreInfo(uuid, 1,this);
        // mpage is stored only for init, which reads it when the code-1 reply arrives.
        mpage = position;
    }

    public void setCurrentTab(int position) {

        interf.tabLayout().setCurrentTab(position);
    }

    /*
     * 设置关注状态
     * */
    public void guanzhu_status(int status) {
        // Only status 1 counts as followed; any other value shows the unfollowed label with its
        // icon.
        if (status == 1){
            interf.ivGuanzhu().setText("已关注");
            interf.ivGuanzhuImg().setVisibility(View.GONE);
            is_collect=1;
        } else {
            interf.ivGuanzhu().setText("关注");
            interf.ivGuanzhuImg().setVisibility(View.VISIBLE);
            is_collect=0;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onHttpResponse(int what, String resultJson, Exception e) {
        KLog.e("店铺" + resultJson);

        if (resultJson != null) {
            Store_Info_Bean bean;
            switch (what) {
                case 1:
                    // Code 1 is the store info reply; a successful one builds the pages and fills
                    // the header, while an unsuccessful one changes nothing.
                    bean = JSON.parseObject(resultJson, Store_Info_Bean.class);
                    if (bean.isSuccess()) {
                        shop_data = bean.getData();
                        //初始化头部
                        init(shop_data);
                        GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(bean.getData().getUuid(),
                                bean.getData().getLogo_updated_time()), interf.storeImg(), false);
                        interf.storeName().setText(bean.getData().getName());
                        interf.TopStoreName().setText(bean.getData().getName());
                        // Counts are turned into strings by concatenation, because setText with an
                        // int would be read as a resource id.
                        interf.ivFansCount().setText(bean.getData().getCollection_count() + "");
                        interf.ivPromiseCount().setText(bean.getData().getMargin_money() + "");
                        // The store level maps to a drawable through Grade_View_Id, and the tags
                        // are passed on as a JSON string.
                        interf.storeVip().setImageResource(Grade_View_Id.GetLoal_ShopLV(shop_data.getLevel()));
                        Grade_View_Id.Shop_Tag(context, interf.ivTag(), JSON.format(shop_data.getTags()));
                        //设置店铺关注状态
                        guanzhu_status(shop_data.getIs_collection());
                    }

                    break;
                case 2:
                    // Code 2 is a coupon page; an unsuccessful reply leaves the list and both
                    // counters as they were.
                    UserConponBean bean1 = JSON.parseObject(resultJson, UserConponBean.class);

                    if (bean1.isSuccess()) {
                        List<UserConponBean.DataBean> newlist = bean1.getData();
                        if (start == 1) {
                            conpon_adapter.addData(newlist);
                            conpon_adapter.notifyDataSetChanged();
                            // A page shorter than the first page is the last one.
                            mCurrentCounter = newlist.size() < TOTAL_COUNTER ? TOTAL_COUNTER : 0;
                            interf.smart().finishLoadmore();
                            KLog.e("wj加载更多数据");

                        } else {
                            try {
                                // finishRefresh is wrapped so that an exception from it does not
                                // stop the list update below.
                                interf.smart().finishRefresh();
                            } catch (Exception o) {

                            }

                            // The first page's size becomes the page length that later pages are
                            // compared against. Example: an empty first page sets TOTAL_COUNTER to
                            // 0, so the next load-more finds 0 >= 0 and ends at once.
                            TOTAL_COUNTER = newlist.size();
                            mCurrentCounter = 0;
                            KLog.e("TOTAL_COUNTER", "TOTAL_COUNTER" + TOTAL_COUNTER);
                            conpon_adapter.replaceData(newlist);
                        }
                    }

                    break;
            }
        } else {
            // A null reply, for either code, ends any running load-more and shows the error toast.
            interf.smart().finishLoadmore();
            context.showShortToastBoom();
        }

    }


    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Refresh is switched off while a load-more is handled and switched back on in each
        // branch.
        interf.smart().setEnableRefresh(false);
        // Example: the first page returns 10 coupons, so TOTAL_COUNTER is 10. A later page with
        // fewer than 10 sets mCurrentCounter to 10, and the next load-more ends here.
        if (mCurrentCounter >= TOTAL_COUNTER) {
            //数据全部加载完毕
            conpon_adapter.loadMoreEnd();
            interf.smart().finishLoadmore();
            interf.smart().setEnableRefresh(true);
            KLog.e("wj", "加载结束");
        } else {
            if (isErr) {

                //成功获取到数据
                page++;
                // page is advanced before the request so setonlistener fetches the next page, and
                // start 1 makes the reply append.
                start = 1;
                // Only the request is sent here; the adapter is told the load completed straight
                // after, while finishLoadmore on the refresh layout comes from the code-2 reply.
                setonlistener();
                //加载完成
                conpon_adapter.loadMoreComplete();
                interf.smart().setEnableRefresh(true);
                KLog.e("wj", "加载成功");
            } else {
                interf.smart().setEnableRefresh(true);
                //获取数据失败
                isErr = true;
                context.showShortToast("");
                conpon_adapter.loadMoreFail();
                KLog.e("wj", "加载失败");
            }
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads from page 1 with start 0, so the reply replaces the list and
        // recomputes TOTAL_COUNTER.
        page = 1;
        start = 0;
        setonlistener();
    }

    public void setonlistener() {
        KLog.e(page + "店铺uuid" + uuid);
        // Requests the current coupon page for the store uuid with code 2, whose reply lands in
        // onHttpResponse; uuid stays null until init has run.
        NewHttpUtil.User_Get_Conpon_list(uuid, page, 2, this);
    }

}
