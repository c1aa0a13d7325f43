/*
 * Binds Store_Coupon_zhankai_Activity's eleven view fields to required views and routes clicks on
 * iv_number to onViewClicked. unbind nulls every field and detaches that listener, so the activity
 * keeps no views after it runs.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;

public class Store_Coupon_zhankai_Activity_ViewBinding implements Unbinder {
  private Store_Coupon_zhankai_Activity target;

  private View ivNumberView;

  @UiThread
  public Store_Coupon_zhankai_Activity_ViewBinding(Store_Coupon_zhankai_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Store_Coupon_zhankai_Activity_ViewBinding(final Store_Coupon_zhankai_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a wrong view type fails here at bind time rather
    // than at first use.
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    target.couponMonney = Utils.findRequiredViewAsType(source, R.id.coupon_monney, "field 'couponMonney'", TextView.class);
    target.couponMonneyNumber = Utils.findRequiredViewAsType(source, R.id.coupon_monney_number, "field 'couponMonneyNumber'", TextView.class);
    target.couponTar = Utils.findRequiredViewAsType(source, R.id.coupon_tar, "field 'couponTar'", LinearLayout.class);
    target.ivConponName = Utils.findRequiredViewAsType(source, R.id.iv_conpon_name, "field 'ivConponName'", TextView.class);
    target.ivEndtime = Utils.findRequiredViewAsType(source, R.id.iv_endtime, "field 'ivEndtime'", TextView.class);
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", TextView.class);
    // iv_number is both a field and a click target. It is looked up once as a plain View, cast to
    // TextView for the field, and kept in ivNumberView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_number, "field 'ivNumber' and method 'onViewClicked'");
    target.ivNumber = Utils.castView(view, R.id.iv_number, "field 'ivNumber'", TextView.class);
    ivNumberView = view;
    // The debouncing listener filters out rapid repeat clicks, so the stop request is less likely
    // to be sent twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHavenumber = Utils.findRequiredViewAsType(source, R.id.iv_havenumber, "field 'ivHavenumber'", TextView.class);
    target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
    target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Store_Coupon_zhankai_Activity target = this.target;
    // target is copied to a local first so its fields can still be nulled after this.target is
    // cleared; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topName = null;
    target.couponMonney = null;
    target.couponMonneyNumber = null;
    target.couponTar = null;
    target.ivConponName = null;
    target.ivEndtime = null;
    target.ivRule = null;
    target.ivNumber = null;
    target.ivHavenumber = null;
    target.rvBaseRecycler = null;
    target.srlBaseHttpRecycler = null;

    // Detaching the listener stops the view from keeping a reference to the activity through the
    // listener.
    ivNumberView.setOnClickListener(null);
    ivNumberView = null;
  }
}
