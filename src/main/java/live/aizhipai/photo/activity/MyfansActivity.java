/*
 * Shows a single page of Black_List_Bean.DataBean rows from NewHttpUtil.Store_Getfans in the base
 * class's recycler. onCreate inflates and binds the layout, then requests page 0. getListAsync
 * ignores every other page number and turns off load-more once the first page arrives, so the list
 * never grows past that one response. setList supplies a MyFans_Adapter and refreshes it with the
 * received list. A left-to-right bottom drag closes the screen; row taps only log, and title taps
 * do nothing.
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
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.MyFans_Adapter;
import live.aizhipai.photo.bean.Black_List_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.MyFans_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class MyfansActivity extends BaseHttpRecyclerLineActivity<Black_List_Bean.DataBean,MyFans_View,MyFans_Adapter> implements OnBottomDragListener {


    /**
     * createIntent stores the title under this key, but onCreate never reads it, so topName keeps
     * whatever the layout gives it.
     */
    public static final String INTENT_NAME = "title_name";
    private String title;
    public static final int RANGE_ALL = 0;//全部
    public static final int RANGE_RECOMMEND = 1;
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;
    @BindView(R.id.top_name)
    TextView topName;


    public static Intent createIntent(Context context,String title) {
        return new Intent(context, MyfansActivity.class).putExtra(INTENT_NAME,title);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfans, this);
        // Must follow setContentView, so that srlBaseHttpRecycler is bound before the response
        // callback disables load-more on it.
        ButterKnife.bind(this);
        setOnBottomDragListener(this);
        initView();
        initData();
        initEvent();
        getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setList(final List<Black_List_Bean.DataBean> list) {
        // Same pattern as the other list screens: the adapter is created once, and refreshAdapter
        // pushes the list captured from this call.
        setList(new AdapterCallBack<MyFans_Adapter>() {
            @Override
            public MyFans_Adapter createAdapter() {
                return new MyFans_Adapter(context);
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
        // Only the first page is loaded; load-more is disabled after it
        if (page==0) {
            // The request arguments are fixed at 1 and 0 and do not depend on page, so every
            // refresh fetches the same data.
            NewHttpUtil.Store_Getfans(1,0,new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String json, Exception e) {
                    KLog.e("商品列表"+json);
                    if(json!=null) {
                        List<Black_List_Bean.DataBean> data = JSON.parseObject(json, Black_List_Bean.class).getData();
                        onResponse(page, data, e);
                        // Runs after onResponse on each successful first page, so a pull-up never
                        // asks for page 1.
                        srlBaseHttpRecycler.setEnableLoadmore(false);
                    }else {
                        // A null body shows a toast and reports page 0 as failed.
                        showShortToastOver();
                        onLoadFailed(page, e);
                    }
                }

            });
        }
    }

    @Override
    public List<Black_List_Bean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, Black_List_Bean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Only a left-to-right drag (rightToLeft false) finishes the activity.
        if (rightToLeft == false) {
            finish();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        KLog.e("wj","66666");
    }

    /**
     * Wired to the title view by MyfansActivity_ViewBinding; its only case does nothing.
     */
    @OnClick(R.id.top_name)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_name:
                break;
        }
    }
}
