/*
 * Shows a refreshable grid of goods under a title passed in the launching intent. The base
 * recycler activity drives paging through getListAsync, which requests page plus one from
 * NewHttpUtil.User_Search_One. It parses the reply into User_One_Good_Bean and passes the data
 * list, which may be null, to the base onResponse. setList supplies the grid adapter and the list
 * to show through an AdapterCallBack. onCreate sets the layout, binds the views, sets the title,
 * runs the init steps and then fetches page 0.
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
import live.aizhipai.photo.adapter.GoodsitemGridAdapter;
import live.aizhipai.photo.bean.User_One_Good_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.GoodsView;

import zuo.biao.library.base.BaseHttpRecyclerActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

/**
 * 搜索结果列表
 */
public class  SearchTyoe_ListActivity extends BaseHttpRecyclerActivity<User_One_Good_Bean.DataBean, GoodsView, GoodsitemGridAdapter> implements OnBottomDragListener {
    /**
     * Extra key for the title; createIntent writes it and onCreate reads it.
     */
    public static final String INTENT_NAME = "title_name";
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    @BindView(R.id.top_name)
    TextView topName;
    private String title;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }


    public static Intent createIntent(Context context, String title) {
        return new Intent(context, SearchTyoe_ListActivity.class)
                .putExtra(INTENT_NAME, title);

    }

    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodlist_activity, this);
        ButterKnife.bind(this);
        // Registers this screen so that a drag to the bottom is handled by onDragBottom.
        setOnBottomDragListener(this);
        intent = getIntent();
        // If the extra is missing, title is null, and the TextView then shows empty text.
        title = intent.getStringExtra(INTENT_NAME);
        topName.setText(title);
        initView();
        initData();
        initEvent();
        // The first load is page 0, which goes to the server as page 1.
        getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();

    }


    /**
     * 设置列表
     *
     * @param list
     */
    @Override
    public void setList(final List<User_One_Good_Bean.DataBean> list) {
        // createAdapter builds a new grid adapter, and refreshAdapter pushes the list captured by
        // this call into the adapter.
        setList(new AdapterCallBack<GoodsitemGridAdapter>() {
            @Override
            public GoodsitemGridAdapter createAdapter() {
                return new GoodsitemGridAdapter(context);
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
        int feature = 0;
        // Pages are counted from zero here but sent counted from one, so page 0 requests 1 and
        // page 2 requests 3.
        NewHttpUtil.User_Search_One(feature, page + 1, 0, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                // An empty or unparseable body gives a null model and therefore a null list;
                // onResponse gets the original page, that list and any exception.
                User_One_Good_Bean messge_model = JSON.parseObject(resultJson, User_One_Good_Bean.class);
                List<User_One_Good_Bean.DataBean> list = messge_model == null ? null : messge_model.getData();
                onResponse(page, list, e);
            }
        });
    }

    /**
     * Parses a raw JSON array into goods items; getListAsync parses the wrapped object itself
     * instead.
     */
    @Override
    public List<User_One_Good_Bean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, User_One_Good_Bean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // A right-to-left drag is ignored; any other drag to the bottom closes the screen.
        if (rightToLeft) {//靠右的就不要滑动返回
            return;
        }
        finish();
    }


}
