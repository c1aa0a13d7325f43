/*
 * Keeps a WebSocket connection to a fixed host and rebroadcasts text messages that parse as
 * LongnetBean as WEBSOCKET_ACTION intents. onStartCommand registers a connectivity receiver once.
 * When the network is available and isClosed is true, that receiver calls webSocketConnect. onOpen
 * clears isClosed and starts a 25 s heartbeat runnable on the shared static handler; onClose sets
 * isClosed again. The heartbeat sends shop_uuid JSON through sendMsg and reconnects when the send
 * fails. The connection, flags, uuid and handler are all static, so closeWebsocket, sendMsg and
 * sendHeart work without a service instance.
 */
package live.aizhipai.photo.widget.longnet;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import io.crossbar.autobahn.websocket.WebSocketConnection;
import io.crossbar.autobahn.websocket.exceptions.WebSocketException;
import io.crossbar.autobahn.websocket.interfaces.IWebSocketConnectionHandler;
import io.crossbar.autobahn.websocket.types.ConnectionResponse;
import io.crossbar.autobahn.websocket.types.WebSocketOptions;

import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.LongnetBean;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import zuo.biao.library.util.JSON;

/**
 * 长连接服务
 */
public class WebSocketService extends Service {

    private static final String TAG = "wj";
    private static WebSocketConnection webSocketConnection;
    private static WebSocketOptions options = new WebSocketOptions();
    /**
     * isClosed starts true, so the first broadcast that reports an available network opens a
     * connection. Only onOpen clears it and only onClose sets it.
     */
    private static boolean isClosed = true;
    private static boolean isExitApp = false;
    private static String websocketHost = "wss://api.example:443/ws";
    /**
     * This is both the heartbeat period and the minimum gap since the last successful send before
     * the heartbeat sends again.
     */
    private static final long HEART_BEAT_RATE = 25 * 1000;
    /**
     * When uuid is non-null, heartbeats use it as shop_uuid instead of the stored id. onDestroy
     * resets it to null.
     */
    public static String uuid;


    public static final String MESSAGE_ACTION = "message_ACTION";
    public static final String WEBSOCKET_ACTION = "WEBSOCKET_ACTION";
    public static final String HEART_BEAT_ACTION = "heart_beat_ACTION";

    private static Handler mHandler = new Handler();
    /**
     * sendMsg updates this on every successful send, including sends from callers other than the
     * heartbeat.
     */
    private static long sendTime = 0L;
    private BroadcastReceiver connectionReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The null check keeps a single receiver registered per service instance, even when
        // onStartCommand runs repeatedly.
        if (connectionReceiver == null) {
            connectionReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    //获取联网状态的NetworkInfo对象
                    NetworkInfo networkInfo = ((ConnectivityManager)
                            getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isAvailable()) {
                        //网络已经连接，关闭旧连接，已断开时重新连接
                        if (isClosed && webSocketConnection != null) {
                            webSocketConnection.sendClose();
                        }
                        if (isClosed) {
                            webSocketConnect();
                        }
                    } else {
                        //如果没网了
                        Toast.makeText(getApplicationContext(), "网络已断开，请重新连接", Toast.LENGTH_SHORT).show();
                    }
                }
            };
            IntentFilter connectionFilter = new IntentFilter();
            connectionFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectionReceiver, connectionFilter);
        }

        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (connectionReceiver != null) {
                unregisterReceiver(connectionReceiver);
                WebSocketService.uuid = null;
            }
        } catch (Exception e) {

        }


    }

    /**
     * Closes the connection only when it is currently connected. isClosed is not changed here; it
     * changes only in the onOpen and onClose callbacks.
     */
    public static void closeWebsocket(boolean isExitApp) {
        WebSocketService.isExitApp = isExitApp;
        if (webSocketConnection != null && webSocketConnection.isConnected()) {
            webSocketConnection.sendClose();
            webSocketConnection = null;
            mHandler.removeCallbacks(heartBeatRunnable);
            KLog.e("关闭长连接");
        }
        // This block handles a connection that exists but is not connected: it sends close, clears
        // the field and cancels the heartbeat. Any exception, including one from a null field, is
        // swallowed.
        try {
            if (webSocketConnection != null) {
                webSocketConnection.sendClose();
                webSocketConnection = null;
                mHandler.removeCallbacks(heartBeatRunnable);
            }
            if (webSocketConnection.isConnected()) {
                webSocketConnection.sendClose();
                webSocketConnection = null;
                mHandler.removeCallbacks(heartBeatRunnable);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Setting a uuid also makes sendHeart add user_uuid to its message.
     */
    public static void setTag(String uuid1) {
        uuid = uuid1;
    }

    public static void webSocketConnect() {
        // Each call overwrites the static field with a new connection object, and the previous
        // object is not closed here.
        webSocketConnection = new WebSocketConnection();
        try {
            // 连接参数设置
            webSocketConnection.connect(websocketHost, new IWebSocketConnectionHandler() {
                @Override
                public void setConnection(WebSocketConnection connection) {
                }

                // 连接成功时
                @Override
                public void onOpen() {
                    Log.e(TAG, "open");
                    isClosed = false;
                    // Removing before posting keeps exactly one heartbeat chain pending, even
                    // after repeated reconnects.
                    mHandler.removeCallbacks(heartBeatRunnable);
                    mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                }

                // 连接关闭时
                @Override
                public void onClose(int code, String reason) {
                    // The heartbeat is not stopped on close. On its next tick, sendMsg returns
                    // false because isClosed is true, so the runnable itself triggers a reconnect
                    // roughly every 25 s.
                    isClosed = true;
                    Log.e(TAG, "断开链接+code = " + code + " reason = " + reason);
                    // No close code gets special handling; every code falls to default.
                    switch (code) {
                        default:
                            break;
                    }
                }

                @Override
                public void onPing() {
                }

                @Override
                public void onPing(byte[] payload) {
                }

                @Override
                public void onPong() {
                }

                @Override
                public void onPong(byte[] payload) {
                }

                @Override
                public void onConnect(ConnectionResponse response) {
                }

                // 接受到的二进制推送
                @Override
                public void onMessage(byte[] payload, boolean isBinary) {
                }

                // 接受到的推送
                @Override
                public void onMessage(String payload) {
                    Log.e(TAG, "收到消息！+1 " + payload);
                    try {
                        // If parsing throws or returns null, getType() fails, a toast shows unless
                        // it is the heartbeat reply, and the payload is not broadcast.
                        LongnetBean vastormsg = JSON.parseObject(payload, LongnetBean.class);
                        vastormsg.getType();
                        Intent intent = new Intent(WEBSOCKET_ACTION);
                        // The broadcast carries the raw payload string, not the parsed bean.
                        intent.putExtra(MESSAGE_ACTION, payload);
                        DemoApplication.getInstance().sendBroadcast(intent);
                    } catch (Exception e) {
                        if (!"azp".equals(payload)) {
                            ToastUtils.showShort("解析失败！");
                        }
                    }

                    // The "azp" reply has already gone through the parse attempt above; here it is
                    // only logged.
                    if (payload.equals("azp")) {//如果是心跳包不进行操作
                        Log.e(TAG, "心跳包收到消息,不进行操作+1 ");
                    }
                }
            }, options);
        } catch (WebSocketException e) {
            e.printStackTrace();
        }

    }

    //发送心跳包
    private static Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips the send when anything was sent less than 25 s ago, but the runnable still
            // reposts. For example, after a sendHeart at t=10 s, the tick at t=25 s sees a 15 s
            // gap and skips, and the tick at t=50 s sends.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                Log.e(TAG, "心跳次数+1");
                JSONObject json = new JSONObject();
                try {
                    // The set uuid takes priority; otherwise the id stored in preferences is used.
                    if (uuid != null) {
                        json.put("shop_uuid", uuid);
                    } else {
                        json.put("shop_uuid", SharedPreferencesUtil.getS_id());
                    }
                    Log.e(TAG, SharedPreferencesUtil.getS_id());
                } catch (JSONException e) {
                    e.printStackTrace();
                    KLog.e("装车失败");
                }

                boolean isSuccess = sendMsg(json.toString());
                KLog.e("心跳发送" + json.toString());
                //发送失败就重连
                if (!isSuccess) {
                    // This removes any pending post, and the postDelayed below then reposts, so
                    // one chain continues while the reconnect is in progress.
                    mHandler.removeCallbacks(heartBeatRunnable);

                    webSocketConnect();
                }
            }
            //每隔25秒发送一次心跳包，检测连接没有断开
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * 发送消息
     **/
    public static boolean sendMsg(String msg) {
        // Returns false while isClosed or if sendMessage throws. Otherwise it returns true and
        // sendTime moves.
        if (isClosed) {
            return false;
        } else {
            try {
                // If closeWebsocket nulled the field while isClosed was still false, the resulting
                // exception is caught here and false is returned.
                webSocketConnection.sendMessage(msg);
                sendTime = System.currentTimeMillis();
            } catch (Exception e) {
                KLog.e("发送失败");
                return false;
            }
            return true;
        }
    }


    // 发送心跳包，发送失败时重连
    public static void sendHeart() throws JSONException {
        // Unlike the heartbeat runnable, there is no 25 s gap check, user_uuid is added when uuid
        // is set, and a JSONException propagates to the caller.
        JSONObject json = new JSONObject();


        if (uuid != null) {
            json.put("shop_uuid", uuid);
            json.put("user_uuid", SharedPreferencesUtil.getToken_two());

        } else {
            json.put("shop_uuid", SharedPreferencesUtil.getS_id());

        }
        Log.e(TAG, SharedPreferencesUtil.getS_id());

        boolean isSuccess = sendMsg(json.toString());
        KLog.e("心跳发送");
        //发送失败就重连
        if (!isSuccess) {
            // On failure the heartbeat chain is cancelled and not reposted here. It restarts only
            // when onOpen fires for the new connection.
            mHandler.removeCallbacks(heartBeatRunnable);

            webSocketConnect();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
