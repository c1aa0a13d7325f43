/*
 * Drives a paged goods list with its own instance status and a preload distance of 15 rows. init
 * wires the tab layout, RecyclerView and adapter from MessageInterf and sends the first request,
 * while initEven adds the load-more and pull-to-refresh listeners. Each listener sets page and
 * start before requesting. onHttpResponse updates both row counters when a page arrives, and sends
 * failures through loadMoreFailed so that only load-more requests mark the footer as failed.
 */
package live.aizhipai.photo.model;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.adapter.GoodPai_item_Adapter;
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
 * Same list flow for three tabs, status 1 to 3. Pages are requested through
 * NewHttpUtil.GoodManage_One(status, page, 1, this); start is 0 on first load, tab change and
 * refresh, and 1 on load-more.
 */
public class Manage_goods_live_Model implements BaseQuickAdapter.OnItemClickListener,
        OnTabSelectListener,BaseQuickAdapter.OnItemChildClickListener, OnHttpResponseListener {
    /**
     * Tab position p maps to status p + 1 in onTabSelect.
     */
    private String[] titles={"未开始","已成交","已流拍"};
    private BaseActivity context;
    private MessageInterf interf;
    private List<GoodManage_One_Bean.DataBean> mydata;
    private GoodPai_item_Adapter adapter;
    private Good_normalBean bean;
    //设置添加数据的标志位
    private boolean isErr=true;
    //设置页数
    private int page=1;
    //设置当前数据的标志
    private int mCurrentCounter=0;
    //设置当前显示的状态;
    private int status=1;
    /**
     * Rows received for the current status; mCurrentCounter holds the row count from just before
     * the latest appended page.
     */
    private int TOTAL_COUNTER;
    /**
     * Stays at its default 0 until a load-more pass sets it to 1, so the first reply replaces the
     * rows.
     */
    private int start;
    private  int  count=0;
    /**
     * Construction sends the request for status 1, page 1 through init.
     */
    public Manage_goods_live_Model(BaseActivity context, MessageInterf interf){
        this.context=context;
        this.interf=interf;
        init();
    }
    private void init(){
        interf.smart().setEnableRefresh(false);
        interf.tabLayout().setTabData(titles);
        interf.tabLayout().setOnTabSelectListener(this);
        adapter=new GoodPai_item_Adapter(new ArrayList<>());
        initrecy();
        adapter.setOnItemClickListener(this);
        adapter.setEmptyView(GlideUtil.addEmptyView(context));
        SmartRefreshUtil.initBaseQuick(adapter,false);
        // Load-more fires when the list is within 15 rows of its end, so the next page is usually
        // requested before the bottom is reached.
        adapter.setPreLoadNumber(15);
        interf.recycle().setAdapter(adapter);
        NewHttpUtil.GoodManage_One(status,page,1,this);
        initEven();
    }
    private void initEven(){
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多时禁止下拉刷新
                interf.smart().setEnableRefresh(false);
                // TOTAL_COUNTER counts the rows received and mCurrentCounter the rows shown before
                // the last page, so paging stops after a page that adds no rows.
                if (mCurrentCounter>=TOTAL_COUNTER){
                    adapter.loadMoreEnd();
                    interf.smart().setEnableRefresh(true);
                    KLog.e("wj","加载结束");
                    //当数据全部加载的时候会触发这个事件
                }else {
                    if (isErr){
                        // Trace: with 15 rows loaded, page 2 is requested; its reply sets
                        // mCurrentCounter to 15 and TOTAL_COUNTER to 30, the next pass sees 15 <
                        // 30 and asks for page 3, and an empty page 3 sets both to 30, so the pass
                        // after that ends.
                        page=page+1;
                        start=1;
                        NewHttpUtil.GoodManage_One(status,page,1,Manage_goods_live_Model.this);
                        // The counter and load-more state are updated once the page arrives.
                    }else {
                        interf.smart().setEnableRefresh(true);
                        isErr=true;
                        context.showShortToast("");
                        adapter.loadMoreFail();
                        KLog.e("wj","加载失败");
                    }
                }

            }
        },interf.recycle());
        interf.smart().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with start 0, so the reply resets the counters and
                // replaces the rows.
                page=1;
                start=0;
                NewHttpUtil.GoodManage_One(status,page,1,Manage_goods_live_Model.this);
            }
        });
    }
    /**
     * Only a failed load-more (start 1) marks the footer as failed and turns refresh back on; a
     * failed first load or refresh leaves the footer as it is.
     */
    private void loadMoreFailed(){
        if (start==1){
            adapter.loadMoreFail();
            interf.smart().setEnableRefresh(true);
        }
    }
    private void initrecy(){
        LinearLayoutManager managerlayout=new LinearLayoutManager(context);
        managerlayout.setOrientation(LinearLayoutManager.VERTICAL);
        interf.recycle().setLayoutManager(managerlayout);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter==this.adapter){
            KLog.e("good","选择了"+this.adapter.getData().get(position).getUuid());
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Counters and start are reset before the switch; the previous tab's rows stay visible
        // until the new first page replaces them.
        mCurrentCounter=0;
        start=0;
        switch (position){
            case 0 :
                status=1;
                page=1;
                NewHttpUtil.GoodManage_One(status,page,1,this);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                status=2;
                page=1;
                NewHttpUtil.GoodManage_One(status,page,1,this);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                status=3;
                page=1;
                NewHttpUtil.GoodManage_One(status,page,1,this);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter==adapter){
            adapter.getData();
            if (status==1){
                view.getId();
            }
        }
    }

    @Override
    public void onHttpResponse(int type, String response, Exception exception) {
        KLog.e("商品管理"+response);
        switch (type){
            case 1:
                if (response!=null){
                    GoodManage_One_Bean bean=JSON.parseObject(response,GoodManage_One_Bean.class);
                    if (bean.isSuccess()){
                        if (start==1){
                            // Taken before addData, so it equals the rows shown before this page;
                            // once TOTAL_COUNTER grows by the page size, an empty page leaves the
                            // two equal and paging stops.
                            mCurrentCounter=adapter.getData().size();
                            TOTAL_COUNTER+=bean.getData().size();
                            adapter.addData(bean.getData());
                            adapter.notifyDataSetChanged();
                            // Completing load-more only after the page is appended makes the next
                            // pass compare the updated counters.
                            adapter.loadMoreComplete();
                            interf.smart().setEnableRefresh(true);
                            KLog.e("wj","加载成功");
                            KLog.e("wj加载更多数据");
                        }else {
                            try {
                                // Wrapped so that an exception from finishRefresh does not stop
                                // the counters and rows below from being reset.
                                interf.smart().finishRefresh();
                            }catch (Exception e){

                            }
                            TOTAL_COUNTER=bean.getData().size();
                            mCurrentCounter=0;
                            KLog.e("TOTAL_COUNTER","TOTAL_COUNTER"+TOTAL_COUNTER);
                            adapter.replaceData(bean.getData());
                        }

                    }else {
                        context.showShortToastOver();
                        loadMoreFailed();
                    }
                }else {
                    context.showShortToastBoom();
                    loadMoreFailed();
                }
                break;
            case 3:
                if (response!=null){
                    ConmentBean conmentBean=JSON.parseObject(response,ConmentBean.class);
                    if (conmentBean.isSuccess()){
                        context.showShortToast("添加成功!");
                        start=0;
                        // The reload uses start 0, so its reply replaces the list with the current
                        // page of the current status.
                        NewHttpUtil.GoodManage_One(status,page,1,this);
                    }else {
                        context.showShortToastOver();
                    }
                }else {
                    context.showShortToastBoom();
                }
                break;
        }
    }
}
