/*
 * Handles JPush broadcasts by switching on the intent action. A registration saves the pushed
 * registration id to shared preferences. A received notification has its title, alert and extra
 * strings logged. An opened notification has its extra string parsed as JSON, and its "myKey"
 * value is logged. Custom messages and other actions are only logged.
 */
package live.aizhipai.photo.server;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import live.aizhipai.photo.util.SharedPreferencesUtil;

import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Tag for every log call here except the one in openNotification, which passes the same text
     * as a literal.
     */
    private static final String TAG = "WjReceiver";

    private static final String TYPE_Boat = "Boat";
    private static final String TYPE_THIS = "Job";
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The notification manager is looked up once per receiver instance and reused on later
        // broadcasts.
        if (null == notificationManager) {
            notificationManager = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        KLog.d(TAG, "onReceive - " + intent.getAction() + ", extras: ");

        // REGISTRATION stores the push registration id that login requests send; NOTIFICATION_RECEIVED
        // and NOTIFICATION_OPENED go past logging; any other action is logged as unhandled.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            KLog.d(TAG, "JPush 用户注册成功");
            // Read from the REGISTRATION_ID extra and stored under the "registration_id"
            // preference key.
            SharedPreferencesUtil.putData("registration_id", bundle.getString("cn.jpush.android.REGISTRATION_ID"));

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            KLog.d(TAG, "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            KLog.d(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            KLog.d(TAG, "用户点击打开了通知");

            openNotification(context, bundle);

        } else {
            KLog.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    // 接收消息
    private void receivingNotification(Context context, Bundle bundle) {
        // A missing extra yields null, which string concatenation logs as the text null.
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        KLog.d(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        KLog.d(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        KLog.d(TAG, "extras : " + extras);
    }

    // 点击消息
    private void openNotification(Context context, Bundle bundle) {
        // Stays empty when the JSON has no "myKey" entry, since optString returns an empty string
        // for absent keys.
        String myValue = "";
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        try {
            // Malformed extras text makes this constructor throw, and the catch below logs a
            // warning and returns.
            JSONObject extrasJson = new JSONObject(extras);
            myValue = extrasJson.optString("myKey");
            KLog.e("WjReceiver", "自定义信息" + myValue);
        } catch (Exception e) {
            KLog.w("Unexpected: extras is not a valid json", e);
            return;
        }
    }


}
