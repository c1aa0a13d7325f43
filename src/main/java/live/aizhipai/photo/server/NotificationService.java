package live.aizhipai.photo.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the live-streaming screen (below Android 8) so the app keeps a running service while
 * it streams in the background; it does no work of its own.
 */
public class NotificationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
