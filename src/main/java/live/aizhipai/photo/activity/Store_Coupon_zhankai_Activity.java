/*
 * Shows one store coupon's details and a paged list of the people who claimed it, and lets the
 * store stop giving it out. The coupon arrives as JSON in the intent. initView parses it into
 * dataBean and fills the header views, and getListAsync then uses dataBean's id to fetch
 * claimants, which the base class passes through onResponse to setList and the
 * Coupon_store_zhuangtai_Adapter. Tapping the iv_number view sends a stop request; on success a
 * dialog appears that closes the screen.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Coupon_store_zhuangtai_Adapter;
import live.aizhipai.photo.bean.Black_List_Bean;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.Store_Conpon_bean;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.Coupon_store_zhankai_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.JSON;

public class Store_Coupon_zhankai_Activity extends BaseHttpRecyclerLineActivity<Black_List_Bean.DataBean, Coupon_store_zhankai_View, Coupon_store_zhuangtai_Adapter>
        implements OnBottomDragListener {
    /**
     * Whatever its name says, this key carries the whole coupon serialized as JSON, as
     * Store_Coupon_Activity builds it.
     */
    public static final String INTENT_NAME = "cad_id";
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    public static Intent createIntent(Context context, String string) {
        return new Intent(context, Store_Coupon_zhankai_Activity.class).putExtra(INTENT_NAME, string);
    }

    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.coupon_monney)
    TextView couponMonney;
    @BindView(R.id.coupon_monney_number)
    TextView couponMonneyNumber;
    @BindView(R.id.coupon_tar)
    LinearLayout couponTar;
    @BindView(R.id.iv_conpon_name)
    TextView ivConponName;
    @BindView(R.id.iv_endtime)
    TextView ivEndtime;
    @BindView(R.id.iv_rule)
    TextView ivRule;
    @BindView(R.id.iv_number)
    TextView ivNumber;
    @BindView(R.id.iv_havenumber)
    TextView ivHavenumber;
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;

    /**
     * conpon holds the raw JSON extra and dataBean the coupon parsed from it. dataBean is set in
     * initView, and both the list request and the stop request read its id.
     */
    private String conpon;
    private Store_Conpon_bean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_store_zhankai, this);
        ButterKnife.bind(this);
        setOnBottomDragListener(this);
        // initView must run before getListAsync, because the request needs the id from dataBean.
        initView();
        initData();
        initEvent();
        getListAsync(0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        intent = getIntent();
        conpon = intent.getStringExtra(INTENT_NAME);
        //前一个面的优惠券信息
        dataBean = JSON.parseObject(conpon, Store_Conpon_bean.DataBean.class);
        ivConponName.setText(dataBean.getName());
        couponMonneyNumber.setText(dataBean.getDecrease_money());
        // The end time goes through DateUtil.getBigDate before it is shown.
        ivEndtime.setText(DateUtil.getBigDate(dataBean.getEnd_time()));
        // Joins need_money and decrease_money into the rule line; for example, 100 and 20 give
        // 使用规则：满100减20.
        ivRule.setText("使用规则：满" + dataBean.getNeed_money() + "减" + dataBean.getDecrease_money());
        // For example, 3 remaining of 10 shows （剩余3张，共10张）.
        ivHavenumber.setText("（剩余" + dataBean.getRemain_number() + "张，共" + dataBean.getAll_number() + "张）");
        super.initView();
    }

    @Override
    public void setList(final List<Black_List_Bean.DataBean> list) {
        setList(new AdapterCallBack<Coupon_store_zhuangtai_Adapter>() {
            @Override
            public Coupon_store_zhuangtai_Adapter createAdapter() {
                return new Coupon_store_zhuangtai_Adapter(context);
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
        // The coupon id is a string parsed as an int, so "42" fetches claimants of coupon 42, and
        // page 0 asks for server page 1. A non-numeric id throws before any request is sent.
        NewHttpUtil.Store_cardXiang(Integer.parseInt(dataBean.getId()), page + 1,0,new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String response, Exception e) {
                KLog.e("优惠券领取人",response);
                // A request or parse failure is logged and passed to onResponse, so the load
                // completes and reports the error.
                try {
                    Black_List_Bean mine_bean = JSON.parseObject(response, Black_List_Bean.class);
                    List<Black_List_Bean.DataBean> data = mine_bean.getData();
                    // Passing null as the error tells the base class this load succeeded.
                    onResponse(page, data, null);
                } catch (Exception e1) {
                    KLog.e(e1);
                    // The request's own exception is reported in preference to the parse exception
                    // when both exist.
                    onResponse(page, null, e != null ? e : e1);
                }
            }
        });
    }

    @Override
    public List<Black_List_Bean.DataBean> parseArray(String response) {
        return JSON.parseArray(response, Black_List_Bean.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (rightToLeft == true) {
            return;
        }
        finish();
    }

    /**
     * 响应点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Tapping a claimant only writes a log line.
        KLog.e("wj", "66666");
    }

    @OnClick(R.id.iv_number)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_number://停止优惠券领取信息
                // Here the same id is parsed as a long and sent with the fixed value 2.
                NewHttpUtil.Store_cardstop(Long.parseLong(dataBean.getId()), 2, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String response, Exception e) {
                        KLog.e("停止发放优惠券"+response);
                        if (response!=null){
                            ConmentBean conmentBean = JSON.parseObject(response, ConmentBean.class);
                            // Only the response's success flag decides the outcome. Whichever
                            // dialog button is pressed, the activity finishes.
                            if (conmentBean.isSuccess()){
                                new AlertDialog(context, "停止成功", "去创建更多吧！", false, 0, new AlertDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                        finish();
                                    }
                                }).show();
                            }else {
                                // A response whose success flag is false shows one toast; a null
                                // response shows a different toast below.
                                context.showShortToastOver();
                            }
                        }else {
                            context.showShortToastBoom();
                        }
                    }
                });
                break;
        }
    }

}
