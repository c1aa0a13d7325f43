/*
 * Binds MyfansActivity's three view fields and routes clicks on the title view to onViewClicked;
 * unbind undoes both. The title view is kept in a field, so unbind can remove its click listener
 * after clearing the activity's fields. A second unbind throws IllegalStateException, because
 * target is already null.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;

public class MyfansActivity_ViewBinding implements Unbinder {
  private MyfansActivity target;

  /**
   * Holds the title view so that unbind can detach the listener set below.
   */
  private View view2131297901;

  @UiThread
  public MyfansActivity_ViewBinding(MyfansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyfansActivity_ViewBinding(final MyfansActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so the same instance becomes both the topName
    // field and the click source. A missing id fails here with both the field name and the method
    // name in the message.
    view = Utils.findRequiredView(source, R.id.top_name, "field 'topName' and method 'onViewClicked'");
    target.topName = Utils.castView(view, R.id.top_name, "field 'topName'", TextView.class);
    view2131297901 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
    target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyfansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topName = null;
    target.rvBaseRecycler = null;
    target.srlBaseHttpRecycler = null;

    // The listener is removed so the view no longer calls back into the released activity.
    view2131297901.setOnClickListener(null);
    view2131297901 = null;
  }
}
