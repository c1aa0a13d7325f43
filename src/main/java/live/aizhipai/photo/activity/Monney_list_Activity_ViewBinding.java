/*
 * Binds the title TextView of Monney_list_Activity from the layout rooted at the given view, or at
 * the window's decor view. unbind clears that field and throws if it is called a second time.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class Monney_list_Activity_ViewBinding implements Unbinder {
  private Monney_list_Activity target;

  @UiThread
  public Monney_list_Activity_ViewBinding(Monney_list_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Monney_list_Activity_ViewBinding(Monney_list_Activity target, View source) {
    this.target = target;

    // Throws if the layout has no title view.
    target.ivTitel = Utils.findRequiredViewAsType(source, R.id.iv_titel, "field 'ivTitel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Monney_list_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind throw.
    this.target = null;

    target.ivTitel = null;
  }
}
