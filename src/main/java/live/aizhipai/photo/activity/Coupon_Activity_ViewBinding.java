/*
 * Looks up the coupon screen's required tab layout and view pager and stores them in the
 * activity's CouponTab and CouponList fields. No click handlers are attached, so unbind only has
 * to clear those two fields. A second unbind throws because target is nulled on the first.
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

public class Coupon_Activity_ViewBinding implements Unbinder {
  private Coupon_Activity target;

  @UiThread
  public Coupon_Activity_ViewBinding(Coupon_Activity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Coupon_Activity_ViewBinding(Coupon_Activity target, View source) {
    this.target = target;

    target.CouponTab = Utils.findRequiredViewAsType(source, R.id.Coupon_tab, "field 'CouponTab'", SlidingTabLayout.class);
    target.CouponList = Utils.findRequiredViewAsType(source, R.id.Coupon_list, "field 'CouponList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Coupon_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CouponTab = null;
    target.CouponList = null;
  }
}
