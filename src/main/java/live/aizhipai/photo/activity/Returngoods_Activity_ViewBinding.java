/*
 * Binds Returngoods_Activity's fifteen @BindView fields to views under a root and fails fast on a
 * missing id or wrong type. Clicks on the submit text and the reason row go to the activity's
 * onViewClicked. The activity's ButterKnife.bind call after setContentView creates this binding.
 * unbind undoes it once, nulling every field and detaching both listeners.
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

public class Returngoods_Activity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private Returngoods_Activity target;

  /**
   * The clickable views are kept separately so their listeners can be removed after the activity's
   * fields are cleared.
   */
  private View icAdmitView;

  private View icTuihuoresasonView;

  @UiThread
  public Returngoods_Activity_ViewBinding(Returngoods_Activity target) {
    // Uses the decor view as the root, so ids resolve across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Returngoods_Activity_ViewBinding(final Returngoods_Activity target, View source) {
    this.target = target;

    View view;
    // The description string is what the failure message shows if the id is absent, naming both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.ic_admit, "field 'icAdmit' and method 'onViewClicked'");
    target.icAdmit = Utils.castView(view, R.id.ic_admit, "field 'icAdmit'", TextView.class);
    icAdmitView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled, which guards submit against a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one findRequiredViewAsType step.
    target.oderStore = Utils.findRequiredViewAsType(source, R.id.oder_store, "field 'oderStore'", LinearLayout.class);
    target.noLiveItemImg = Utils.findRequiredViewAsType(source, R.id.no_live_item_img, "field 'noLiveItemImg'", ImageView.class);
    target.ivGoodNeirong = Utils.findRequiredViewAsType(source, R.id.iv_good_neirong, "field 'ivGoodNeirong'", TextView.class);
    target.ivGoodMonney = Utils.findRequiredViewAsType(source, R.id.iv_good_monney, "field 'ivGoodMonney'", TextView.class);
    target.noLiveNeirong = Utils.findRequiredViewAsType(source, R.id.no_live_neirong, "field 'noLiveNeirong'", LinearLayout.class);
    target.ivCertificateMonney = Utils.findRequiredViewAsType(source, R.id.iv_certificate_monney, "field 'ivCertificateMonney'", TextView.class);
    target.shopText = Utils.findRequiredViewAsType(source, R.id.shop_text, "field 'shopText'", LinearLayout.class);
    target.goodsBar = Utils.findRequiredViewAsType(source, R.id.goods_bar, "field 'goodsBar'", RelativeLayout.class);
    target.addMonney = Utils.findRequiredViewAsType(source, R.id.add_monney, "field 'addMonney'", LinearLayout.class);
    target.goodsAllbar = Utils.findRequiredViewAsType(source, R.id.goods_allbar, "field 'goodsAllbar'", LinearLayout.class);
    target.oderReason = Utils.findRequiredViewAsType(source, R.id.oder_reason, "field 'oderReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_tuihuoresaon, "field 'icTuihuoresaon' and method 'onViewClicked'");
    // The reason row is cast to LinearLayout, matching the activity's field type; a different view
    // type under this id fails here.
    target.icTuihuoresaon = Utils.castView(view, R.id.ic_tuihuoresaon, "field 'icTuihuoresaon'", LinearLayout.class);
    icTuihuoresasonView = view;
    // Shares the submit's handler; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oderMonney = Utils.findRequiredViewAsType(source, R.id.oder_monney, "field 'oderMonney'", TextView.class);
    target.oderReturnReason = Utils.findRequiredViewAsType(source, R.id.oder_return_reason, "field 'oderReturnReason'", OneClearEditext_normal.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Returngoods_Activity target = this.target;
    // A second unbind reaches this line because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icAdmit = null;
    target.oderStore = null;
    target.noLiveItemImg = null;
    target.ivGoodNeirong = null;
    target.ivGoodMonney = null;
    target.noLiveNeirong = null;
    target.ivCertificateMonney = null;
    target.shopText = null;
    target.goodsBar = null;
    target.addMonney = null;
    target.goodsAllbar = null;
    target.oderReason = null;
    target.icTuihuoresaon = null;
    target.oderMonney = null;
    target.oderReturnReason = null;

    // Detaching the listeners stops the views from keeping anonymous listeners that capture the
    // activity.
    icAdmitView.setOnClickListener(null);
    icAdmitView = null;
    icTuihuoresasonView.setOnClickListener(null);
    icTuihuoresasonView = null;
  }
}
