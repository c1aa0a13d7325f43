/*
 * Binds My_Big_List_Activity's three view fields to the views with matching ids and nulls them on
 * unbind. The one-argument constructor searches the activity's decor view. A second unbind throws
 * IllegalStateException, because target is already null by then.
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

public class My_Big_List_Activity_ViewBinding implements Unbinder {
  private My_Big_List_Activity target;

  @UiThread
  public My_Big_List_Activity_ViewBinding(My_Big_List_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My_Big_List_Activity_ViewBinding(My_Big_List_Activity target, View source) {
    this.target = target;

    // Each lookup fails at bind time with the quoted field name in the message if the id is absent
    // from the layout or the view has a different type.
    target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
    target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    My_Big_List_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call reaches the throw above.
    this.target = null;

    target.rvBaseRecycler = null;
    target.srlBaseHttpRecycler = null;
    target.topName = null;
  }
}
