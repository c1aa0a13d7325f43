/*
 * Shows a bottom popup for picking a category in two levels: a left list of top-level categories
 * and a right list holding the children of the selected one. initpop builds the popup and both
 * adapters, then calls Initdata, whose response (request code 1) fills the left list and loads the
 * first item's children. loadChildren sends request code 2, and its response fills the right list.
 * Tapping a left item reloads the right list, while tapping a right item writes its name into the
 * caller's TextView, stores its id in search_id and closes the popup. All of this state sits on
 * one shared instance, so each initpop call replaces the previous popup, adapters and target view.
 */
package live.aizhipai.photo.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.FenleiBarAdater;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.FenleiBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;
import zuo.biao.library.util.JSON;

/**
 * Implements both listener interfaces so that one object receives item clicks from both lists and
 * HTTP responses for both request codes.
 */
public class Kind_Good_Util implements BaseQuickAdapter.OnItemClickListener, OnHttpResponseListener {
    private TextView iv_mainlei, iv_fulei;
    private List<FenleiBean.DataBean> listdata;
    private BaseActivity baseActivity;
    private int type;
    private PopupLayout Good_manage_popup;
    private String data;
    /**
     * Id of the last child category picked. It stays 0 until a child is tapped, and because the
     * instance is shared it keeps its value across later popups.
     */
    public int search_id = 0;
    private static Kind_Good_Util instance;
    private TextView leimuview;
    private Context context;
    private FenleiBarAdater adapter, otheradapter;
    /**
     * Parent id of the most recent children request; loadChildren compares against it to drop
     * replies that belong to an earlier selection.
     */
    private int selectedParentId;

    public Kind_Good_Util(Context context) {
        this.context = context;
    }

    /**
     * 单例模式获取实例 同步锁
     */
    public static Kind_Good_Util getInstance() {
        // Double-checked creation: the lock is taken only while no instance exists, and the
        // instance is built with the application context.
        if (instance == null) {
            synchronized (Kind_Good_Util.class) {
                if (instance == null) {
                    instance = new Kind_Good_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Builds and shows the picker for a BaseActivity host, and also stores that activity so a null
     * response can show a toast. The parameter named context shadows the field, so the popup is
     * inflated with the activity.
     */
    public void initpop(BaseActivity context, TextView leiview) {
        this.type = type;
        this.baseActivity = context;
        this.leimuview = leiview;
        View view = View.inflate(context, R.layout.dialog_kindlist, null);
        Good_manage_popup = PopupLayout.init(context, view);
        RecyclerView data_list = (RecyclerView) view.findViewById(R.id.data_list);
        RecyclerView other_data_list = (RecyclerView) view.findViewById(R.id.other_data_list);
        iv_mainlei = (TextView) view.findViewById(R.id.iv_mainlei);
        iv_fulei = (TextView) view.findViewById(R.id.iv_fulei);
        view.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Good_manage_popup.dismiss();
            }
        });
        //header rv
        data_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        //footer rv
        other_data_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        //数据源
        adapter = new FenleiBarAdater(new ArrayList<>(), 0);
        // Both adapters report clicks to this object; onItemClick tells them apart by comparing
        // the clicked adapter with the adapter field.
        adapter.setOnItemClickListener(this);
        data_list.setAdapter(adapter);
        //数据源
        otheradapter = new FenleiBarAdater(new ArrayList<>(), 1);
        otheradapter.setOnItemClickListener(this);
        other_data_list.setAdapter(otheradapter);
        Good_manage_popup.setUseRadius(true);

        // The popup opens with both lists empty; onHttpResponse fills them once the replies
        // arrive.
        Good_manage_popup.show(PopupLayout.POSITION_BOTTOM);
        Initdata();
    }

    /**
     * Same steps as the BaseActivity overload, but it does not touch baseActivity. A toast on a
     * null response therefore appears only if an earlier call to the other overload stored an
     * activity.
     */
    public void initpop(Activity activity, TextView leiview) {
        this.type = type;
        this.leimuview = leiview;
        View view = View.inflate(activity, R.layout.dialog_kindlist, null);
        Good_manage_popup = PopupLayout.init(activity, view);
        RecyclerView data_list = (RecyclerView) view.findViewById(R.id.data_list);
        RecyclerView other_data_list = (RecyclerView) view.findViewById(R.id.other_data_list);
        iv_mainlei = (TextView) view.findViewById(R.id.iv_mainlei);
        iv_fulei = (TextView) view.findViewById(R.id.iv_fulei);
        view.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Good_manage_popup.dismiss();
            }
        });
        //header rv
        data_list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        //footer rv
        other_data_list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        //数据源
        adapter = new FenleiBarAdater(new ArrayList<>(), 0);
        adapter.setOnItemClickListener(this);
        data_list.setAdapter(adapter);
        //数据源
        otheradapter = new FenleiBarAdater(new ArrayList<>(), 1);
        otheradapter.setOnItemClickListener(this);
        other_data_list.setAdapter(otheradapter);
        Good_manage_popup.setUseRadius(true);
        Good_manage_popup.show(PopupLayout.POSITION_BOTTOM);
        Initdata();
    }

    /**
     * Requests the top-level categories (parent id 0) with request code 1; the reply comes back to
     * onHttpResponse on this object.
     */
    private void Initdata() {
        NewHttpUtil.Getfenlei(0, 1, this);
    }

    private void loadChildren(final int parentId) {
        // The parent is recorded before the request goes out, so a later call supersedes any reply
        // that is still pending.
        selectedParentId = parentId;
        NewHttpUtil.Getfenlei(parentId, 2, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, @Nullable String resultJson, Exception e) {
                // Forwards the reply only if no newer parent was chosen meanwhile. If the user
                // taps id 3 and then id 5 before the first reply, selectedParentId is 5, the reply
                // for 3 fails the check and is discarded, and the right list matches the header.
                if (parentId == selectedParentId) {
                    Kind_Good_Util.this.onHttpResponse(requestCode, resultJson, e);
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Left list: update the header text and load the children of the tapped category.
        if (baseQuickAdapter == adapter) {
            List<FenleiBean.DataBean> data = baseQuickAdapter.getData();
            adapter.notifyDataSetChanged();
            KLog.e("选择的ID" + data.get(i).getId());
            // The name comes from listdata, the list handed to the left adapter under request code
            // 1, while the id comes from the adapter's own data.
            iv_mainlei.setText(listdata.get(i).getName());
            loadChildren(data.get(i).getId());
        } else {
            List<FenleiBean.DataBean> data = baseQuickAdapter.getData();
            // Both branches set black text: one resolves the color resource through the view's
            // context, the other parses the hex string.
            if (DemoApplication.getInstance().is_LOLLIPOP) {
                // the Activity overload leaves baseActivity unset, so use the view's own context
                leimuview.setTextColor(leimuview.getContext().getColor(R.color.black));
            } else {
                leimuview.setTextColor(Color.parseColor("#000000"));
            }
            leimuview.setText(data.get(i).getName());
            // Stores the chosen child id in the public field, where it stays readable after the
            // popup closes.
            search_id = data.get(i).getId();
            Good_manage_popup.dismiss();
        }

    }


    @Override
    public void onHttpResponse(int requestCode, @Nullable String resultJson, Exception e) {
        KLog.e("分类" + resultJson);
        // A null body is the only failure case handled here, and the reaction is a toast shown
        // only when baseActivity is set.
        if (resultJson != null) {
            switch (requestCode) {
                case 1:
                    KLog.e("wj", "分类主" + resultJson);
                    FenleiBean fenleiBean = JSON.parseObject(resultJson, FenleiBean.class);
                    listdata = fenleiBean.getData();
                    // Precondition: the server returns at least one top-level category, because
                    // the first entry sets the header and starts the children load.
                    iv_mainlei.setText(listdata.get(0).getName());
                    adapter.replaceData(listdata);
                    // Auto-selects the first category so the right list is filled as soon as the
                    // popup opens.
                    loadChildren(listdata.get(0).getId());
                    break;
                case 2:
                    KLog.e("wj", "分类右" + resultJson);
                    FenleiBean fenleiBean2 = JSON.parseObject(resultJson, FenleiBean.class);
                    List<FenleiBean.DataBean> Datalist = fenleiBean2.getData();
                    // Replaces the whole right list; the left list and the header are left as they
                    // are.
                    otheradapter.replaceData(Datalist);

                    break;


            }
        } else if (baseActivity != null) {
            baseActivity.showShortToastOver();
        }
    }
}
