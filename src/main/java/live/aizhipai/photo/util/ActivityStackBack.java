package live.aizhipai.photo.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Screens that asked to be closed once a login finishes; the last one added is the current one.
 */
public class ActivityStackBack {

    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        // Destroyed screens are dropped here only; currentActivity may still return one, and
        // finishing it does nothing.
        removeDestroyed();
        // Adding a screen again moves it to the top instead of keeping two entries.
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    public static Activity currentActivity() {
        return activityStack.lastElement();
    }

    private static void removeDestroyed() {
        synchronized (activityStack) {
            Iterator<Activity> it = activityStack.iterator();
            while (it.hasNext()) {
                if (it.next().isDestroyed()) {
                    it.remove();
                }
            }
        }
    }
}
