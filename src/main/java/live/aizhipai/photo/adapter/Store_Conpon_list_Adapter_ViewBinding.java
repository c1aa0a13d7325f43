/*
 * Connects the three TextView fields of Store_Conpon_list_Adapter to views found by id under a
 * source view, and releases them again. The constructor binds them, and unbind reverses that once.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class Store_Conpon_list_Adapter_ViewBinding implements Unbinder {
  private Store_Conpon_list_Adapter target;

  @UiThread
  public Store_Conpon_list_Adapter_ViewBinding(Store_Conpon_list_Adapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or is not a TextView,
    // so the source must contain all three ids.
    target.ivConponPrice = Utils.findRequiredViewAsType(source, R.id.iv_conpon_price, "field 'ivConponPrice'", TextView.class);
    target.ivNeed = Utils.findRequiredViewAsType(source, R.id.iv_need, "field 'ivNeed'", TextView.class);
    target.icLingqu = Utils.findRequiredViewAsType(source, R.id.ic_lingqu, "field 'icLingqu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Store_Conpon_list_Adapter target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivConponPrice = null;
    target.ivNeed = null;
    target.icLingqu = null;
  }
}
