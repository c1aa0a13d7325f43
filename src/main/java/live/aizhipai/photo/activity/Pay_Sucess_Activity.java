/*
 * Shows a page that fills in the current time and a stored amount when it is created, then offers
 * two exits. The order list exit leaves this screen on the back stack, and the main tab exit
 * closes it. onCreate binds the views before initView so the text fields are non-null when they
 * are filled.
 */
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
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import zuo.biao.library.base.BaseActivity;

public class Pay_Sucess_Activity extends BaseActivity {
    @BindView(R.id.iv_pay_img)
    TextView ivPayImg;
    @BindView(R.id.iv_pay_number)
    TextView ivPayNumber;
    @BindView(R.id.iv_pay_monney)
    TextView ivPayMonney;
    @BindView(R.id.iv_look_oder)
    TextView ivLookOder;
    @BindView(R.id.iv_back_main)
    TextView ivBackMain;

    public static Intent createIntent(Context context) {
        return new Intent(context, Pay_Sucess_Activity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay__sucess);
        ButterKnife.bind(this);

        initView();
        initData();
        initEvent();
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        // The number text is the current time formatted by DateUtil.LonggetDate, so it changes
        // each time the screen is created.
        ivPayNumber.setText(DateUtil.LonggetDate(System.currentTimeMillis()));
        // The amount comes from SharedPreferencesUtil.getMonney rather than from the intent, since
        // createIntent passes no extras.
        ivPayMonney.setText(SharedPreferencesUtil.getMonney());
    }

    /**
     * 初始化
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化监听
     */
    @Override
    public void initEvent() {

    }

    // 点击监听。这里为了代码清晰,所以把 case 的代码都放在了onViewClicked(View view)方法内,
    // 而把对不同点击的处理放在了onViewClicked(View view)里的对应case内
    @OnClick({R.id.iv_look_oder, R.id.iv_back_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_look_oder:
                toActivity(OderActivity.createIntent(context, -1));
                break;
            case R.id.iv_back_main:
                // Passes SharedPreferencesUtil.getTotype() and 3 to MainTabActivity, then finishes
                // so that back does not return to this page.
                toActivity(MainTabActivity.createIntent(context, SharedPreferencesUtil.getTotype(), 3));
                finish();
                break;
        }

    }
}
