/*
 * Shows a refreshable list of the user's goods. onCreate binds the views, reads the page title
 * from the extra that createIntent writes, and then starts an automatic refresh. The list is
 * filled through the base class: getListAsync requests a page, and the HTTP callback hands the
 * parsed items back through onResponse. setList supplies an adapter factory and a step that loads
 * those items into the adapter. A left-to-right drag from the bottom closes the page, and tapping
 * an item opens the new-goods page.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Goods_live_itemGridAdapter;
import live.aizhipai.photo.bean.User_One_Good_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.Goods_Live_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

/**
 * 商品列表
 */
public class Live_goodadd_Activity extends BaseHttpRecyclerActivity<User_One_Good_Bean.DataBean, Goods_Live_View, Goods_live_itemGridAdapter> implements
        OnBottomDragListener {

    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;


    @BindView(R.id.top_name)
    TextView topName;
    private String title;

    /**
     * 传递值
     */
    public static final String INTENT_NAME = "title_name";

    /**
     * type is stored under INTENT_NAME and shown as the page title by onCreate.
     */
    public static Intent createIntent(Context context, String type) {
        return new Intent(context, Live_goodadd_Activity.class).putExtra(INTENT_NAME, type);
    }


    public static final int RANGE_ALL = 0;

    public static final int RANGE_RECOMMEND = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodlist_activity, this);
        ButterKnife.bind(this);
        setOnBottomDragListener(this);
        // intent is a base-class field; the title must be read after ButterKnife.bind above, or
        // topName would still be null when setText runs.
        intent = getIntent();
        title = intent.getStringExtra(INTENT_NAME);
        topName.setText(title);
        initView();
        initData();
        initEvent();
        //设置回弹时间
        srlBaseHttpRecycler.setReboundDuration(150);
        // The first load starts only after the views, data and events are set up, and after the
        // rebound time is set.
        srlBaseHttpRecycler.autoRefresh();

    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setList(final List<User_One_Good_Bean.DataBean> list) {


        // createAdapter builds the grid adapter and refreshAdapter loads this page's list into the
        // current adapter; the base-class setList decides when each one runs.
        setList(new AdapterCallBack<Goods_live_itemGridAdapter>() {
            @Override
            public Goods_live_itemGridAdapter createAdapter() {
                return new Goods_live_itemGridAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }

        });

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void getListAsync(final int page) {

        // page + 1 is sent, so page 0 here goes out as 1 in the request.
        NewHttpUtil.User_Search_One(0, (page + 1), 0,  new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                // requestCode is not checked. resultJson is expected to parse as a
                // User_One_Good_Bean.
                User_One_Good_Bean lzyresponses = JSON.parseObject(resultJson, User_One_Good_Bean.class);
                // A null parse result is reported as a failure for this page, carrying the
                // response's exception if there is one and otherwise a new "empty result"
                // exception.
                if (lzyresponses == null) {
                    onResponse(page, null, e != null ? e : new Exception("empty result"));
                    return;
                }
                // A null or empty data list is passed on unchanged with no error.
                List<User_One_Good_Bean.DataBean> list = lzyresponses.getData();
                onResponse(page,list,null );
            }
        });
    }

    @Override
    public List<User_One_Good_Bean.DataBean> parseArray(String json) {
        // Reads a bare JSON array of items; getListAsync does not use it and parses the wrapper
        // object instead.
        return JSON.parseArray(json, User_One_Good_Bean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Only a left-to-right drag (rightToLeft false) closes the page; the other direction is
        // ignored.
        if (rightToLeft) {
            return;
        }
        finish();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        KLog.e("wj","66666");
        User_One_Good_Bean.DataBean bean= adapter.getList().get(position);

        // Every tap opens the same GoodsNewOneActivity intent with an empty argument, whichever
        // position was tapped.
        toActivity(GoodsNewOneActivity.createIntent(context,""));

    }
}
