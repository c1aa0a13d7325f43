/*
 * Shows a paged list of items fetched from the server, under a title taken from the launching
 * intent. onCreate binds the views, shows the title, runs the base class init steps and requests
 * the first page. getListAsync parses each response and hands the rows to the base class's
 * onResponse, which ends in setList building or refreshing the MyBig_Adapter. Tapping an item
 * opens either a live player or a detail screen, depending on its live status, and a left-to-right
 * bottom drag closes the screen.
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
import live.aizhipai.photo.adapter.MyBig_Adapter;
import live.aizhipai.photo.bean.Black_List_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.MyBig_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class Store_Big_List_Activity extends BaseHttpRecyclerLineActivity<Black_List_Bean.DataBean, MyBig_View, MyBig_Adapter>
        implements OnBottomDragListener {
    /**
     * Extra key under which createIntent stores the title that onCreate reads back into the top
     * bar.
     */
    public static final String INTENT_NAME = "title_name";
    private String title;
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    public static Intent createIntent(Context context,String title) {
        return new Intent(context, Store_Big_List_Activity.class).putExtra(INTENT_NAME,title);
    }
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;

    @BindView(R.id.top_name)
    TextView topName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodlist_activity, this);
        // Binding must run before topName.setText below, or topName is still null.
        ButterKnife.bind(this);
        setOnBottomDragListener(this);
        intent = getIntent();
        title = intent.getStringExtra(INTENT_NAME);
        topName.setText(title);
        initView();initData();initEvent();
        getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setList(final List<Black_List_Bean.DataBean> list) {
        // The base class calls createAdapter once, when no adapter exists yet; after that, each
        // load only calls refreshAdapter with the new list.
        setList(new AdapterCallBack<MyBig_Adapter>() {
            @Override
            public MyBig_Adapter createAdapter() {
                return new MyBig_Adapter(context);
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
        // The base class counts pages from zero but the request counts from one, so page 0 asks
        // the server for page 1 and page 2 asks for page 3. The second argument is always 1 here.
        NewHttpUtil.My_Big_List(page + 1,1,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String response, Exception e) {
                KLog.e("我的预约列表" + response);
                if (response != null) {
                    Black_List_Bean mine_bean = JSON.parseObject(response, Black_List_Bean.class);
                    List<Black_List_Bean.DataBean> data = mine_bean.getData();
                    onResponse(page, data, e);
                } else {
                    // A null response counts as a failed load: a toast shows, and onLoadFailed
                    // gets the page and the exception so the base class can end the loading state.
                    showShortToastOver();
                    onLoadFailed(page, e);
                }
            }
        });
    }

    @Override
    public List<Black_List_Bean.DataBean> parseArray(String response) {
        return JSON.parseArray(response, Black_List_Bean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Only a left-to-right drag (rightToLeft false) closes the screen; the other direction is
        // ignored.
        if (rightToLeft == true) {
            return;
        }
        finish();
    }

    /**
     * 响应点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // An item with live_status 1 opens the live player with its pull URL and shop uuid. Any
        // other status opens the detail screen with the whole item serialized to JSON.
        if (adapter.getList().get(position).getLive_status() == 1) {
            toActivity(User_Live_Activity.createIntent(
                    context, adapter.getList().get(position).getPull_url(), adapter.getList().get(position).getShop_uuid()
            ));
        } else {
            toActivity(Yuzhan_Info_Activity.createIntent(
                    context, JSON.format(adapter.getList().get(position))
            ));
        }
    }

    /**
     * 响应长按点击事件
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        return super.onItemLongClick(adapterView, view, position, id);
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so page 0 is requested each time the screen
        // comes to the foreground, the first time included.
        getListAsync(0);
        super.onResume();
    }
}
