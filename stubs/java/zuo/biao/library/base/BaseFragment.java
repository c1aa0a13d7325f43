/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's fragments. Subclasses call super.onCreateView, then setContentView, then
 * initView, initData and initEvent, and return {@link #view}. Toasts, dialogs and screen starts go
 * through the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

	/** The hosting activity (null when it is not a BaseActivity). */
	protected BaseActivity context;
	/** The content view, set by setContentView. */
	protected View view;
	protected LayoutInflater inflater;
	protected ViewGroup container;
	protected Bundle argument;
	protected Intent intent;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (getActivity() instanceof BaseActivity) {
			this.context = (BaseActivity) getActivity();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (getActivity() instanceof BaseActivity) {
			context = (BaseActivity) getActivity();
		}
		this.inflater = inflater;
		this.container = container;
		return view;
	}

	/** Inflates the layout as this fragment's content view. */
	public void setContentView(int layoutResID) {
		if (inflater == null) {
			inflater = LayoutInflater.from(getActivity());
		}
		view = inflater.inflate(layoutResID, container, false);
	}

	@SuppressWarnings("unchecked")
	public <V extends View> V findView(int id) {
		return (V) view.findViewById(id);
	}

	public <V extends View> V findView(int id, View.OnClickListener listener) {
		V v = findView(id);
		v.setOnClickListener(listener);
		return v;
	}

	/** @return the intent of the hosting activity */
	public Intent getIntent() {
		return getActivity() == null ? null : getActivity().getIntent();
	}

	public void initView() {
	}

	public void initData() {
	}

	public void initEvent() {
	}

	public void toActivity(Intent intent) {
		toActivity(intent, -1, true);
	}

	public void toActivity(Intent intent, int requestCode) {
		toActivity(intent, requestCode, true);
	}

	/** Starts the screen; with requestCode >= 0 its result comes back to this fragment. */
	public void toActivity(Intent intent, int requestCode, boolean showAnimation) {
		if (intent == null || getActivity() == null) {
			return;
		}
		if (requestCode < 0) {
			startActivity(intent);
		} else {
			startActivityForResult(intent, requestCode);
		}
		if (!showAnimation) {
			getActivity().overridePendingTransition(0, 0);
		}
	}

	public void showShortToast(String string) {
		if (context != null) {
			context.showShortToast(string);
		}
	}

	public void showShortToast(int stringResId) {
		if (context != null) {
			context.showShortToast(stringResId);
		}
	}

	public void showShortToastBoom() {
		if (context != null) {
			context.showShortToastBoom();
		}
	}

	public void showShortToastOver() {
		if (context != null) {
			context.showShortToastOver();
		}
	}

	public void showProgressDialog(String message) {
		if (context != null) {
			context.showProgressDialog(message);
		}
	}

	public void showProgressDialog(int stringResId) {
		if (context != null) {
			context.showProgressDialog(stringResId);
		}
	}

	public void dismissProgressDialog() {
		if (context != null) {
			context.dismissProgressDialog();
		}
	}
}
