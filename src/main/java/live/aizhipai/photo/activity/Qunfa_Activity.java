/*
 * Provides a screen that sends one typed message to all fans. Tapping btn_push_msg checks the text
 * length and then calls NewHttpUtil.Send_all_fans with the message and
 * SharedPreferencesUtil.getTotype(). The button is disabled while the request runs and re-enabled
 * in the callback. The screen finishes after a successful send or after a left-to-right bottom
 * drag.
 */
package live.aizhipai.photo.activity;

import android.app.Activity;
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

public class Qunfa_Activity extends BaseActivity implements OnBottomDragListener {

    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.ie_push_msg)
    OneClearEditext_normal iePushMsg;
    @BindView(R.id.btn_push_msg)
    TextView btnPushMsg;


    /**
     * Extra key under which createIntent stores the name.
     */
    private static final String INTENT_NAME = "";
    private static final int REQUEST_TO_DATE_PICKER = 33;

    public static Intent createIntent(Context context, String name) {
        return new Intent(context, Qunfa_Activity.class).putExtra(INTENT_NAME, name);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this registers the activity as the OnBottomDragListener that receives
        // onDragBottom.
        setContentView(R.layout.activity_qunfa, this);//继承 OnBottomDragListener
        ButterKnife.bind(this);
        // Set after binding, because iePushMsg stays null until ButterKnife.bind runs.
        iePushMsg.setHint("说说你想对粉丝说的话吧！");
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Right-to-left drags are ignored; any other direction closes the screen.
        if (rightToLeft) {
            return;
        }
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
    }


    @OnClick({R.id.btn_push_msg, R.id.bankuai1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_push_msg:
                // The dialog appears before the length check, so the short-message branch must
                // dismiss it itself.
                showProgressDialog("发送中");
                // The message must be longer than 2 characters. While the request is pending the
                // progress dialog stays up and the button is disabled.
                if (iePushMsg.getText().toString().length()>2){
                    btnPushMsg.setEnabled(false);
                NewHttpUtil.Send_all_fans(iePushMsg.getText().toString(), SharedPreferencesUtil.getTotype(), 1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {

                        KLog.e("意见反馈" + resultJson);
                        // The dialog and the button are reset first, whatever the response, so a
                        // failed send leaves the form usable.
                        dismissProgressDialog();
                        btnPushMsg.setEnabled(true);
                        // A null response shows a failure toast. On success the screen finishes and
                        // then shows a toast.
                        if (resultJson != null) {
                            ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
                            if (bean.isSuccess()) {
                                finish();
                                showShortToast("发送成功");
                            } else {
                                showShortToast("发送失败");
                            }
                        } else {
                            showShortToast("发送失败");
                        }

                    }
                });}else {
                    dismissProgressDialog();
                    // Reached when the text has 2 or fewer characters. For example, "ok" (length
                    // 2) shows this toast and sends nothing.
                    showShortToast("亲,请给你的粉丝多说点话吧！");
                }
                break;
        }
    }


}
