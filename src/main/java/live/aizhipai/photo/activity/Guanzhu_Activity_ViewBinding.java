/*
 * Binds the tab strip and pager of a Guanzhu_Activity to its oderTab and oderList fields, looking
 * them up from the window's decor view unless another root is given. It throws if either id is
 * missing or of the wrong class. No click listeners are set, so unbind only nulls the two fields,
 * and a second unbind throws.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;

public class Guanzhu_Activity_ViewBinding implements Unbinder {
  private Guanzhu_Activity target;

  @UiThread
  public Guanzhu_Activity_ViewBinding(Guanzhu_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Guanzhu_Activity_ViewBinding(Guanzhu_Activity target, View source) {
    this.target = target;

    target.oderTab = Utils.findRequiredViewAsType(source, R.id.guanzhu_tab, "field 'oderTab'", SlidingTabLayout.class);
    target.oderList = Utils.findRequiredViewAsType(source, R.id.guanzhu_list, "field 'oderList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Guanzhu_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oderTab = null;
    target.oderList = null;
  }
}
