/*
 * Shows one of three application states, chosen by the type extra, and makes its single button act
 * on that state. initData reads type and sets the title, message and button text. onClick switches
 * on the same field, so both switches must keep matching cases. Refused restarts the application
 * at TrueNameActivity, reviewing just closes, and any other value returns to MainTabActivity.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import live.aizhipai.photo.R;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

/**
 * Status of the shop application. type 0: just submitted; 1: under review; 3: refused, with a
 * way to apply again.
 */
public class Yanzheng_over_Activity extends BaseActivity implements OnBottomDragListener, View.OnClickListener {
    private static final String INTENT_TYPE = "type";

    /**
     * Type 2 has no case of its own; like any other unlisted value, it takes the default branches.
     */
    public static final int TYPE_SUBMITTED = 0;
    public static final int TYPE_REVIEWING = 1;
    public static final int TYPE_REFUSED = 3;

    public static Intent createIntent(Context context, int type) {
        return new Intent(context, Yanzheng_over_Activity.class)
                .putExtra(INTENT_TYPE, type);
    }

    private int type;
    private TextView tvStateTitle;
    private TextView tvStateMsg;
    private TextView icNextStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanzheng_over, this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        tvStateTitle = (TextView) findViewById(R.id.tv_state_title);
        tvStateMsg = (TextView) findViewById(R.id.tv_state_msg);
        icNextStep = (TextView) findViewById(R.id.ic_next_step);
    }

    @Override
    public void initData() {
        // A missing extra gives TYPE_SUBMITTED.
        type = getIntent().getIntExtra(INTENT_TYPE, TYPE_SUBMITTED);
        switch (type) {
            case TYPE_REFUSED:
                tvStateTitle.setText("审核未通过");
                tvStateMsg.setText("您的入驻申请未通过审核，请修改资料后重新提交。");
                icNextStep.setText("重新申请");
                break;
            case TYPE_REVIEWING:
                tvStateTitle.setText("审核中");
                tvStateMsg.setText("您的入驻申请正在审核中，请耐心等待。");
                icNextStep.setText("知道了");
                break;
            default:
                tvStateTitle.setText("提交成功");
                tvStateMsg.setText("您的入驻申请已提交，请等待平台审核。");
                icNextStep.setText("返回我的");
                break;
        }
    }

    @Override
    public void initEvent() {
        icNextStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the button is registered with this listener, so any other id is ignored.
        if (v.getId() != R.id.ic_next_step) {
            return;
        }
        switch (type) {
            case TYPE_REFUSED:
                // The screen finishes after starting the next one, so back does not return to the
                // refusal.
                toActivity(TrueNameActivity.createIntent(context, 0));
                finish();
                break;
            case TYPE_REVIEWING:
                finish();
                break;
            default:
                // Closes the application screens and shows the buyer's "me" tab again.
                toActivity(MainTabActivity.createIntent(context, 1, 3)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // The explicit finish also closes this screen when no MainTabActivity is below it
                // in the task, which is the case where CLEAR_TOP removes nothing.
                finish();
                break;
        }
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (!rightToLeft) {
            finish();
        }
    }
}
