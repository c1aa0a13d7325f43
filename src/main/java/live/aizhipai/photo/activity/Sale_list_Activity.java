/*
 * Shows the user's sale records as a paged list in a refreshable recycler view, titled by text
 * passed in the launching intent. onCreate binds the views, runs the init steps and asks for page
 * 0. getListAsync fetches that page through NewHttpUtil.GetUserSale and hands the parsed rows to
 * the base class through onResponse, or reports onLoadFailed. The base class then calls setList,
 * which shows the rows through SalesitemAdapter. A left-to-right bottom drag closes the screen.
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
import live.aizhipai.photo.adapter.SalesitemAdapter;
import live.aizhipai.photo.bean.Sale_list_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.Sale_list_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class Sale_list_Activity extends BaseHttpRecyclerLineActivity<Sale_list_Bean.DataBean, Sale_list_View, SalesitemAdapter> implements OnBottomDragListener{
    public static final int  RANGE_ALL       = 0;

    public static final int  RANGE_RECOMMEND = 1;
    /**
     * Extra key for the title text: createIntent writes it and initView reads it into the top bar.
     */
    public static final String INTENT_NAME = "title_name";
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;
    @BindView(R.id.top_name)
    TextView topName;
    private String title;

    /**
     * The recom string becomes the title shown in topName.
     */
    public static Intent createIntent(Context context, String recom) {
        return new Intent(context, Sale_list_Activity.class)
                .putExtra(INTENT_NAME, recom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodlist_activity, this);
        // Must follow setContentView so the layout's views exist when the generated binding looks
        // up rvBaseRecycler, srlBaseHttpRecycler and topName.
        ButterKnife.bind(this);
        setOnBottomDragListener(this);
        initView();
        initData();
        initEvent();
        // Loads the first page; index 0 is sent to the server as page 1.
        getListAsync(0);
    }

    @Override
    public void initView() {
        // The no-data image and text are set before super.initView.
        setNoDataImg(R.mipmap.no_list);
        setNoDataText("您暂时没有消费记录");
        intent = getIntent();
        String title_name=intent.getStringExtra(INTENT_NAME);
        // A missing extra yields null, and the title is then set from null.
        topName.setText(intent.getStringExtra(INTENT_NAME));
        super.initView();//必须调用
    }

    @Override
    public void setList(List<Sale_list_Bean.DataBean> newList) {
        // createAdapter supplies a SalesitemAdapter, and refreshAdapter passes the newest list to
        // it.
        setList(new AdapterCallBack<SalesitemAdapter>() {
            @Override
            public SalesitemAdapter createAdapter() {
                return new SalesitemAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(newList);
            }

        });//必须调用
    }
    /**初始化内容
     */
    @Override
    public void initData() {//必须调用
        super.initData();
    }

    /**网络请求
     * @param page
     */
    @Override
    public void getListAsync(final int page) {
        // The base class counts pages from 0 but the request counts from 1, so getListAsync(2)
        // asks for page 3.
        NewHttpUtil.GetUserSale(page + 1, 0, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("商品列表" + resultJson);
                if (resultJson != null) {
                    Sale_list_Bean tidingsBean = JSON.parseObject(resultJson, Sale_list_Bean.class);
                    // Only a reply that reports success passes its data on, under the same page
                    // index, so the base class can tell a first page from a later one.
                    if (tidingsBean.isSuccess()) {
                        List<Sale_list_Bean.DataBean> data = tidingsBean.getData();
                        onResponse(page, data, e);
                    } else {
                        showShortToastBoom();
                        // A reply that reports failure shows a toast and still calls onLoadFailed
                        // so the load ends.
                        onLoadFailed(page, e);
                    }
                } else {
                    // A null body (no reply) takes a different toast but the same failure path.
                    showShortToastOver();
                    onLoadFailed(page, e);
                }
            }
        });

    }

    /**
     * Turns a JSON array into DataBean rows; no method in this class calls it.
     */
    @Override
    public List<Sale_list_Bean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, Sale_list_Bean.DataBean.class);
    }

    /**设置事件监听
     */
    @Override
    public void initEvent() {//必须调用
        super.initEvent();
    }


    @Override
    public void onDragBottom(boolean rightToLeft) {
        // A right-to-left drag is ignored; only the other direction finishes the activity.
        if(rightToLeft){
        }
        else{
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
