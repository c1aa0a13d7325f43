/*
 * Shows followed live rooms in a recycler, keeping only rooms whose status is 1 and toggling a
 * live bar by whether any remain. onCreateView sets hot_list_fragment, binds the views, runs
 * initView, initData and initEvent and then requests page 0 when the stored token is longer than
 * five characters. getListAsync pages through NewHttpUtil.MyChatroomList, filters each response
 * and passes the result to the base class with onResponse. Items are cached by shop uuid in a
 * group built from range.
 */
package live.aizhipai.photo.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.User_Live_Activity;
import live.aizhipai.photo.adapter.HotPlayingLiveItemGridAdapter;
import live.aizhipai.photo.bean.MyRoomList;
import live.aizhipai.photo.model.HotlivelistModel;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.view.LiveitemView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerFragment;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.CacheCallBack;
import zuo.biao.library.util.JSON;

public class HotListFragment extends
        BaseHttpRecyclerFragment<MyRoomList.DataBean, LiveitemView, HotPlayingLiveItemGridAdapter> implements CacheCallBack<MyRoomList.DataBean> {

    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    private int range = RANGE_ALL;
    Unbinder unbinder;
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;
    @BindView(R.id.iv_tuijian_live)
    LinearLayout ivTuijianLive;
    @BindView(R.id.it_liveing)
    TextView itLiveing;
    @BindView(R.id.it_noliveing)
    TextView itNoliveing;
    @BindView(R.id.iv_liveing_bar)
    LinearLayout ivLiveingBar;
    @BindView(R.id.play_change)
    LinearLayout playChange;
    @BindView(R.id.no_play_recy)
    RecyclerView noPlayRecy;
    @BindView(R.id.live_bar)
    LinearLayout liveBar;
    public int is_choose = 0;
    private HotlivelistModel model;
    /**
     * Collects the live rooms of one response; getListAsync replaces it with a new list after each
     * onResponse.
     */
    private List<MyRoomList.DataBean> data = new ArrayList<>();

    public static HotListFragment createInstance() {
        HotListFragment f = new HotListFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.hot_list_fragment);
        unbinder = ButterKnife.bind(HotListFragment.this, view);
        initView();
        initData();
        initEvent();
        // Only a token longer than five characters triggers the first load; otherwise onCreateView
        // makes no request.
        if (SharedPreferencesUtil.getToken_two().length() > 5) {
            getListAsync(0);
        }
        return this.view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        setNoDataImg(R.mipmap.no_follow);
        setNoDataText("您还没有关注任何主播\n快去逛逛吧");
        super.initView();
    }

    @Override
    public List<MyRoomList.DataBean> parseArray(String json) {
        return JSON.parseArray(json, MyRoomList.DataBean.class);
    }

    @Override
    public void setList(List<MyRoomList.DataBean> list) {
        setList(new AdapterCallBack<HotPlayingLiveItemGridAdapter>() {
            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }

            @Override
            public HotPlayingLiveItemGridAdapter createAdapter() {
                return new HotPlayingLiveItemGridAdapter(context);
            }
        });
    }

    @Override
    public void initData() {
        // The model takes the bound ivTuijianLive, so initData has to run after ButterKnife.bind
        // in onCreateView or it would receive null.
        model = new HotlivelistModel(context, ivTuijianLive);
        super.initData();
    }

    @Override
    public void getListAsync(int page) {
        // The refresh or load-more indicator is scheduled to close as a success after 3000 ms
        // before the request is even sent, so it does not wait for the response.
        if (page == 0) {
            srlBaseHttpRecycler.finishRefresh(3000, true);
        } else {
            srlBaseHttpRecycler.finishLoadmore(3000, true);
        }
        KLog.e("页码", page);
        // The request uses page + 1, so the base's page 0 is sent as 1 and page 2 as 3.
        NewHttpUtil.MyChatroomList(page + 1, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String result, Exception e) {
                KLog.e("关注列表" + result);
                // onDestroyView unbinds ButterKnife, which nulls liveBar; a response arriving
                // after that returns here without touching any view.
                if (liveBar == null) {
                    return;
                }
                if (result != null) {
                    MyRoomList gzlivlist = JSON.parseObject(result, MyRoomList.class);
                    if (gzlivlist.isSuccess()) {
                        if (gzlivlist.getData().size() > 0) {
                            // only rooms that are currently live are shown
                            for (int i = 0; i < gzlivlist.getData().size(); i++) {
                                if (gzlivlist.getData().get(i).getStatus() == 1) {
                                    data.add(gzlivlist.getData().get(i));
                                    KLog.e("正在直播+1");
                                }
                            }
                            // Example: five rooms of which two have status 1 give onResponse(page,
                            // those two rooms, e); on page 0 the live bar is then shown, and with
                            // no live rooms it is hidden.
                            onResponse(page, data, e);
                            if (page == 0) {
                                if (data.size() > 0) {
                                    liveBar.setVisibility(View.VISIBLE);
                                } else {
                                    liveBar.setVisibility(View.GONE);
                                }

                            }
                            // A new list is allocated so the next response does not add into the
                            // list already passed to onResponse.
                            data = new ArrayList<>();
                        } else {
                            // An empty data array ends paging: the live bar is hidden on page 0,
                            // the model is given noPlayRecy, and load-more is finished and
                            // switched off.
                            if (page == 0) {
                                liveBar.setVisibility(View.GONE);
                            }
                            model.setlivebar(noPlayRecy);
                            srlBaseHttpRecycler.finishLoadmore();
                            srlBaseHttpRecycler.setEnableLoadmore(false);
                        }
                    } else {
                        // An unsuccessful reply shows a short toast and hides the live bar only
                        // for page 0, leaving it as it is on later pages.
                        showShortToastOver();
                        if (page == 0) {
                            liveBar.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (page == 0) {
                        liveBar.setVisibility(View.GONE);
                    }
                    showShortToastBoom();
                }
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current list, whose item supplies the pull url and shop
        // uuid passed to User_Live_Activity.
        toActivity(User_Live_Activity.createIntent(context, adapter.getList().get(position).getPull_url(), adapter.getList().get(position).getShop_uuid()));
    }

    @Override
    public Class<MyRoomList.DataBean> getCacheClass() {
        return MyRoomList.DataBean.class;
    }

    @Override
    public String getCacheGroup() {
        // range keeps its initial RANGE_ALL in this class, giving the group "range=0".
        return "range=" + range;
    }

    @Override
    public String getCacheId(MyRoomList.DataBean item) {
        // A null item has no cache id; otherwise the id is the string form of the item's shop
        // uuid.
        return item == null ? null : item.getShop_uuid() + "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getCacheCount() {
        return 10;
    }

    @OnClick(R.id.play_change)
    public void onViewClicked() {
    }

}
