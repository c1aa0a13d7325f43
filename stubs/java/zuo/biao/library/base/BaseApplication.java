/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import android.app.Application;

import zuo.biao.library.util.DataKeeper;

/** Application base: keeps the instance and prepares the file directories. */
public class BaseApplication extends Application {
	private static BaseApplication instance;

	public static BaseApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		DataKeeper.init(this);
	}
}
