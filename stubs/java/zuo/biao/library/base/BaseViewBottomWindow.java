/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import zuo.biao.library.util.StringUtil;

/**
 * Screen shown as a window at the bottom: a title bar (return, title, forward) over the view
 * made by createView. Return or a tap outside closes it; forward calls setResult() and closes it.
 * Subclasses call initView, initData and initEvent in onCreate.
 */
public abstract class BaseViewBottomWindow<T, BV extends BaseView<T>> extends BaseActivity {

	protected T data;
	protected BV containerView;

	protected TextView tvBaseViewBottomWindowReturn;
	protected TextView tvBaseViewBottomWindowForward;
	protected LinearLayout llBaseViewBottomWindowContainer;
	private FrameLayout root;

	protected abstract BV createView();

	/** Puts the result of this window with setResult(int, Intent). */
	protected abstract void setResult();

	public abstract String getTitleName();

	public abstract String getReturnName();

	public abstract String getForwardName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float dp = getResources().getDisplayMetrics().density;
		int pad = (int) (12 * dp);

		root = new FrameLayout(this);
		root.setBackgroundColor(0x80000000);

		LinearLayout window = new LinearLayout(this);
		window.setOrientation(LinearLayout.VERTICAL);
		window.setBackgroundColor(Color.WHITE);
		window.setClickable(true);
		root.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

		LinearLayout bar = new LinearLayout(this);
		bar.setOrientation(LinearLayout.HORIZONTAL);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		window.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		tvBaseViewBottomWindowReturn = new TextView(this);
		tvBaseViewBottomWindowReturn.setPadding(pad, pad, pad, pad);
		bar.addView(tvBaseViewBottomWindowReturn);

		TextView title = new TextView(this);
		title.setGravity(Gravity.CENTER);
		title.setTextSize(17);
		bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

		tvBaseViewBottomWindowForward = new TextView(this);
		tvBaseViewBottomWindowForward.setPadding(pad, pad, pad, pad);
		bar.addView(tvBaseViewBottomWindowForward);

		llBaseViewBottomWindowContainer = new LinearLayout(this);
		llBaseViewBottomWindowContainer.setOrientation(LinearLayout.VERTICAL);
		window.addView(llBaseViewBottomWindowContainer, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		setContentView(root);
		tvBaseTitle = title;
	}

	@Override
	public void initView() {
		super.initView();
		tvBaseTitle.setText(StringUtil.get(getTitleName()));
		tvBaseViewBottomWindowReturn.setText(StringUtil.isEmpty(getReturnName()) ? "取消" : getReturnName());
		tvBaseViewBottomWindowForward.setText(StringUtil.isEmpty(getForwardName()) ? "确定" : getForwardName());

		containerView = createView();
		llBaseViewBottomWindowContainer.addView(containerView.createView());
	}

	@Override
	public void initEvent() {
		super.initEvent();
		root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvBaseViewBottomWindowReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvBaseViewBottomWindowForward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult();
				finish();
			}
		});
	}
}
