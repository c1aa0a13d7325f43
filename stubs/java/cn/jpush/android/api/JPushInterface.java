/**
 * Stand-in for the JPush SDK (not served on Maven Central). There is no push cloud here.
 * init(context) gives this install a registration id (kept in the SharedPreferences file
 * "jpush_standin") and broadcasts ACTION_REGISTRATION_ID with EXTRA_REGISTRATION_ID to the app's
 * package, so manifest receivers filtering that action (server.MyReceiver) run.
 * A test delivers a pushed custom message, a notification or a notification tap with
 * {@link #deliverMessage}, {@link #deliverNotificationReceived} and {@link #deliverNotificationOpened}:
 * each broadcasts the matching ACTION_* with the EXTRA_* keys the receivers read.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static final String PREFS = "jpush_standin";

    public static void init(Context context) {
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.putExtra(EXTRA_REGISTRATION_ID, getRegistrationID(context));
        send(context, intent);
    }

    /** This install's registration id, made on first use. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    /** Broadcasts a pushed custom message (title, message, extras JSON). */
    public static void deliverMessage(Context context, String title, String message, String extrasJson) {
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_EXTRA, extrasJson);
        send(context, intent);
    }

    /** Broadcasts a notification that arrived (title, alert text, extras JSON). */
    public static void deliverNotificationReceived(Context context, String title, String alert, String extrasJson) {
        send(context, notification(ACTION_NOTIFICATION_RECEIVED, title, alert, extrasJson));
    }

    /** Broadcasts the user's tap on a notification (title, alert text, extras JSON). */
    public static void deliverNotificationOpened(Context context, String title, String alert, String extrasJson) {
        send(context, notification(ACTION_NOTIFICATION_OPENED, title, alert, extrasJson));
    }

    private static Intent notification(String action, String title, String alert, String extrasJson) {
        Intent intent = new Intent(action);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
        intent.putExtra(EXTRA_ALERT, alert);
        intent.putExtra(EXTRA_EXTRA, extrasJson);
        return intent;
    }

    private static void send(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
