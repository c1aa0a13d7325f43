/*
 * Binds the goods-list activity's recycler, refresh layout and title text to its fields from a
 * view tree, and each of them must exist with the given type. unbind clears those three fields and
 * works once; a second call throws IllegalStateException. No click listeners are attached, so no
 * views are kept for later cleanup.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;

public class Live_goodadd_Activity_ViewBinding implements Unbinder {
  private Live_goodadd_Activity target;

  @UiThread
  public Live_goodadd_Activity_ViewBinding(Live_goodadd_Activity target) {
    // Looks views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Live_goodadd_Activity_ViewBinding(Live_goodadd_Activity target, View source) {
    this.target = target;

    target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
    target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Live_goodadd_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseRecycler = null;
    target.srlBaseHttpRecycler = null;
    target.topName = null;
  }
}
