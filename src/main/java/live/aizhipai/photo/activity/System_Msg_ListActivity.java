/*
 * Shows the paged list of system messages inside the refreshable recycler that
 * BaseHttpRecyclerLineActivity provides. getListAsync asks the server for a page and hands the
 * parsed items to onResponse, and setList then builds or refreshes a Systerm_msg_Adapter with
 * them. Tapping a message forwards its title and JSON form to Jump_Util. The top-right text button
 * clears all messages on the server and closes the screen on success.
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
import live.aizhipai.photo.adapter.Systerm_msg_Adapter;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.Systerm_msglist_bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Jump_Util;
import live.aizhipai.photo.view.Systerm_store_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class System_Msg_ListActivity extends BaseHttpRecyclerLineActivity<Systerm_msglist_bean.DataBean, Systerm_store_View, Systerm_msg_Adapter> implements OnBottomDragListener {
    @Override
    public void initEvent() {
        super.initEvent();
    }

    /**
     * Puts the title under INTENT_NAME; onCreate reads it back, but the header always shows the
     * fixed system-message text.
     */
    public static Intent createIntent(Context context, String title) {
        return new Intent(context, System_Msg_ListActivity.class)
                .putExtra(INTENT_NAME, title);
    }

    //intent传递参数常量
    public static final String INTENT_NAME = "title_name";

    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    private String title;

    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;
    @BindView(R.id.iv_my_yue)
    TextView ivMyYue;
    @BindView(R.id.top_name)
    TextView topName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set and bound before the header views are touched and before
        // initView runs.
        setContentView(R.layout.goodlist_activity, this);
        ButterKnife.bind(this);
        setOnBottomDragListener(this);
        intent = getIntent();
        title = intent.getStringExtra(INTENT_NAME);
        ivMyYue.setVisibility(View.VISIBLE);
        topName.setText("系统消息");
        ivMyYue.setText("清空");
        initView();
        initData();
        initEvent();
        // Loads the first page; page 0 here becomes page 1 on the server.
        getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();
        setNoDataImg(R.mipmap.no_dan);
        setNoDataText("您暂时没有消息");
    }

    @Override
    public void setList(final List<Systerm_msglist_bean.DataBean> list) {
        // The base class calls createAdapter to build the adapter and refreshAdapter to load the
        // given list into it.
        setList(new AdapterCallBack<Systerm_msg_Adapter>() {

            @Override
            public Systerm_msg_Adapter createAdapter() {
                return new Systerm_msg_Adapter(context);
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
        // Pages are 0-based here and 1-based on the server, hence page + 1. A null body is logged
        // and dropped without calling onResponse.
        NewHttpUtil.Systerm_msglist(page + 1, 0, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("系统消息", resultJson);
                if (resultJson != null) {
                    Systerm_msglist_bean datalist = JSON.parseObject(resultJson, Systerm_msglist_bean.class);
                    final List<Systerm_msglist_bean.DataBean> data = datalist.getData();
                    onResponse(page, data, null);
                }
            }
        });
    }

    @Override
    public List<Systerm_msglist_bean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, Systerm_msglist_bean.DataBean.class);
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (rightToLeft)
            return;
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's own list, so this is the item shown at the tapped row.
        Systerm_msglist_bean.DataBean item = adapter.getList().get(position);
        KLog.e("系统消息选择", JSON.format(item));
        // The item travels as a JSON string together with its title and type 2.
        Jump_Util.getInstance().Jump_type(context, item.getTitle(), 2, JSON.format(item));
    }

    @OnClick({R.id.iv_my_yue, R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_my_yue:
                // Deletes every system message on the server. On success the screen closes rather
                // than reloading; a failed result and a null body each show a different toast.
                NewHttpUtil.Del_Systerm_msg(1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        KLog.e("清空系统" + resultJson);
                        if (resultJson != null) {
                            ConmentBean result = JSON.parseObject(resultJson, ConmentBean.class);
                            if (result.isSuccess()) {
                                showShortToast("已清空");
                                finish();
                            } else {
                                context.showShortToastOver();
                            }
                        } else {
                            context.showShortToastBoom();
                        }
                    }
                });
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
