/*
 * Binds the store-info activity's views from its layout into its fields and sends clicks on two of
 * them to its onViewClicked method. The constructor looks up each required view under the root and
 * casts it to the field's type. It also keeps the two clickable views, so their listeners can be
 * detached later. unbind clears every field the constructor set and both listeners, and may run
 * only once per binding, since a second call throws.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class Yanzheng_storeinfo_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a null here marks the bindings as
   * already cleared.
   */
  private Yanzheng_storeinfo_Activity target;

  /**
   * Kept only so unbind can remove the click listener set on it; the next field serves the same
   * purpose.
   */
  private View view2131297839;

  private View view2131296683;

  @UiThread
  public Yanzheng_storeinfo_Activity_ViewBinding(Yanzheng_storeinfo_Activity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Yanzheng_storeinfo_Activity_ViewBinding(final Yanzheng_storeinfo_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in the message, if the id is absent under
    // source or the view is of another type.
    target.user = Utils.findRequiredViewAsType(source, R.id.user_2, "field 'user'", TextView.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.store_3, "field 'store'", TextView.class);
    target.ivGeren = Utils.findRequiredViewAsType(source, R.id.iv_geren, "field 'ivGeren'", LinearLayout.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", LinearLayout.class);
    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    target.uploadFengmian = Utils.findRequiredViewAsType(source, R.id.upload_fengmian, "field 'uploadFengmian'", TextView.class);
    // Fetched as a plain View first because it backs both a field and the click method, which the
    // message text names together.
    view = Utils.findRequiredView(source, R.id.store_fengmian, "field 'storeFengmian' and method 'onViewClicked'");
    target.storeFengmian = Utils.castView(view, R.id.store_fengmian, "field 'storeFengmian'", RelativeLayout.class);
    view2131297839 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.itStoreName = Utils.findRequiredViewAsType(source, R.id.it_store_name, "field 'itStoreName'", OneClearEditext_normal.class);
    target.itStoreNameRule = Utils.findRequiredViewAsType(source, R.id.it_store_name_rule, "field 'itStoreNameRule'", LinearLayout.class);
    target.itStoreInfo = Utils.findRequiredViewAsType(source, R.id.it_store_info, "field 'itStoreInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_next_step, "field 'icNextStep' and method 'onViewClicked'");
    target.icNextStep = Utils.castView(view, R.id.ic_next_step, "field 'icNextStep'", TextView.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.it_client_phone = Utils.findRequiredViewAsType(source, R.id.it_client_phone, "field 'it_client_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Yanzheng_storeinfo_Activity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user = null;
    target.store = null;
    target.ivGeren = null;
    target.ivStore = null;
    target.ivFengmian = null;
    target.uploadFengmian = null;
    target.storeFengmian = null;
    target.itStoreName = null;
    target.itStoreNameRule = null;
    target.itStoreInfo = null;
    target.icNextStep = null;
    target.it_client_phone = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity as target.
    view2131297839.setOnClickListener(null);
    view2131297839 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
  }
}
