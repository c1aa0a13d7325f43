/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import zuo.biao.library.R;
import zuo.biao.library.interfaces.ActivityPresenter;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.MyProgressDialog;
import zuo.biao.library.util.ActivityStack;
import zuo.biao.library.util.StringUtil;

/**
 * Base of the app's screens. Subclasses set their layout, then call initView, initData and
 * initEvent. Gives toasts, progress dialogs, screen starts and horizontal fling callbacks.
 */
public abstract class BaseActivity extends FragmentActivity implements ActivityPresenter {
	/** Extra holding the title shown by autoSetTitle. */
	public static final String INTENT_TITLE = "INTENT_TITLE";

	/** This activity. */
	protected BaseActivity context;
	protected Intent intent;
	protected FragmentManager fragmentManager;
	/** Title view of the layout (id tvBaseTitle), null when the layout has none. */
	protected TextView tvBaseTitle;
	/** Animations used when this screen finishes; 0 keeps the default. */
	protected int enterAnim = 0;
	protected int exitAnim = 0;

	private boolean isAlive;
	private boolean isRunning;
	private ProgressDialog progressDialog;
	private MyProgressDialog myProgressDialog;
	private OnBottomDragListener onBottomDragListener;
	private GestureDetector gestureDetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		isAlive = true;
		intent = getIntent();
		fragmentManager = getSupportFragmentManager();
		ActivityStack.addActivity(this);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		tvBaseTitle = findViewById(R.id.tvBaseTitle);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		tvBaseTitle = findViewById(R.id.tvBaseTitle);
	}

	/** Sets the layout and the listener told about horizontal flings. */
	public void setContentView(int layoutResID, OnBottomDragListener listener) {
		setContentView(layoutResID);
		setOnBottomDragListener(listener);
	}

	public void setOnBottomDragListener(OnBottomDragListener listener) {
		onBottomDragListener = listener;
		if (listener != null && gestureDetector == null) {
			gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
					if (e1 == null || e2 == null || onBottomDragListener == null) {
						return false;
					}
					float dx = e2.getRawX() - e1.getRawX();
					float dy = e2.getRawY() - e1.getRawY();
					float min = getResources().getDisplayMetrics().widthPixels / 4f;
					if (Math.abs(dx) > min && Math.abs(dx) > 2 * Math.abs(dy)) {
						onBottomDragListener.onDragBottom(dx < 0);
						return true;
					}
					return false;
				}
			});
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (onBottomDragListener != null && gestureDetector != null && gestureDetector.onTouchEvent(ev)) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	/** Shows the INTENT_TITLE extra in tvBaseTitle, when both exist. */
	public void autoSetTitle() {
		String title = getIntent() == null ? null : getIntent().getStringExtra(INTENT_TITLE);
		if (tvBaseTitle != null && !StringUtil.isEmpty(title)) {
			tvBaseTitle.setText(title);
		}
	}

	/** Colours the status bar with the given color resource. */
	public void changecolor(int colorResId) {
		getWindow().setStatusBarColor(ContextCompat.getColor(this, colorResId));
	}

	@SuppressWarnings("unchecked")
	public <V extends View> V findView(int id) {
		return (V) findViewById(id);
	}

	public <V extends View> V findView(int id, View.OnClickListener listener) {
		V v = findView(id);
		v.setOnClickListener(listener);
		return v;
	}

	// Template, called by subclasses >>>>>>>>>>>>>>>>>>>>>

	@Override
	public void initView() {
	}

	@Override
	public void initData() {
	}

	@Override
	public void initEvent() {
	}

	// Screen starts >>>>>>>>>>>>>>>>>>>>>

	public void toActivity(Intent intent) {
		toActivity(intent, -1, true);
	}

	public void toActivity(Intent intent, int requestCode) {
		toActivity(intent, requestCode, true);
	}

	/**
	 * @param requestCode below 0 starts without waiting for a result
	 * @param showAnimation false starts without a transition animation
	 */
	public void toActivity(final Intent intent, final int requestCode, final boolean showAnimation) {
		if (intent == null) {
			return;
		}
		runUi(new Runnable() {
			@Override
			public void run() {
				if (requestCode < 0) {
					startActivity(intent);
				} else {
					startActivityForResult(intent, requestCode);
				}
				if (!showAnimation) {
					overridePendingTransition(0, 0);
				}
			}
		});
	}

	// Toasts >>>>>>>>>>>>>>>>>>>>>

	public void showShortToast(final String string) {
		runUi(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(BaseActivity.this, StringUtil.get(string), Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void showShortToast(int stringResId) {
		showShortToast(getString(stringResId));
	}

	/** Toast for a request that got no answer (network failure). */
	public void showShortToastBoom() {
		showShortToast("网络请求失败，请检查网络");
	}

	/** Toast for a request the server answered as failed. */
	public void showShortToastOver() {
		showShortToast("请求失败，请稍后重试");
	}

	// Progress dialogs >>>>>>>>>>>>>>>>>>>>>

	public void showProgressDialog(int stringResId) {
		showProgressDialog(getString(stringResId));
	}

	public void showProgressDialog(String message) {
		showProgressDialog(null, message);
	}

	public void showProgressDialog(String title, String message) {
		showProgressDialog(title, message, null, 0);
	}

	/**
	 * Shows (or updates) the progress dialog.
	 * @param buttonText when not null, the dialog gets a button with this text that closes it
	 * @param requestCode passed by callers (always 0); not used
	 */
	public void showProgressDialog(final String title, final String message, final String buttonText, int requestCode) {
		runUi(new Runnable() {
			@Override
			public void run() {
				if (!isAlive || isFinishing()) {
					return;
				}
				if (progressDialog != null && buttonText != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				if (progressDialog == null) {
					progressDialog = new ProgressDialog(BaseActivity.this);
					if (buttonText != null) {
						progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, buttonText, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
					}
				}
				if (title != null) {
					progressDialog.setTitle(title);
				}
				progressDialog.setMessage(StringUtil.get(message));
				if (!progressDialog.isShowing()) {
					progressDialog.show();
				}
			}
		});
	}

	public void dismissProgressDialog() {
		runUi(new Runnable() {
			@Override
			public void run() {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				progressDialog = null;
			}
		});
	}

	public void showMyProgressDialog(int stringResId, boolean cancelable) {
		showMyProgressDialog(null, getString(stringResId), cancelable);
	}

	public void showMyProgressDialog(String message, boolean cancelable) {
		showMyProgressDialog(null, message, cancelable);
	}

	/** Shows the loading dialog with the message; the title is not displayed by this dialog. */
	public void showMyProgressDialog(final String title, final String message, final boolean cancelable) {
		runUi(new Runnable() {
			@Override
			public void run() {
				if (!isAlive || isFinishing()) {
					return;
				}
				if (myProgressDialog != null && myProgressDialog.isShowing()) {
					myProgressDialog.dismiss();
				}
				myProgressDialog = new MyProgressDialog.Builder(BaseActivity.this)
						.loadText(StringUtil.get(message))
						.cancelable(cancelable)
						.show();
			}
		});
	}

	public void dismissMyProgressDialog() {
		runUi(new Runnable() {
			@Override
			public void run() {
				if (myProgressDialog != null && myProgressDialog.isShowing()) {
					myProgressDialog.dismiss();
				}
				myProgressDialog = null;
			}
		});
	}

	// ActivityPresenter >>>>>>>>>>>>>>>>>>>>>

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public boolean isAlive() {
		return isAlive;
	}

	@Override
	public boolean isRunning() {
		return isRunning && isAlive();
	}

	/** Return button of a title bar: closes the screen. */
	@Override
	public void onReturnClick(View v) {
		finish();
	}

	/** Forward button of a title bar: nothing by default. */
	@Override
	public void onForwardClick(View v) {
	}

	// Life cycle >>>>>>>>>>>>>>>>>>>>>

	@Override
	protected void onResume() {
		super.onResume();
		isRunning = true;
	}

	@Override
	protected void onPause() {
		isRunning = false;
		super.onPause();
	}

	@Override
	public void finish() {
		super.finish();
		if (enterAnim != 0 || exitAnim != 0) {
			overridePendingTransition(enterAnim, exitAnim);
		}
	}

	@Override
	protected void onDestroy() {
		dismissProgressDialog();
		dismissMyProgressDialog();
		ActivityStack.removeActivity(this);
		isAlive = false;
		isRunning = false;
		super.onDestroy();
	}

	private void runUi(Runnable runnable) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			runOnUiThread(runnable);
		}
	}
}
