/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open screens; BaseActivity adds itself on create and removes itself on destroy. */
public class ActivityStack {
	private static final List<Activity> activities = new ArrayList<Activity>();

	public static void addActivity(Activity activity) {
		if (activity != null && !activities.contains(activity)) {
			activities.add(activity);
		}
	}

	public static void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/** Finishes every open screen, newest first. */
	public static void removeAllActivity() {
		List<Activity> list = new ArrayList<Activity>(activities);
		activities.clear();
		for (int i = list.size() - 1; i >= 0; i--) {
			if (!list.get(i).isFinishing()) {
				list.get(i).finish();
			}
		}
	}
}
