/*
 * Sets the three AddGoods2Activity view fields from their layout ids and clears them again in
 * unbind. No click listeners are attached here.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;

public class AddGoods2Activity_ViewBinding implements Unbinder {
  private AddGoods2Activity target;

  @UiThread
  public AddGoods2Activity_ViewBinding(AddGoods2Activity target) {
    // Uses the window's decor view, so the layout must already be set, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoods2Activity_ViewBinding(AddGoods2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has the id or the view has another type, and it
    // names the field in the message.
    target.upgoodTab = Utils.findRequiredViewAsType(source, R.id.upgood_tab, "field 'upgoodTab'", SlidingTabLayout.class);
    target.upgoodList = Utils.findRequiredViewAsType(source, R.id.upgood_list, "field 'upgoodList'", ViewPager.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoods2Activity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upgoodTab = null;
    target.upgoodList = null;
    target.tabBar = null;
  }
}
