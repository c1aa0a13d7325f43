/*
 * Shows a goods-management screen with four status tabs over one RecyclerView list, loading rows
 * page by page through NewHttpUtil.GoodManage_Pai and changing single rows through buttons on each
 * row. The constructor wires the views supplied by MessageInterf, then requests page 1 for status
 * 1. List replies are handled under type 1 in onHttpResponse, which either replaces the rows
 * (start 0) or appends them (start 1). Tab selection, pull-to-refresh and load-more each set
 * status, page and start before sending a request, because the reply reads those fields when it
 * arrives. Row buttons send their own requests with anonymous listeners that change only the
 * affected row and the activity's live counter.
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

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.AddGoods_Activity;
import live.aizhipai.photo.activity.GoodsManageActivity;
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
 * Acts as its own listener for item clicks, tab changes, child-view clicks and page replies, so
 * all paging state lives in the fields below and is changed from those callbacks.
 */
public class Manage_goods_Model implements BaseQuickAdapter.OnItemClickListener,
        OnTabSelectListener,BaseQuickAdapter.OnItemChildClickListener, OnHttpResponseListener {
    private List<String> list=new ArrayList<>();
    /**
     * Tab position p maps to status p + 1 in onTabSelect, so the order of this array decides which
     * status each tab requests.
     */
    private String[] titles={"拍卖中","已成交","已流拍","违规品"};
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
    public static int status=1;
    /**
     * Rows received for the current status: set to the size of the first page, then increased by
     * each appended page, and compared with mCurrentCounter to decide whether load-more goes on.
     */
    private int TOTAL_COUNTER;
    /**
     * Swapped into the adapter on every tab change before the first page of the new status
     * arrives; this class creates it empty and never adds to it.
     */
    public List<GoodManage_One_Bean.DataBean> nextdata=new ArrayList<>();
    private GoodsManageActivity activitydata;
    private  int  count=0;
    /**
     * 设置开始标志
     */
    private int start=0;
    /**
     * init runs from the constructor, so the first page request has already been sent when
     * construction returns.
     */
    public Manage_goods_Model(BaseActivity context,MessageInterf interf){
    this.context=context;
    this.interf=interf;
    // The cast gives the live-toggle reply access to the activity's liveNumber view; it throws
    // ClassCastException if context is not a GoodsManageActivity.
    activitydata=(GoodsManageActivity)context;
        init();
    }
    private void init(){
        // Pull-to-refresh stays off until a load-more pass turns it back on.
        interf.smart().setEnableRefresh(false);
        interf.tabLayout().setTabData(titles);
        interf.tabLayout().setOnTabSelectListener(this);
        adapter=new GoodPai_item_Adapter(new ArrayList<>());
        initrecy();
        adapter.setOnItemClickListener(this);
        // The empty view is what the list shows while the adapter holds no rows, including before
        // the first reply.
        adapter.setEmptyView(GlideUtil.addEmptyView(context,"暂时没有商品",R.mipmap.no_goods));
        SmartRefreshUtil.initBaseQuick(adapter,false);
        interf.recycle().setAdapter(adapter);
        //获取第一次的页面加载
        status=1;
        // start 0 makes the first reply replace the rows and reset the counters rather than
        // append.
        start=0;
        NewHttpUtil.GoodManage_Pai(status,page,1,this);
        initEven();
    }
    private void initEven(){
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多时禁止下拉刷新
                interf.smart().setEnableRefresh(false);
                // TOTAL_COUNTER is the number of rows received so far, so once that many rows
                // have been counted, no further page is requested.
                if (mCurrentCounter>=TOTAL_COUNTER){
                    adapter.loadMoreEnd();
                    interf.smart().setEnableRefresh(true);
                    KLog.e("wj","加载结束");
                    //当数据全部加载的时候会触发这个事件
                }else {
                    // updata() only sends the request and the page arrives later in
                    // onHttpResponse. The size read just below is therefore the row count before
                    // the new page is appended; load-more stays busy until then.
                    if (isErr){
                        page=page+1;
                        // start 1 makes onHttpResponse append the incoming page instead of
                        // replacing the list.
                        start=1;
                        updata();
                        // Trace: with 10 rows shown after page 1, this asks for page 2 and records
                        // 10 here; page 2 bringing 10 more raises TOTAL_COUNTER to 20, the next
                        // pass sees 10 < 20 and asks for page 3 (recording 20), and an empty page
                        // 3 leaves TOTAL_COUNTER at 20, so the pass after that ends.
                        mCurrentCounter=adapter.getData().size();
                        // Refresh is turned back on as soon as the request is sent, not when its
                        // reply comes back.
                        interf.smart().setEnableRefresh(true);
                        KLog.e("wj","加载成功");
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
        // Refresh reloads page 1 of the current status; because start is 0, the reply resets both
        // counters and paging starts over from the new first page.
        interf.smart().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                //重置页数
                start=0;
                updata();
            }
        });
    }

    /**
     * Requests the page held in page for the status held in status; the reply's handling depends
     * on start, so callers set start first.
     */
    public void updata(){
        NewHttpUtil.GoodManage_Pai(status,page,1,this);
    }
    private void initrecy(){
        LinearLayoutManager managerlayout=new LinearLayoutManager(context);
        managerlayout.setOrientation(LinearLayoutManager.VERTICAL);
        interf.recycle().setLayoutManager(managerlayout);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks from this class's own adapter are handled, since the callback receives
        // whichever adapter fired.
        if (adapter==this.adapter){
            KLog.e("good","选择了"+this.adapter.getData().get(position));
        }

    }

    @Override
    public void onTabSelect(int position) {
        // Each case sets status to position + 1 and restarts at page 1 with start 0, so the reply
        // replaces the rows; any other position matches no case and changes nothing.
        switch (position){
            case 0 :
                status=1;
                page=1;
                start=0;
                // The old tab's rows are replaced by nextdata straight away, before the new
                // request; mCurrentCounter is only reset when the new first page arrives.
                adapter.replaceData(nextdata);
                NewHttpUtil.GoodManage_Pai(status,page,1,this);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                status=2;
                page=1;
                start=0;
                adapter.replaceData(nextdata);
                NewHttpUtil.GoodManage_Pai(status,page,1,this);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                status=3;
                page=1;
                start=0;
                adapter.replaceData(nextdata);
                NewHttpUtil.GoodManage_Pai(status,page,1,this);
                adapter.notifyDataSetChanged();
                break;
            case 3:
                status=4;
                page=1;
                start=0;
                adapter.replaceData(nextdata);
                NewHttpUtil.GoodManage_Pai(status,page,1,this);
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
            List mydata=adapter.getData();
            // The item is kept now because the reply comes later, when a refresh, tab change or
            // earlier removal may have shifted positions; the reply finds the row again with
            // indexOf and skips removal when it returns -1.
            Object clickedItem=mydata.get(position);
            if (status>0){
               switch (view.getId()){
                   case R.id.ic_bianji:
                       // On success, only the clicked row is removed from the adapter; the list is
                       // not reloaded. The clicked item is looked up again when the reply arrives.
                       NewHttpUtil.Good_updown_type(((GoodManage_One_Bean.DataBean) mydata.get(position)).getUuid(), 3, 4, new OnHttpResponseListener() {
                           @Override
                           public void onHttpResponse(int type, String response, Exception exception) {
                               // A null response shows the boom toast; a parsed reply whose
                               // isSuccess is false shows the over toast and leaves the list as it
                               // is.
                               if (response!=null){
                                   ConmentBean conmentBean= JSON.parseObject(response, ConmentBean.class);
                                   if (conmentBean.isSuccess()){
                                       context.showShortToast("操作成功!");
                                       int index=adapter.getData().indexOf(clickedItem);
                                       if (index>=0){
                                           adapter.remove(index);
                                       }
                                       adapter.notifyDataSetChanged();
                                   }else {
                                       context.showShortToastOver();
                                   }
                               }else {
                                   context.showShortToastBoom();
                               }
                           }
                       });
                       break;
                       case R.id.status_zhuangtai:
                           //编辑;
                           context.toActivity(AddGoods_Activity.createIntent(context,1,JSON.format(mydata.get(position))));
                           break;
                       case R.id.iv_chengjiao:
                           //下架
                           NewHttpUtil.Good_updown_type(((GoodManage_One_Bean.DataBean) mydata.get(position)).getUuid(), 3, 4, new OnHttpResponseListener() {
                               @Override
                               public void onHttpResponse(int type, String response, Exception exception) {
                                   if (response!=null){
                                       ConmentBean conmentBean= JSON.parseObject(response, ConmentBean.class);
                                       if (conmentBean.isSuccess()){
                                           context.showShortToast("操作成功!");
                                           int index=adapter.getData().indexOf(clickedItem);
                                           if (index>=0){
                                               adapter.remove(index);
                                           }
                                           adapter.notifyDataSetChanged();
                                       }else {
                                           context.showShortToastOver();
                                       }
                                   }else {
                                       context.showShortToastBoom();
                                   }
                               }
                           });
                           break;
                           case R.id.ic_live_add:
                               // Flips is_live: 0 becomes 1, and any other value becomes 0.
                               int  is_live=((GoodManage_One_Bean.DataBean) mydata.get(position)).getExtend().getIs_live()==0?1:0;
                               int isLiveValue=is_live;
                               NewHttpUtil.Edit_live_type(((GoodManage_One_Bean.DataBean) mydata.get(position)).getUuid(),is_live, 2, new OnHttpResponseListener() {
                                   @Override
                                   public void onHttpResponse(int type, String response, Exception exception) {
                                       if (response!=null){
                                           ConmentBean conmentBean= JSON.parseObject(response, ConmentBean.class);
                                           if (conmentBean.isSuccess()){
                                               context.showShortToast("添加成功!");
                                               //修改数字
                                           if (isLiveValue==1) {
                                               //展示出来
                                               int newliver = Integer.parseInt(activitydata.liveNumber.getText().toString())+1;
                                               // The shown count never drops below 0: showing 3
                                               // with an add writes 4, while showing 0 with a
                                               // removal computes -1 and writes 0.
                                               if (newliver>0) {
                                                   activitydata.liveNumber.setText(newliver + "");
                                               }else {
                                                   activitydata.liveNumber.setText("0");
                                               }
                                           }else {
                                               int newliver = Integer.parseInt(activitydata.liveNumber.getText().toString())-1;
                                               //取消展示
                                               if (newliver>0) {
                                                   activitydata.liveNumber.setText(newliver + "");
                                               }else {
                                                   activitydata.liveNumber.setText("0");
                                               }
                                           }
                                               ((GoodManage_One_Bean.DataBean) clickedItem).getExtend().setIs_live(isLiveValue);
                                               // The row's is_live is changed only after a
                                               // successful reply, so a failed request leaves the
                                               // row as it was; notifyDataSetChanged redraws it.
                                               adapter.notifyDataSetChanged();
                                           }else {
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

    @Override
    public void onHttpResponse(int type, String response, Exception exception) {
        KLog.e("商品管理"+response+"状态为"+start);
        // Type 1 carries list pages; type 3 carries the result of a single action and triggers a
        // reload on success.
        switch (type){
            case 1:
                if (response!=null){
                    GoodManage_One_Bean bean=JSON.parseObject(response,GoodManage_One_Bean.class);
                    if (bean.isSuccess()){
                        if (start==1){
                            adapter.addData(bean.getData());
                            // mCurrentCounter was taken before the request, so after this line the
                            // two counters differ by exactly the size of this page.
                            TOTAL_COUNTER+=bean.getData().size();
                            adapter.notifyDataSetChanged();
                            KLog.e("wj加载更多数据");
                        }else {
                            // For example, a first page of 10 items sets TOTAL_COUNTER to 10; each
                            // later page adds its size, and load-more ends once a page adds none.
                            TOTAL_COUNTER=bean.getData().size();
                            // After a non-empty first page, a counter of 0 lets the next load-more
                            // pass ask for page 2; an empty first page leaves both counters at 0,
                            // so load-more ends at once.
                            mCurrentCounter=0;
                            KLog.e("TOTAL_COUNTER","TOTAL_COUNTER"+TOTAL_COUNTER);
                            adapter.replaceData(bean.getData());
                            try {
                                interf.smart().finishRefresh();
                            }catch (Exception e){

                            }
                        }

                    }else {
                        context.showShortToastOver();
                        interf.smart().finishRefresh();
                    }
                }else {
                    context.showShortToastBoom();
                    interf.smart().finishRefresh();
                }
                // Only now may the next load-more pass run and compare the counters.
                adapter.loadMoreComplete();
                break;
            case 3:
                if (response!=null){
                    ConmentBean conmentBean=JSON.parseObject(response,ConmentBean.class);
                    if (conmentBean.isSuccess()){
                        context.showShortToast("添加成功!");
                        // The reload uses the current status and page with start 0, so its reply
                        // replaces the whole list with that page and resets the counters.
                        start=0;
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
