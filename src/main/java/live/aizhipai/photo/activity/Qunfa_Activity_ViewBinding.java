/*
 * Looks up Qunfa_Activity's views under a root view, stores them in the activity's fields, and
 * sends clicks on the title text and the send button to the activity's onViewClicked. Construction
 * fails at once if a required id is absent or has the wrong type. unbind later clears the fields
 * and detaches both listeners, and it can run only once per binding.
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

public class Qunfa_Activity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; once it is null, the binding counts as cleared.
   */
  private Qunfa_Activity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still detach their
   * listeners after the activity's fields are nulled.
   */
  private View topNameView;

  private View btnPushMsgView;

  @UiThread
  public Qunfa_Activity_ViewBinding(Qunfa_Activity target) {
    // The window's decor view is the search root, so every id must appear somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Qunfa_Activity_ViewBinding(final Qunfa_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_name, "field 'topName' and method 'onViewClicked'");
    target.topName = Utils.castView(view, R.id.top_name, "field 'topName'", TextView.class);
    topNameView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one has
    // been handled. Both views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.iePushMsg = Utils.findRequiredViewAsType(source, R.id.ie_push_msg, "field 'iePushMsg'", OneClearEditext_normal.class);
    view = Utils.findRequiredView(source, R.id.btn_push_msg, "field 'btnPushMsg' and method 'onViewClicked'");
    target.btnPushMsg = Utils.castView(view, R.id.btn_push_msg, "field 'btnPushMsg'", TextView.class);
    btnPushMsgView = view;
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
    Qunfa_Activity target = this.target;
    // A second unbind reaches this line because target was nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topName = null;
    target.topBar = null;
    target.iePushMsg = null;
    target.btnPushMsg = null;

    // Removing the listeners stops the views from holding anonymous listeners that capture the
    // activity.
    topNameView.setOnClickListener(null);
    topNameView = null;
    btnPushMsgView.setOnClickListener(null);
    btnPushMsgView = null;
  }
}
