/*
 * Registers one broadcast receiver in onCreate and removes it in onDestroy, so the receiver lives
 * exactly as long as the screen. Each broadcast is filtered on WEBSOCKET_ACTION, and its
 * MESSAGE_ACTION text is handed to the subclass's getMessage. A JSONException from getMessage is
 * logged, not rethrown, so one malformed message does not end the screen. Subclasses only supply
 * getMessage and must call super in onCreate and onDestroy to keep the registration paired.
 */
package live.aizhipai.photo.Base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import live.aizhipai.photo.widget.longnet.WebSocketService;

import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONException;

import zuo.biao.library.base.BaseActivity;

/**
 * Base of the live-room screens: while the screen exists, every message WebSocketService
 * broadcasts is handed to getMessage on the main thread.
 */
public abstract class LongBaseActtivity extends BaseActivity {

    private final BroadcastReceiver socketReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra(WebSocketService.MESSAGE_ACTION);
            // Broadcasts with no message text, or empty text, stop here and never reach
            // getMessage.
            if (TextUtils.isEmpty(message)) {
                return;
            }
            try {
                getMessage(message);
            } catch (JSONException e) {
                KLog.e("长连接消息解析失败" + e.getMessage());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter(WebSocketService.WEBSOCKET_ACTION);
        // On API 33 and above the RECEIVER_NOT_EXPORTED flag is passed, so only this app's
        // broadcasts reach the receiver; older releases use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(socketReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(socketReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // must stay paired with the single registration in onCreate.
        unregisterReceiver(socketReceiver);
        super.onDestroy();
    }

    /**
     * One message from the live-room socket, as the server sent it (JSON text).
     */
    protected abstract void getMessage(String message) throws JSONException;
}
