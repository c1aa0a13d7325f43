/*
 * Attaches Store_Coupon_Activity's onViewClicked handler to its title and publish views, both
 * looked up as required views. It keeps its own references to the two views so that unbind can
 * detach their listeners. The debouncing listeners filter out rapid repeat clicks before they
 * reach the handler.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class Store_Coupon_Activity_ViewBinding implements Unbinder {
  private Store_Coupon_Activity target;

  private View topNameView;

  private View uploadFabuView;

  @UiThread
  public Store_Coupon_Activity_ViewBinding(Store_Coupon_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Store_Coupon_Activity_ViewBinding(final Store_Coupon_Activity target, View source) {
    this.target = target;

    View view;
    // Both views share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.top_name, "method 'onViewClicked'");
    topNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_fabu, "method 'onViewClicked'");
    uploadFabuView = view;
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
    // A second unbind throws. Removing both listeners means the views stop calling into the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    topNameView.setOnClickListener(null);
    topNameView = null;
    uploadFabuView.setOnClickListener(null);
    uploadFabuView = null;
  }
}
