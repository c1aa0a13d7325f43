/*
 * Binds six child views of a layout to fields of a SearchLiveView target, and later clears them.
 * The constructor looks each view up by resource id inside the source view and casts it to the
 * field's type. unbind() then nulls the same six fields. The constructor has to run first, and
 * unbind() can succeed only once.
 */
package live.aizhipai.photo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class SearchLiveView_ViewBinding implements Unbinder {
  private SearchLiveView target;

  @UiThread
  public SearchLiveView_ViewBinding(SearchLiveView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // type; the quoted text names the field in that error.
    target.goodItemImg = Utils.findRequiredViewAsType(source, R.id.good_item_img, "field 'goodItemImg'", ImageView.class);
    target.icViewnum = Utils.findRequiredViewAsType(source, R.id.ic_viewnum, "field 'icViewnum'", TextView.class);
    target.userLogo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'userLogo'", ImageView.class);
    target.goodItemPrice = Utils.findRequiredViewAsType(source, R.id.good_item_price, "field 'goodItemPrice'", TextView.class);
    target.goodItemNeirong = Utils.findRequiredViewAsType(source, R.id.good_item_neirong, "field 'goodItemNeirong'", TextView.class);
    target.itemBar = Utils.findRequiredViewAsType(source, R.id.item_bar, "field 'itemBar'", ShadowRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLiveView target = this.target;
    // A second call finds target already null and throws, so a double unbind is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodItemImg = null;
    target.icViewnum = null;
    target.userLogo = null;
    target.goodItemPrice = null;
    target.goodItemNeirong = null;
    target.itemBar = null;
  }
}
