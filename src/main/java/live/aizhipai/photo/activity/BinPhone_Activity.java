/*
 * Binds a phone number to the account by SMS code. Tapping the code button sends the number as
 * request 0; a successful reply starts a 60-second Counte timer that disables the button and shows
 * the seconds left. Tapping bind posts the phone, code and phone_type as request 1. The token in
 * that reply is then used to fetch user info as request 2, which is saved through Savedata_Util.
 * All three replies arrive at the one onHttpResponse, which tells them apart by requestCode.
 * onPause stops the timer and re-enables the code button.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.Longin_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Savedata_Util;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

public class BinPhone_Activity extends BaseActivity implements OnHttpResponseListener {

    @BindView(R.id.iv_phone)
    OneClearEditext_normal ivPhone;
    @BindView(R.id.iv_msgcode)
    TextView ivMsgcode;
    @BindView(R.id.ic_bindphone)
    TextView icBindphone;
    @BindView(R.id.Bind_Phone)
    LinearLayout BindPhone;
    @BindView(R.id.iv_code)
    OneClearEditext_normal ivCode;


    /**
     * Created in initView with a 60,000 ms span and 1,000 ms ticks; it must exist before a
     * code-request reply arrives or onPause runs.
     */
    private Counte counte;


    public static Intent createIntent(Context context) {
        return new Intent(context, BinPhone_Activity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bin_phone);
        ButterKnife.bind(this);

        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        counte = new Counte(60000, 1000);
        changecolor(R.color.white);


    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.iv_msgcode, R.id.ic_bindphone})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_msgcode:
                // The number must be non-empty before a code is requested; the text is sent as a
                // long produced by Long.parseLong.
                if (TextUtils.isEmpty(ivPhone.getText().toString())) {
                    showShortToast("请先输入号码!");

                    return;
                }
                // Request code 0 routes the reply to the countdown branch of onHttpResponse.
                NewHttpUtil.Getphonecode(Long.parseLong(ivPhone.getText().toString()), 0, this);
                break;
            case R.id.ic_bindphone:
                // Both the code and the phone number must be filled in before binding.
                if (TextUtils.isEmpty(ivCode.getText().toString()) || TextUtils.isEmpty(ivPhone.getText().toString())) {
                    showShortToast("请填写完整信息!");
                    return;
                }
                Map<String, Object> params2 = new HashMap<>();
                params2.put("phone", Long.parseLong(ivPhone.getText().toString()));
                params2.put("code", ivCode.getText().toString());
                params2.put("phone_type", 2);
                NewHttpUtil.BindPhone(params2, 1, this);
                // The dialog opens after the request is sent and is closed by onHttpResponse,
                // whatever the reply.
                showMyProgressDialog("消息", context.getString(R.string.bind_phone_logging), true);

                break;
        }
    }

    @Override
    public void onHttpResponse(int requestCode, String json, Exception e) {
        // Dismissed first for every request code, so a reply to any of the three requests closes
        // the dialog.
        dismissMyProgressDialog();
        if (json != null) {
            switch (requestCode) {
                case 0:
                    KLog.e(json);
                    ConmentBean bean = JSON.parseObject(json, ConmentBean.class);
                    if (bean.isSuccess()) {
                        // On success, the countdown starts and the bind button is made clickable.
                        counte.start();
                        showShortToast("已发送至手机");
                        icBindphone.setClickable(true);
                    } else {
                        // Calling onFinish directly only resets the button's label and
                        // clickability; no timer is started.
                        counte.onFinish();
                    }
                    break;
                case 1:
                    try {
                        // If the reply cannot be parsed, or getData returns null, the exception
                        // lands in the catch, and the screen stays open with a failure toast.
                        Longin_Bean bean1 = JSON.parseObject(json, Longin_Bean.class);
                        // The new token from the bind reply, not a stored one, authorises the
                        // user-info request sent as code 2.
                        NewHttpUtil.getUserInfo(bean1.getData().getToken(), 2, this);
                        // finish() runs after the user-info request is sent, so the case 2 reply
                        // arrives after this screen has started closing.
                        finish();
                    } catch (Exception e1) {
                        KLog.e("解析失败。");
                        e1.printStackTrace();
                        showShortToast("绑定失败!");
                    }

                    break;
                case 2:
                    KLog.e("wj", json);
                    showShortToast("用户信息获取成功！");
                    // Persists the full user-info JSON through Savedata_Util.
                    Savedata_Util.SaveUserInfo(json);
                    break;
            }
        } else {
            // A null json means one of the three requests failed; only a generic toast is shown,
            // whichever request it was.
            showShortToastOver();
        }

    }

    public class Counte extends CountDownTimer {
        public Counte(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);  //millisInFuture 总计时长  countDownInterval 时间间隔(一般为1000ms)
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {    // 计时过程显示
            // Integer division floors the remaining time; for example, 42,700 ms left shows
            // "重新获取42S".
            ivMsgcode.setText("重新获取" + millisUntilFinished / 1000 + "S");
            // The button stays unclickable while the timer ticks, so a new code cannot be
            // requested mid-countdown.
            ivMsgcode.setClickable(false);
        }

        @Override
        public void onFinish() {      //计时完毕时触发
            ivMsgcode.setText("获取验证码");
            ivMsgcode.setClickable(true);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops onTick from changing the label once the screen leaves the foreground.
        // The label and clickability are then reset by hand, because CountDownTimer.cancel does
        // not call onFinish.
        if (counte != null) {
            counte.cancel();
        }
        ivMsgcode.setText("获取验证码");
        ivMsgcode.setClickable(true);

    }

}
