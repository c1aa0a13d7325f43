/*
 * Assigns the fragment's text view and image grid from the inflated layout, and clears them again
 * on unbind. Both views are required, so binding fails if either id is missing from the layout.
 * unbind sets both fields to null and throws if it is called a second time.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class StoreInfoFragment_ViewBinding implements Unbinder {
  private StoreInfoFragment target;

  @UiThread
  public StoreInfoFragment_ViewBinding(StoreInfoFragment target, View source) {
    this.target = target;

    target.ivStoreInfo = Utils.findRequiredViewAsType(source, R.id.iv_store_info, "field 'ivStoreInfo'", TextView.class);
    target.ivStorePic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'ivStorePic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable first so that its fields can still be cleared after
    // this.target is set to null.
    StoreInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoreInfo = null;
    target.ivStorePic = null;
  }
}
