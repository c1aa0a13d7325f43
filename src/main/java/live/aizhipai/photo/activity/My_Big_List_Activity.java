/*
 * Shows a paged list of Black_List_Bean.DataBean rows from NewHttpUtil.My_Big_List in the recycler
 * that BaseHttpRecyclerLineActivity provides. onCreate reads the title extra and displays it, then
 * requests page 0. onResume requests page 0 again, so coming back to the screen reloads the first
 * page. Each response is parsed here and passed to the base class through onResponse or
 * onLoadFailed. setList gives the base class the MyBig_Adapter factory and the refresh step.
 * Tapping a row opens either a live view or a detail screen, depending on that row's live status.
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

public class My_Big_List_Activity extends BaseHttpRecyclerLineActivity<Black_List_Bean.DataBean, MyBig_View,MyBig_Adapter> implements OnBottomDragListener {

    public static final int RANGE_ALL = 0;//全部
    public static final int RANGE_RECOMMEND = 1;
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;
    @BindView(R.id.top_name)
    TextView topName;
    /**
     * Extra key: createIntent stores the title under it and onCreate reads it back.
     */
    public static final String INTENT_NAME = "title_name";
    private String title;


    public static Intent createIntent(Context context, String title) {
        return new Intent(context, My_Big_List_Activity.class).putExtra(INTENT_NAME, title);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodlist_activity, this);
        // Binding has to come after setContentView, because the bound views, including topName
        // used just below, are looked up in the inflated layout.
        ButterKnife.bind(this);
        setOnBottomDragListener(this);

        intent = getIntent();
        // If the extra is missing, title is null and the TextView shows empty text.
        title = intent.getStringExtra(INTENT_NAME);
        topName.setText(title);

        initView();
        initData();
        initEvent();
        // Pages are zero-based on this side; getListAsync shifts the number before sending it.
        getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void setList(final List<Black_List_Bean.DataBean> list) {
        // The callback lets the base class create the adapter and then refresh it. Because list is
        // final, refreshAdapter sees the list passed to this particular call.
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
        // The page is sent as page+1, so page 0 requests 1 and page 2 requests 3; the second
        // argument is always 1.
        NewHttpUtil.My_Big_List(page+1,1,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String json, Exception e) {
                KLog.e("我的预约列表"+json);
                // A null body shows a toast and reports a failed load for this page. Otherwise the
                // wrapper object is parsed, and its data list is passed on together with any
                // exception.
                if(json!=null) {
                    List<Black_List_Bean.DataBean> data = zuo.biao.library.util.JSON.parseObject(json, Black_List_Bean.class).getData();
                    onResponse(page, data, e);
                }else {
                    showShortToastOver();
                    onLoadFailed(page, e);
                }
            }

        });
    }

    /**
     * Parses a bare JSON array of DataBean, whereas getListAsync unwraps a Black_List_Bean object
     * first.
     */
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
        // Only a left-to-right drag (rightToLeft false) closes the screen.
        if (rightToLeft == false) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes adapter.getList() directly. A live_status of 1 opens the live
        // player with the row's pull URL and shop uuid. Any other status opens the detail screen
        // with the row serialized to a JSON string.
        if (adapter.getList().get(position).getLive_status()==1){
            toActivity(User_Live_Activity.createIntent(context,adapter.getList().get(position).getPull_url(),adapter.getList().get(position).getShop_uuid()));
        }else {
            toActivity(Yuzhan_Info_Activity.createIntent(context,JSON.format(adapter.getList().get(position))));
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return super.onItemLongClick(parent, view, position, id);

    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the first display issues page 0 twice.
        getListAsync(0);
        super.onResume();
    }
}
