/*
 * Parses server JSON replies, saves user, store and token fields to shared preferences, and then
 * starts the chat login. logininit runs after a login request. It saves the tokens, finishes the
 * current activity and calls Regist_Rongcloud. Regist_Rongcloud asks the app's own server for a
 * RongCloud token, stores it and passes it to connect. Once connected, connect builds the chat
 * profile from values that SaveUserInfo or SaveStoreInfo wrote earlier, so those values need to be
 * saved before the connection succeeds.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.Longin_Bean;
import live.aizhipai.photo.bean.Rongcloud_Bean;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.bean.UserInfo_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

public class Savedata_Util {
    /**
     * Any parse error or missing data field is caught and shown only as a toast. Keys written
     * before the failure stay written, so the preferences can end up partly updated.
     */
    public static void SaveUserInfo(String ob) {// 保存用户信息
        try {
            UserInfo_Bean userinfo = JSON.parseObject(ob, UserInfo_Bean.class);
            UserInfo_Bean.DataBean data = userinfo.getData();

            SharedPreferencesUtil.putData("nickname", data.getNick_name());// 保存用户昵称
            SharedPreferencesUtil.putData("sex", data.getSex());// 保存用户性别
            SharedPreferencesUtil.putData("uuid", data.getUuid()); // 保存用户id
            SharedPreferencesUtil.putData("img", data.getAvatar_updated_time());// 保存用户头像更新时间
            SharedPreferencesUtil.putData("is_bind_phone", data.getIs_bind_phone());// 保存是否绑定手机
        } catch (Exception e) {
            CommonUtil.showShortToast(DemoApplication.getInstance(), "解析失败！");
        }
    }

    /**
     * Store fields use keys with an "s_" prefix, plus margin_money, so they do not overwrite the
     * user keys above. connect later reads s_id, s_shop_name and s_shop_banner from here.
     */
    public static void SaveStoreInfo(String ob) {//保存店铺信息
        try {
            Store_Info_Bean storinfo = JSON.parseObject(ob, Store_Info_Bean.class);
            Store_Info_Bean.DataBean data = storinfo.getData();
            SharedPreferencesUtil.putData("s_id", data.getUuid());
            SharedPreferencesUtil.putData("s_shop_name", data.getName());
            SharedPreferencesUtil.putData("s_details", data.getShop_description());
            SharedPreferencesUtil.putData("s_grade_icon", data.getLevel());
            SharedPreferencesUtil.putData("s_shop_banner", data.getLogo_updated_time());
            SharedPreferencesUtil.putData("s_phone", data.getClient_phone());
            SharedPreferencesUtil.putData("margin_money",data.getMargin_money());
            // Reached only after every key above has been written.
            KLog.e("店铺存储"+data.getUuid());
        } catch (Exception e) {
            KLog.e("解析失败！");
            CommonUtil.showShortToast(DemoApplication.getInstance(), "解析失败！");
        }

    }

    /**
     * types 1 only finishes the current activity. Any other value also opens MainTabActivity with
     * the arguments 1 and 0.
     */
    public static void logininit(BaseActivity ac, String result, int types) {
        // The dialog is dismissed before parsing, so it closes on both success and failure.
        ac.dismissMyProgressDialog();
        Longin_Bean data = JSON.parseObject(result, Longin_Bean.class);
        if (data != null && data.isSuccess()) {
            ac.showShortToast(ac.getString(R.string.login_succeed));
            SaveUserToken(data.getData().getToken(), data.getData().getRefresh_token());//保存用户token

            // Both branches write type 1 and finish the top activity of ActivityStackBack; only
            // the extra navigation differs.
            switch (types) {
                case 1:
                    KLog.e("被动登陆");
                    SharedPreferencesUtil.putData("type", 1);
                    ActivityStackBack.currentActivity().finish();
                    break;
                default:
                    KLog.e("主动登陆");
                    SharedPreferencesUtil.putData("type", 1);
                    ActivityStackBack.currentActivity().finish();
                    ac.toActivity(MainTabActivity.createIntent(ac, 1, 0));
                    break;
            }
            // Chat registration starts with the login token that was just saved, after the
            // navigation has been triggered. Its outcome does not change the login result already
            // shown.
            Regist_Rongcloud(ac, data.getData().getToken(), 1);
        } else {
            ac.showShortToast("原因不明!");
        }
    }

    /**
     * Overwrites both tokens each time, with no check of their values.
     */
    public static void SaveUserToken(String token, String refresh_token) {
        SharedPreferencesUtil.putData("token", token);//保存登陆token
        SharedPreferencesUtil.putData("refresh_token", refresh_token);//保存刷新token
    }

    /**
     * 自己服务器注册融云
     */
    public static void Regist_Rongcloud(final Context ac, String token, int type) {
        // Runs asynchronously and passes the 1 through unchanged. A null reply or an unsuccessful
        // reply is only logged and leaves RC_id and RC_token as they were.
        NewHttpUtil.Regist_Rongcloud(token, type, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                if (resultJson != null) {
                    Rongcloud_Bean data = JSON.parseObject(resultJson, Rongcloud_Bean.class);
                    if (data.isSuccess()) {
                        SharedPreferencesUtil.putData("RC_id", data.getData().getUserId());
                        SharedPreferencesUtil.putData("RC_token", data.getData().getToken());
                        // Connects with the RongCloud token from this reply, not with the login
                        // token.
                        connect(ac, data.getData().getToken());
                    } else {
                        KLog.e("CHAT", "登陆聊天服务器失败。");
                    }
                } else {
                    KLog.e("CHAT", "登陆聊天服务器失败。");
                }
            }
        });
    }

    /**
     * <p>链接到融云服务器</p>
     */
    private static void connect(Context context, String token) {
        KLog.e("进入即时聊天");
        // Connects only when the current process name equals the package name. Any other process
        // of the app skips the connection.
        if (DemoApplication.getInstance().getApplicationInfo().packageName.equals(DemoApplication.getCurProcessName(DemoApplication.getInstance()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    KLog.e("LoginActivity", "token验证失败");
                }

                @Override
                public void onSuccess(String userId) {
                    // The app is marked as logged in only after the chat connection succeeds, not
                    // when the login itself succeeds.
                    DemoApplication.getInstance().setIs_login(1);
                    KLog.e("LoginActivity", "--onSuccess" + userId);
                    Uri d;
                    String name = "";
                    // A stored type of 1 selects the user's avatar (uuid and img time) and
                    // nickname. Any other value selects the store's logo (s_id and s_shop_banner)
                    // and the shop name.
                    if (SharedPreferencesUtil.getTotype() == 1) {
                        d = Uri.parse(PicUrl_Util.getAvatar(SharedPreferencesUtil.getUserId(), SharedPreferencesUtil.getImg()));
                        name = SharedPreferencesUtil.getNickname();
                    } else {
                        d = Uri.parse(PicUrl_Util.get_Shop_Avatar(SharedPreferencesUtil.getS_id(), SharedPreferencesUtil.getS_shop_banner()));
                        name = SharedPreferencesUtil.getS_shop_name();
                    }

                    UserInfo userInfo = new UserInfo(userId, name, d);
                    KLog.e("用户ID" + userInfo.getPortraitUri() + userInfo.getName());
                    KLog.e("用户ID" + userId);
                    // Outgoing messages then carry this name and portrait.
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    //用当前的 userid, username, userportrait 创建的 userInfo 对象刷新用户缓存。
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    // Run after the cache refresh, so the current user and the cached entry share
                    // the same object.
                    RongIM.getInstance().setCurrentUserInfo(userInfo);

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    KLog.e("LoginActivity", "失败" + errorCode);
                }
            });
        }
    }
}
