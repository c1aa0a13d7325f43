package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.PayWayUtil;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.WebViewActivity;

public class Pay_BodActivity extends BaseActivity {
    @BindView(R.id.iv_price)
    OneClearEditext_normal ivPrice;
    @BindView(R.id.ic_commit_pay)
    TextView icCommitPay;
    private static String INTENT_RANGE = "INTENT_RANGE";
    public static Intent createIntent(Context context, int type) {
        return new Intent(context, Pay_BodActivity.class).putExtra(INTENT_RANGE, type);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay__bod);
        // bind must follow setContentView, since it looks views up in the layout just set.
        ButterKnife.bind(this);

        initView();
        initData();
        initEvent();
    }

    /**初始化view
     */
    @Override
    public void initView() {

    }

    /**初始化
     */
    @Override
    public void initData() {

    }

    /**初始化监听
     */
    @Override
    public void initEvent() {

    }
    // 点击监听。这里为了代码清晰,所以把 case 的代码都放在了onViewClicked(View view)方法内,
    // 而把对不同点击的处理放在了onViewClicked(View view)里的对应case内
    @OnClick({R.id.iv_price, R.id.ic_commit_pay, R.id.ic_monney_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_monney_info:
                toActivity(WebViewActivity.createIntent(context, "保证金说明", Constant.PledgeMoneyRules_url));
                break;
            case R.id.ic_commit_pay:
                try {
                    // The amount must be a whole number of at least 1000. "1000" opens the payment
                    // popup with the text as typed, and "999" shows the too-low toast. Empty text
                    // asks for an amount. Other text that parseInt rejects, such as "12.5" or a
                    // number beyond int range, throws and lands in the catch below.
                    if (ivPrice.getText().toString().length()==0){
                        showShortToast("请输入金额！");
                    }else if (Integer.parseInt(ivPrice.getText().toString())>=1000){
                        PayWayUtil.getInstance().initpop(context,ivPrice.getText().toString(),2);
                    }else if (Integer.parseInt(ivPrice.getText().toString())<1000){
                        showShortToast("输入金额请超过1000！");
                    }
                } catch (Exception e) {
                    showShortToast("请输入正确金额！");
                }
                break;
        }
    }
}
