/*
 * Connects Store_Big_List_Activity's three view fields to the views with matching ids, and clears
 * them again on unbind. Each lookup is required, so a missing id or a wrong view type fails at
 * bind time instead of at first use.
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

public class Store_Big_List_Activity_ViewBinding implements Unbinder {
  private Store_Big_List_Activity target;

  @UiThread
  public Store_Big_List_Activity_ViewBinding(Store_Big_List_Activity target) {
    // With one argument, the lookup searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Store_Big_List_Activity_ViewBinding(Store_Big_List_Activity target, View source) {
    this.target = target;

    target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
    target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Store_Big_List_Activity target = this.target;
    // unbind works once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseRecycler = null;
    target.srlBaseHttpRecycler = null;
    target.topName = null;
  }
}
