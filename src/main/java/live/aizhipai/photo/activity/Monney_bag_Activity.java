/*
 * Shows the wallet screen: a total balance, the usable part, and buttons that open the record,
 * withdraw and rules screens. Each time the activity resumes it asks NewHttpUtil for the balance
 * with request code 1 and itself as listener. onHttpResponse then shows frozen plus usable as the
 * total and the usable amount on its own. It also keeps the usable string in CanuseMonney for the
 * withdraw button, so a withdraw tap uses whatever the last successful response held.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.JSON;

public class Monney_bag_Activity extends BaseActivity implements OnHttpResponseListener {
    /**
     * Extra key that createIntent uses to store the caller's int.
     */
    private static final String INTENT_RANGE = "TYPE";
    @BindView(R.id.mignxi)
    TextView mignxi;
    @BindView(R.id.my_yue)
    TextView myYue;
    @BindView(R.id.tixian_btn)
    TextView tixianBtn;
    @BindView(R.id.chongzhi_btn)
    TextView chongzhiBtn;
    @BindView(R.id.iv_nouse_monney)
    TextView ivNouseMonney;

    /**
     * Usable amount as the server's string. It stays "0" until a response with success arrives,
     * and each later success replaces it.
     */
    private String CanuseMonney = "0";

    /**上个界面跳到当前界面的Intent
     */
    public static Intent createIntent(Context context, int TYPE) {
        return new Intent(context, Monney_bag_Activity.class)
               .putExtra(INTENT_RANGE, TYPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monney_bag);
        ButterKnife.bind(this);

        initView();
        initData();
        initEvent();


    }





    /**
     * One handler serves all six bound ids. Ids with no case here do nothing.
     */
    @OnClick({R.id.mignxi, R.id.tixian_btn, R.id.chongzhi_btn, R.id.tixian_mingxi_btn, R.id.ic_monney_bg_decribtion,R.id.ic_monney_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_monney_info:
                // Opens the shared web view with a fixed title and the wallet rules URL from
                // Constant.
                toActivity(WebViewActivity.createIntent(context,"钱包说明规则",Constant.MonneyBag_url));
                break;
            case R.id.mignxi:
                // Range 0 makes Monney_list_Activity load wallet records rather than deposit
                // records.
                toActivity(Monney_list_Activity.createIntent(context, 0));
                break;
            // The int cast drops any fraction, so a cached "70.9" is passed as 70.
            case R.id.tixian_btn:
                // Passes the usable amount, cached as a string by the last successful balance
                // response ("0" before it), to the withdraw screen in whole yuan.
                toActivity(TixianActivity.createIntent(context,(int) Double.parseDouble(CanuseMonney),1));
                break;
            case R.id.tixian_mingxi_btn:
                // Opens the withdraw record list with type 1.
                toActivity(TiXian_list_Activity.createIntent(context,1));
                break;

        }
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the return from screens opened here, so the balance is
        // fetched again each time. Code 1 is the only request code onHttpResponse acts on.
        NewHttpUtil.Shop_Get_Monneybag_info(1,this);
        super.onResume();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onHttpResponse(int requestCode, String result, Exception e) {

        // A null result gets the error toast. A non-null result with any request code other than 1
        // is ignored.
        if (result != null) {
            if(requestCode==1){
                HTTPBean httpBean = JSON.parseObject(result, HTTPBean.class);
                if(httpBean.isSuccess()){
                    try {
                        // Total = frozen + usable. For example, frozen "30" and money "70" show
                        // 100. A value that is not a numeric string falls to the catch.
                        BigDecimal frozen_monney = new BigDecimal(httpBean.getData().getFrozen_money());
                        BigDecimal CanuseMonney = new BigDecimal(httpBean.getData().getMoney());
                        BigDecimal totalMone=frozen_monney.add(CanuseMonney);

                        myYue.setText(""+totalMone);
                    }catch (Exception exception){
                        myYue.setText("金额错误");
                    }
                    // Sits outside the try, so the usable amount is shown and cached even when the
                    // total shows the error text.
                    ivNouseMonney.setText("￥"+httpBean.getData().getMoney());
                    this.CanuseMonney=httpBean.getData().getMoney();
                }else {
                    // The server reported failure, so both fields and the cache keep their earlier
                    // values.
                    showShortToast("抱歉，服务器错误！");
                }
            }
        } else {
            showShortToast("抱歉，服务器错误！");
        }
    }
}
