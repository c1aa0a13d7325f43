/*
 * Starts a WeChat payment from a JSON string passed in the intent and reacts to the payment result
 * the SDK returns. onCreate reads the JSON, a type flag and order_sn from the extras, hands the
 * intent to the IWXAPI, then calls Pay. Pay parses the JSON into a PayReq and sends it. The result
 * comes back in onResp, where type 1 opens a success or failure screen and may broadcast to the
 * live screen, while any other type only shows a toast.
 */
package live.aizhipai.photo.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import live.aizhipai.photo.activity.Pay_Lost_Activity;
import live.aizhipai.photo.activity.Pay_Sucess_Activity;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.Paydatabean;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

/**
 * 微信支付entity
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private Handler handler = new Handler();
    //微信ApI
    private IWXAPI api;

    @RequiresApi(api = 21)
    private static final String PAY_JON = "url";
    /**
     * Extra key for the flag that onResp checks.
     */
    private static final String PAY_TYPE = "TYPE";
    /**
     * A value of 1 selects the result-screen flow in onResp; any other value only shows toasts.
     */
    private int type;
    /**
     * Read from the "order_sn" extra, which createIntent does not put, so it is null unless the
     * caller adds it.
     */
    private String order_sn;

    @RequiresApi(api = 21)
    public static Intent createIntent(Context context, String string, int type) {
        return new Intent(context, WXPayEntryActivity.class).putExtra(PAY_JON, string).putExtra(PAY_TYPE, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        String string = bundle.getString(PAY_JON);
        type = bundle.getInt(PAY_TYPE);
        order_sn = bundle.getString("order_sn");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        // Pay runs on every onCreate with whatever JSON the extra holds.
        Pay(string);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    private void Pay(String result) {
        // Pay builds its own local IWXAPI, registered with the app id, separate from the field
        // api.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        //对应JavaBan
        Paydatabean Paydata = JSON.parseObject(result, Paydatabean.class);
        //log
        KLog.e("", "wx: " + result);
        //解析成功
        if (Paydata != null && Paydata.getData() != null) {
            //初始化请求对象
            PayReq request = new PayReq();
            //SDK分配的id
            request.appId = Paydata.getData().getAppid();
            //商家
            request.partnerId = Paydata.getData().getPartnerid();
            //预支付码
            request.prepayId = Paydata.getData().getPrepayid();
            //随机字符串
            request.nonceStr = Paydata.getData().getNoncestr();
            // PayReq takes the timestamp as a string, so the numeric value is converted.
            request.timeStamp = String.valueOf(Paydata.getData().getTimestamp());
            // Fixed package value that the WeChat app-payment request uses.
            request.packageValue = "Sign=WXPay";
            //签名
            request.sign = Paydata.getData().getSign();
            request.extData = "app data"; // optional
            KLog.e("");
            // sendReq opens WeChat; the payment result returns through handleIntent to onResp.
            api.sendReq(request);
            api.handleIntent(getIntent(), this);
        } else {
            //失败
            Log.d("PAY_GET", "返回错误" + result);
        }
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
        // Both branches close the activity; only the toast text differs.
        if (baseReq.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            showShortToast("支付成功");
            KLog.e(baseReq.openId);
            KLog.e(baseReq.transaction);
            finish();
        } else {
            showShortToast("支付失败");
            KLog.e(baseReq.openId);
            KLog.e(baseReq.transaction);
            finish();
        }

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only payment responses are handled; other types are ignored and the activity stays open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //回调
            switch (baseResp.errCode) {
                case 0:
                    if (type == 1) {
                        finish();
                        // finish only marks this activity to close, so the result screen still
                        // starts from it afterwards.
                        toActivity(Pay_Sucess_Activity.createIntent(context));
                        KLog.e("支付成功");
                        //这里判断是不是直播内打赏
                        if (SharedPreferencesUtil.get_Is_Pay_Live()) {
                            Intent intent = new Intent("live.aizhipai.photo.liveUpdataData");
                            intent.putExtra("updata_type", 10);
                            DemoApplication.getInstance().sendBroadcast(intent);
                        }
                    } else {
                        finish();
                        showShortToast("支付成功");
                    }
                    break;
                case -1:
                    if (type == 1) {
                        finish();
                        // Type 1 shows the same failure screen for an error here as for a cancel
                        // below, which adds an extra toast.
                        toActivity(Pay_Lost_Activity.createIntent(context));
                        KLog.e("支付失败");
                    } else {
                        finish();
                        showShortToast("支付失败");
                    }
                    break;
                case -2:
                    if (type == 1) {
                        finish();
                        toActivity(Pay_Lost_Activity.createIntent(context));
                        showShortToast("已取消");
                    } else {
                        finish();
                        showShortToast("已取消");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
