/*
 * Sets up a two-tab message list whose tabs share one string list behind a single adapter. The
 * constructor sets up the refresh layout, the adapter, the RecyclerView and the tab bar, then
 * loads the first tab's entries. Choosing a tab clears the shared list, refills it from that tab's
 * hard-coded entries and gives it back to the adapter; nothing here is fetched over the network.
 */
package live.aizhipai.photo.model;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import live.aizhipai.photo.adapter.MessageAdapter;
import live.aizhipai.photo.interfaces.MessageInterf;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.SmartRefreshUtil;

public class OderlistModel implements BaseQuickAdapter.OnItemClickListener, OnTabSelectListener {
    private Context context;
    private MessageInterf interf;
    /**
     * The adapter is built on this list, and each tab selection clears and refills it.
     */
    private List<String> list = new ArrayList<>();
    private MessageAdapter adapter;
    /**
     * Index 0 is the notice tab and index 1 the private message tab, which matches the position
     * check in onTabSelect.
     */
    private String[] titles = {"通知","私信"};
    public OderlistModel(Context context, MessageInterf interf) {
        this.context = context;
        this.interf = interf;
        init();
        // The entries are added after init has built the adapter on this same list.
        getBoat();
    }
    private void init() {
        SmartRefreshUtil.init(interf.smart());
             // These are set after SmartRefreshUtil.init, so the final settings are refresh
             // disabled and auto load-more enabled.
             interf.smart().setEnableRefresh(false);
             interf.smart().setEnableAutoLoadmore(true);
        adapter = new MessageAdapter(list);
        adapter.setEmptyView(GlideUtil.addEmptyView(context));
        SmartRefreshUtil.initBaseQuick(adapter,false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        interf.recycle().setLayoutManager(manager);
        interf.recycle().setAdapter(adapter);
        adapter.setOnItemClickListener(this); //点击事件
        interf.tabLayout().setTabData(titles); //tabBar
        interf.tabLayout().setOnTabSelectListener(this);
    }

    public void changeData() {
        if (adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onTabSelect(int position) {
        // Position 0 loads the notice entries and any other position loads the private message
        // entries, so each tab ends with exactly three items.
        if (position==0){

            interf.barName().setText("通知列表");
            list.clear();
            getBoat();
            // The refilled list is handed to the adapter and the adapter is set on the
            // RecyclerView again before notifying it.
            adapter.replaceData(list);
            interf.recycle().setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }else {

            interf.barName().setText("私信列表");
            // Clears the shared list, then fills it with this tab's three entries.
            list.clear();
            getBoat2();
            adapter.replaceData(list);
            interf.recycle().setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }
    @Override
    public void onTabReselect(int position) { }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    //获取用户列表模拟接口
    private void getBoat() {
        List<String> list = new ArrayList<>(Arrays.asList("sssssssss",
                "http://pic.nipic.com/2008-07-11/20087119630716_2.jpg",
                "http://pic.nipic.com/2008-07-11/20087119630716_2.jpg"));
        this.list.addAll(list);
    }

    /**
     * This fills the private message tab in the same way: it appends three fixed strings to the
     * shared list.
     */
    private void getBoat2() {
        List<String> list = new ArrayList<>(Arrays.asList("sssssssss","562","http://20087119630716_2.jpg"));
        this.list.addAll(list);
    }
    private OnItemSwipeListener swipeListener = new OnItemSwipeListener() {
        @Override
        public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }
        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
        }
        @Override
        public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
        }
        @Override
        public void onItemSwipeMoving(Canvas canvas,
                                      RecyclerView.ViewHolder viewHolder,
                                      float dX,
                                      float dY,
                                      boolean isCurrentlyActive) {
        }
    };
}
