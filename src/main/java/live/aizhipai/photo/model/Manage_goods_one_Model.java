/*
 * Drives a three-tab goods list: choosing a tab sets the static status code to 1, 2 or 3 and
 * requests the first page, whose reply replaces the adapter data. Load-more raises page and sets
 * start to 1, so its reply is appended instead. Every list request uses request code 1 and comes
 * back through onHttpResponse, which reads the shared start flag when the reply arrives to choose
 * between replacing and appending. Row buttons send edit, take-down and live-toggle requests on
 * their own listeners. They then update the row and the live counter label on the hosting
 * GoodsManageActivity, so the constructor's context must be that activity.
 */
package live.aizhipai.photo.model;

import android.annotation.SuppressLint;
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
import live.aizhipai.photo.activity.AddGoods_Activity;
import live.aizhipai.photo.activity.GoodsManageActivity;
import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.adapter.Good_item_Adapter;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.bean.Good_normalBean;
import live.aizhipai.photo.interfaces.MessageInterf;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SmartRefreshUtil;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

/**
 * Serves as the tab listener, row-click listener, row-button listener and list-response listener
 * at once, so all of these share page, start, status and the two counters.
 */
public class Manage_goods_one_Model implements BaseQuickAdapter.OnItemClickListener, OnTabSelectListener, BaseQuickAdapter.OnItemChildClickListener, OnHttpResponseListener {

    /**
     * The same object as context, cast so the response callbacks can change its liveNumber label.
     */
    private GoodsManageActivity activitydata;
    private BaseActivity context;
    private MessageInterf interf;
    private Good_item_Adapter adapter;
    private List<String> list = new ArrayList<>();
    private Good_normalBean bean;

    private String[] titles = {"销售中", "已下架", "违规品"};
    /**
     * Static, so it is shared by every instance and readable from outside; it holds 1, 2 or 3 for
     * the selected tab, and row clicks branch on it.
     */
    public static int status = 1;
    /**
     * Load-more stops once mCurrentCounter reaches this value. It is set from the size of a
     * first-page (start == 0) response and grows by the size of each appended page.
     */
    private int TOTAL_COUNTER;
    /**
     * Load-more only requests a page while this is true; its other branch sets it back to true and
     * reports a load failure.
     */
    private boolean isErr = true;
    /**
     * Page number sent with each list request; it starts at 1 and only load-more raises it.
     */
    private int page = 1;
    private int mCurrentCounter = 0;
    /**
     * 0 makes the next list response replace the adapter data; 1 makes it append.
     */
    private int start = 0;
    /**
     * Passed to replaceData on every tab switch, so its contents take the old tab's place until
     * the new first page arrives.
     */
    public List<GoodManage_One_Bean.DataBean> nextdata = new ArrayList<>();
    private List<GoodManage_One_Bean.DataBean> mydata;

    public Manage_goods_one_Model(BaseActivity context, MessageInterf interf) {
        this.context = context;
        this.interf = interf;
        // Throws ClassCastException unless the activity passed in is a GoodsManageActivity.
        activitydata = (GoodsManageActivity) context;
        init();
    }

    private void init() {
        // Pull-to-refresh starts disabled; only the load-more listener turns it back on.
        interf.smart().setEnableRefresh(false);
        interf.tabLayout().setTabData(titles);
        interf.tabLayout().setOnTabSelectListener(this);
        adapter = new Good_item_Adapter(new ArrayList<>());
        initrecy();
        adapter.setOnItemClickListener(this);
        adapter.setEmptyView(GlideUtil.addEmptyView(context, "暂时没有商品", R.mipmap.no_goods));
        SmartRefreshUtil.initBaseQuick(adapter, false);
        interf.recycle().setAdapter(adapter);
        // First load: the first tab (on sale), and the response replaces the list rather than
        // appending to it.
        status = 1;
        start = 0;
        // Uses request code 1, so the reply reaches case 1 of onHttpResponse with start 0 and
        // fills the list.
        NewHttpUtil.GoodManage_One(status, page, 1, this);
        initEven();
    }

    private void initEven() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                interf.smart().setEnableRefresh(false);
                // Worked case: a first page of 10 rows sets TOTAL_COUNTER to 10 and
                // mCurrentCounter to 0, so page 2 is requested and mCurrentCounter becomes 10. If
                // page 2 brings 10 rows, TOTAL_COUNTER becomes 20 and page 3 is requested. If page
                // 3 is empty, both values stay at 20 and the next pass ends loading.
                if (mCurrentCounter >= TOTAL_COUNTER) {
                    adapter.loadMoreEnd();
                    interf.smart().setEnableRefresh(true);
                    KLog.e("wj", "加载结束");
                } else {
                    if (isErr) {
                        page++;
                        // Set before the request so that the response is appended.
                        start = 1;
                        setonlistener();
                        // The row count before this page arrives; load-more stays busy until the
                        // response, so no second pass runs meanwhile.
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
        // Restarting at page 1 with start 0 makes the response replace the list and reset both
        // counters.
        interf.smart().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                start = 0;
                setonlistener();
            }
        });
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Requests the current status and page; whether the reply appends or replaces depends on start
     * at the moment the reply arrives.
     */
    public void setonlistener() {
        NewHttpUtil.GoodManage_One(status, page, 1, this);
    }

    private void initrecy() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        interf.recycle().setLayoutManager(manager);
    }


    /**
     * Only the on-sale tab (status 1) opens the goods detail screen for the row's uuid; the other
     * tabs just log the uuid.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == this.adapter) {
            if (status == 1) {//展示商品界面
                context.toActivity(GoodsNewOneActivity.createIntent(context, this.adapter.getData().get(position).getUuid()));
            }
            KLog.e("good", "选择了" + this.adapter.getData().get(position).getUuid());
        }
    }

    /**
     * Each tab position maps to status position + 1 and starts a fresh first-page load with start
     * 0, so the reply replaces whatever nextdata put in place.
     */
    @Override
    public void onTabSelect(int position) {
        switch (position) {
            //销售中    已下架   违规品  切换需要改变 状态码    状态码 1   2    3
            case 0:
                status = 1;
                page = 1;
                start = 0;
                adapter.replaceData(nextdata);
                NewHttpUtil.GoodManage_One(status, page, 1, this);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                status = 2;
                page = 1;
                start = 0;
                adapter.replaceData(nextdata);
                NewHttpUtil.GoodManage_One(status, page, 1, this);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                status = 3;
                page = 1;
                start = 0;
                adapter.replaceData(nextdata);
                NewHttpUtil.GoodManage_One(status, page, 1, this);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * On-sale rows offer edit, take-down and live toggle; rows of the other two tabs offer edit
     * and delete.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter == adapter) {
            // The adapter's list. The callbacks below look the clicked item up again, since the
            // list may have changed before the reply arrives.
            List<GoodManage_One_Bean.DataBean> mydata = adapter.getData();
            GoodManage_One_Bean.DataBean item = mydata.get(position);
            if (status == 1) {//销售中
                //直播和修改
                switch (view.getId()) {
                    case R.id.ic_bianji://编辑
                        // Opens the edit screen with the row's item serialized to JSON.
                        context.toActivity(AddGoods_Activity.createIntent(context, 1, JSON.format(mydata.get(position))));
                        break;
                    case R.id.ic_xiajia://下架
                        context.showProgressDialog("删除中...");
                        // Set to 1, so any list response that arrives after this is appended
                        // rather than replacing the list.
                        start = 1;
                        // This local shadows the static tab status inside this case and holds the
                        // item's new status.
                        int status = 0;
                        // Toggles the status: an item with status 1 is sent 0, and any other value
                        // is sent 1.
                        if (mydata.get(position).getStatus() == 1) {
                            status = 0;
                        } else {
                            status = 1;
                        }
                        // Read before the request so the callback knows whether the row counted
                        // toward the live total.
                        int wasLive = mydata.get(position).getExtend().getIs_live();
                        NewHttpUtil.Good_updown_type(mydata.get(position).getUuid(), status, 3, new OnHttpResponseListener() {
                            @Override
                            @SuppressLint("SetTextI18n")
                            public void onHttpResponse(int requestType, @Nullable String result, Exception error) {
                                context.dismissProgressDialog();
                                if (result!=null){
                                    if (JSON.parseObject(result, ConmentBean.class).isSuccess()) {

                                        context.showShortToast("操作成功!");
                                        int index = adapter.getData().indexOf(item);
                                        // indexOf gives -1 when the item is no longer in the list,
                                        // and then nothing is removed.
                                        if (index >= 0) {
                                            adapter.remove(index);
                                        }
                                        adapter.notifyDataSetChanged();

                                        //主页改变值 state
                                        if (wasLive == 1) {
                                            // Lowers the live counter by one, for example "4"
                                            // becomes "3"; the label's text must parse as an
                                            // integer.
                                            activitydata.liveNumber.setText("" + (Integer.parseInt(activitydata.liveNumber.getText().toString()) - 1));
                                        }
                                    } else {
                                        context.showShortToastOver();
                                    }
                                }else {
                                    context.showShortToastBoom();
                                }
                            }
                        });
                        break;
                    case R.id.ic_live_add://直播商品或取消直播商品
                        context.showProgressDialog("修改中...");
                        int update =0;
                        // A flag of 0 becomes 1, and any other value becomes 0.
                        if (mydata.get(position).getExtend().getIs_live() == 0) {//直播商品状态  0 未直播    1 直播中
                            update = 1;
                        } else {
                            update = 0;
                        }
                        // update is reassigned above, so it is not effectively final, and the
                        // anonymous listener needs this copy.
                        int capturedLive = update;
                        NewHttpUtil.Edit_live_type(mydata.get(position).getUuid(), update, 2, new OnHttpResponseListener() {
                            @Override
                            public void onHttpResponse(int requestType, @Nullable String result, Exception error) {
                                context.dismissProgressDialog();
                                if (result!=null){
                                    if (JSON.parseObject(result, ConmentBean.class).isSuccess()) {

                                        if (capturedLive == 1) {//直播状态加一
                                            activitydata.liveNumber.setText("" + (Integer.parseInt(activitydata.liveNumber.getText().toString()) + 1));
                                        } else {
                                            activitydata.liveNumber.setText("" + (Integer.parseInt(activitydata.liveNumber.getText().toString()) - 1));
                                        }
                                        // The row keeps the new flag locally, so the next toggle
                                        // on it is computed from the updated value without a
                                        // reload.
                                        item.getExtend().setIs_live(capturedLive);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        context.showShortToastOver();
                                    }
                                }else {
                                    context.showShortToastBoom();
                                }
                            }
                        });
                        break;
                }
            } else {//已下架 / 违规品
                switch (view.getId()) {
                    case R.id.ic_bianji://编辑
                        context.toActivity(AddGoods_Activity.createIntent(context, 1, JSON.format(mydata.get(position))));
                        break;
                    case R.id.ic_xiajia://彻底删除
                        context.showProgressDialog("删除中...");
                        // Sends status 3 with request code 4 on its own listener, and drops the
                        // row once the reply reports success.
                        NewHttpUtil.Good_updown_type(mydata.get(position).getUuid(), 3, 4, new OnHttpResponseListener() {
                            @Override
                            public void onHttpResponse(int requestType, @Nullable String result, Exception error) {
                                context.dismissProgressDialog();
                                if (result!=null){
                                    if (JSON.parseObject(result, ConmentBean.class).isSuccess()) {
                                        context.showShortToast("操作成功!");
                                        int index = adapter.getData().indexOf(item);
                                        if (index >= 0) {
                                            adapter.remove(index);
                                        }
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        context.showShortToastOver();
                                    }
                                }else {
                                    context.showShortToastBoom();
                                }

                            }
                        });
                        break;
                }
            }
        }
    }

    /**
     * Handles list replies (code 1) and code 3 replies; any other request code is ignored.
     */
    @Override
    public void onHttpResponse(int requestCode, @Nullable String result, Exception error) {
        KLog.e("商品管理" + result);
        switch (requestCode) {
            case 1://刷新数据
                if (result != null) {
                    GoodManage_One_Bean bean = JSON.parseObject(result, GoodManage_One_Bean.class);
                    if (bean.isSuccess()) {
                        // start is read at reply time, so whichever of load-more, refresh, tab
                        // switch or take-down set it last decides between append and replace.
                        if (start == 1) {
                            // An empty page adds nothing to TOTAL_COUNTER, so it then equals
                            // mCurrentCounter and the next load-more pass ends loading.
                            adapter.addData(bean.getData());
                            TOTAL_COUNTER += bean.getData().size();
                            adapter.notifyDataSetChanged();
                            KLog.e("wj加载更多数据");
                        } else {
                            //首次请求
                            try {
                                // Any exception from finishing the refresh is swallowed, so the
                                // list is still replaced.
                                interf.smart().finishRefresh();
                            } catch (Exception e) {

                            }
                            // For example, 10 rows give TOTAL_COUNTER 10 and mCurrentCounter 0, so
                            // the next load-more pass requests page 2.
                            TOTAL_COUNTER=bean.getData().size();
                            mCurrentCounter = 0;
                            KLog.e("TOTAL_COUNTER", "TOTAL_COUNTER" + TOTAL_COUNTER);
                            adapter.replaceData(bean.getData());
                        }
                    } else {
                        // A failed reply still ends the refresh indicator before the toast is
                        // shown.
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
                        // Reloads with the current page value, which load-more may have raised
                        // above 1, and replaces the list with that page.
                        NewHttpUtil.GoodManage_One(status, page, 1, this);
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
