package live.aizhipai.photo.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;

import zuo.biao.library.base.BaseApplication;

/**
 * The app's Application (named in the manifest). It keeps the process-wide flags the screens read
 * and starts the push and chat services once per process.
 */
public class DemoApplication extends BaseApplication {

    private static DemoApplication instance;

    public static DemoApplication getInstance() {
        return instance;
    }

    /**
     * True where Context.getColor(int) exists (API 23 and up); callers fall back to parsing the
     * colour themselves otherwise.
     */
    public boolean is_LOLLIPOP;
    /**
     * Screen width in pixels, used to size image requests.
     */
    public int widthPixels;
    /**
     * Set once the update check has had a reply, so it runs once per process.
     */
    private boolean is_updata_remend;
    /**
     * 1 once the chat server has accepted the login token.
     */
    private int is_login;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        is_LOLLIPOP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        widthPixels = getResources().getDisplayMetrics().widthPixels;

        // Other processes of the app (push, chat) must not start the services again.
        if (getApplicationInfo().packageName.equals(getCurProcessName(this))) {
            JPushInterface.init(this);
            RongIM.init(this);
        }
    }

    /**
     * Name of the process this code runs in, or null when it cannot be found.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        return process.processName;
                    }
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    public boolean isIs_updata_remend() {
        return is_updata_remend;
    }

    public void setIs_updata_remend(boolean is_updata_remend) {
        this.is_updata_remend = is_updata_remend;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }
}
