/*
 * Binds StoreTabFragment's tab bar, RecyclerView and refresh layout by id into the fragment's
 * fields, and unbind sets them back to null. There are no click listeners, so only the target
 * reference needs to be tracked.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;

public class StoreTabFragment_ViewBinding implements Unbinder {
	private StoreTabFragment target;

	@UiThread
	public StoreTabFragment_ViewBinding(StoreTabFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view is not of the given
		// class.
		target.messageTab = Utils.findRequiredViewAsType(source, R.id.store_good_tab, "field 'messageTab'", SegmentTabLayout.class);
		target.messageRecycle = Utils.findRequiredViewAsType(source, R.id.store_good_recycle, "field 'messageRecycle'", RecyclerView.class);
		target.messageSmart = Utils.findRequiredViewAsType(source, R.id.store_good_smart, "field 'messageSmart'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		StoreTabFragment target = this.target;
		// A second unbind throws here, because target was cleared by the first.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.messageTab = null;
		target.messageRecycle = null;
		target.messageSmart = null;
	}
}
