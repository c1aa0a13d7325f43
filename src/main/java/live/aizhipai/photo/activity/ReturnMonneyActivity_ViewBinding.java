/*
 * Binds ReturnMonneyActivity's fifteen @BindView fields to views under a root and fails fast when
 * an id is missing or has the wrong type. Clicks on the submit text and the reason text go to the
 * activity's onViewClicked. The activity's ButterKnife.bind call after setContentView creates this
 * binding. unbind reverses the work once, nulling every field and removing both listeners.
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
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class ReturnMonneyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private ReturnMonneyActivity target;

  /**
   * The clickable views are held apart from the activity's fields, so unbind can remove their
   * listeners after those fields are nulled.
   */
  private View icAdmitView;

  private View ivReturnResonView;

  @UiThread
  public ReturnMonneyActivity_ViewBinding(ReturnMonneyActivity target) {
    // Searches from the decor view, so ids resolve anywhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnMonneyActivity_ViewBinding(final ReturnMonneyActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, the description string becomes the failure message, so it names both
    // the field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.ic_admit, "field 'icAdmit' and method 'onViewClicked'");
    target.icAdmit = Utils.castView(view, R.id.ic_admit, "field 'icAdmit'", TextView.class);
    icAdmitView = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // processed, which also covers a quick double tap on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler use findRequiredViewAsType, which finds and casts the view in
    // one step.
    target.ivOderNumber = Utils.findRequiredViewAsType(source, R.id.iv_oder_number, "field 'ivOderNumber'", TextView.class);
    target.oderStore = Utils.findRequiredViewAsType(source, R.id.oder_store, "field 'oderStore'", LinearLayout.class);
    target.noLiveItemImg = Utils.findRequiredViewAsType(source, R.id.no_live_item_img, "field 'noLiveItemImg'", ImageView.class);
    target.ivGoodNeirong = Utils.findRequiredViewAsType(source, R.id.iv_good_neirong, "field 'ivGoodNeirong'", TextView.class);
    target.ivGoodMonney = Utils.findRequiredViewAsType(source, R.id.iv_good_monney, "field 'ivGoodMonney'", TextView.class);
    target.noLiveNeirong = Utils.findRequiredViewAsType(source, R.id.no_live_neirong, "field 'noLiveNeirong'", LinearLayout.class);
    target.ivCertificateMonney = Utils.findRequiredViewAsType(source, R.id.iv_certificate_monney, "field 'ivCertificateMonney'", TextView.class);
    target.shopText = Utils.findRequiredViewAsType(source, R.id.shop_text, "field 'shopText'", LinearLayout.class);
    target.goodsBar = Utils.findRequiredViewAsType(source, R.id.goods_bar, "field 'goodsBar'", RelativeLayout.class);
    target.goodsAllbar = Utils.findRequiredViewAsType(source, R.id.goods_allbar, "field 'goodsAllbar'", LinearLayout.class);
    target.ivMailText = Utils.findRequiredViewAsType(source, R.id.iv_mail_text, "field 'ivMailText'", TextView.class);
    // The reason text is both a field and a click target, so it is found, cast and stored
    // separately like the submit view above.
    view = Utils.findRequiredView(source, R.id.iv_return_reson, "field 'ivReturnReson' and method 'onViewClicked'");
    target.ivReturnReson = Utils.castView(view, R.id.iv_return_reson, "field 'ivReturnReson'", TextView.class);
    ivReturnResonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReturnMonney = Utils.findRequiredViewAsType(source, R.id.iv_return_monney, "field 'ivReturnMonney'", TextView.class);
    target.ieReturnInfo = Utils.findRequiredViewAsType(source, R.id.ie_return_info, "field 'ieReturnInfo'", OneClearEditext_normal.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnMonneyActivity target = this.target;
    // A second unbind reaches this line because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icAdmit = null;
    target.ivOderNumber = null;
    target.oderStore = null;
    target.noLiveItemImg = null;
    target.ivGoodNeirong = null;
    target.ivGoodMonney = null;
    target.noLiveNeirong = null;
    target.ivCertificateMonney = null;
    target.shopText = null;
    target.goodsBar = null;
    target.goodsAllbar = null;
    target.ivMailText = null;
    target.ivReturnReson = null;
    target.ivReturnMonney = null;
    target.ieReturnInfo = null;

    // Detaching the listeners stops the views from keeping anonymous listeners that capture the
    // activity.
    icAdmitView.setOnClickListener(null);
    icAdmitView = null;
    ivReturnResonView.setOnClickListener(null);
    ivReturnResonView = null;
  }
}
