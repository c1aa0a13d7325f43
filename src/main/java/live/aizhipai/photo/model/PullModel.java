/*
 * Runs a two-column staggered feed of live rooms. It binds Pull_Adapter to the recycler, loads the
 * first page, and wires pull-to-refresh and load-more to Get_Data. The start flag tells the shared
 * response handler whether to replace the list (1, on first load or refresh) or append to it (0,
 * on load-more), and page is the page number sent with each request.
 */
package live.aizhipai.photo.model;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import live.aizhipai.photo.adapter.Pull_Adapter;
import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.interfaces.PullInter;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.Pull_View.MyItemRecyclerViewAdapter;
import live.aizhipai.photo.view.Pull_View.dummy.DummyContent;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.pullview.LoadMoreRecyclerView;
import zuo.biao.library.util.JSON;

public class PullModel {
    private PullInter inter;

    private BaseActivity context;


    private int mColumnCount;

    private MyItemRecyclerViewAdapter myItemRecyclerViewAdapter;

    private Pull_Adapter pull_adapter;
    private List<LiveRoomHotBean.DataBean> listdata;
    private int page = 1;
    private List<LiveRoomHotBean.DataBean> data = new ArrayList<>();
    private int lastnex =0;
    private int thisnex =0;

    public PullModel(BaseActivity context ,  PullInter inter) {
        this.context = context;
        this.inter = inter;
        Inint();
    }
    private int start = 0;

    private void Inint() {
        mColumnCount = 2;
        pull_adapter = new Pull_Adapter(data);
        myItemRecyclerViewAdapter = new MyItemRecyclerViewAdapter(DummyContent.generyData(page));
        inter.LoadMoreRecycle().setHasFixedSize(true);
        inter.LoadMoreRecycle().switchLayoutManager(new StaggeredGridLayoutManager(mColumnCount, StaggeredGridLayoutManager.VERTICAL));
        inter.LoadMoreRecycle().setAutoLoadMoreEnable(true);
        inter.LoadMoreRecycle().setAdapter(pull_adapter);
        myItemRecyclerViewAdapter.switchMode(true);
        // start = 1 makes the first response replace the adapter's list rather than append.
        start = 1;

        Get_Data();
        inter.srlBaseHttpRecycler().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and marks the next response as a replacement.
                page = 1;
                start = 1;
                Get_Data();
            }
        });
        inter.LoadMoreRecycle().setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Refresh and load-more are both disabled while the next page loads, so a refresh
                // cannot start during the append; a successful answer turns load-more back on.
                inter.srlBaseHttpRecycler().setEnableRefresh(false);
                inter.srlBaseHttpRecycler().setEnableLoadmore(false);
                page = page + 1;
                start = 0;
                Get_Data();
            }
        });
        myItemRecyclerViewAdapter.notifyDataSetChanged();
    }

    public void Get_Data() {
            while (thisnex!=lastnex){
                thisnex=new Random().nextInt(10);
            }

        // thisnex is sent as the first argument with the current page; the answer always ends the
        // refresh spinner, whatever its outcome.
        NewHttpUtil.LiveRoomList(thisnex,page,0, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                inter.srlBaseHttpRecycler().finishRefresh();
                KLog.e("首页数据"+resultJson);
                KLog.e("参数","start="+start+"page"+page);
                if (resultJson != null) {
                    LiveRoomHotBean bean = JSON.parseObject(resultJson, LiveRoomHotBean.class);
                    listdata = bean.getData();
                    // lastnex records the value sent once any body has arrived, even before the
                    // success check.
                    lastnex = thisnex;
                    if (bean.isSuccess()) {
                        // A replacement response turns refresh back on, resets page to 1 and
                        // clears start. After an append refresh stays disabled, and only a
                        // replacement response enables it again.
                        if (start == 1) {
                            inter.srlBaseHttpRecycler().setEnableRefresh(true);
                            page = 1;
                            pull_adapter.replaceData(listdata);
                            inter.srlBaseHttpRecycler().setEnableLoadmore(true);
                            start = 0;
                            KLog.e(resultJson);
                        } else {
                            inter.srlBaseHttpRecycler().setEnableRefresh(false);
                            inter.srlBaseHttpRecycler().setEnableLoadmore(true);
                            pull_adapter.addData(listdata);
                        }
                    }
                }

            }
        });
    }
}
