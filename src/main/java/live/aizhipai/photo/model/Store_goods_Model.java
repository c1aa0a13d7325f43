/*
 * Lists one shop's goods in a two-column grid, with one tab for fixed-price items and one for
 * auction items sharing a single RecyclerView. The constructor wires the tabs and both adapters,
 * then loads the first fixed-price page. SearchGood fetches one page and appends it to the adapter
 * matching its type. The load-more listeners decide whether to ask for the next page from two
 * counters per tab. Switching tabs swaps the adapter, and tapping an item opens the detail screen
 * for that tab's kind of goods.
 */
package live.aizhipai.photo.model;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.adapter.Store_item_Adapter;
import live.aizhipai.photo.adapter.Store_item_paimai_Adapter;
import live.aizhipai.photo.bean.Good_normalBean;
import live.aizhipai.photo.bean.User_One_Good_Bean;
import live.aizhipai.photo.interfaces.MessageInterf;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SmartRefreshUtil;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

public class Store_goods_Model implements BaseQuickAdapter.OnItemClickListener, OnTabSelectListener {
    private BaseActivity context;
    private MessageInterf interf;
    /** The shop this page shows; MyStoreActivity.shopuuid is replaced when another shop's page opens. */
    private String shopuuid = MyStoreActivity.shopuuid;
    /**
     * Never read or written by the shown code.
     */
    private List<String> list = new ArrayList<>();
    private Good_normalBean bean;
    private Store_item_Adapter adapter;
    private Store_item_paimai_Adapter paimai_adapter;
    private String[] titles = {"一口价", "拍卖品"};
    /**
     * Rows loaded so far in each tab. Load-more compares it with the item count to decide whether
     * paging has ended.
     */
    private int TOTAL_COUNTER = 0;
    /**
     * Only read by the load-more listener, which resets it to true; nothing shown sets it to
     * false, so load-more always takes the request branch while more rows may exist.
     */
    private boolean isErr = true;
    private boolean isErr_PAI = true;
    private int page = 1;
    private int page_PAI = 1;

    /**
     * Fixed-price row count taken when the last load-more request was sent; compared with
     * TOTAL_COUNTER on the next load-more.
     */
    private int mCurrentCounter = 0;
    private int TOTAL_COUNTER_PAI = 0;
    private int mCurrentCounter_PAI = 0;

    public Store_goods_Model(BaseActivity context, MessageInterf interf) {
        this.context = context;
        this.interf = interf;

        init();
    }

    private void init() {
        // Pull-to-refresh is off, so new rows arrive only through load-more paging.
        interf.smart().setEnableRefresh(false);
        interf.tabLayout().setTabData(titles);
        interf.tabLayout().setOnTabSelectListener(this);
        adapter = new Store_item_Adapter(new ArrayList<>());
        paimai_adapter = new Store_item_paimai_Adapter(new ArrayList<>());
        initrecy();
        adapter.setOnItemClickListener(this);
        paimai_adapter.setOnItemClickListener(this);
        adapter.setEmptyView(GlideUtil.addEmptyView(context));
        paimai_adapter.setEmptyView(GlideUtil.addEmptyView(context));
        SmartRefreshUtil.initBaseQuick(adapter, false);
        SmartRefreshUtil.initBaseQuick(paimai_adapter, false);
        // Set for the fixed-price adapter only; the auction adapter keeps its default preload
        // distance.
        adapter.setPreLoadNumber(15);
        // The fixed-price adapter is shown first, matching tab 0.
        interf.recycle().setAdapter(adapter);
        // Only the fixed-price tab loads here; the auction tab loads on its first selection in
        // onTabSelect.
        SearchGood(1, page, shopuuid);
        initEven();
    }

    /**
     * The page parameter hides the field, so callers pass page or page_PAI themselves; this method
     * never changes either.
     */
    public void SearchGood(int type, int page, String shopuuid) {
        // type 查询类型（1：上架一口价；2：上架拍卖）
        NewHttpUtil.UserLook_StoreGoodInfo(shopuuid, type, page, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int responseCode, String result, Exception e) {
                // Load-more is marked complete before any parsing, so a failed or unsuccessful
                // response still clears the loading state.
                KLog.e(result);
                // Only now may the tab's list ask for its next page.
                if (type == 1) {
                    adapter.loadMoreComplete();
                } else {
                    paimai_adapter.loadMoreComplete();
                }
                // A null result skips parsing and shows showShortToastBoom; a parsed result whose
                // isSuccess is false shows showShortToastOver and adds nothing.
                if (result != null) {
                    User_One_Good_Bean bean = JSON.parseObject(result, User_One_Good_Bean.class);
                    if (bean.isSuccess()) {
                        if (type == 1) {
                            // Stores the running total of each tab's rows.
                            adapter.addData(bean.getData());
                            TOTAL_COUNTER = adapter.getData().size();
                        } else {
                            paimai_adapter.addData(bean.getData());
                            TOTAL_COUNTER_PAI = paimai_adapter.getData().size();
                        }
                    } else {
                        context.showShortToastOver();
                    }
                } else {
                    context.showShortToastBoom();
                }
            }
        });

    }

    //绑定事件
    private void initEven() {
        paimai_adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: 10 rows shown when the last page was asked for, and that page brought
                // none, gives 10 >= 10, so loading ends.
                if (mCurrentCounter_PAI >= TOTAL_COUNTER_PAI) {
                    // Ending stops further load-more calls for the auction list.
                    paimai_adapter.loadMoreEnd();

                    KLog.e("wj", "加载结束");
                } else {
                    if (isErr_PAI) {
                        page_PAI++;
                        SearchGood(2, page_PAI, shopuuid);
                        // Taken right after the request is sent, while TOTAL_COUNTER_PAI is
                        // updated from the response, so an empty page leaves the two equal and the
                        // next call ends loading.
                        mCurrentCounter_PAI = paimai_adapter.getData().size();
                        KLog.e("wj", "加载成功");
                    } else {
                        isErr_PAI = true;
                        context.showShortToast("");
                        paimai_adapter.loadMoreFail();
                        KLog.e("wj", "加载失败");
                    }
                }
            }
        }, interf.recycle());


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Same rule as the auction list: after page 2 returns 8 rows onto 10, the total is
                // 18 against a snapshot of 10, so page 3 is asked for.
                if (mCurrentCounter >= TOTAL_COUNTER) {
                    adapter.loadMoreEnd();

                    KLog.e("wj", "加载结束");
                } else {
                    if (isErr) {
                        page++;
                        SearchGood(1, page, shopuuid);
                        // Records the fixed-price row count at request time for the next
                        // comparison.
                        mCurrentCounter = adapter.getData().size();
                        KLog.e("wj", "加载成功");
                    } else {
                        isErr = true;
                        context.showShortToast("");
                        adapter.loadMoreFail();
                        KLog.e("wj", "加载失败");
                    }
                }
            }
        }, interf.recycle());
    }


    private void initrecy() {
        // Both adapters share this two-column vertical grid, because only the adapter changes
        // between tabs.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        interf.recycle().setLayoutManager(manager);
    }

    @Override
    public void onTabSelect(int position) {
        // Swaps which adapter the shared RecyclerView shows and requests the tab's current page
        // only while that tab has nothing loaded.
        if (position == 0) {
            if (adapter.getData().isEmpty())
                SearchGood(1, page, shopuuid);
            interf.recycle().setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            if (paimai_adapter.getData().isEmpty())
                SearchGood(2, page_PAI, shopuuid);
            interf.recycle().setAdapter(paimai_adapter);
            paimai_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter hides the field, so this.adapter is needed; comparing object identity
        // tells which tab's item was tapped.
        if (adapter == this.adapter) {
            context.toActivity(GoodsNewOneActivity.createIntent(context, this.adapter.getData().get(position).getUuid()));
        } else {
            // Any click not from the fixed-price adapter is read from paimai_adapter and opens the
            // auction detail screen.
            context.toActivity(GoodsPaiActivity.createIntent(context, paimai_adapter.getData().get(position).getUuid()));
        }
    }
}
