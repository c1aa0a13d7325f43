/*
 * Lists BigBean.DataBean items fetched page by page into a pull-to-refresh recycler, using the
 * onResponse and setList hooks of BaseHttpRecyclerLineActivity. onCreate reads the title from the
 * intent, sets up the views, colours the top bar and requests page 0. getListAsync turns the
 * zero-based page into the server's one-based number and hands the parsed items back through
 * onResponse. setList supplies a Big_Adapter and feeds it the data. Tapping a row opens its detail
 * screen with the item serialised to JSON, and a left-to-right drag closes the screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Big_Adapter;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.BigBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.view.Big_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class BigStarActivity extends BaseHttpRecyclerLineActivity<BigBean.DataBean, Big_View, Big_Adapter> implements OnBottomDragListener {
    /**
     * Key for the screen title extra; onCreate reads the same key through the literal
     * "title_name".
     */
    public static final String INTENT_NAME = "title_name";
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;

    @BindView(R.id.iv_my_yue)
    TextView ivMyYue;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;
    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.all_bar)
    LinearLayout allBar;
    private String title;

    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    public static Intent createIntent(Context context, String string) {
        return new Intent(context, BigStarActivity.class).putExtra(INTENT_NAME, string);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodlist_activity, this);
        ButterKnife.bind(this);
        setOnBottomDragListener(this);

        intent = getIntent();
        title = intent.getStringExtra("title_name");

        topName.setText(title);

        initView();
        initData();
        initEvent();

        // The flag chooses between a colour resource read with getColor, which needs API 23 (hence
        // the RequiresApi annotation), and a parsed literal white.
        if (DemoApplication.getInstance().is_LOLLIPOP) {
            allBar.setBackgroundColor(getColor(R.color.white));
        } else {
            allBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // Pages are counted from 0 here; getListAsync sends this page to the server as page 1.
        getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();
        // The "my" shortcut appears only when the second token has at least two characters; a
        // one-character token hides it.
        if (SharedPreferencesUtil.getToken_two().length() < 2) {
            ivMyYue.setVisibility(View.GONE);
        } else {
            ivMyYue.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setList(List<BigBean.DataBean> data) {
        // createAdapter builds the adapter on the activity context, and refreshAdapter pushes the
        // data captured from this setList call into it.
        setList(new AdapterCallBack<Big_Adapter>() {
            @Override
            public Big_Adapter createAdapter() {
                return new Big_Adapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(data);
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void getListAsync(final int page) {
        // Server pages are one-based, so page 0 requests page 1 and page 2 requests page 3.
        // Request code 0 is not checked by the listener.
        NewHttpUtil.Search_Big_List(page + 1, 0, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String json, Exception e) {
                KLog.e(json);
                if (json != null) {
                    List<BigBean.DataBean> datas = JSON.parseObject(json, BigBean.class).getData();
                    // The zero-based page goes back to onResponse unchanged, matching the number
                    // the caller passed in.
                    BigStarActivity.this.onResponse(page, datas, e);
                } else {
                    // On a failed request only a toast is shown, and onResponse is not called for
                    // that page.
                    showShortToastOver();
                }
            }
        });
    }


    @Override
    public List<BigBean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, BigBean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Only a left-to-right drag closes the screen; a right-to-left drag is ignored.
        if (rightToLeft) {
            return;
        }
        finish();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        KLog.e("预展点击");
        // position indexes the adapter's current list, and the item is passed as a JSON string
        // that the detail screen has to parse back.
        toActivity(Yuzhan_Info_Activity.createIntent(context, JSON.format(adapter.getList().get(position))));
    }

    @OnClick({R.id.top_name, R.id.iv_my_yue})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_my_yue:

                // Opens the user's own list, titled "我的预展".
                toActivity(My_Big_List_Activity.createIntent(context, "我的预展"));
                break;
            case R.id.top_name:
                break;
        }
    }
}
