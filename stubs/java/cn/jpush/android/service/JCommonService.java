/** Stand-in for the JPush SDK (not served on Maven Central): the app's JGService extends it. No push channel here. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
