/*
 * Drives a three-tab goods list in which the selected tab sets the static status code. Each list
 * request also sends the id from SharedPreferencesUtil.getS_id(), and start decides whether a
 * reply replaces or appends the adapter data. List replies pass through listListener, which tags
 * each request with listToken. Replies are dropped if their list has since been restarted by a tab
 * switch, a refresh or a reload. Row buttons send relist and delete requests on their own
 * listeners: a relist success reloads page 1, and a delete success removes the row.
 */
package live.aizhipai.photo.model;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.GoodManageLive_item_Adapter;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.bean.Good_normalBean;
import live.aizhipai.photo.interfaces.MessageInterf;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.util.SmartRefreshUtil;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

/**
 * Handles tab, row and row-button events and list replies; all of them share page, start, status,
 * the two counters and listToken.
 */
public class Manage_goods_pai_Model implements BaseQuickAdapter.OnItemClickListener, OnTabSelectListener, BaseQuickAdapter.OnItemChildClickListener, OnHttpResponseListener {


    private BaseActivity context;
    private MessageInterf interf;
    private GoodManageLive_item_Adapter adapter;
    private List<String> list = new ArrayList<>();
    private Good_normalBean bean;

    private String[] titles = {"未开始", "已成交", "已流拍"};
    /**
     * Static and not reset in init, so a new instance first loads whichever status the class last
     * held, which is 1 at the start.
     */
    public static int status = 1;
    private int TOTAL_COUNTER;
    private boolean isErr = true;
    private int page = 1;
    private int mCurrentCounter = 0;
    /**
     * 0 makes the next list reply replace the data, and 1 makes it append; init sets it to 0
     * before the first request.
     */
    private int start;

    private int count = 0;

    /**
     * Generation number of the current list; each replacing request raises it, and every list
     * reply is checked against it.
     */
    private int listToken = 0;

    public List<GoodManage_One_Bean.DataBean> nextdata = new ArrayList<>();
    private List<GoodManage_One_Bean.DataBean> mydata;

    public Manage_goods_pai_Model(BaseActivity context, MessageInterf interf) {
        this.context = context;
        this.interf = interf;
        init();
    }

    private void init() {
        interf.smart().setEnableRefresh(false);
        interf.tabLayout().setTabData(titles);
        interf.tabLayout().setOnTabSelectListener(this);
        adapter = new GoodManageLive_item_Adapter(new ArrayList<>());
        initrecy();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(GlideUtil.addEmptyView(context));
        SmartRefreshUtil.initBaseQuick(adapter, false);
        interf.recycle().setAdapter(adapter);
        start = 0;
        // replace true raises listToken, so any reply to an earlier list request is ignored.
        NewHttpUtil.GoodManage_Live(status, SharedPreferencesUtil.getS_id(), page, 1, listListener(true));
        initEven();
    }

    private void initEven() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                interf.smart().setEnableRefresh(false);
                // Uses the same stop rule as the counters set in onHttpResponse: loading ends
                // after a page comes back empty, because both counters then match.
                if (mCurrentCounter >= TOTAL_COUNTER) {
                    adapter.loadMoreEnd();
                    interf.smart().setEnableRefresh(true);
                    KLog.e("wj", "加载结束");
                } else {
                    if (isErr) {
                        page++;
                        // Set before updata, so listListener gets replace false and keeps the
                        // current token.
                        start = 1;
                        updata();
                        // The row count before this page arrives; load-more stays busy until the
                        // response.
                        mCurrentCounter = adapter.getData().size();
                        interf.smart().setEnableRefresh(true);
                        KLog.e("wj", "加载成功");
                    } else {
                        interf.smart().setEnableRefresh(true);
                        isErr = true;
                        context.showShortToast("");
                        adapter.loadMoreFail();
                        KLog.e("wj", "加载失败");
                    }
                }
            }
        }, interf.recycle());
        // Resets to page 1 with start 0, so updata starts a new generation and its reply replaces
        // the list.
        interf.smart().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                start = 0;
                updata();
            }
        });

    }

    /**
     * Passes replace as start == 0: a first-page request opens a new token, and a next-page
     * request keeps the current one.
     */
    public void updata() {
        NewHttpUtil.GoodManage_Live(status, SharedPreferencesUtil.getS_id(), page, 1, listListener(start == 0));
    }

    private OnHttpResponseListener listListener(final boolean replace) {
        // Example: init takes token 1, and a load-more request also holds 1. Switching tabs raises
        // the token to 2, so when that page reply arrives it fails the check and is not appended
        // to the new tab.
        final int token = replace ? ++listToken : listToken;
        return new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, @Nullable String result, Exception error) {
                // Only replies of the newest generation reach the shared handler; older ones
                // return without running it.
                if (token == listToken) {
                    Manage_goods_pai_Model.this.onHttpResponse(requestCode, result, error);
                }
            }
        };
    }

    private void initrecy() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        interf.recycle().setLayoutManager(manager);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only logs the clicked item; no screen is opened.
        if (adapter == this.adapter) {
            KLog.e("good", "选择了" + this.adapter.getData().get(position));
        }
    }

    @Override
    public void onTabSelect(int position) {
        switch (position) {
            //未开始    已成交   已流拍  切换需要改变 状态码    状态码 1   2    3
            case 0:
                status = 1;
                page = 1;
                start = 0;
                adapter.replaceData(nextdata);
                NewHttpUtil.GoodManage_Live(status, SharedPreferencesUtil.getS_id(), page, 1, listListener(true));
                adapter.notifyDataSetChanged();
                break;
            case 1:
                status = 2;
                page = 1;
                start = 0;
                adapter.replaceData(nextdata);
                NewHttpUtil.GoodManage_Live(status, SharedPreferencesUtil.getS_id(), page, 1, listListener(true));
                adapter.notifyDataSetChanged();
                break;
            case 2:
                status = 3;
                page = 1;
                start = 0;
                adapter.replaceData(nextdata);
                NewHttpUtil.GoodManage_Live(status, SharedPreferencesUtil.getS_id(), page, 1, listListener(true));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter == adapter) {
            List<GoodManage_One_Bean.DataBean> mydata = adapter.getData();
            if (status > 0) {
                switch (view.getId()) {
                    case R.id.status_zhuangtai://重新直播
                        // Uses request code 2 on its own listener; on success the current tab is
                        // reloaded from page 1 under a new token.
                        NewHttpUtil.Live_Good_DING(mydata.get(position).getUuid(), 2, new OnHttpResponseListener() {
                            @Override
                            public void onHttpResponse(int requestType, @Nullable String result, Exception error) {
                                if (result != null) {
                                    if (JSON.parseObject(result, ConmentBean.class).isSuccess()) {
                                        page = 1;
                                        start = 0;
                                        NewHttpUtil.GoodManage_Live(status, SharedPreferencesUtil.getS_id(), page, 1, listListener(true));
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        context.showShortToastOver();
                                    }
                                } else {
                                    context.showShortToastBoom();
                                }
                            }
                        });
                        break;
                    case R.id.ic_bianji://删除
                        // Captured so the reply removes this item, found again by indexOf, even if
                        // the rows moved in the meantime.
                        final GoodManage_One_Bean.DataBean item = mydata.get(position);
                        NewHttpUtil.Del_Good_manage(item.getUuid(), 4, new OnHttpResponseListener() {
                            @Override
                            public void onHttpResponse(int requestType, @Nullable String result, Exception error) {

                                if (result != null) {
                                    if (JSON.parseObject(result, ConmentBean.class).isSuccess()) {
                                        context.showShortToast("操作成功!");
                                        int index = adapter.getData().indexOf(item);
                                        // -1 when the item is already gone, and then nothing is
                                        // removed.
                                        if (index >= 0) {
                                            adapter.remove(index);
                                        }
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        context.showShortToastOver();
                                    }
                                } else {
                                    context.showShortToastBoom();
                                }

                            }
                        });
                        break;
                }
            }
        }
    }

    @Override
    public void onHttpResponse(int requestCode, @Nullable String result, Exception error) {
        KLog.e("商品管理" + result);
        switch (requestCode) {
            case 1://刷新数据
                if (result != null) {
                    GoodManage_One_Bean bean = JSON.parseObject(result, GoodManage_One_Bean.class);
                    if (bean.isSuccess()) {
                        // start is read at reply time; token filtering has already dropped replies
                        // that belong to an older list.
                        if (start == 1) {
                            adapter.addData(bean.getData());
                            TOTAL_COUNTER += bean.getData().size();
                            adapter.notifyDataSetChanged();
                            KLog.e("wj加载更多数据");
                        } else {
                            //首次请求
                            try {
                                // Any exception here is swallowed, so the list is still replaced.
                                interf.smart().finishRefresh();
                            } catch (Exception e) {

                            }
                            // The load-more check compares mCurrentCounter with this value, which
                            // each appended page raises by its size.
                            TOTAL_COUNTER = bean.getData().size();
                            KLog.e("TOTAL_COUNTER", "TOTAL_COUNTER" + TOTAL_COUNTER);
                            adapter.replaceData(bean.getData());
                            // With 10 rows, TOTAL_COUNTER is 10 and mCurrentCounter is 0, so the
                            // next load-more pass requests page 2.
                            mCurrentCounter = 0;
                        }
                    } else {
                        interf.smart().finishRefresh();
                        context.showShortToastOver();
                    }
                } else {
                    interf.smart().finishRefresh();
                    context.showShortToastBoom();
                }
                // Only now may the next load-more pass run and compare the counters.
                adapter.loadMoreComplete();
                break;
            case 3://添加
                if (result != null) {
                    if (JSON.parseObject(result, ConmentBean.class).isSuccess()) {
                        context.showShortToast("添加成功!");
                        start = 0;
                        // Reloads the current page, which load-more may have raised above 1, and
                        // replaces the list under a new token.
                        NewHttpUtil.GoodManage_Live(status, SharedPreferencesUtil.getS_id(), page, 1, listListener(true));
                    } else {
                        context.showShortToastOver();
                    }
                } else {
                    context.showShortToastBoom();
                }
                break;
            // Only resets start so that the next list reply replaces the data; the list itself is
            // not reloaded here.
            case 2://重新直播
                if (result != null) {
                    if (JSON.parseObject(result, ConmentBean.class).isSuccess()) {

                        start = 0;
                    } else {
                        context.showShortToastOver();
                    }
                } else {
                    context.showShortToastBoom();
                }
                break;
        }
    }
}
