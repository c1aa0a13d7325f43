/*
 * Binds the settings screen's views to fields of SettingNetActivity and routes taps on ten of its
 * rows to the activity's single onViewClicked method. The two-argument constructor looks up each
 * view under the given root and stores it in the activity's field. For each clickable row it also
 * keeps a private reference and attaches a debouncing click listener. unbind must be called at
 * most once after binding: it clears the activity's fields, detaches every listener it added and
 * drops its own references.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class SettingNetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private SettingNetActivity target;

  /**
   * Keeps the clicked view so unbind can remove the listener set on it. Each View field below
   * plays the same role for one row.
   */
  private View view2131296264;

  private View view2131296295;

  private View view2131296309;

  private View view2131296286;

  private View view2131296277;

  private View view2131296994;

  private View view2131296914;

  private View view2131296257;

  private View view2131296274;

  private View view2131297036;

  @UiThread
  public SettingNetActivity_ViewBinding(SettingNetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingNetActivity_ViewBinding(final SettingNetActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view in turn.
    View view;
    // Display-only text views get a field but no listener.
    target.isBind = Utils.findRequiredViewAsType(source, R.id.is_Bind, "field 'isBind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Bind_Phone, "field 'BindPhone' and method 'onViewClicked'");
    target.BindPhone = Utils.castView(view, R.id.Bind_Phone, "field 'BindPhone'", LinearLayout.class);
    view2131296264 = view;
    // Every row calls the same onViewClicked, so the activity tells rows apart by the passed
    // view's id. The debouncing listener drops further taps on views using it until the main
    // thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isRealname = Utils.findRequiredViewAsType(source, R.id.isRealname, "field 'isRealname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Real_name, "field 'RealName' and method 'onViewClicked'");
    target.RealName = Utils.castView(view, R.id.Real_name, "field 'RealName'", LinearLayout.class);
    view2131296295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Violation, "field 'Violation' and method 'onViewClicked'");
    target.Violation = Utils.castView(view, R.id.Violation, "field 'Violation'", LinearLayout.class);
    view2131296309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Interrest, "field 'Interrest' and method 'onViewClicked'");
    target.Interrest = Utils.castView(view, R.id.Interrest, "field 'Interrest'", LinearLayout.class);
    view2131296286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Feedback, "field 'Feedback' and method 'onViewClicked'");
    target.Feedback = Utils.castView(view, R.id.Feedback, "field 'Feedback'", LinearLayout.class);
    view2131296277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", LinearLayout.class);
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cake, "field 'ivCake' and method 'onViewClicked'");
    target.ivCake = Utils.castView(view, R.id.iv_cake, "field 'ivCake'", LinearLayout.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Aboutme, "field 'Aboutme' and method 'onViewClicked'");
    target.Aboutme = Utils.castView(view, R.id.Aboutme, "field 'Aboutme'", LinearLayout.class);
    view2131296257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Exit_Login, "field 'ExitLogin' and method 'onViewClicked'");
    target.ExitLogin = Utils.castView(view, R.id.Exit_Login, "field 'ExitLogin'", LinearLayout.class);
    view2131296274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // isYaoqing is another display-only TextView, bound among the clickable rows.
    target.isYaoqing = Utils.findRequiredViewAsType(source, R.id.is_yaoqing, "field 'isYaoqing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_look_ma, "field 'ivLookMa' and method 'onViewClicked'");
    target.ivLookMa = Utils.castView(view, R.id.iv_look_ma, "field 'ivLookMa'", LinearLayout.class);
    view2131297036 = view;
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
    // Copying to a local before clearing the field means a second call hits the null check and
    // throws instead of repeating the work.
    SettingNetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so it cannot use views of a layout it has unbound
    // from.
    target.isBind = null;
    target.BindPhone = null;
    target.isRealname = null;
    target.RealName = null;
    target.Violation = null;
    target.Interrest = null;
    target.Feedback = null;
    target.ivHelp = null;
    target.ivCake = null;
    target.Aboutme = null;
    target.ExitLogin = null;
    target.isYaoqing = null;
    target.ivLookMa = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would keep it reachable from its view.
    view2131296264.setOnClickListener(null);
    view2131296264 = null;
    view2131296295.setOnClickListener(null);
    view2131296295 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131296286.setOnClickListener(null);
    view2131296286 = null;
    view2131296277.setOnClickListener(null);
    view2131296277 = null;
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131296257.setOnClickListener(null);
    view2131296257 = null;
    view2131296274.setOnClickListener(null);
    view2131296274 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
  }
}
