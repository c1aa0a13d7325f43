/*
 * Shows a paged list of violation records under a header with a status and a count, built on an
 * HTTP recycler base class. onCreate binds the views, runs the init hooks, requests the count
 * through NewHttpUtil.Volation_number_status and colors the status text from it. It then loads
 * page 0 through getListAsync. Each list response is parsed into Coment_List_Bean and reported
 * back through onResponse or onLoadFailed. setList gives the base class its adapter factory and
 * refresh step, and a drag reported with bottom false closes the screen.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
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
import live.aizhipai.photo.adapter.Violation_Adapter;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.Coment_List_Bean;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Weigui_Util;
import live.aizhipai.photo.view.Violation_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class Violation_Activity extends BaseHttpRecyclerLineActivity<Coment_List_Bean.DataBean, Violation_View, Violation_Adapter>
        implements OnBottomDragListener {
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    private String title;
    /**
     * Key under which createIntent stores the title string.
     */
    public static final String INTENT_NAME = "title_name";
    @BindView(R.id.ic_admit)
    TextView icAdmit;
    @BindView(R.id.iv_status)
    TextView ivStatus;
    @BindView(R.id.iv_xinyufen)
    LinearLayout ivXinyufen;
    @BindView(R.id.iv_description)
    TextView ivDescription;
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;
    @BindView(R.id.iv_violation_number)
    TextView ivViolationNumber;

    /**
     * Builds the intent that starts this screen, with the title stored under INTENT_NAME.
     */
    public static Intent createIntent(Context context, String title) {
        return new Intent(context, Violation_Activity.class)
                .putExtra(INTENT_NAME, title);
    }

    /**
     * RequiresApi M matches the Context.getColor(int) calls in the status callback, which exist
     * only from API 23.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violation, this);
        // ButterKnife.bind must follow setContentView so that the ids bound below are already in
        // the window.
        ButterKnife.bind(this);
        setOnBottomDragListener(this);

        initView();
        initData();
        initEvent();
      // The status request (argument 2) is started before the list load; its callback writes only
      // ivStatus and ivViolationNumber.
      NewHttpUtil.Volation_number_status(2,new OnHttpResponseListener() {
        @Override
        public void onHttpResponse(int requestCode, String result, Exception e) {
          KLog.e("违规列表"+result);
          // A null result takes the last branch and shows the boom toast; a result whose success
          // flag is false shows the over toast instead; in both cases the header text stays
          // unchanged.
          if (result!=null){
            HTTPBean httpBean = JSON.parseObject(result, HTTPBean.class);
            if (httpBean.isSuccess()){
              // A count of 0 gives green status text and any other count gives red; both branches
              // write the same count sentence, so a count of 3 gives a line ending in 3 and 次.
              if (httpBean.getData().getCount()==0){
                ivStatus.setText("未违规");
                // When is_LOLLIPOP is set, the color comes from a resource through getColor;
                // otherwise a fixed hex color is parsed at run time.
                if (DemoApplication.getInstance().is_LOLLIPOP){
                  ivStatus.setTextColor(getColor(R.color.green));
                }else {
                  ivStatus.setTextColor(Color.parseColor("#008000"));
                }

                ivViolationNumber.setText("历史违规次数："+httpBean.getData().getCount()+"次");
              }else {
                ivStatus.setText("违规");
                if (DemoApplication.getInstance().is_LOLLIPOP){
                  ivStatus.setTextColor(getColor(R.color.main_top_bar_red));
                }else {
                  ivStatus.setTextColor(Color.parseColor("#AB3B3A"));
                }

                ivViolationNumber.setText("历史违规次数："+httpBean.getData().getCount()+"次");
              }

            }else {
              context.showShortToastOver();
            }
          }else {
            context.showShortToastBoom();
          }
        }
      });

        getListAsync(0);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onDragBottom(boolean bottom) {
        // A drag with bottom true does nothing here; only false finishes the activity.
        if (bottom) {
            return;
        }
        finish();
    }

    /**
     * Item clicks are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Base-class pages start at 0 while the request sends page + 1, so page 0 asks for 1 and page
     * 2 asks for 3; the second argument is always 1.
     */
    @Override
    public void getListAsync(final int page) {
        KLog.e("违规");
        NewHttpUtil.Volation_number(page + 1, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String result, Exception e) {
                KLog.e("违规列表"+result);
                // Each outcome reports to the base class once: onResponse with the parsed data on
                // success, otherwise a toast followed by onLoadFailed with the same page and
                // exception.
                if (result!=null){
                    Coment_List_Bean comment_list_bean = JSON.parseObject(result, Coment_List_Bean.class);
                    if (comment_list_bean.isSuccess()){
                        List<Coment_List_Bean.DataBean> data = comment_list_bean.getData();
                        onResponse(page, data, e);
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

    /**
     * Turns a JSON array string into a list of DataBean items.
     */
    @Override
    public List<Coment_List_Bean.DataBean> parseArray(String json) {
        return JSON.parseArray(json, Coment_List_Bean.DataBean.class);
    }

    /**
     * Gives the base class an adapter factory and a refresh step that passes list to
     * adapter.refresh; every refresh made through this callback uses the list captured here.
     */
    @Override
    public void setList(final List<Coment_List_Bean.DataBean> list) {
        setList(new AdapterCallBack<Violation_Adapter>() {
            @Override
            public Violation_Adapter createAdapter() {
                return new Violation_Adapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }

        });
    }

    /**
     * ic_admit is wired up but its case does nothing; iv_status passes context to Weigui_Util's
     * initpop.
     */
    @OnClick({R.id.ic_admit, R.id.iv_status,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_admit:
                break;
            case R.id.iv_status:
                Weigui_Util.getInstance().initpop(context);
                break;
        }
    }
}
