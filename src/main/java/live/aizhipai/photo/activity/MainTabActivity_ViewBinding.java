/*
 * Binds MainTabActivity's message-count badge, ivMsgNum, to the iv_msg_num TextView and clears it
 * on unbind; a second unbind throws.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class MainTabActivity_ViewBinding implements Unbinder {
  private MainTabActivity target;

  @UiThread
  public MainTabActivity_ViewBinding(MainTabActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTabActivity_ViewBinding(MainTabActivity target, View source) {
    this.target = target;

    // Throws when iv_msg_num is not in the layout, which for this activity depends on the mycard
    // value in effect when the layout was chosen.
    target.ivMsgNum = Utils.findRequiredViewAsType(source, R.id.iv_msg_num, "field 'ivMsgNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so a repeated unbind fails at the check above.
    this.target = null;

    target.ivMsgNum = null;
  }
}
