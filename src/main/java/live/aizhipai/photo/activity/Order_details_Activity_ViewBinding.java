/*
 * Connects an Order_details_Activity to its layout. The constructor looks up each view by resource
 * id, casts it to the field's type and stores it on the activity. For nine of these views it also
 * installs a debouncing click listener that forwards to the activity's onViewClicked. Those nine
 * views are kept in this object's fields so unbind can detach their listeners later. Construction
 * has to run on the UI thread after the layout is in place. unbind clears the activity's view
 * fields and the listeners, and it can succeed only once; a second call throws.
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
import live.aizhipai.photo.util.FlowScrollView;

public class Order_details_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it first, so a null here
   * means the bindings were already released.
   */
  private Order_details_Activity target;

  /**
   * This field and the next eight View fields each keep one view that received a click listener,
   * so that unbind can set its listener back to null.
   */
  private View view2131297393;

  private View view2131297191;

  private View view2131297192;

  private View view2131297193;

  private View view2131297069;

  private View view2131296711;

  private View view2131297143;

  private View view2131297132;

  private View view2131296941;

  @UiThread
  public Order_details_Activity_ViewBinding(Order_details_Activity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. target is final because each anonymous listener below captures it
   * in order to call onViewClicked.
   */
  @UiThread
  public Order_details_Activity_ViewBinding(final Order_details_Activity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the found view while that view is cast into the
    // activity field and saved in the matching field here.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is not found under source, and it also fails when the view is of another class. A
    // layout mismatch therefore shows up at bind time rather than as a later null.
    target.ivMailText = Utils.findRequiredViewAsType(source, R.id.iv_mail_text, "field 'ivMailText'", TextView.class);
    target.localImg = Utils.findRequiredViewAsType(source, R.id.local_img, "field 'localImg'", ImageView.class);
    target.localName = Utils.findRequiredViewAsType(source, R.id.local_name, "field 'localName'", TextView.class);
    target.localPhone = Utils.findRequiredViewAsType(source, R.id.local_phone, "field 'localPhone'", TextView.class);
    target.ivIsMailChange = Utils.findRequiredViewAsType(source, R.id.iv_is_mail_change, "field 'ivIsMailChange'", ImageView.class);
    target.oderStore = Utils.findRequiredViewAsType(source, R.id.oder_store, "field 'oderStore'", LinearLayout.class);
    // For clickable views the lookup and the cast are split. findRequiredView returns a plain
    // View, so the same object can be cast for the field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.no_live_item_img, "field 'noLiveItemImg' and method 'onViewClicked'");
    target.noLiveItemImg = Utils.castView(view, R.id.no_live_item_img, "field 'noLiveItemImg'", ImageView.class);
    view2131297393 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step posted by the previous click, so a quick double tap calls onViewClicked once.
    // The activity tells views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodNeirong = Utils.findRequiredViewAsType(source, R.id.iv_good_neirong, "field 'ivGoodNeirong'", TextView.class);
    target.noLiveNeirong = Utils.findRequiredViewAsType(source, R.id.no_live_neirong, "field 'noLiveNeirong'", LinearLayout.class);
    target.shopText = Utils.findRequiredViewAsType(source, R.id.shop_text, "field 'shopText'", LinearLayout.class);
    target.ivMailCharge = Utils.findRequiredViewAsType(source, R.id.iv_mail_charge, "field 'ivMailCharge'", TextView.class);
    target.ilMailText = Utils.findRequiredViewAsType(source, R.id.il_mail_text, "field 'ilMailText'", LinearLayout.class);
    target.ivPingtaiConpon = Utils.findRequiredViewAsType(source, R.id.iv_pingtai_conpon, "field 'ivPingtaiConpon'", TextView.class);
    target.ilPingtaiConpon = Utils.findRequiredViewAsType(source, R.id.il_pingtai_conpon, "field 'ilPingtaiConpon'", LinearLayout.class);
    target.ivStoreConpon = Utils.findRequiredViewAsType(source, R.id.iv_store_conpon, "field 'ivStoreConpon'", TextView.class);
    target.ilStoreConpon = Utils.findRequiredViewAsType(source, R.id.il_store_conpon, "field 'ilStoreConpon'", LinearLayout.class);
    target.addMonney = Utils.findRequiredViewAsType(source, R.id.add_monney, "field 'addMonney'", LinearLayout.class);
    target.goodsBar = Utils.findRequiredViewAsType(source, R.id.goods_bar, "field 'goodsBar'", RelativeLayout.class);
    target.ivOderNumber = Utils.findRequiredViewAsType(source, R.id.iv_oder_number, "field 'ivOderNumber'", TextView.class);
    target.ivPayTime = Utils.findRequiredViewAsType(source, R.id.iv_pay_time, "field 'ivPayTime'", TextView.class);
    target.ivLogisticsTime = Utils.findRequiredViewAsType(source, R.id.iv_logistics_time, "field 'ivLogisticsTime'", TextView.class);
    target.ivLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.iv_logistics_number, "field 'ivLogisticsNumber'", TextView.class);
    target.ivOderNumberMonney = Utils.findRequiredViewAsType(source, R.id.iv_oder_number_monney, "field 'ivOderNumberMonney'", TextView.class);
    // kuang1, kuang2 and kuang3 follow the same pattern and share the single onViewClicked entry
    // point with the other clickable views.
    view = Utils.findRequiredView(source, R.id.kuang1, "field 'kuang1' and method 'onViewClicked'");
    target.kuang1 = Utils.castView(view, R.id.kuang1, "field 'kuang1'", TextView.class);
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuang2, "field 'kuang2' and method 'onViewClicked'");
    target.kuang2 = Utils.castView(view, R.id.kuang2, "field 'kuang2'", TextView.class);
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuang3, "field 'kuang3' and method 'onViewClicked'");
    target.kuang3 = Utils.castView(view, R.id.kuang3, "field 'kuang3'", TextView.class);
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodType = Utils.findRequiredViewAsType(source, R.id.iv_good_type, "field 'ivGoodType'", TextView.class);
    target.localDizhi = Utils.findRequiredViewAsType(source, R.id.local_dizhi, "field 'localDizhi'", TextView.class);
    target.ivPingtaiConponName = Utils.findRequiredViewAsType(source, R.id.iv_pingtai_conpon_name, "field 'ivPingtaiConponName'", TextView.class);
    target.ivStoreConponName = Utils.findRequiredViewAsType(source, R.id.iv_store_conpon_name, "field 'ivStoreConponName'", TextView.class);
    target.ivPayMonney = Utils.findRequiredViewAsType(source, R.id.iv_pay_monney, "field 'ivPayMonney'", TextView.class);
    target.ivGoodMonney = Utils.findRequiredViewAsType(source, R.id.iv_good_monney, "field 'ivGoodMonney'", TextView.class);
    target.ivGainTime = Utils.findRequiredViewAsType(source, R.id.iv_gain_time, "field 'ivGainTime'", TextView.class);
    // oderBar is cast to the app's own FlowScrollView, so the layout must use that class for this
    // id or the cast throws.
    target.oderBar = Utils.findRequiredViewAsType(source, R.id.oder_bar, "field 'oderBar'", FlowScrollView.class);
    target.barTop = Utils.findRequiredViewAsType(source, R.id.bar_top, "field 'barTop'", RelativeLayout.class);
    target.barTool = Utils.findRequiredViewAsType(source, R.id.bar_tool, "field 'barTool'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_shouhou, "field 'icShouhou' and method 'onViewClicked'");
    target.icShouhou = Utils.castView(view, R.id.ic_shouhou, "field 'icShouhou'", TextView.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivControl = Utils.findRequiredViewAsType(source, R.id.iv_control, "field 'ivControl'", LinearLayout.class);
    target.ivCredentialPrice = Utils.findRequiredViewAsType(source, R.id.iv_credential_price, "field 'ivCredentialPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_oder_layout, "field 'ivOderLayout' and method 'onViewClicked'");
    target.ivOderLayout = Utils.castView(view, R.id.iv_oder_layout, "field 'ivOderLayout'", RelativeLayout.class);
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_phone, "field 'ivStorePhone' and method 'onViewClicked'");
    target.ivStorePhone = Utils.castView(view, R.id.iv_store_phone, "field 'ivStorePhone'", LinearLayout.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_chat, "field 'ivStoreChat' and method 'onViewClicked'");
    target.ivStoreChat = Utils.castView(view, R.id.iv_store_chat, "field 'ivStoreChat'", LinearLayout.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStatusName = Utils.findRequiredViewAsType(source, R.id.iv_status_name, "field 'ivStatusName'", TextView.class);
    // iv_copy_oder_number has no field on the activity. It is looked up only to attach the click
    // listener, which is why its description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_copy_oder_number, "method 'onViewClicked'");
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Reading target into a local and nulling the field
   * first makes a repeated call throw instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    Order_details_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree. Any code in the
    // activity that touches these fields afterwards gets a NullPointerException.
    target.ivMailText = null;
    target.localImg = null;
    target.localName = null;
    target.localPhone = null;
    target.ivIsMailChange = null;
    target.oderStore = null;
    target.noLiveItemImg = null;
    target.ivGoodNeirong = null;
    target.noLiveNeirong = null;
    target.shopText = null;
    target.ivMailCharge = null;
    target.ilMailText = null;
    target.ivPingtaiConpon = null;
    target.ilPingtaiConpon = null;
    target.ivStoreConpon = null;
    target.ilStoreConpon = null;
    target.addMonney = null;
    target.goodsBar = null;
    target.ivOderNumber = null;
    target.ivPayTime = null;
    target.ivLogisticsTime = null;
    target.ivLogisticsNumber = null;
    target.ivOderNumberMonney = null;
    target.kuang1 = null;
    target.kuang2 = null;
    target.kuang3 = null;
    target.ivGoodType = null;
    target.localDizhi = null;
    target.ivPingtaiConponName = null;
    target.ivStoreConponName = null;
    target.ivPayMonney = null;
    target.ivGoodMonney = null;
    target.ivGainTime = null;
    target.oderBar = null;
    target.barTop = null;
    target.barTool = null;
    target.icShouhou = null;
    target.ivControl = null;
    target.ivCredentialPrice = null;
    target.ivOderLayout = null;
    target.ivStorePhone = null;
    target.ivStoreChat = null;
    target.ivStatusName = null;

    // Each anonymous listener holds the activity, so a view kept alive elsewhere would keep the
    // activity reachable until its listener is removed. Each stored view is then cleared as well.
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
  }
}
