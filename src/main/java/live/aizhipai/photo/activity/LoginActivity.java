/*
 * Runs a phone-number login with a verification code and also offers the user and privacy
 * agreements and a WeChat sign-in request. Requesting a code and logging in both go through
 * NewHttpUtil with this activity as the listener. onHttpResponse tells the replies apart by
 * request code: 0 is the code request, 1 is login, and 2 is the user-info fetch that a login reply
 * leads to. A successful code request starts the one-minute Counte timer, which relabels and locks
 * the code button until the timer ends or onPause resets it. jump_type, read from the intent,
 * decides where back navigation goes and whether a non-merchant account is sent to the user side.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.Longin_Bean;
import live.aizhipai.photo.bean.UserInfo_Bean;
import live.aizhipai.photo.util.ActivityStackBack;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Savedata_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import me.goldze.mvvmhabit.utils.KLog;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.JSON;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity implements TextWatcher, Handler.Callback, OnHttpResponseListener {
    @BindView(R.id.layout_code)
    ShadowRelativeLayout layoutCode;
    @BindView(R.id.iv_invite_number)
    OneClearEditext_normal ivInviteNumber;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.mixcode)
    TextView btnGetCode;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.btnSure)
    Button btnSure;
    /**
     * Defaults to 2 when no extra is given; only the value 1 changes behaviour, in back handling
     * and in the merchant check.
     */
    private int jump_type = 2;
    private static final String INTENT_TYPE = "jump_type";

    public static Intent createIntent(Context context, int type) {
        return new Intent(context, LoginActivity.class).putExtra(INTENT_TYPE, type);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private Counte counte;

    public void initView() {
        // 60000 ms in total with a tick every 1000 ms, so the button counts down for one minute in
        // whole seconds.
        counte = new Counte(60000, 1000);

        changecolor(R.color.white);
    }

    public void initData() {
        intent = getIntent();
        // Opening the page with an intent wipes all stored preferences before writing totype as 1,
        // so later getTotype calls read that value.
        if (intent != null) {
            jump_type = intent.getIntExtra(INTENT_TYPE, jump_type);
            //清除存储的数据
            SharedPreferencesUtil.clear();
            //保存跳转方式
            SharedPreferencesUtil.putData("totype", 1);
        }
        KLog.e("wj", "跳转方式" + jump_type);
    }

    @Override
    public void onBackPressed() {
        // With jump_type 1, back opens the main tab page using the saved totype; unlike the
        // back-arrow case below, this path does not call finish.
        if (jump_type == 1) {
            toActivity(MainTabActivity.createIntent(context, SharedPreferencesUtil.getTotype(), 0));
        } else {
            finish();
        }
    }

    public void initEvent() {
        phone.addTextChangedListener(this);
        code.addTextChangedListener(this);
    }


    private IWXAPI api;

    /**
     * 页面点击事件
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.ic_user_xieyi, R.id.iv_xieyi, R.id.ic_yinsi_xieyi, R.id.iv_back, R.id.btnSure, R.id.ic_qq_login, R.id.ic_weixin_login, R.id.mixcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_user_xieyi:
            case R.id.iv_xieyi:
                // Both agreement entries open the same page.
                toActivity(WebViewActivity.createIntent(context, "示例App用户协议", Constant.Userxieyi_url));
                break;
            case R.id.ic_yinsi_xieyi:
                toActivity(WebViewActivity.createIntent(context, "示例App隐私协议", Constant.Yinsixieyi_url));
                break;
            case R.id.iv_back:
                if (jump_type == 1) {
                    toActivity(MainTabActivity.createIntent(context, SharedPreferencesUtil.getTotype(), 0));
                    finish();
                } else {
                    finish();
                }

                break;
            case R.id.ic_qq_login:
                break;
            case R.id.ic_weixin_login:
                showProgressDialog("微信登陆发起中");
                ActivityStackBack.addActivity(this);
                // The authorisation request asks for the snsapi_userinfo scope and is sent through
                // the WeChat app; this activity is added to ActivityStackBack before the request.
                IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);
                // 将该app注册到微信
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.openId = "YOUR_WECHAT_APP_ID";
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                wxApi.sendReq(req);
                break;
            case R.id.btnSure:
                // Both fields must be non-empty; this check is separate from the clickability gate
                // in onTextChanged.
                if (TextUtils.isEmpty(code.getText().toString()) || TextUtils.isEmpty(phone.getText().toString())) {
                    showShortToast("请填写完整信息");
                    return;
                }
                Map<String, Object> oneparamper = new HashMap<>();
                // mobile is sent as a number, so the phone text must be all digits; for example
                // "12345678901" becomes 12345678901L.
                oneparamper.put("mobile", Long.parseLong(phone.getText().toString()));
                oneparamper.put("code", code.getText().toString());
                oneparamper.put("registration_id", SharedPreferencesUtil.get_registration_id());
                oneparamper.put("phone_type", 2);
                // Request code 1 routes the reply to the login branch of onHttpResponse, which
                // closes the progress dialog shown next.
                NewHttpUtil.Login(oneparamper, 1, this);
                showMyProgressDialog("消息", context.getString(R.string.logging), true);
                break;
            case R.id.mixcode:
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    showShortToast("请先输入号码!");
                    return;
                }
                // Request code 0 routes the reply to the code branch, and the timer starts only
                // once the server reports success.
                NewHttpUtil.Getphonecode(Long.parseLong(phone.getText().toString()), 0, this);
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields share this watcher, so s is ignored and both lengths are read again. The
        // button turns active only with at least 11 phone characters and 6 code characters; for
        // example, 11 digits with a 5-digit code keeps it grey.
        if (phone.getText().length() > 10 && code.getText().length() > 5) {
            KLog.e("wj", "可点击");
            btnSure.setClickable(true);
            btnSure.setBackground(getDrawable(R.drawable.shape_red_circle_bg));
        } else {
            KLog.e("wj", "不可点击");
            btnSure.setBackground(getDrawable(R.drawable.shape_gay_circle_bg));
            btnSure.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public boolean handleMessage(Message msg) {
        // Returns false, so this class handles no messages.
        return false;
    }

    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        // A null resultJson from any request only shows the over toast and leaves the dialogs and
        // button state as they are.
        if (resultJson != null) {
            switch (requestCode) {
                case 0:
                    // Making the button clickable here overrides the length rule in onTextChanged
                    // until the next text change.
                    btnSure.setClickable(true);
                    KLog.e(resultJson);
                    ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
                    if (bean.isSuccess()) {
                        counte.start();
                        showShortToast("已发送至手机");
                    } else {
                        // Calling onFinish directly resets the label and unlocks the button
                        // without starting the timer.
                        counte.onFinish();
                    }

                    break;
                // The whole login JSON is saved with jump_type, and the token inside it is used to
                // fetch user info under request code 2.
                case 1:
                    dismissMyProgressDialog();
                    try {
                        // A parse or save failure is logged and shown as a toast. The progress
                        // dialog is already gone, so the user stays on this page.
                        ActivityStackBack.addActivity(this);
                        Longin_Bean loginbean = JSON.parseObject(resultJson, Longin_Bean.class);
                        Savedata_Util.logininit(context, resultJson, jump_type);
                        // A missing data object or token throws here and lands in the catch below
                        // as a failed login.
                        NewHttpUtil.getUserInfo(loginbean.getData().getToken(), 2, this);
                    } catch (Exception e1) {
                        KLog.e("解析失败。");
                        e1.printStackTrace();
                        showShortToast("登录失败");
                    }

                    break;
                case 2:
                    KLog.e("wj", resultJson);
                    // The user info is saved before the merchant check, so it is stored whatever
                    // the check decides.
                    Savedata_Util.SaveUserInfo(resultJson);
                    UserInfo_Bean userbean = JSON.parseObject(resultJson, UserInfo_Bean.class);
                    //判断是否是商家账号
                    if (jump_type == 1 && userbean.getData().getShop_uuid().length() < 2) {
                        // A shop_uuid shorter than two characters counts as not a merchant, so a
                        // one-character id sends a jump_type 1 login to the user side with type 1;
                        // every other case stays on this page.
                        toActivity(MainTabActivity.createIntent(context, 1, 0));
                        showShortToast("你还不是商家。即将前往用户端！");
                    }
                    break;


            }
        } else {
            showShortToastOver();
        }
    }

    /**
     * Drives the code button: each tick shows the remaining whole seconds and locks the button,
     * and onFinish restores the label and unlocks it.
     */
    public class Counte extends CountDownTimer {

        public Counte(long dr, long twi) {
            super(dr, twi);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long arg0) {

            // arg0 is the remaining time in milliseconds, and integer division truncates it; for
            // example, 45800 shows "45S".
            btnGetCode.setText("重新获取" + arg0 / 1000 + "S");
            btnGetCode.setClickable(false);

        }

        @Override
        public void onFinish() {
            btnGetCode.setText("获取验证码");
            btnGetCode.setClickable(true);
        }

    }

    /**
     * 立即注销倒计时
     */
    @Override
    public void onPause() {
        super.onPause();
        // cancel stops the ticks without calling onFinish, so the label and clickability are reset
        // by hand here, and the countdown does not resume when the page returns.
        if (counte != null) {
            counte.cancel();
        }
        btnGetCode.setText("获取验证码");
        btnGetCode.setClickable(true);
    }


}
