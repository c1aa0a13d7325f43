package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

/**
 * Binds the title TextView and sends its clicks to onViewClicked.
 */
public class Guanzhu_List_Activity_ViewBinding implements Unbinder {
  private Guanzhu_List_Activity target;

  /**
   * Kept so unbind() can detach the listener after the field is cleared.
   */
  private View topNameView;

  @UiThread
  public Guanzhu_List_Activity_ViewBinding(Guanzhu_List_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Guanzhu_List_Activity_ViewBinding(final Guanzhu_List_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_name, "field 'topName' and method 'onViewClicked'");
    target.topName = Utils.castView(view, R.id.top_name, "field 'topName'", TextView.class);
    topNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Guanzhu_List_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topName = null;

    // The listener is removed through the saved reference, since target.topName is already null
    // here.
    topNameView.setOnClickListener(null);
    topNameView = null;
  }
}
