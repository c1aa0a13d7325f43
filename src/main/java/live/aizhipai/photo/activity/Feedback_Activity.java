/*
 * Shows a feedback form and sends the typed text to the server when btn_push_msg is tapped.
 * onCreate installs the layout, lets ButterKnife fill the @BindView fields, then runs initView,
 * initData and initEvent; only initView does work, setting the title. The send request goes
 * through NewHttpUtil.Feedback, and its callback parses the reply into a ConmentBean to pick
 * between a success toast that closes the screen and a failure toast.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

/**
 * 意见反馈页面
 */
public class Feedback_Activity  extends BaseActivity implements OnBottomDragListener {
    private static final String INTENT_NAME = "";

    /**上个页面传来的"name"
     */
    public static Intent createIntent(Context context , String name) {
        return new Intent(context,Feedback_Activity.class)
                .putExtra(INTENT_NAME, name);
    }


    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.ie_push_msg)
    OneClearEditext_normal iePushMsg;
    @BindView(R.id.btn_push_msg)
    TextView btnPushMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qunfa, this);
        // Binding has to come before initView, because initView writes to topName, which stays
        // null until ButterKnife.bind fills it.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();

    }

    @Override
    public void initView() {
        topName.setText("意见反馈");
    }
    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // A right-to-left drag is ignored; only the opposite direction ends the activity.
        if (rightToLeft) {
            return;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches only break, so a returned result changes nothing on this screen.
        switch (resultCode) {		//resultCode为回传的标记
            case RESULT_OK:
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.btn_push_msg, R.id.top_bar})
    public void onViewClicked(View view) {
        // top_bar is also routed here but has no case, so tapping it falls through the switch with
        // no effect.
        switch (view.getId()) {
            case R.id.btn_push_msg:
                // The text is read at the moment of the tap and sent together with
                // SharedPreferencesUtil.getTotype() and request code 1; nothing here checks
                // whether it is empty.
                NewHttpUtil.Feedback(iePushMsg.getText().toString(), SharedPreferencesUtil.getTotype(), 1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        KLog.e("意见反馈" + resultJson);
                        // A null reply shows no message and leaves the screen open; only a parsed
                        // reply whose isSuccess() is true closes it.
                        if(resultJson!=null) {
                            ConmentBean conmentBean = JSON.parseObject(resultJson, ConmentBean.class);
                            if (conmentBean.isSuccess()){
                                showShortToast("提交成功，我们将尽快跟你取得联系！");
                                finish();
                            } else {
                                showShortToast("提交失败");
                            }
                        }
                    }
                });
                break;
        }
    }

}
