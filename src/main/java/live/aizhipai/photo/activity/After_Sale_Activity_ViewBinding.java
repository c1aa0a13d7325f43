/*
 * Connects After_Sale_Activity's annotated fields to views in its inflated layout and sends taps
 * on the refund and return rows to onViewClicked. The constructor looks up each id under the given
 * root and fails if a view is missing or has the wrong type. The two clickable rows also get
 * listeners, and those rows are kept here so unbind can detach them later. unbind clears every
 * bound field on the activity and may run only once per binding object.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class After_Sale_Activity_ViewBinding implements Unbinder {
  private After_Sale_Activity target;

  /**
   * Kept in this object rather than read from the activity, because unbind nulls the activity's
   * fields before it removes these listeners.
   */
  private View tuikuanClickView;
  private View tuihuoClickView;

  @UiThread
  public After_Sale_Activity_ViewBinding(After_Sale_Activity target) {
    // Uses the window's decor view as the search root, so the layout must already be set with
    // setContentView when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public After_Sale_Activity_ViewBinding(final After_Sale_Activity target, View source) {
    this.target = target;

    View view;
    target.oderStore = Utils.findRequiredViewAsType(source, R.id.oder_store, "field 'oderStore'", LinearLayout.class);
    target.noLiveItemImg = Utils.findRequiredViewAsType(source, R.id.no_live_item_img, "field 'noLiveItemImg'", ImageView.class);
    target.noLiveNeirong = Utils.findRequiredViewAsType(source, R.id.no_live_neirong, "field 'noLiveNeirong'", LinearLayout.class);
    target.shopText = Utils.findRequiredViewAsType(source, R.id.shop_text, "field 'shopText'", LinearLayout.class);
    target.goodsBar = Utils.findRequiredViewAsType(source, R.id.goods_bar, "field 'goodsBar'", RelativeLayout.class);
    target.addMonney = Utils.findRequiredViewAsType(source, R.id.add_monney, "field 'addMonney'", LinearLayout.class);
    target.goods_allbar = Utils.findRequiredViewAsType(source, R.id.goods_allbar, "field 'goods_allbar'", LinearLayout.class);
    target.tuikuanImg = Utils.findRequiredViewAsType(source, R.id.tuikuan_img, "field 'tuikuanImg'", ImageView.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // given a click listener; the description string appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tuikuan_click, "field 'tuikuanClick' and method 'onViewClicked'");
    target.tuikuanClick = Utils.castView(view, R.id.tuikuan_click, "field 'tuikuanClick'", LinearLayout.class);
    tuikuanClickView = view;
    // A debouncing listener drops rapid repeated taps, so one quick double press does not open the
    // next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tuihuoImg = Utils.findRequiredViewAsType(source, R.id.tuihuo_img, "field 'tuihuoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tuihuo_click, "field 'tuihuoClick' and method 'onViewClicked'");
    target.tuihuoClick = Utils.castView(view, R.id.tuihuo_click, "field 'tuihuoClick'", LinearLayout.class);
    tuihuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodNeirong = Utils.findRequiredViewAsType(source, R.id.iv_good_neirong, "field 'ivGoodNeirong'", TextView.class);
    target.ivGoodMonney = Utils.findRequiredViewAsType(source, R.id.iv_good_monney, "field 'ivGoodMonney'", TextView.class);
    target.ivCertificateMonney = Utils.findRequiredViewAsType(source, R.id.iv_certificate_monney, "field 'ivCertificateMonney'", TextView.class);
    target.ivPayMonney = Utils.findRequiredViewAsType(source, R.id.iv_pay_monney, "field 'ivPayMonney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    After_Sale_Activity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first and the local copy is used for the rest, so the binding no longer
    // refers to the activity once unbinding starts.
    this.target = null;

    target.oderStore = null;
    target.noLiveItemImg = null;
    target.noLiveNeirong = null;
    target.shopText = null;
    target.goodsBar = null;
    target.addMonney = null;
    target.goods_allbar = null;
    target.tuikuanImg = null;
    target.tuikuanClick = null;
    target.tuihuoImg = null;
    target.tuihuoClick = null;
    target.ivGoodNeirong = null;
    target.ivGoodMonney = null;
    target.ivCertificateMonney = null;
    target.ivPayMonney = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    tuikuanClickView.setOnClickListener(null);
    tuikuanClickView = null;
    tuihuoClickView.setOnClickListener(null);
    tuihuoClickView = null;
  }
}
