package live.aizhipai.photo.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Screens that asked to be closed once a login finishes; the last one added is the current one.
 */
public class ActivityStackBack {

    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        // Adding a screen again moves it to the top instead of keeping two entries.
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    public static Activity currentActivity() {
        return activityStack.lastElement();
    }
}
