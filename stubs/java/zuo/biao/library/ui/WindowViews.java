/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Builds the look shared by the library's windows: a dimmed screen with a panel at the bottom. */
class WindowViews {

	/**
	 * Sets the content of activity to a bottom panel: a bar with "取消", the title and, when
	 * onConfirm is not null, "确定", above content. A tap outside the panel or on "取消" finishes.
	 * @return the title view
	 */
	static TextView setContent(final Activity activity, View content, String title, final View.OnClickListener onConfirm) {
		int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);

		FrameLayout root = new FrameLayout(activity);
		root.setBackgroundColor(0x80000000);
		root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});

		LinearLayout panel = new LinearLayout(activity);
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setBackgroundColor(Color.WHITE);
		panel.setClickable(true);
		root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

		LinearLayout bar = new LinearLayout(activity);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		TextView cancel = new TextView(activity);
		cancel.setText("取消");
		cancel.setPadding(pad, pad, pad, pad);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
		bar.addView(cancel);

		TextView tvTitle = new TextView(activity);
		tvTitle.setGravity(Gravity.CENTER);
		tvTitle.setTextSize(17);
		tvTitle.setText(title);
		bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

		TextView confirm = new TextView(activity);
		confirm.setText("确定");
		confirm.setPadding(pad, pad, pad, pad);
		if (onConfirm == null) {
			confirm.setVisibility(View.INVISIBLE);
		} else {
			confirm.setOnClickListener(onConfirm);
		}
		bar.addView(confirm);

		panel.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		activity.setContentView(root);
		return tvTitle;
	}
}
