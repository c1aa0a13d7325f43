/*
 * Binds Pay_Sucess_Activity's five TextViews from a root view into the activity's fields, and
 * sends clicks on two of them to the activity's onViewClicked. The constructor fills the fields
 * and remembers the two clickable views; unbind later clears those fields and detaches the
 * listeners from the same two views.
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

public class Pay_Sucess_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a null value marks the bindings as
   * already cleared.
   */
  private Pay_Sucess_Activity target;

  /**
   * Holds the view that got a click listener, so unbind can detach it after the activity's field
   * has been nulled.
   */
  private View view2131296901;

  private View view2131297037;

  @UiThread
  public Pay_Sucess_Activity_ViewBinding(Pay_Sucess_Activity target) {
    // With no root given, lookups start from the window's decor view, so every id in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pay_Sucess_Activity_ViewBinding(final Pay_Sucess_Activity target, View source) {
    this.target = target;

    View view;
    target.ivPayImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_img, "field 'ivPayImg'", TextView.class);
    target.ivPayMonney = Utils.findRequiredViewAsType(source, R.id.iv_pay_monney, "field 'ivPayMonney'", TextView.class);
    target.ivPayNumber = Utils.findRequiredViewAsType(source, R.id.iv_pay_number, "field 'ivPayNumber'", TextView.class);
    // The view is fetched untyped once and then cast, because the same instance serves as the
    // field value and as the listener holder.
    view = Utils.findRequiredView(source, R.id.iv_back_main, "field 'ivBackMain' and method 'onViewClicked'");
    target.ivBackMain = Utils.castView(view, R.id.iv_back_main, "field 'ivBackMain'", TextView.class);
    view2131296901 = view;
    // Both listeners call the same onViewClicked, which must tell the buttons apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_look_oder, "field 'ivLookOder' and method 'onViewClicked'");
    target.ivLookOder = Utils.castView(view, R.id.iv_look_oder, "field 'ivLookOder'", TextView.class);
    view2131297037 = view;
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
    Pay_Sucess_Activity target = this.target;
    // A second unbind fails fast here instead of detaching listeners from views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayImg = null;
    target.ivPayMonney = null;
    target.ivPayNumber = null;
    target.ivBackMain = null;
    target.ivLookOder = null;

    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
  }
}
