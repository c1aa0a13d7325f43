/*
 * Binds three plain view fields of a LiveGood_UploadActivity. No click handlers are wired here, so
 * it keeps no views of its own and unbind only nulls those fields.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class LiveGood_UploadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it to detect a repeated call.
   */
  private LiveGood_UploadActivity target;

  @UiThread
  public LiveGood_UploadActivity_ViewBinding(LiveGood_UploadActivity target) {
    // The decor view is the lookup root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGood_UploadActivity_ViewBinding(LiveGood_UploadActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view is not of the requested class.
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    target.flDemoFragmentActivityContainer = Utils.findRequiredViewAsType(source, R.id.flDemoFragmentActivityContainer, "field 'flDemoFragmentActivityContainer'", FrameLayout.class);
    target.llDemoFragmentActivity = Utils.findRequiredViewAsType(source, R.id.llDemoFragmentActivity, "field 'llDemoFragmentActivity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGood_UploadActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topName = null;
    target.flDemoFragmentActivityContainer = null;
    target.llDemoFragmentActivity = null;
  }
}
