/*
 * Finds each view of Pay_goods_Activity's layout under a given root, stores it in the matching
 * activity field and sets a debounced click listener on eight views. All eight listeners call the
 * activity's single onViewClicked, which tells them apart by view id. Each clickable view is also
 * kept in a private field so unbind can remove its listener. unbind then nulls the activity's
 * fields and the kept views, and a second call throws.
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

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class Pay_goods_Activity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind, so it serves as the already-unbound flag checked there.
   */
  private Pay_goods_Activity target;

  /**
   * These eight fields hold the views that got listeners, one per entry in the activity's OnClick
   * list, so unbind can detach each one.
   */
  private View view2131296616;

  private View view2131296710;

  private View view2131296696;

  private View view2131296640;

  private View view2131296717;

  private View view2131296691;

  private View view2131297061;

  private View view2131296630;

  @UiThread
  public Pay_goods_Activity_ViewBinding(Pay_goods_Activity target) {
    // Without an explicit root, the search starts at the window's decor view, which contains the
    // layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pay_goods_Activity_ViewBinding(final Pay_goods_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change shows up here at bind time, not later as a null field.
    target.localImg = Utils.findRequiredViewAsType(source, R.id.local_img, "field 'localImg'", ImageView.class);
    target.localName = Utils.findRequiredViewAsType(source, R.id.local_name, "field 'localName'", TextView.class);
    target.localPhone = Utils.findRequiredViewAsType(source, R.id.local_phone, "field 'localPhone'", TextView.class);
    target.localAds = Utils.findRequiredViewAsType(source, R.id.local_ads, "field 'localAds'", TextView.class);
    // For clickable views the lookup and the cast are split, so one instance becomes both the
    // field value and the holder of the listener.
    view = Utils.findRequiredView(source, R.id.ic_ads_choose, "field 'icAdsChoose' and method 'onViewClicked'");
    target.icAdsChoose = Utils.castView(view, R.id.ic_ads_choose, "field 'icAdsChoose'", RelativeLayout.class);
    view2131296616 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap does not
    // open the address picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and the no_live views are bound as fields only; they have no listener, so unbind
    // only nulls them.
    target.ivGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_good_img, "field 'ivGoodImg'", ImageView.class);
    target.noLiveItemImg = Utils.findRequiredViewAsType(source, R.id.no_live_item_img, "field 'noLiveItemImg'", ShadowLinearLayout.class);
    target.ivGoodNeirong = Utils.findRequiredViewAsType(source, R.id.iv_good_neirong, "field 'ivGoodNeirong'", TextView.class);
    target.ivMonney = Utils.findRequiredViewAsType(source, R.id.iv_monney, "field 'ivMonney'", TextView.class);
    target.noLiveNeirong = Utils.findRequiredViewAsType(source, R.id.no_live_neirong, "field 'noLiveNeirong'", LinearLayout.class);
    target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'ivCertificate'", TextView.class);
    target.icBookChoose = Utils.findRequiredViewAsType(source, R.id.ic_book_choose, "field 'icBookChoose'", ImageView.class);
    // This row and the postage row still get listeners, although onViewClicked takes no action for
    // either of them.
    view = Utils.findRequiredView(source, R.id.ic_shop_text, "field 'icShopText' and method 'onViewClicked'");
    target.icShopText = Utils.castView(view, R.id.ic_shop_text, "field 'icShopText'", LinearLayout.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPostage = Utils.findRequiredViewAsType(source, R.id.iv_postage, "field 'ivPostage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_postge, "field 'icPostge' and method 'onViewClicked'");
    target.icPostge = Utils.castView(view, R.id.ic_postge, "field 'icPostge'", LinearLayout.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivConponView = Utils.findRequiredViewAsType(source, R.id.iv_conpon_view, "field 'ivConponView'", TextView.class);
    // The platform coupon row and the store coupon row below are separate views, and onViewClicked
    // opens the coupon popup with a different mode for each.
    view = Utils.findRequiredView(source, R.id.ic_conpon, "field 'icConpon' and method 'onViewClicked'");
    target.icConpon = Utils.castView(view, R.id.ic_conpon, "field 'icConpon'", LinearLayout.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStoreconponView = Utils.findRequiredViewAsType(source, R.id.iv_storeconpon_view, "field 'ivStoreconponView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_store_conpon, "field 'icStoreConpon' and method 'onViewClicked'");
    target.icStoreConpon = Utils.castView(view, R.id.ic_store_conpon, "field 'icStoreConpon'", LinearLayout.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPayMonney = Utils.findRequiredViewAsType(source, R.id.iv_pay_monney, "field 'ivPayMonney'", TextView.class);
    target.addMonney = Utils.findRequiredViewAsType(source, R.id.add_monney, "field 'addMonney'", LinearLayout.class);
    target.goodsBar = Utils.findRequiredViewAsType(source, R.id.goods_bar, "field 'goodsBar'", RelativeLayout.class);
    target.ivPayMonney2 = Utils.findRequiredViewAsType(source, R.id.iv_pay_monney2, "field 'ivPayMonney2'", TextView.class);
    // A debounced pay button keeps a quick double tap from calling orderGoods twice in a row.
    view = Utils.findRequiredView(source, R.id.ic_pay, "field 'icPay' and method 'onViewClicked'");
    target.icPay = Utils.castView(view, R.id.ic_pay, "field 'icPay'", TextView.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is both a field and a click target: the activity hides it once an address has been
    // chosen and also opens the picker when it is tapped.
    view = Utils.findRequiredView(source, R.id.iv_noads, "field 'ivNoads' and method 'onViewClicked'");
    target.ivNoads = Utils.castView(view, R.id.iv_noads, "field 'ivNoads'", TextView.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no matching field in the activity, so it is looked up only to attach the
    // listener and is never cast.
    view = Utils.findRequiredView(source, R.id.ic_certificate_click, "method 'onViewClicked'");
    view2131296630 = view;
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
    Pay_goods_Activity target = this.target;
    // A second call fails here, before any field is touched, so listeners are never detached
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that were assigned to activity fields are nulled here; the certificate row was
    // never stored in a field, so it only appears in the listener cleanup below.
    target.localImg = null;
    target.localName = null;
    target.localPhone = null;
    target.localAds = null;
    target.icAdsChoose = null;
    target.ivGoodImg = null;
    target.noLiveItemImg = null;
    target.ivGoodNeirong = null;
    target.ivMonney = null;
    target.noLiveNeirong = null;
    target.ivCertificate = null;
    target.icBookChoose = null;
    target.icShopText = null;
    target.ivPostage = null;
    target.icPostge = null;
    target.ivConponView = null;
    target.icConpon = null;
    target.ivStoreconponView = null;
    target.icStoreConpon = null;
    target.ivPayMonney = null;
    target.addMonney = null;
    target.goodsBar = null;
    target.ivPayMonney2 = null;
    target.icPay = null;
    target.ivNoads = null;

    // Listeners are removed before the references are dropped, so views still alive after unbind
    // no longer call back into the activity.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
