/*
 * Shows a paged list of the user's after-sale records and opens the order detail screen when one
 * is tapped. onCreate reads the range extra, builds the view and requests page 0. getListAsync
 * asks the server for page+1, parses the reply and reports it back through onResponse or
 * onLoadFailed. setList supplies an After_sales_Adapter and refreshes it with each delivered list.
 * A drag that is not at the bottom closes the screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.After_sales_Adapter;
import live.aizhipai.photo.bean.After_List_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.AfaterView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class After_list_Activity extends BaseHttpRecyclerLineActivity<After_List_Bean.DataBean, AfaterView, After_sales_Adapter> implements OnBottomDragListener {


    /**
     * Extra key shared by createIntent and onCreate.
     */
    public static final String INTENT_RANGE = "INTENT_RANGE";

    public static final int RANGE_ALL = 0;

    public static final int RANGE_RECOMMEND = 1;


    /**
     * 生成实例
     *
     * @param context
     * @param range   RANGE_ALL, RANGE_RECOMMEND
     * @return
     */
    public static Intent createIntent(Context context, int range) {
        return new Intent(context, After_list_Activity.class).putExtra(INTENT_RANGE, range);
    }

    /**
     * Stays RANGE_ALL when the launching Intent carries no range extra.
     */
    private int type = RANGE_ALL;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing this registers the activity as the OnBottomDragListener, which is how
        // onDragBottom receives drag events.
        setContentView(R.layout.activity_after_list, this);
        intent = getIntent();
        type = intent.getIntExtra(INTENT_RANGE, type);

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

    @Override
    public void setList(List<After_List_Bean.DataBean> list) {
        // refreshAdapter replaces the adapter's contents with the list handed to setList.
        setList(new AdapterCallBack<After_sales_Adapter>() {

            @Override
            public After_sales_Adapter createAdapter() {
                return new After_sales_Adapter(context);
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


    /**
     * 获取列表，网络请求
     *
     * @param page 从0开始，请求服务器时加1
     */
    @Override
    public void getListAsync(final int page) {
        // Pages are zero-based here and one-based on the server, so local page 2 is requested as
        // 3; the second argument is always 1.
        NewHttpUtil.User_After_List(page + 1, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e(resultJson);
                // A null body means the request produced no response; the user gets one toast and
                // the base class is told that this page failed.
                if (resultJson == null) {
                    context.showShortToastBoom();
                    onLoadFailed(page, e);
                } else {
                    After_List_Bean bean = JSON.parseObject(resultJson, After_List_Bean.class);
                    // The reply parsed but the server marked it unsuccessful, so a different toast
                    // is shown and the page is still reported as failed.
                    if (bean.isSuccess()) {
                        List<After_List_Bean.DataBean> list = bean.getData();
                        onResponse(page, list, e);
                    } else {
                        context.showShortToastOver();
                        onLoadFailed(page, e);
                    }
                }
            }
        });
    }


    @Override
    public List<After_List_Bean.DataBean> parseArray(String json) {
        // Turns a bare JSON array into DataBean items, the same element type the paged request
        // delivers.
        return JSON.parseArray(json, After_List_Bean.DataBean.class);
    }


    @Override
    public void initEvent() {
        super.initEvent();
    }


    @Override
    public void onDragBottom(boolean bottom) {
        // Only a drag that is not at the bottom closes the screen; a bottom drag is ignored.
        if (bottom) {
            return;
        }
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current list, and only that record's uuid is passed on to
        // the detail screen.
        toActivity(Oder_info_Activity.createIntent(context, adapter.getList().get(position).getUuid()));
    }

}
