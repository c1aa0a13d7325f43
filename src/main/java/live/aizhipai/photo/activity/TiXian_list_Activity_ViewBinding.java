/*
 * Binds TiXian_list_Activity's title TextView for ButterKnife. The one-argument constructor uses
 * the window's decor view as the root for the lookup, and unbind clears the field. unbind may run
 * only once per binding.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class TiXian_list_Activity_ViewBinding implements Unbinder {
  private TiXian_list_Activity target;

  @UiThread
  public TiXian_list_Activity_ViewBinding(TiXian_list_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXian_list_Activity_ViewBinding(TiXian_list_Activity target, View source) {
    this.target = target;

    // Throws, with the field name in the message, if iv_titel is missing or is not a TextView.
    target.ivTitel = Utils.findRequiredViewAsType(source, R.id.iv_titel, "field 'ivTitel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXian_list_Activity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitel = null;
  }
}
