/*
 * Binds the blacklist screen's title view into its topName field and routes its clicks, debounced,
 * to onViewClicked. The view is also held here so unbind can remove the listener. Building it with
 * only the activity searches the window's decor view, and unbind throws if called a second time.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class Black_List_Activity_ViewBinding implements Unbinder {
  private Black_List_Activity target;

  private View view2131297901;

  @UiThread
  public Black_List_Activity_ViewBinding(Black_List_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Black_List_Activity_ViewBinding(final Black_List_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_name, "field 'topName' and method 'onViewClicked'");
    target.topName = Utils.castView(view, R.id.top_name, "field 'topName'", TextView.class);
    view2131297901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Black_List_Activity target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topName = null;

    view2131297901.setOnClickListener(null);
    view2131297901 = null;
  }
}
