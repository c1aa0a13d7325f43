/*
 * Fills GoodsTabLiveFragment's three @BindView fields from the given root and nulls them on
 * unbind; ButterKnife.bind in the fragment returns an instance of it, which onDestroyView
 * releases.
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

public class GoodsTabLiveFragment_ViewBinding implements Unbinder {
  private GoodsTabLiveFragment target;

  @UiThread
  public GoodsTabLiveFragment_ViewBinding(GoodsTabLiveFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so the live goods layout must
    // contain all three ids.
    target.messageTab = Utils.findRequiredViewAsType(source, R.id.store_good_tab, "field 'messageTab'", SegmentTabLayout.class);
    target.messageRecycle = Utils.findRequiredViewAsType(source, R.id.store_good_recycle, "field 'messageRecycle'", RecyclerView.class);
    target.messageSmart = Utils.findRequiredViewAsType(source, R.id.store_good_smart, "field 'messageSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTabLiveFragment target = this.target;
    // After the first unbind target is null, so a repeated call on the same instance throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTab = null;
    target.messageRecycle = null;
    target.messageSmart = null;
  }
}
