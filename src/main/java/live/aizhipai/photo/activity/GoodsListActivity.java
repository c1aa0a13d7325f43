/*
 * Shows a paged grid of goods under a title passed in the intent and opens a goods detail screen
 * on tap. onCreate reads the title, binds views, runs the base setup hooks and asks for page 0.
 * getListAsync sends each page request and passes the parsed list, or the failure, back to the
 * base class, which drives refreshing and loading more. setList creates GoodsitemGridAdapter on
 * demand and refreshes it with each list it receives.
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

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class GoodsListActivity extends BaseHttpRecyclerActivity<User_One_Good_Bean.DataBean, GoodsView, GoodsitemGridAdapter> implements OnBottomDragListener {

    /**
     * Here the extra under this key is the text shown in the top bar.
     */
    public static final String INTENT_NAME = "title_name";
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    public static Intent createIntent(Context context, String name) {
        return new Intent(context, GoodsListActivity.class)
                .putExtra(INTENT_NAME, name);
    }
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;

    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodlist_activity,this);
        ButterKnife.bind(this);
        setOnBottomDragListener(this);

        intent = getIntent();
         // Read before initView and the first load so the title is shown from the start.
         title = intent.getStringExtra(INTENT_NAME);
         topName.setText(title);
        initView();
        initData();
        initEvent();

        // The base class's paging starts at 0; later pages come from its load-more handling
        // through getListAsync.
        getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setList(final List<User_One_Good_Bean.DataBean> list) {
        setList(new AdapterCallBack<GoodsitemGridAdapter>() {
            @Override
            public GoodsitemGridAdapter createAdapter() {
                return new GoodsitemGridAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                //刷新 adapter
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
        // Pages count from 0 here but the request counts from 1: page 0 asks for 1, page 2 asks
        // for 3.
        NewHttpUtil.User_Search_Onelist(page+1,0,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int responseCode, String result, Exception e) {
                KLog.e("商品列表"+result);
                if (result != null) {
                    List<User_One_Good_Bean.DataBean> list = JSON.parseObject(result,User_One_Good_Bean.class).getData();
                    // The page number goes back with the list so the base class can tell a first
                    // load from an added page.
                    onResponse(page, list, e);

                } else {
                    showShortToastOver();
                    // Reporting the failure with its page lets the base class end the refresh or
                    // load-more that is waiting on it.
                    onLoadFailed(page, e);
                }
            }
        });



    }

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
        if (rightToLeft) {
            return;
        }
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current list, so the uuid belongs to the row that was
        // tapped.
        User_One_Good_Bean.DataBean one = adapter.getList().get(position);
        toActivity(GoodsNewOneActivity.createIntent(context,one.getUuid()));
        KLog.e("wj","传输数据用户ID" + one.getUuid());
    }

}
