/*
 * Connects the text views of BaoZhengJing_bag_Activity to the layout and forwards taps on four
 * views to its single onViewClicked, which switches on the view id. Three of the clickable views
 * are also stored in fields, so each is found once with findRequiredView and then cast; the fourth
 * is only made clickable. unbind clears the five fields and the four listeners, and it may run
 * only once.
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

public class BaoZhengJing_bag_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; the null check in unbind relies on this.
   */
  private BaoZhengJing_bag_Activity target;

  /**
   * The four View fields exist only so unbind can detach the listeners attached here.
   */
  private View view2131297355;

  private View view2131296658;

  private View view2131296725;

  private View view2131296677;

  @UiThread
  public BaoZhengJing_bag_Activity_ViewBinding(BaoZhengJing_bag_Activity target) {
    // With no explicit root, views are searched in the window's decor view, which contains the
    // layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoZhengJing_bag_Activity_ViewBinding(final BaoZhengJing_bag_Activity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.mignxi, "field 'mignxi' and method 'onViewClicked'");
    // castView checks the found view against TextView, so a layout that uses another widget for
    // this id fails here, at bind time.
    target.mignxi = Utils.castView(view, R.id.mignxi, "field 'mignxi'", TextView.class);
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myYue = Utils.findRequiredViewAsType(source, R.id.my_yue, "field 'myYue'", TextView.class);
    target.itYue = Utils.findRequiredViewAsType(source, R.id.it_yue, "field 'itYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_jiao, "field 'icJiao' and method 'onViewClicked'");
    target.icJiao = Utils.castView(view, R.id.ic_jiao, "field 'icJiao'", TextView.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_tui, "field 'icTui' and method 'onViewClicked'");
    target.icTui = Utils.castView(view, R.id.ic_tui, "field 'icTui'", TextView.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ic_monney_info has no field in the activity, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.ic_monney_info, "method 'onViewClicked'");
    view2131296677 = view;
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
    BaoZhengJing_bag_Activity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mignxi = null;
    target.myYue = null;
    target.itYue = null;
    target.icJiao = null;
    target.icTui = null;

    // Detaching the listeners removes the references from these views back to the activity, held
    // through target.
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
  }
}
