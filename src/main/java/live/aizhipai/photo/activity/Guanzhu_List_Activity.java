/*
 * Shows the user's followed rooms as a paged list on top of BaseHttpRecyclerLineActivity.
 * getListAsync fetches a page, parses the reply into MyRoomList entries and reports back through
 * onResponse or onLoadFailed. setList wraps the entries in a GuanzhuGridAdapter. onCreate binds
 * the views and requests page 0 right away. Tapping an item opens MyStoreActivity for that entry's
 * shop uuid, and a left-to-right bottom drag closes the screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.GuanzhuGridAdapter;
import live.aizhipai.photo.bean.MyRoomList;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.GuanzhuView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class Guanzhu_List_Activity extends BaseHttpRecyclerLineActivity<MyRoomList.DataBean, GuanzhuView, GuanzhuGridAdapter> implements OnBottomDragListener{

    public static final String INTENT_NAME = "title_name";
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    @BindView(R.id.top_name)
    TextView topName;


    private String title;


    public static Intent createIntent(Context context, String title) {
        return new Intent(context, Guanzhu_List_Activity.class).putExtra(INTENT_NAME,title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfans, this);
        ButterKnife.bind(this);

        // Registers the drag callback before init, so the close gesture works from the start.
        setOnBottomDragListener(this);

        initView();
        initData();
        initEvent();

        // The first fetch is list page 0, which getListAsync sends to the server as page 1.
        getListAsync(0);
    }
    @Override
    public void initView() {
        topName.setText("我的关注");
        super.initView();
    }



    @Override
    public void setList(final List<MyRoomList.DataBean> list) {
        // The callback builds the adapter with this activity's context, and refreshAdapter hands
        // it the list captured from this call.
        setList(new AdapterCallBack<GuanzhuGridAdapter>() {

            @Override
            public GuanzhuGridAdapter createAdapter() {
                return new GuanzhuGridAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh( list);
            }

        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void  getListAsync (final int page) {
        // Server pages count from 1 and list pages from 0, so page n is sent as n+1; the second
        // argument is always 1.
        NewHttpUtil.MyChatroomList(page+1,1,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("同意退款"+resultJson);
                // A null body shows showShortToastBoom and a failed result shows
                // showShortToastOver. onResponse runs only on success, onLoadFailed otherwise.
                if(resultJson!=null) {
                    MyRoomList result = JSON.parseObject(resultJson, MyRoomList.class);
                    if(result.isSuccess()){
                        List<MyRoomList.DataBean> array = result.getData();
                        // The entries and the exception reported by the HTTP layer are passed on
                        // unchanged with the requested page number.
                        onResponse(page, array, e);
                    }else {
                        context.showShortToastOver();
                        onLoadFailed(page, e);
                    }
                }else {
                    context.showShortToastBoom();
                    onLoadFailed(page, e);
                }
            }
        });
    }


    @Override
    public List<MyRoomList.DataBean> parseArray(String json) {
        return JSON.parseArray(json, MyRoomList.DataBean.class);
    }



    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (rightToLeft == false) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current list, so the tapped entry supplies the shop uuid;
        // the 0 and 1 are passed to MyStoreActivity.createIntent as they stand.
        toActivity(MyStoreActivity.createIntent(context,0,1,adapter.getList().get(position).getShop_uuid()));
    }


    @OnClick({R.id.top_name})
    public void onViewClicked(View view) {
        // The heading is bound for clicks, but its case does nothing.
        switch (view.getId()) {
            case R.id.top_name:
                break;
        }
    }
}
