/*
 * Binds Test_Pop_Activity's test field to the text view with id test under the given root, which
 * defaults to the window's decor view. A missing or wrongly typed view fails at bind time. unbind
 * nulls the field and rejects a second call by checking the already-cleared target.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class Test_Pop_Activity_ViewBinding implements Unbinder {
  private Test_Pop_Activity target;

  @UiThread
  public Test_Pop_Activity_ViewBinding(Test_Pop_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Test_Pop_Activity_ViewBinding(Test_Pop_Activity target, View source) {
    this.target = target;

    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Test_Pop_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test = null;
  }
}
