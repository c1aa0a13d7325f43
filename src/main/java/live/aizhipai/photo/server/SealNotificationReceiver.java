/*
 * Receives RongCloud push callbacks. When a notification arrives, it logs and then builds a view
 * intent aimed at the app's conversation list with an isFromPush flag. It then converts that
 * intent to a URI string. A click is only logged. Both callbacks return false.
 */
package live.aizhipai.photo.server;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import me.goldze.mvvmhabit.utils.KLog;

public class SealNotificationReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        KLog.e("短线了 兄弟");
        KLog.e("消息来了", "短线了 兄弟");
        Intent t = new Intent(android.content.Intent.ACTION_VIEW);
        Uri mUri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter("isFromPush", "true")
                .build();
        t.setData(mUri);
        t.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        t.toUri(1);
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        KLog.e("点击了 兄弟");
        return false;
    }
}
