/*
 * Connects StorePinlunFragment to its layout: the constructor finds the four tab TextViews and the
 * container FrameLayout in source, stores them in the fragment's fields, and gives each tab a
 * click listener that calls onViewClicked. Each tab view is also kept here, so unbind can detach
 * the listeners after the fragment's fields are cleared.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class StorePinlunFragment_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; a null value marks the bindings as already released.
	 */
	private StorePinlunFragment target;

	/**
	 * These references let unbind remove the listeners even after the fragment's own fields are
	 * set to null.
	 */
	private View allClickView;
	private View goodClickView;
	private View normalClickView;
	private View badClickView;

	@UiThread
	public StorePinlunFragment_ViewBinding(final StorePinlunFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing from source, and uses the description
		// string in the error message.
		view = Utils.findRequiredView(source, R.id.iv_assess_all, "field 'ivAssessAll' and method 'onViewClicked'");
		target.ivAssessAll = Utils.castView(view, R.id.iv_assess_all, "field 'ivAssessAll'", TextView.class);
		allClickView = view;
		// A DebouncingOnClickListener ignores a second click that arrives before the first has
		// been handled. Each listener captures target, which is why unbind removes them.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_assess_good, "field 'ivAssessGood' and method 'onViewClicked'");
		target.ivAssessGood = Utils.castView(view, R.id.iv_assess_good, "field 'ivAssessGood'", TextView.class);
		goodClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_assess_normal, "field 'ivAssessNormal' and method 'onViewClicked'");
		target.ivAssessNormal = Utils.castView(view, R.id.iv_assess_normal, "field 'ivAssessNormal'", TextView.class);
		normalClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_assess_bad, "field 'ivAssessBad' and method 'onViewClicked'");
		target.ivAssessBad = Utils.castView(view, R.id.iv_assess_bad, "field 'ivAssessBad'", TextView.class);
		badClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		// The container gets no listener; it only hosts the child list fragment.
		target.ivAssessView = Utils.findRequiredViewAsType(source, R.id.iv_assess_view, "field 'ivAssessView'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		StorePinlunFragment target = this.target;
		// Calling unbind a second time fails here rather than acting on null views.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.ivAssessAll = null;
		target.ivAssessGood = null;
		target.ivAssessNormal = null;
		target.ivAssessBad = null;
		target.ivAssessView = null;

		// Removing the listeners drops their captured reference to the fragment.
		allClickView.setOnClickListener(null);
		allClickView = null;
		goodClickView.setOnClickListener(null);
		goodClickView = null;
		normalClickView.setOnClickListener(null);
		normalClickView = null;
		badClickView.setOnClickListener(null);
		badClickView = null;
	}
}
