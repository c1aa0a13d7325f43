/*
 * Binds the views of an Oder_info_Activity layout into that activity's fields, wires two clickable
 * layouts to its onViewClicked, and undoes all of it on unbind. The constructor looks up each view
 * by resource id under a source view, casts it to the field's declared type and assigns it
 * straight to the target. unbind may run at most once after that: it nulls every field and
 * detaches both click listeners. The two View fields exist so unbind can still reach the clickable
 * views after the target's fields are cleared.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class Oder_info_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a second call.
   */
  private Oder_info_Activity target;

  /**
   * Holds the contact view so unbind can remove its click listener.
   */
  private View view7f0900c9;

  /**
   * Holds the call_phone view, kept for the same reason as the contact view.
   */
  private View view7f0900a8;

  @UiThread
  public Oder_info_Activity_ViewBinding(Oder_info_Activity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Oder_info_Activity_ViewBinding(final Oder_info_Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type, so the layout must contain every id listed here.
    target.returnMonney = Utils.findRequiredViewAsType(source, R.id.return_monney, "field 'returnMonney'", TextView.class);
    target.returnMonneyNumber = Utils.findRequiredViewAsType(source, R.id.return_monney_number, "field 'returnMonneyNumber'", TextView.class);
    target.returnWay = Utils.findRequiredViewAsType(source, R.id.return_way, "field 'returnWay'", TextView.class);
    target.returnWayNumber = Utils.findRequiredViewAsType(source, R.id.return_way_number, "field 'returnWayNumber'", TextView.class);
    target.oderStore = Utils.findRequiredViewAsType(source, R.id.oder_store, "field 'oderStore'", LinearLayout.class);
    target.noLiveItemImg = Utils.findRequiredViewAsType(source, R.id.no_live_item_img, "field 'noLiveItemImg'", ImageView.class);
    target.noLiveNeirong = Utils.findRequiredViewAsType(source, R.id.no_live_neirong, "field 'noLiveNeirong'", LinearLayout.class);
    target.shopText = Utils.findRequiredViewAsType(source, R.id.shop_text, "field 'shopText'", LinearLayout.class);
    // The view is fetched once, then cast into the field and also kept raw, so the field and the
    // listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.contact, "field 'contact' and method 'onViewClicked'");
    target.contact = Utils.castView(view, R.id.contact, "field 'contact'", LinearLayout.class);
    view7f0900c9 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Contact and call_phone share this one handler; the passed view tells which of them was
        // clicked.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onViewClicked'");
    target.callPhone = Utils.castView(view, R.id.call_phone, "field 'callPhone'", LinearLayout.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGoodNeirong = Utils.findRequiredViewAsType(source, R.id.iv_good_neirong, "field 'ivGoodNeirong'", TextView.class);
    target.ivGoodMonney = Utils.findRequiredViewAsType(source, R.id.iv_good_monney, "field 'ivGoodMonney'", TextView.class);
    target.ivCertificateMonney = Utils.findRequiredViewAsType(source, R.id.iv_certificate_monney, "field 'ivCertificateMonney'", TextView.class);
    target.afterSaleReason = Utils.findRequiredViewAsType(source, R.id.after_sale_reason, "field 'afterSaleReason'", TextView.class);
    target.afterSaleMonney = Utils.findRequiredViewAsType(source, R.id.after_sale_monney, "field 'afterSaleMonney'", TextView.class);
    target.afterSaleCommitTime = Utils.findRequiredViewAsType(source, R.id.after_sale_commit_time, "field 'afterSaleCommitTime'", TextView.class);
    target.afterSaleNumber = Utils.findRequiredViewAsType(source, R.id.after_sale_number, "field 'afterSaleNumber'", TextView.class);
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    target.ivOderStatus = Utils.findRequiredViewAsType(source, R.id.iv_oder_status, "field 'ivOderStatus'", TextView.class);
    target.goodsBar = Utils.findRequiredViewAsType(source, R.id.goods_bar, "field 'goodsBar'", LinearLayout.class);
    target.afterSaleContent = Utils.findRequiredViewAsType(source, R.id.after_sale_content, "field 'afterSaleContent'", TextView.class);
    target.kuang1 = Utils.findRequiredViewAsType(source, R.id.kuang1, "field 'kuang1'", TextView.class);
    target.kuang2 = Utils.findRequiredViewAsType(source, R.id.kuang2, "field 'kuang2'", TextView.class);
    target.oderList = Utils.findRequiredViewAsType(source, R.id.oder_list, "field 'oderList'", TextView.class);
    target.ivOderNumber = Utils.findRequiredViewAsType(source, R.id.iv_oder_number, "field 'ivOderNumber'", TextView.class);
    target.ivDataStatus = Utils.findRequiredViewAsType(source, R.id.iv_data_status, "field 'ivDataStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Oder_info_Activity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnMonney = null;
    target.returnMonneyNumber = null;
    target.returnWay = null;
    target.returnWayNumber = null;
    target.oderStore = null;
    target.noLiveItemImg = null;
    target.noLiveNeirong = null;
    target.shopText = null;
    target.contact = null;
    target.callPhone = null;
    target.ivGoodNeirong = null;
    target.ivGoodMonney = null;
    target.ivCertificateMonney = null;
    target.afterSaleReason = null;
    target.afterSaleMonney = null;
    target.afterSaleCommitTime = null;
    target.afterSaleNumber = null;
    target.topName = null;
    target.ivOderStatus = null;
    target.goodsBar = null;
    target.afterSaleContent = null;
    target.kuang1 = null;
    target.kuang2 = null;
    target.oderList = null;
    target.ivOderNumber = null;
    target.ivDataStatus = null;

    // Removing the listeners drops the anonymous listeners, and with them the target each one
    // captured.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
