/*
 * Runs a repeating timer that broadcasts an intent through the application instance every 15
 * seconds. onStartCommand calls the static webSocketConnect, which schedules the static runnable
 * on the static handler. Each run of the runnable broadcasts and then reposts itself, so the chain
 * keeps going until its callbacks are removed. All timer state is static, so it is shared by every
 * instance and by callers that use the static method directly.
 */
package live.aizhipai.photo.widget.longnet;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import live.aizhipai.photo.application.DemoApplication;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 定时触发随机动画的服务
 */
public class AnimationService extends Service {


    private static final long HEART_BEAT_RATE = 15 * 1000;//触发频率
    public static final String MESSAGE_ACTION = "animation_ACTION";
    public static final String WEBSOCKET_ACTION = "Anim_ACTION";
    /**
     * The no-argument Handler binds to the looper of whichever thread first loads this class.
     */
    private static Handler mHandler = new Handler();
    private static long sendTime = 0L;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        webSocketConnect();
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Each call restarts the single repeating 15 s chain on the shared handler, so repeated
     * onStartCommand calls do not add more loops.
     */
    public static void webSocketConnect() {
        try {
            KLog.e("wj", "开启随机动画+1");
            mHandler.removeCallbacks(heartBeatRunnable);
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //定时发送动画广播
    private static Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {

            KLog.e("wj", "开启随机动画+2");
            // sendTime is never assigned in this class and stays 0, so this log line runs on every
            // tick.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                KLog.e("", "唤起+1");
            }

            Intent intent = new Intent(WEBSOCKET_ACTION);
            // The extra carries the fixed value "1" under MESSAGE_ACTION. The action string
            // differs from WebSocketService's WEBSOCKET_ACTION, so receivers can tell the two
            // broadcasts apart.
            intent.putExtra(MESSAGE_ACTION, "1");
            DemoApplication.getInstance().sendBroadcast(intent);
            //每隔15秒发送一次
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only works when started.
        return null;
    }

}
