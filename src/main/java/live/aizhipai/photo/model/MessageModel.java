/*
 * Drives a message screen with two tabs. It wires the refresh layout, RecyclerView and tab bar
 * supplied by the MessageInterf, and feeds one shared string list into a single MessageAdapter.
 * The constructor sets up the views first and then fills the list with the first tab's entries.
 * Each tab selection clears that list, refills it from one of two built-in comma-separated
 * strings, hands it back to the adapter and redraws.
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

public class MessageModel implements  BaseQuickAdapter.OnItemClickListener, OnTabSelectListener {
    private MessageInterf interf;
    private Context context;
    private MessageAdapter  adapter;
    /**
     * Holds the entries of the currently selected tab; it is cleared and refilled on each tab
     * selection.
     */
    private List<String> list =new ArrayList<>();
    private String[] titles = {"通知","私信"};

    /**
     * init must run before getBoat, because the adapter, empty view and layout manager are created
     * around the still-empty list. getBoat then appends the three tab-0 entries to that same list
     * field.
     */
    public MessageModel(Context context, MessageInterf interf){
        this.context=context;
        this.interf=interf;
        init();
        getBoat();
    }

    private void init() {
        SmartRefreshUtil.init(interf.smart());
        // Pull-to-refresh is switched off and automatic load-more switched on, right after the
        // shared SmartRefreshUtil setup of the same layout.
        interf.smart().setEnableRefresh(false);
        interf.smart().setEnableAutoLoadmore(true);
        adapter = new MessageAdapter(list);
        adapter.setEmptyView(GlideUtil.addEmptyView(context));
        SmartRefreshUtil.initBaseQuick(adapter,false);
        LinearLayoutManager manager=new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        interf.recycle().setLayoutManager(manager);
        interf.recycle().setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The two titles give tab positions 0 and 1, which onTabSelect maps to getBoat and
        // getBoat2.
        interf.tabLayout().setTabData(titles);
        interf.tabLayout().setOnTabSelectListener(this);
    }

    /**
     * Only redraws and does not reload list, so the rows shown stay those of the last tab
     * selected, or of the constructor.
     */
    public void changeData() {
        if (adapter!=null) {
           adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onTabSelect(int position) {
        // Position 0 reloads the notification entries; entries from tab 1 are cleared first.
        if (position==0){
            interf.barName().setText("通知列表");
            list.clear();
            getBoat();
            adapter.replaceData(list);
            interf.recycle().setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else {
            interf .barName().setText("私信列表");
            // Each selection of tab 1 replaces the list with its three entries.
            list.clear();
            getBoat2();
            adapter.replaceData(list);
            interf.recycle().setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    private void getBoat() {
        String demolist = "sssssssss,http://pic.nipic.com/2008-07-11/20087119630716_2.jpg," +
                "http://pic.nipic.com/2008-07-11/20087119630716_2.jpg";
        // split(",") cuts at every comma, so this string yields three entries: a text token
        // followed by two URL tokens. They are appended to whatever list already holds.
        ArrayList<String> resultList = new ArrayList<>(Arrays.asList(demolist.split(",")));
        list.addAll(resultList);
    }
    private void getBoat2() {
        String demolist = "sssssssss,562," +
                "http://20087119630716_2.jpg";
        // The same three-way split for tab 1. The tokens go into list exactly as written, whatever
        // they contain.
        ArrayList<String> resultList = new ArrayList<>(Arrays.asList(demolist.split(",")));
        list.addAll(resultList);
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
        public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {


        }
    };

}
