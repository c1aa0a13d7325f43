/*
 * Shows a paged list of comment entries for one work, chosen by the uuid that createIntent passes
 * together with a screen title. onCreate reads both extras, shows the title and requests page 0.
 * getListAsync asks the server for page+1 and passes either the parsed entries or the parse error
 * to the base class's onResponse. setList gives the base class two callbacks: one builds a
 * PinlunsitemOneGridAdapter and the other refreshes it with the new list.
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
import live.aizhipai.photo.adapter.PinlunsitemOneGridAdapter;
import live.aizhipai.photo.bean.PinlunOneBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.PinlunOneView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

/**
 * 点赞、评论列表
 */
public class PinlunListActivity extends BaseHttpRecyclerLineActivity<PinlunOneBean.DataBean, PinlunOneView
        , PinlunsitemOneGridAdapter> implements OnBottomDragListener {
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    public static final String INTENT_NAME = "title_name"; // 列表标题
    public static final String RANGE_GOODID = "RANGE_GOODID"; // 作品的uuid

    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    /**
     * Both are read from the intent in onCreate; good_uuid has to be set before getListAsync,
     * since every request sends it.
     */
    private String title;
    private String good_uuid;

    /**
     * 创建启动该Activity的Intent
     *
     * @param context
     * @return
     */
    public static Intent createIntent(Context context,String title,String uuid) {
        // The title and uuid travel as extras under INTENT_NAME and RANGE_GOODID, the same keys
        // onCreate reads back.
        return new Intent(context, PinlunListActivity.class)
                .putExtra(INTENT_NAME, title)
                .putExtra(RANGE_GOODID,uuid)
                ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodlist_activity, this);
        ButterKnife.bind(this);
        // Routes drag-end events to onDragBottom, which closes the screen unless isBottom is true.
        setOnBottomDragListener(this);
        //context已经初始化，可以直接使用
        intent = getIntent();
        //获取传递过来的参数
        title = intent.getStringExtra(INTENT_NAME);
        good_uuid=intent.getStringExtra(RANGE_GOODID);
        topName.setText(title);
        initView();
        initData();
        initEvent();
        // Called last, after good_uuid has been read, so the first request has the work's id.
        getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setList(final List<PinlunOneBean.DataBean> list) {
        // Uses the callback form of setList: createAdapter builds the adapter, and refreshAdapter
        // passes it the list captured here.
        setList(new AdapterCallBack<PinlunsitemOneGridAdapter>() {
            @Override
            public PinlunsitemOneGridAdapter createAdapter() {
                return new PinlunsitemOneGridAdapter(context);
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
        // Pages count from 0 here but from 1 on the server, so page 0 asks for page 1 and page 2
        // asks for page 3.
        NewHttpUtil.User_Search_One_pinlun(good_uuid,page + 1, 0, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                // If parsing fails, the error is logged and passed to onResponse for this page.
                try {
                    PinlunOneBean goodBean = JSON.parseObject(resultJson, PinlunOneBean.class);
                    // If goodBean is null, this line throws and control goes to the catch path.
                    List<PinlunOneBean.DataBean> list = goodBean.getData();
                    // A null error tells onResponse the page loaded; the page number is passed
                    // back unchanged so the reply matches its request.
                    onResponse(page,list, null);
                } catch (Exception ex) {
                    KLog.e("数据获取失败" + ex);
                    onResponse(page, null, ex);
                }
            }
        });
    }

    @Override
    public List<PinlunOneBean.DataBean> parseArray(String json) {
        // Parses a bare JSON array of entries, whereas getListAsync reads the entries from
        // PinlunOneBean's data field.
        return JSON.parseArray(json, PinlunOneBean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    /**
     * 监听列表拖动到底事件
     *
     * @param isBottom
     */
    @Override
    public void onDragBottom(boolean isBottom) {
        // isBottom true keeps the screen open; any other drag end closes it.
        if (isBottom) {
            return;
        }
        finish();
    }

    /**
     * 监听列表项点击事件
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap only writes a log line and opens nothing.
        KLog.e("wj","66666");
    }
}
