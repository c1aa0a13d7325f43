/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Dialog with a title, a message, a positive button and (optionally) a negative one. A button
 * click closes it and reports (requestCode, isPositive) to the listener.
 */
public class AlertDialog extends android.app.AlertDialog {

	public interface OnDialogButtonClickListener {
		void onDialogButtonClick(int requestCode, boolean isPositive);
	}

	/**
	 * @param showNegativeButton whether a cancel button is shown
	 * @param requestCode handed back to the listener
	 */
	public AlertDialog(Context context, String title, String message, boolean showNegativeButton,
			final int requestCode, final OnDialogButtonClickListener listener) {
		super(context);
		if (title != null) {
			setTitle(title);
		}
		setMessage(message);
		setButton(BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dismiss();
				if (listener != null) {
					listener.onDialogButtonClick(requestCode, true);
				}
			}
		});
		if (showNegativeButton) {
			setButton(BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dismiss();
					if (listener != null) {
						listener.onDialogButtonClick(requestCode, false);
					}
				}
			});
		}
	}
}
