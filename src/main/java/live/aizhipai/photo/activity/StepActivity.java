/*
 * Lists footprint items for one day picked from a seven-day week calendar, loading pages through
 * NewHttpUtil.Get_step into a two-column staggered grid. Choosing a date stores a value in lastday
 * and reloads from page 0, which the base class's paging also starts from. A tapped item opens a
 * live player or one of two goods screens. The clear button asks for confirmation, then sends
 * Clear_step and closes on success. A left-to-right drag closes the screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Step_ItemGridAdapter;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.Step_Bean;
import live.aizhipai.photo.bean.Step_Bean.DataBean;
import live.aizhipai.photo.model.StepModel;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.StepLiveView;
import live.aizhipai.photo.view.WeekCalendarView;
import live.aizhipai.photo.widget.stepdata.DateAdapter;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpPullRecyclerActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.JSON;

/**
 * Items are DataBean entries shown through Step_ItemGridAdapter; adapter and rvBasePullRecycler
 * come from the base class.
 */
public class StepActivity extends BaseHttpPullRecyclerActivity<DataBean, StepLiveView, Step_ItemGridAdapter>
        implements OnBottomDragListener{

    public static final String INTENT_NAME = "title_name";
    public static final String INTENT_RANGE = "INTENT_RANGE";
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    private int is_live;
    private String title;

    public static Intent createIntent(Context context, String title) {
        return new Intent(context, StepActivity.class)
                .putExtra(INTENT_NAME, title);
    }

    @BindView(R.id.weekCalendarView)
    WeekCalendarView weekCalendarView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step, this);
        // Must run before initView, because initWeekView reads weekCalendarView and its
        // mDateAdapter.
        ButterKnife.bind(this);
        setOnBottomDragListener(this);
        initView();
        initData();
        initEvent();
        // Loads the first page for the initial lastday value of 0 as soon as the screen is built.
        getListAsync(0);

    }

    @Override
    public void initView() {
        initWeekView();
        super.initView();

    }

    @Override
    public void setList(List<DataBean> list) {
        // The callback gives the base class a factory for the grid adapter and a refresh step that
        // passes the new list to adapter.refresh.
        setList(new AdapterCallBack<Step_ItemGridAdapter>() {

            @Override
            public Step_ItemGridAdapter createAdapter() {
                return new Step_ItemGridAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }
        });
    }
    /**
     * 日历选择器
     */
    private void initWeekView() {
        // The selectable range is the last seven days including today: if today is the 10th, begin
        // is the 4th and end is the 10th.
        Calendar beginCalende = Calendar.getInstance();
        beginCalende.add(Calendar.DATE, -6);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DATE, 0);
        weekCalendarView.setRange(beginCalende, endCalendar);
        // Picking a date stores the value from DateUtil.getDateBeafornumber in lastday and reloads
        // from page 0, so the list follows the last chosen date.
        weekCalendarView.mDateAdapter.setClickListener(new DateAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void DataChoose(Date data) {
                KLog.e("足迹时间"+ DateUtil.getDateBeafornumber(data));
                lastday= DateUtil.getDateBeafornumber(data);
                getListAsync(0);
            }
        });
    }
    /**
     * Sent as the first argument of every Get_step request; stays 0 until a date is chosen.
     */
    int lastday=0;
    /**
     * Becomes 1 after the first successful page-0 response and decides whether later page-0
     * responses also refresh the adapter directly.
     */
    private  int  first=0;
    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void getListAsync(int page) {
        // Pages count from 0 here while the request sends page+1, so page 0 asks for page 1; the
        // third argument is always 0.
        NewHttpUtil.Get_step(lastday, page+1, 0, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("足迹列表"+resultJson);
                // A null response string shows a toast, and onResponse is not called for that
                // page.
                if (resultJson != null) {
                    try {
                        KLog.e(resultJson);
                        Step_Bean result = JSON.parseObject(resultJson, Step_Bean.class);
                        if (result.isSuccess()) {
                            List<DataBean> datalist = result.getData();
                            if (page == 0) {
                                // Every page-0 response installs a fresh two-column vertical
                                // staggered grid layout manager.
                                rvBasePullRecycler.switchLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                                // The first page-0 load only sets first to 1. A later page-0 load,
                                // such as after picking a date, calls adapter.refresh with the new
                                // list and then onResponse as well.
                                if (first==0){
                                    first=1;
                                }else{
                                    adapter.refresh(datalist);
                                }
                            }
                            // Runs only for a parsed, successful result. A failed result shows a
                            // toast instead, and a parse exception is logged and passed on below.
                            onResponse(page, datalist, e);

                        }else{
                            showShortToastBoom();
                        }

                    } catch (Exception e2) {
                        // Any exception in parsing or handling is logged and reported to
                        // onResponse with a null list.
                        KLog.e("奔溃");
                        onResponse(page, null, e2);
                    }
                } else {
                    showShortToastOver();
                }

            }

        });
    }

    @Override
    public List<DataBean> parseArray(String json) {
        return JSON.parseArray(json, DataBean.class);
    }

    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;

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
    StepModel  stepModel;
    @Override
    public void onItemClick(AdapterView<?> a, View v, int po, long id) {
        List<DataBean> list = adapter.getList();
        DataBean model = list.get(po);
        if (model.getType()==1){ //直播
            //判断直播是否进行中，进行中则跳转
            if(model.getStatus()==0){
                showShortToast("你好，主播已下播！");
            }else{
                // Opens User_Live_Activity with the item's pull URL and its shop's uuid.
                toActivity(User_Live_Activity.createIntent(context, list.get(po).getPull_url(),model.getShop_info().getUuid()));

            }
        }else{
            // Non-live items open GoodsNewOneActivity when goods_type is 1 and GoodsPaiActivity
            // for any other value, both keyed by the item's uuid.
            if(list.get(po).getGoods_type()==1){
                toActivity(GoodsNewOneActivity.createIntent(context, model.getUuid()));
            }else{
                toActivity(GoodsPaiActivity.createIntent(context, model.getUuid()));
            }
        }
    }

    @BindView(R.id.iv_clear)
    TextView ivClear;

    /**
     * Both ids route here, but the switch acts only on iv_clear, so a click on the calendar view
     * does nothing in this method.
     */
    @OnClick({R.id.iv_clear, R.id.weekCalendarView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // A confirmation dialog comes first; only a positive answer sends the clear
                // request.
                new AlertDialog(context,
                        "提示", "是否清除？", true
                        , 0, new AlertDialog.OnDialogButtonClickListener() {

                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (isPositive) {
                           // A successful response closes the activity and shows a confirming
                           // toast; a null or unsuccessful response gives no feedback.
                           NewHttpUtil.Clear_step(2, new OnHttpResponseListener() {
                               @Override
                               public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                                   KLog.e("清空"+resultJson);
                                   if(resultJson!=null){
                                       ConmentBean DataBean= JSON.parseObject(resultJson, ConmentBean.class);
                                       if(DataBean.isSuccess()){
                                           finish();
                                           showShortToast("清除成功！");
                                       }
                                   }
                               }
                           });
                        }
                    }

                }).show();
                break;

        }
    }
}
