/*
 * A settings screen whose rows open other screens or act on account state read through
 * SharedPreferencesUtil. initView shows the phone-binding status. initData fills the invite-code
 * row either with a prompt or with a code fetched from NewHttpUtil.Look_Ma. onViewClicked
 * dispatches each row's click. The stored totype value selects the behaviour in several places:
 * when it is 1, the invite row prompts for a code and the violation row opens Violation_Activity;
 * otherwise the row shows a fetched code that can be copied, and the violation row opens
 * CreditActivity. Logout goes through a confirmation AlertDialog whose answer comes back to
 * onDialogButtonClick.
 */
package live.aizhipai.photo.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.InviteMa_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.JSON;

public class SettingNetActivity extends BaseActivity implements OnBottomDragListener, AlertDialog.OnDialogButtonClickListener {
    @BindView(R.id.Bind_Phone)
    LinearLayout BindPhone;
    @BindView(R.id.is_Bind)
    TextView isBind;
    @BindView(R.id.Real_name)
    LinearLayout RealName;
    @BindView(R.id.Violation)
    LinearLayout Violation;
    @BindView(R.id.is_yaoqing)
    TextView isYaoqing;
    @BindView(R.id.Interrest)
    LinearLayout Interrest;
    @BindView(R.id.Feedback)
    LinearLayout Feedback;
    @BindView(R.id.Aboutme)
    LinearLayout Aboutme;
    @BindView(R.id.iv_help)
    LinearLayout ivHelp;
    @BindView(R.id.Exit_Login)
    LinearLayout ExitLogin;
    @BindView(R.id.isRealname)
    TextView isRealname;
    @BindView(R.id.iv_cake)
    LinearLayout ivCake;
    @BindView(R.id.iv_look_ma)
    LinearLayout ivLookMa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_net, this);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        InitdataView();
    }

    /**
     * A stored value of 0 means unbound and any other value means bound; it is read only here,
     * once per creation.
     */
    private void InitdataView() {
        if (SharedPreferencesUtil.getIs_Bind_Phone() == 0) {
            isBind.setText("未绑定");
        } else {
            isBind.setText("已绑定");
        }
    }

    @Override
    public void initData() {
        int type = SharedPreferencesUtil.getTotype();
        // Type 1 shows a fixed prompt and sends no request.
        if (type == 1) {
            isYaoqing.setText("点击填写邀请码");
        } else {
            NewHttpUtil.Look_Ma(1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    KLog.e("商家邀请", resultJson);
                    HTTPBean bean = JSON.parseObject(resultJson, HTTPBean.class);
                    // An error, an unparseable body or missing data leaves the row with its layout
                    // text.
                    if (e != null || bean == null || bean.getData() == null) {
                        return;
                    }
                    isYaoqing.setText(bean.getData().getInvite_code());

                }
            });
        }

    }



    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (rightToLeft) {//靠右的就不要滑动返回
            return;
        }
        finish();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // Request code 1 identifies the logout dialog opened from onViewClicked; negative answers
        // and other codes are ignored.
        if (isPositive) {
            if (requestCode == 1) {//退出登录
                showMyProgressDialog("正在清理数据...", false);
                // The request runs asynchronously and LoginActivity is opened right after without
                // waiting for it; the callback later dismisses the progress dialog and stores
                // totype 1.
                NewHttpUtil.User_Logout_app(1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        dismissMyProgressDialog();
                        // With totype set to 1, the type-dependent rows take their type 1 branch
                        // the next time they read it.
                        SharedPreferencesUtil.putData("totype", 1);
                        KLog.e("wj", "退出返回" + resultJson);
                    }
                });

                toActivity(LoginActivity.createIntent(context, 1));
            }

        }
    }

    @OnClick({R.id.Bind_Phone, R.id.Real_name, R.id.Violation, R.id.Interrest, R.id.Feedback, R.id.Aboutme,  R.id.iv_help, R.id.iv_look_ma, R.id.Exit_Login, R.id.iv_cake})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_look_ma:
                // Type 1 opens the invite-code popup. Any other type copies the row's current text
                // to the clipboard as plain text: the fetched code, or the layout text if the
                // fetch failed.
                int type = SharedPreferencesUtil.getTotype();
                if (type == 1) {

                    InviteMa_Util.getInstance().initpop(context);

                } else {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                    ClipData data = ClipData.newPlainText("text", isYaoqing.getText().toString());
                    cmb.setPrimaryClip(data);
                    showShortToast("已复制");
                }
                break;
            case R.id.Bind_Phone:
                // Only an unbound state (0) opens the binding screen; when already bound, the
                // click does nothing.
                if (SharedPreferencesUtil.getIs_Bind_Phone() == 0) {
                    toActivity(BinPhone_Activity.createIntent(context));
                }
                break;

            case R.id.Violation:
                // The same totype check as in initData chooses which screen opens.
                if (SharedPreferencesUtil.getTotype() == 1) {
                    toActivity(Violation_Activity.createIntent(context, ""));
                } else {
                    toActivity(CreditActivity.createIntent(context, ""));
                }
                break;

            case R.id.Feedback:
                toActivity(Feedback_Activity.createIntent(context, ""));
                break;
            case R.id.Aboutme:
                toActivity(AboutMeActivity.createIntent(context));
                break;

            case R.id.iv_help:
                toActivity(WebViewActivity.createIntent(context, "帮助中心", Constant.helpCenter));
                break;
            case R.id.Exit_Login:
                // Request code 1 and this listener route the answer to onDialogButtonClick.
                new AlertDialog(context, "提示", "是否退出登录？", true, 1, this).show();
                break;
            case R.id.iv_cake:
                // The progress dialog stays up for a fixed 1000 ms; the Handler created here on
                // the UI thread then dismisses it and shows the toast.
                showMyProgressDialog(R.string.deleting, false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissMyProgressDialog();
                        showShortToast("清除成功！");
                    }
                }, 1000);
        }
    }
}
