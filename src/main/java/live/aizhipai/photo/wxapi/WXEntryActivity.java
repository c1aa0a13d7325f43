/*
 * Receives WeChat SDK callbacks for login authorization and for sharing a message to WeChat.
 * onCreate and onNewIntent hand the launching intent to the IWXAPI, which calls back onReq or
 * onResp on this activity. A successful authorization yields a code that is sent to the server
 * under request code 1. onHttpResponse then parses the login reply, stores it with jump_type, and
 * asks for user info under request code 2, whose reply is saved.
 */
package live.aizhipai.photo.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import live.aizhipai.photo.bean.Longin_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Savedata_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

/**
 * 微信登录和分享统一entity类
 * 1为登陆，2为分享
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, OnHttpResponseListener {
    /**
     * Extra key that createIntent writes the type under and onCreate reads it back from.
     */
    private static final String INTENT_TYPE = "jump_type";
    /**
     * Passed to Savedata_Util.logininit after a successful login; stays 1 when the launching
     * intent lacks the extra.
     */
    private int jump_type = 1;

    @RequiresApi(api = 21)
    public static Intent createIntent(Context context, int type) {
        return new Intent(context, WXEntryActivity.class).putExtra(INTENT_TYPE, type);
    }

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dismissMyProgressDialog();
        // Read before the SDK callback runs, because onHttpResponse later needs it.
        jump_type = getIntent().getIntExtra(INTENT_TYPE, 1);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The SDK parses the intent and calls onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see this intent rather than the
        // one that created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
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
    public void onReq(BaseReq baseReq) {
        // Both branches log the same fields and close the activity.
        if (baseReq.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            KLog.e(baseReq.openId);
            KLog.e(baseReq.transaction);
            finish();
        } else {
            KLog.e(baseReq.openId);
            KLog.e(baseReq.transaction);
            finish();
        }
    }


    //微信返回
    @Override
    public void onResp(BaseResp baseResp) {
        KLog.e("errCode = " + baseResp.errCode);
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // errCode -2 means the user cancelled and 0 means success; any other code only
                // logs and leaves the activity open.
                switch (baseResp.errCode) {
                    case -2:
                        KLog.e("已取消");
                        finish();
                        break;
                    case 0:
                        // The dialog stays up while the code is exchanged; the activity closes
                        // when the server reply reaches onHttpResponse.
                        context.showMyProgressDialog("请稍后", "正在努力登录中...", false);
                        String code = ((SendAuth.Resp) baseResp).code;
                        KLog.e("登陆返回的code" + code);
                        // Request code 1 routes the server reply to the first case of
                        // onHttpResponse.
                        NewHttpUtil.OtherLogin(code, 1, this);
                        break;
                    default:
                        KLog.e("授权失败，请稍后再试");
                        break;
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                switch (baseResp.errCode) {
                    case -2:
                        KLog.e("已取消");
                        finish();
                        break;
                    case 0:
                        showShortToast("分享成功");
                        finish();
                        break;
                    default:
                        KLog.e("授权失败，请稍后再试");
                        break;
                }
                break;
            default:
                break;
        }
        // This check runs after the switch for every response type and only writes a log line.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            KLog.e("支付成功");
        } else {
            KLog.e("支付失败");
        }

    }

    private void Share(String code) {

    }

    @Override
    public void onHttpResponse(int requestCode, String json, Exception e) {
        switch (requestCode) {
            case 1:
                // Finishing first closes the activity whether parsing succeeds or not; rethrowing
                // a network error sends it to the same catch as a parse failure.
                finish();
                try {
                    if (e != null) {
                        throw e;
                    }
                    Longin_Bean longin_bean = JSON.parseObject(json, Longin_Bean.class);
                    // The raw login JSON is saved with jump_type before the user-info request
                    // starts.
                    Savedata_Util.logininit(context, json, jump_type);
                    //获取用户信息
                    NewHttpUtil.getUserInfo(longin_bean.getData().getToken(), 2, this);
                    showShortToast("登陆成功！");
                } catch (Exception ex) {
                    showShortToast("登陆失败！");
                    KLog.e("解析失败。");
                    ex.printStackTrace();
                }
                break;
            case 2:
                KLog.e("wj", json);
                // The user-info JSON is stored as received, without checking the exception
                // argument.
                Savedata_Util.SaveUserInfo(json);
                break;
        }

    }
}
