/*
 * Shows the activity_pay_lost layout, whose ic_oder_look button opens the order list and closes
 * this screen. onCreate sets the layout before ButterKnife.bind so the bound fields can be found,
 * then runs the init hooks.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;

import zuo.biao.library.base.BaseActivity;

public class Pay_Lost_Activity extends BaseActivity {
    /**
     * ivLose is bound for layout access only and has no click handler.
     */
    @BindView(R.id.iv_lose)
    ImageButton ivLose;
    @BindView(R.id.iv_pay_img)
    TextView ivPayImg;
    @BindView(R.id.ic_oder_look)
    TextView icOderLook;

    public static Intent createIntent(Context context) {
        return new Intent(context, Pay_Lost_Activity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_lost);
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
    @OnClick({R.id.ic_oder_look, R.id.iv_pay_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_oder_look:
                toActivity(OderActivity.createIntent(context,-1));
               // Finishing removes this screen from the back stack, so pressing back in the order
               // list does not return here.
               finish();
                break;
        }
    }
}
