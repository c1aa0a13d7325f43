/*
 * Connects a Feedback_Activity to its views: the constructor finds each required view in source,
 * stores it in the activity's matching field, and sends clicks on the top bar and the send button
 * to the activity's onViewClicked. The one-argument constructor uses the window's decor view as
 * source. unbind undoes all of this and works once only, because it nulls target and a second call
 * throws IllegalStateException.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class Feedback_Activity_ViewBinding implements Unbinder {
  private Feedback_Activity target;

  /**
   * Kept so that unbind can remove the top bar's click listener; view2131296417 does the same for
   * the send button.
   */
  private View view2131297900;

  private View view2131296417;

  @UiThread
  public Feedback_Activity_ViewBinding(Feedback_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Feedback_Activity_ViewBinding(final Feedback_Activity target, View source) {
    this.target = target;

    View view;
    // A view id that is absent from the layout makes this throw an exception naming the field, at
    // bind time rather than as a later null.
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_bar, "field 'topBar' and method 'onViewClicked'");
    target.topBar = Utils.castView(view, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    view2131297900 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iePushMsg = Utils.findRequiredViewAsType(source, R.id.ie_push_msg, "field 'iePushMsg'", OneClearEditext_normal.class);
    view = Utils.findRequiredView(source, R.id.btn_push_msg, "field 'btnPushMsg' and method 'onViewClicked'");
    target.btnPushMsg = Utils.castView(view, R.id.btn_push_msg, "field 'btnPushMsg'", TextView.class);
    view2131296417 = view;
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
    Feedback_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topName = null;
    target.topBar = null;
    target.iePushMsg = null;
    target.btnPushMsg = null;

    view2131297900.setOnClickListener(null);
    view2131297900 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
