/*
 * Hosts the main pull list screen. onCreateView inflates the layout, binds the annotated views
 * through ButterKnife, then runs initView, initData and initEvent in that order. initData creates
 * a MainlistModel and passes this fragment to it as its MainInter. The three MainInter getters
 * hand the banner pager, the category GridView and the live-room RecyclerView to whatever holds
 * that interface. Each onResume asks the model for tool data again, and onDestroyView releases the
 * bindings through the stored Unbinder.
 */
package live.aizhipai.photo.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Pull_Adapter;
import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.interfaces.MainInter;
import live.aizhipai.photo.model.MainlistModel;
import live.aizhipai.photo.view.BannerView.BannerViewPager;
import live.aizhipai.photo.view.CirclePageIndicator;

import zuo.biao.library.base.BaseFragment;

public class PullMainListFragment extends BaseFragment implements MainInter {

    @BindView(R.id.rvBasePullRecycler)
    RecyclerView rvBasePullRecycler;

    private Pull_Adapter adapter;
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView. Calling unbind
     * on it a second time throws.
     */
    Unbinder unbinder;

    // 热门直播间
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.hotbar_name)
    TextView hotbarName;
    @BindView(R.id.liveitem_bar_recy)
    RecyclerView liveitemBarRecy;

    // 分类头
    @BindView(R.id.tool_bar_recy)
    GridView toolBarRecy;
    @BindView(R.id.bar_name)
    TextView barName;


    @BindView(R.id.good_pager)
    BannerViewPager goodPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;

    /**
     * Null until initData runs. onResume dereferences it, so initData must stay inside
     * onCreateView, which runs before the fragment resumes.
     */
    private MainlistModel model;

    public static PullMainListFragment createInstance() {
        return new PullMainListFragment();
    }

    /**
     * 查询范围，RANGE_ALL(全部动态)，RANGE_RECOMMEND(推荐动态)
     */
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    private int range = RANGE_ALL;//暂时没用
    private int lastnex = 0, thisnex = 0;
    private List<LiveRoomHotBean.DataBean> mdata = new ArrayList<>();
    /**
     * Page counter for setList: page n covers indices (n-1)*30 to n*30-1. setRefresh resets it to
     * 1.
     */
    private int mCount = 1;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //必须在onCreateView一开始就调用
        setContentView(R.layout.main_pulllist_fragment);
        // Fills the @BindView fields from the inflated view. Each id must exist in
        // main_pulllist_fragment with the declared type, or binding throws.
        unbinder = ButterKnife.bind(this, view);
        initView();//必须在onCreate方法内调用
        initData();//必须在onCreate方法内调用
        initEvent();//必须在onCreate方法内调用
        return view;//必须return view
    }


    @Override
    public void onResume() {
        // Runs on every resume, not only the first, so tool data is requested again each time the
        // user returns to this screen.
        model.gettooldata();
        super.onResume();
    }

    //UI显示区(操作UI)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {//必须调用

    }

    //内部数据区(数据及Model层操作)
    @Override
    public void initData() {//必须调用
        // Passes this fragment as the MainInter callback, which exposes the bound views through
        // pager(), tool_bar_recy() and live_bar_recy().
        model = new MainlistModel(context, this);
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

    //事件监听及分发区
    @Override
    public void initEvent() {//必须调用

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone. It relies on unbinder having been
        // set in onCreateView.
        unbinder.unbind();
    }


    public void setviewdata(int page, int err) {

    }


    /**
     * Builds one page of 30 placeholder rows from mCount. For mCount 2, i runs from 30 to 59,
     * giving text "Third30" with height 120+30*5=270, up to "Third59" with height 415. Heights are
     * stored as strings.
     */
    private List<Map<String, String>> setList() {

        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (int i = (mCount - 1) * 30; i < mCount * 30; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("text", "Third" + i);
            map.put("height", (120 + i * 5) + "");
            list.add(map);
        }
        return list;
    }

    /**
     * Replaces the adapter contents with mdata and rewinds mCount to the first page.
     */
    private void setRefresh() {

        adapter.replaceData(mdata);
        mCount = 1;

    }


}
