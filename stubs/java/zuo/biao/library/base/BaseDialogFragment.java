/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * Base of the app's dialog fragments: subclasses inflate {@link #view} in onCreateView and call
 * initView, initData and initEvent.
 */
public abstract class BaseDialogFragment extends DialogFragment {

	/** The hosting activity (null when it is not a BaseActivity). */
	protected BaseActivity context;
	protected View view;
	protected Bundle argument;
	protected Intent intent;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (getActivity() instanceof BaseActivity) {
			this.context = (BaseActivity) getActivity();
		}
	}

	public void initView() {
	}

	public void initData() {
	}

	public void initEvent() {
	}

	public void toActivity(Intent intent) {
		if (intent != null && getActivity() != null) {
			startActivity(intent);
		}
	}

	public void showShortToast(String string) {
		if (context != null) {
			context.showShortToast(string);
		}
	}
}
