/*
 * Shows a paged blacklist on top of the recycler-list base activity. onCreate binds views, runs
 * the init steps and requests the first page. getListAsync fetches each page over HTTP and hands
 * the parsed rows to onResponse or reports the page as failed. setList supplies the adapter
 * through a callback, and onDragBottom closes the screen when the user drags past the top.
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
import live.aizhipai.photo.adapter.Black_Adapter;
import live.aizhipai.photo.bean.Black_List_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.Black_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

/**
 * 黑名单
 *
 */
public class Black_List_Activity extends BaseHttpRecyclerLineActivity<Black_List_Bean.DataBean, Black_View, Black_Adapter> implements OnBottomDragListener {

    public static final String INTENT_NAME = "title_name";

    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    private String title;

    public static Intent createIntent(Context context, String id) {
        return new Intent(context, Black_List_Activity.class).putExtra(INTENT_NAME, id);
    }

    @BindView(R.id.top_name)
    TextView topName;

    @Override
    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView, since the views it looks up exist only
        // once the layout is inflated.
        setContentView(R.layout.activity_myfans, this);
        ButterKnife.bind(this);
        setOnBottomDragListener(this);
        initView();
        initData();
        initEvent();
        // Pages are zero-based here; getListAsync turns page 0 into request page 1.
        getListAsync(0);
    }

    @Override
    public void initView() {
        // The title is set before super.initView runs the base class's own view setup.
        topName.setText("黑名单");
        super.initView();
    }

    @Override
    public void setList(final List<Black_List_Bean.DataBean> list) {
        // createAdapter builds a Black_Adapter on the activity context, while refreshAdapter
        // pushes the list captured from this call into the existing adapter field.
        setList(new AdapterCallBack<Black_Adapter>() {


            @Override
            public Black_Adapter createAdapter() {
                return new Black_Adapter(context);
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

        // The server page number is one more than the list page, so page 0 asks for page 1 and
        // page 2 asks for page 3.
        NewHttpUtil.Get_Black_List(page + 1, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("同意退款" + resultJson);
                // There are three outcomes. A null body shows one toast and reports the page as
                // failed. A parsed body without success shows another toast and also fails the
                // page. A successful body passes its data list to onResponse with the same page
                // index.
                if (resultJson != null){
                    Black_List_Bean httpBean = JSON.parseObject(resultJson, Black_List_Bean.class);
                    if (httpBean.isSuccess()){
                        List<Black_List_Bean.DataBean> list = httpBean.getData();
                        onResponse(page, list, e);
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
    public List<Black_List_Bean.DataBean> parseArray(String json) {
        // Parses JSON array text into a list of the row beans this list shows.
        return JSON.parseArray(json, Black_List_Bean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    /**
     * 拖拽到尽头时回调
     * @param isBottomOrRight 是否拖到底部或者右边
     */
    @Override
    public void onDragBottom(boolean isBottomOrRight) {
        // Dragging past the bottom end is ignored; dragging past the top finishes the activity.
        if (isBottomOrRight) { //拉到底部
            return;
        } else { //拉到顶
            finish();
            return;
        }
    }

    //Event事件区(只放置事件监听，动态设置View属性的代码放到initView或引入的第三方库中，如setAdapter等) <<<<<<<<<<
    @OnClick({R.id.top_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_name:
                break;
        }
    }
}
