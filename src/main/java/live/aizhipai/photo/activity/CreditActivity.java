/*
 * Shows the current credit score plus a paged list of credit records. It picks between two pairs
 * of endpoints by SharedPreferencesUtil.getTotype(): a value of 1 uses Get_User_Number and
 * Get_Xinyu_User_List, and anything else uses Get_Xinyu_Number and Get_Xinyu_List. onCreate binds
 * views, runs the init steps, fires the score request and then asks for list page 0. Each list
 * response goes to onResponse or onLoadFailed in the base class, setList supplies the adapter, and
 * dragging past the top closes the screen.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.CreditNumber_Adapter;
import live.aizhipai.photo.bean.Coment_List_Bean;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.view.Credit_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

/**
 * 信誉分的Activity
 *
 */
public class CreditActivity extends BaseHttpRecyclerLineActivity<Coment_List_Bean.DataBean,Credit_View,CreditNumber_Adapter> implements OnBottomDragListener {

    public static final String INTENT_NAME = "title_name";

    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    private String title;

    public static Intent createIntent(Context context, String id) {
        // The id is stored under title_name; this class does not read it back.
        return new Intent(context, CreditActivity.class).putExtra(INTENT_NAME, id);
    }

    @BindView(R.id.ic_xinyunfen)
    LinearLayout icXinyunfen;
    @BindView(R.id.iv_xinyufen)
    TextView ivXinyufen;
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;

    @Override
    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit, this);
        // Binding follows setContentView because the annotated views exist only after inflation.
        // It must also precede the score request, whose callback writes into ivXinyufen.
        ButterKnife.bind(this);

        setOnBottomDragListener(this);
        initView();
        initData();
        initEvent();
        // getTotype is read separately here and in getListAsync, so the score and the list each
        // pick their endpoint at the moment they are requested.
        if (SharedPreferencesUtil.getTotype() == 1){
            NewHttpUtil.Get_User_Number(2, new OnHttpResponseListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("信誉分"+resultJson);
                    if (resultJson != null){
                        HTTPBean httpBean = JSON.parseObject(resultJson, HTTPBean.class);
                        // A successful reply replaces the label with the prefix plus
                        // getData().getSum(). A failed reply or a null body only shows a toast and
                        // leaves the label as laid out.
                        if (httpBean.isSuccess()){
                            ivXinyufen.setText("当前信誉分："+httpBean.getData().getSum());

                        }else {
                            context.showShortToastOver();
                        }
                    }else {
                        context.showShortToastBoom();
                    }
                }
            });
        }else {
            // Same handling as the branch above, only against the other score endpoint.
            NewHttpUtil.Get_Xinyu_Number(2, new OnHttpResponseListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("信誉分"+resultJson);
                    if (resultJson != null){
                        HTTPBean httpBean = JSON.parseObject(resultJson, HTTPBean.class);
                        if (httpBean.isSuccess()){
                            ivXinyufen.setText("当前信誉分："+httpBean.getData().getSum());

                        }else {
                            context.showShortToastOver();
                        }
                    }else {
                        context.showShortToastBoom();
                    }
                }
            });
        }

        // Page 0 is the first list page; getListAsync sends page 1 for it.
        getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setList(final List<Coment_List_Bean.DataBean> list) {
        // createAdapter makes a CreditNumber_Adapter on the activity context, and refreshAdapter
        // feeds the list from this call into the existing adapter field.
        setList(new AdapterCallBack<CreditNumber_Adapter>() {

            @Override
            public CreditNumber_Adapter createAdapter() {
                return new CreditNumber_Adapter(context);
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
        if (SharedPreferencesUtil.getTotype() == 1){
            // The server page is the list page plus one: page 0 requests 1, and page 3 requests 4.
            NewHttpUtil.Get_Xinyu_User_List(page + 1, 1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("信誉分列表"+resultJson);
                    // A null body gives one toast and fails the page. A parsed body without
                    // success gives a different toast and also fails the page. On success the data
                    // list goes to onResponse with the original page index.
                    if (resultJson != null){
                        Coment_List_Bean httpBean = JSON.parseObject(resultJson, Coment_List_Bean.class);
                        if (httpBean.isSuccess()){
                            List<Coment_List_Bean.DataBean> list = httpBean.getData();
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
        }else {
            // Mirrors the branch above with the same page arithmetic and outcome handling, using
            // the other list endpoint.
            NewHttpUtil.Get_Xinyu_List(page + 1, 1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("信誉分列表"+resultJson);
                    if (resultJson != null){
                        Coment_List_Bean httpBean = JSON.parseObject(resultJson, Coment_List_Bean.class);
                        if (httpBean.isSuccess()){
                            List<Coment_List_Bean.DataBean> list = httpBean.getData();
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

    }

    @Override
    public List<Coment_List_Bean.DataBean> parseArray(String json) {
        // Turns JSON array text into a list of credit record beans.
        return JSON.parseArray(json, Coment_List_Bean.DataBean.class);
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
        // Reaching the bottom end is ignored; dragging past the top finishes the activity.
        if (isBottomOrRight) { //拉到底部
            return;
        } else { //拉到顶
            finish();
            return;
        }
    }

}
