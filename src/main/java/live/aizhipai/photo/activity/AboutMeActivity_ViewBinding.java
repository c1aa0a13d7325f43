/*
 * Wires AboutMeActivity's annotated fields to views in its layout and sends taps on the app name
 * and the update row to onViewClicked. The constructor looks up each view by id and stores the two
 * clickable views so their listeners can be removed later. unbind reverses all of this and may run
 * only once.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  private View view2131296888;

  private View view2131297160;

  @UiThread
  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    // This form searches the activity window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivCodeNumber = Utils.findRequiredViewAsType(source, R.id.iv_code_number, "field 'ivCodeNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_app_name, "field 'ivAppName' and method 'onViewClicked'");
    target.ivAppName = Utils.castView(view, R.id.iv_app_name, "field 'ivAppName'", TextView.class);
    view2131296888 = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_updata, "field 'ivUpdata' and method 'onViewClicked'");
    target.ivUpdata = Utils.castView(view, R.id.iv_updata, "field 'ivUpdata'", LinearLayout.class);
    view2131297160 = view;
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
    AboutMeActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.ivCodeNumber = null;
    target.ivAppName = null;
    target.ivUpdata = null;

    // Listeners are cleared through the stored view references, because the target's fields were
    // already set to null above.
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
  }
}
