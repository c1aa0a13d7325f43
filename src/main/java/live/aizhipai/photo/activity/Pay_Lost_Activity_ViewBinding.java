/*
 * Connects a Pay_Lost_Activity to its layout. ivLose is looked up and cast as an ImageButton with
 * no listener. ivPayImg and icOderLook are stored on the activity and given debouncing click
 * listeners that call its onViewClicked. The two clickable views are also kept here so unbind can
 * remove their listeners. unbind can succeed only once.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class Pay_Lost_Activity_ViewBinding implements Unbinder {
  private Pay_Lost_Activity target;

  private View view2131297081;

  private View view2131296685;

  @UiThread
  public Pay_Lost_Activity_ViewBinding(Pay_Lost_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout that lacks any of these three ids throws
   * IllegalStateException here.
   */
  @UiThread
  public Pay_Lost_Activity_ViewBinding(final Pay_Lost_Activity target, View source) {
    this.target = target;

    View view;
    target.ivLose = Utils.findRequiredViewAsType(source, R.id.iv_lose, "field 'ivLose'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.iv_pay_img, "field 'ivPayImg' and method 'onViewClicked'");
    target.ivPayImg = Utils.castView(view, R.id.iv_pay_img, "field 'ivPayImg'", TextView.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_oder_look, "field 'icOderLook' and method 'onViewClicked'");
    target.icOderLook = Utils.castView(view, R.id.ic_oder_look, "field 'icOderLook'", TextView.class);
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target before anything else makes a repeated call throw. Removing the listeners
   * releases the activity they capture.
   */
  @Override
  @CallSuper
  public void unbind() {
    Pay_Lost_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLose = null;
    target.ivPayImg = null;
    target.icOderLook = null;

    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
  }
}
