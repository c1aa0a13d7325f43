/*
 * Fills the three view fields GoodsLive_Fragment exposes to its model, looking each up by id and
 * type, and clears them again in unbind.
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

public class GoodsLive_Fragment_ViewBinding implements Unbinder {
  private GoodsLive_Fragment target;

  @UiThread
  public GoodsLive_Fragment_ViewBinding(GoodsLive_Fragment target, View source) {
    this.target = target;

    target.messageTab = Utils.findRequiredViewAsType(source, R.id.store_good_tab, "field 'messageTab'", SegmentTabLayout.class);
    target.messageRecycle = Utils.findRequiredViewAsType(source, R.id.store_good_recycle, "field 'messageRecycle'", RecyclerView.class);
    target.messageSmart = Utils.findRequiredViewAsType(source, R.id.store_good_smart, "field 'messageSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsLive_Fragment target = this.target;
    // A second unbind finds target null and throws, which is why the fragment catches exceptions
    // around it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTab = null;
    target.messageRecycle = null;
    target.messageSmart = null;
  }
}
