package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.activity.User_Live_Activity;
import live.aizhipai.photo.adapter.HotLiveItemGridAdapter;
import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.interfaces.MainInter;
import live.aizhipai.photo.model.MainlistModel;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.BannerView.BannerViewPager;
import live.aizhipai.photo.view.LiveView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerFragment;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

/**
 * "热门" tab of the home screen: a header (banner, tool grid, hot live bar, filled by
 * MainlistModel) over a two-column paged list of recommended live rooms and goods.
 */
public class MainListFragment extends BaseHttpRecyclerFragment<LiveRoomHotBean.DataBean, LiveView, HotLiveItemGridAdapter> implements MainInter {

    @BindView(R.id.good_pager)
    BannerViewPager goodPager;
    @BindView(R.id.tool_bar_recy)
    GridView toolBarRecy;
    @BindView(R.id.liveitem_bar_recy)
    RecyclerView liveitemBarRecy;
    Unbinder unbinder;

    private MainlistModel model;

    public static MainListFragment createInstance() {
        return new MainListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.main_hot_list_fragment);
        // The header views are handed to the model in initData, so they are bound first.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initEvent();
        getListAsync(0);
        return view;
    }

    @Override
    public void initView() {
        // Finds srlBaseHttpRecycler, which MainModel switches off while the home pager is dragged
        // sideways, and rvBaseRecycler.
        super.initView();
        // The list scrolls with the header inside the refresh layout, in two staggered columns.
        rvBaseRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvBaseRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        super.initData();
        model = new MainlistModel(context, this);
    }

    /**
     * The header (tool grid, banner, hot live bar) is reloaded every time the tab comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        model.gettooldata();
    }

    @Override
    public void setList(final List<LiveRoomHotBean.DataBean> list) {
        setList(new AdapterCallBack<HotLiveItemGridAdapter>() {
            @Override
            public HotLiveItemGridAdapter createAdapter() {
                return new HotLiveItemGridAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }
        });
    }

    /**
     * Pages count from 0 here and from 1 in the request, as in PullModel: the page is the last
     * path segment and the index stays 0.
     */
    @Override
    public void getListAsync(final int page) {
        NewHttpUtil.LiveRoomList(0, page + 1, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("首页数据" + resultJson);
                if (resultJson != null) {
                    LiveRoomHotBean bean = JSON.parseObject(resultJson, LiveRoomHotBean.class);
                    if (bean.isSuccess()) {
                        onResponse(page, bean.getData(), e);
                    } else {
                        context.showShortToastOver();
                        onLoadFailed(page, e);
                    }
                } else {
                    context.showShortToastBoom();
                    onLoadFailed(page, e);
                }
            }
        });
    }

    @Override
    public List<LiveRoomHotBean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, LiveRoomHotBean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    /**
     * show_type 1 opens the live room, 2 the fixed-price goods and 3 the auction goods.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LiveRoomHotBean.DataBean bean = adapter.getList().get(position);
        switch (bean.getShow_type()) {
            case 1:
                toActivity(User_Live_Activity.createIntent(context, bean.getPull_url(), bean.getShop_uuid()));
                break;
            case 2:
                toActivity(GoodsNewOneActivity.createIntent(context, bean.getUuid()));
                break;
            case 3:
                toActivity(GoodsPaiActivity.createIntent(context, bean.getUuid()));
                break;
        }
    }

    @Override
    public BannerViewPager pager() {
        return goodPager;
    }

    @Override
    public GridView tool_bar_recy() {
        return toolBarRecy;
    }

    @Override
    public RecyclerView live_bar_recy() {
        return liveitemBarRecy;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
