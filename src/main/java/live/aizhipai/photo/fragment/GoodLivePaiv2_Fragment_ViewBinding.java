/*
 * Connects GoodLivePaiv2_Fragment's annotated fields to views found in the inflated layout by id
 * and type. Clicks on the cover area and the upload button go to its onViewClicked through
 * DebouncingOnClickListener, which drops repeat taps arriving in quick succession. unbind undoes
 * all of this: it nulls the fragment's view fields, removes both click listeners, and throws on a
 * second call.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.FlowRadioGroup;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class GoodLivePaiv2_Fragment_ViewBinding implements Unbinder {
  private GoodLivePaiv2_Fragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View goodsFengmianView;

  private View icUploadView;

  @UiThread
  public GoodLivePaiv2_Fragment_ViewBinding(final GoodLivePaiv2_Fragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.ivLivePic = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'ivLivePic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.goods_fengmian, "field 'goodsFengmian' and method 'onViewClicked'");
    target.goodsFengmian = Utils.castView(view, R.id.goods_fengmian, "field 'goodsFengmian'", ShadowLinearLayout.class);
    goodsFengmianView = view;
    // Both click targets share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ieGoodName = Utils.findRequiredViewAsType(source, R.id.ie_good_name, "field 'ieGoodName'", OneClearEditext_normal.class);
    target.icStartPrice = Utils.findRequiredViewAsType(source, R.id.ic_start_price, "field 'icStartPrice'", EditText.class);
    target.icAddPrice = Utils.findRequiredViewAsType(source, R.id.ic_add_price, "field 'icAddPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_upload, "field 'icUpload' and method 'onViewClicked'");
    target.icUpload = Utils.castView(view, R.id.ic_upload, "field 'icUpload'", TextView.class);
    icUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkTextGroupView = Utils.findRequiredViewAsType(source, R.id.checkTextGroupView, "field 'checkTextGroupView'", FlowRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodLivePaiv2_Fragment target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLivePic = null;
    target.goodsFengmian = null;
    target.ieGoodName = null;
    target.icStartPrice = null;
    target.icAddPrice = null;
    target.icUpload = null;
    target.checkTextGroupView = null;

    // Removing the listeners stops a detached view from calling into the fragment.
    goodsFengmianView.setOnClickListener(null);
    goodsFengmianView = null;
    icUploadView.setOnClickListener(null);
    icUploadView = null;
  }
}
