/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import zuo.biao.library.base.BaseActivity;

/** Toasts, screen starts, calls, progress dialogs and bitmap rounding. */
public class CommonUtil {
	private static final String TAG = "CommonUtil";

	private static CommonUtil instance;

	public static synchronized CommonUtil getInstance() {
		if (instance == null) {
			instance = new CommonUtil();
		}
		return instance;
	}

	private ProgressDialog progressDialog;

	/** Shows a progress dialog over the activity (a BaseActivity shows its own). */
	public void showProgressDialog(Activity activity, String message) {
		showProgressDialog(activity, null, message);
	}

	public void showProgressDialog(final Activity activity, final String title, final String message) {
		if (activity == null) {
			return;
		}
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).showProgressDialog(title, message);
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (activity.isFinishing()) {
					return;
				}
				if (progressDialog == null || progressDialog.getContext() != activity) {
					dismiss();
					progressDialog = new ProgressDialog(activity);
				}
				if (title != null) {
					progressDialog.setTitle(title);
				}
				progressDialog.setMessage(StringUtil.get(message));
				progressDialog.show();
			}
		});
	}

	public void dismissProgressDialog(Activity activity) {
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).dismissProgressDialog();
			return;
		}
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					dismiss();
				}
			});
		}
	}

	private void dismiss() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}

	/** Shows a short toast, from any thread. */
	public static void showShortToast(final Context context, final String string) {
		if (context == null) {
			return;
		}
		Runnable show = new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, StringUtil.get(string), Toast.LENGTH_SHORT).show();
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper()) {
			show.run();
		} else {
			new Handler(Looper.getMainLooper()).post(show);
		}
	}

	public static void showShortToast(Context context, int stringResId) {
		if (context != null) {
			showShortToast(context, context.getString(stringResId));
		}
	}

	/** Starts the screen of the intent from activity (through BaseActivity.toActivity when it is one). */
	public static void toActivity(Activity activity, Intent intent) {
		if (activity == null || intent == null) {
			return;
		}
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).toActivity(intent);
		} else {
			activity.startActivity(intent);
		}
	}

	/** Opens the dialer with the number filled in. */
	public static void call(Activity context, String phone) {
		if (context == null || StringUtil.isEmpty(phone)) {
			Log.e(TAG, "call  context == null || phone is empty >> return;");
			return;
		}
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
	}

	/** @return a copy of bitmap with its corners rounded by the given radius in pixels */
	public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawARGB(0, 0, 0, 0);
		canvas.drawRoundRect(new RectF(rect), pixels, pixels, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
}
