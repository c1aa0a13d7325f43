/*
 * Drives the app in Robolectric from launch through login and checks the push handling. The JPush
 * registration id must already be stored in shared preferences before login and must still be
 * stored after it. The test then fires a JPush notification-opened event and an IM message-arrived
 * broadcast. It searches the captured log for one line from each receiver.
 */
package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import io.rong.push.notification.PushMessageReceiver;

import live.aizhipai.photo.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The push handlers: JPush's registration id reaches the login, and pushed notifications reach the receivers. */
public class PushTest extends AppTest {

    @Test
    public void registrationIdIsKeptForTheLoginAndPushesReachTheReceivers() {
        // Letting the main looper run after launch gives the push receiver time to store the
        // registration id before it is compared.
        open(launcherIntent());
        idle(100);
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        assertFalse(id.isEmpty());
        assertEquals("MyReceiver keeps the registration id", id, SharedPreferencesUtil.get_registration_id());
        login("13800000009");
        assertEquals("logging in keeps it", id, SharedPreferencesUtil.get_registration_id());

        // The extras JSON carries myKey with the value order-1, which is the text the first log
        // check below looks for.
        JPushInterface.deliverNotificationOpened(RuntimeEnvironment.getApplication(), "新消息", "您的订单已发货", "{\"myKey\":\"order-1\"}");
        // setPackage limits the broadcast to receivers in this app's own package.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE_ARRIVED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        idle(100);
        assertTrue("MyReceiver opened the notification's extras", logged("自定义信息order-1"));
        assertTrue("SealNotificationReceiver got the IM push", logged("短线了"));
    }

    /**
     * Returns true when any log message captured so far in the test contains the text; entries
     * with a null message are skipped. Earlier lines count as well, not only those logged after
     * the broadcasts.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) return true;
        }
        return false;
    }
}
