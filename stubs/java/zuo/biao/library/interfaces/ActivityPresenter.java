/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.interfaces;

import android.app.Activity;
import android.view.View;

/** Template of a screen: views, data and events are set up in three steps. */
public interface ActivityPresenter {
	void initView();

	void initData();

	void initEvent();

	Activity getActivity();

	/** @return false once the screen is destroyed */
	boolean isAlive();

	/** @return true while the screen is in the foreground */
	boolean isRunning();

	void onReturnClick(View v);

	void onForwardClick(View v);
}
