/*
 * Entry screen that starts the MyReceiver service and, 1.5 seconds after its most recent resume,
 * decides where to send the user. A message with code 1 drives that decision in the handler. A
 * flag in the is_first_in_data preferences, true when absent, routes a first launch to
 * Fist_Open_Activity. Otherwise a stored token decides whether RongCloud registration runs before
 * MainTabActivity opens. Every branch finishes the splash screen. getUserinfo and connect fetch
 * profile data and connect to RongIM for the stored account type.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.bean.UserInfo_Bean;
import live.aizhipai.photo.server.MyReceiver;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Savedata_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

public class SplashActivity extends BaseActivity {

    /**
     * Re-read from preferences each time message 1 is handled; this class never writes it.
     */
    boolean isFirstIn = false;
    private Context mcontext;
    private static int TIME = 5;
    private Handler into = new Handler();
    private Intent intent;
    private int zanting = 0;

    /**
     * Created with the no-argument constructor during activity construction, so messages run on
     * the main thread. Only what code 1 is acted on.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    SharedPreferences preferences = getSharedPreferences(
                            "is_first_in_data", MODE_PRIVATE);
                    isFirstIn = preferences.getBoolean("isFirstIn", true);
                    if (!isFirstIn) {
                        KLog.e("设备ID"+getIMEI(context));
                        // A stored token longer than 3 characters counts as logged in. For
                        // example, a 2-character token falls to the else branch.
                        if (SharedPreferencesUtil.getToken_two().length()>3){
                            //提交用户的身份信息 链接到融云
                            Savedata_Util.Regist_Rongcloud(context,SharedPreferencesUtil.getToken_two(),SharedPreferencesUtil.getTotype());
                            // The stored account type is passed on to MainTabActivity. finish
                            // removes the splash from the back stack so Back does not return to
                            // it.
                            toActivity(MainTabActivity.createIntent(context, SharedPreferencesUtil.getTotype(),0));
                            finish();
                        }else{
                            // Without a usable token, MainTabActivity gets type 1 instead of the
                            // stored type, and no RongCloud registration happens.
                            toActivity(MainTabActivity.createIntent(context, 1,0));
                            finish();
                        }

                    } else {
                        toActivity(Fist_Open_Activity.createIntent(context));
                        finish();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };




    /**
     * Fetches the profile for the stored account type. Type 1 calls getUserInfo with getToken_two,
     * type 2 calls getStoreInfo with getToken, and any other type does nothing. A response whose
     * parsed bean reports success is saved whole as JSON through Savedata_Util. Any other response
     * leaves saved data as it was.
     */
    private void getUserinfo() {
        if (SharedPreferencesUtil.getTotype()==1){
            //调取会员信息
            NewHttpUtil.getUserInfo(SharedPreferencesUtil.getToken_two(), 1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String json, Exception e) {
                    KLog.e("中心获取用户信息");
                    if (json != null) {
                        UserInfo_Bean bean=JSON.parseObject(json, UserInfo_Bean.class);
                        if (bean.isSuccess()){
                            KLog.e("wj",json);
                            Savedata_Util.SaveUserInfo(json);
                        }
                    }
                }
            });
        }else if (SharedPreferencesUtil.getTotype()==2){
            //调取商家信息

            NewHttpUtil.getStoreInfo(SharedPreferencesUtil.getToken(), 1, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String json, Exception e) {
                    // Only the store branch dismisses the progress dialog and shows an error toast
                    // when no body came back.
                    context.dismissMyProgressDialog();
                    if (json != null) {
                        Store_Info_Bean bean=JSON.parseObject(json, Store_Info_Bean.class);
                        if (bean.isSuccess()){
                            KLog.e("wj",json);
                            Savedata_Util.SaveStoreInfo(json);
                        }
                    } else {
                        context.showShortToastBoom();
                    }
                }
            });


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        // The service is started through the application object rather than this activity.
        starJpService();
        // onResume, which runs after onCreate on every start, replaces this message with its own,
        // so case 1 runs once.
        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message, 1500);

        initView();
        initData();
        initEvent();
    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void initView() {
        // Sets the fade and hold animations for the transition into this screen.
        overridePendingTransition(R.anim.fade, R.anim.hold);

    }

    private void starJpService() {
        Intent intent = new Intent(this, MyReceiver.class);

        DemoApplication.getInstance().startService(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onResume() {
        KLog.e("启动了");
        // Removing before re-posting keeps at most one pending message 1. The 1.5-second countdown
        // therefore restarts on every resume, and case 1 runs once per completed countdown.
        handler.removeMessages(1);
        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message, 1500);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The pending message is not removed here, so the countdown keeps running and navigation
        // can still happen while paused.
        KLog.e("启动了onPause");
        super.onPause();
    }



    /**
     * Returns the telephony device id, or an empty string if the lookup throws. A
     * SecurityException from a missing phone-state permission is one such case. A null from
     * getDeviceId is returned as is.
     */
    public static String getIMEI(Context context) {
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();

        } catch (Exception e) {
        }

        return imei;
    }

    /**
     * Connects to RongIM with the given token only in the app's main process, checked by comparing
     * the package name to the current process name. Other processes skip the connection. On
     * success it builds a UserInfo for the returned user id and registers it as the current user.
     */
    private void connect(String token) {
    KLog.e("进入即时聊天");
        if (getApplicationInfo().packageName.equals(DemoApplication.getCurProcessName(this))) {

            /**
             * 建立与服务器的连接
             */
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                /**
                 * Token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                    KLog.e("LoginActivity", "token验证失败");
                }

                /**
                 * 连接融云成功
                 * @param userid 当前 token 对应的用户 id
                 */
                @Override
                public void onSuccess(String userid) {
                    KLog.e("LoginActivity", "--onSuccess" + userid);
                    Uri uri ;
                    String name;
                    String img;
                    if (SharedPreferencesUtil.getTotype()==1){
                        img = SharedPreferencesUtil.getImg();
                        name = SharedPreferencesUtil.getNickname();
                        uri = Uri.parse(img);
                    }else{
                        img = SharedPreferencesUtil.getS_shop_banner();
                        uri = Uri.parse(img);
                    }
                    uri = Uri.parse("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2429404795,2964531646&fm=26&gp=0.jpg");
                    String Name="测试用户";
                    final UserInfo userInfo = new UserInfo(userid, Name, uri);
                    KLog.e(userInfo.getPortraitUri());
                    KLog.e("用户ID"+userid);
                    // With attached user info enabled, outgoing messages carry the current user
                    // info set just below.
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    //刷新用户缓存数据
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    //设置当前用户信息
                    RongIM.getInstance().setCurrentUserInfo(userInfo);
                }

                /**
                 * 连接融云失败
                 * @param errorCode 错误码
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    KLog.e("LoginActivity", "失败" + errorCode);
                }
            });
        }

    }
}
