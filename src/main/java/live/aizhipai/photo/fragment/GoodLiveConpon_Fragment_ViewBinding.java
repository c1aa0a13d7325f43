/*
 * Ties a GoodLiveConpon_Fragment to its layout. The constructor looks up seventeen required views
 * by id and assigns them to the fragment's fields. For goods_fengmian, ic_shangpinleimu,
 * ic_zhengshu and ic_upload it also installs a debouncing click listener that calls the fragment's
 * onViewClicked with the clicked view. Those four views are kept in fields so that unbind can
 * detach their listeners after nulling each bound field, and unbind may run only once per binding.
 */
package live.aizhipai.photo.fragment;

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

public class GoodLiveConpon_Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GoodLiveConpon_Fragment target;

  private View icShangpinleimuView;

  private View icZhengshuView;

  private View icUploadView;

  private View goodsFengmianView;

  @UiThread
  public GoodLiveConpon_Fragment_ViewBinding(final GoodLiveConpon_Fragment target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener, so a single lookup serves both the
    // cast and the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class. Renaming or retyping any of these views in the layout therefore
    // breaks the fragment at bind time.
    target.goodsTitel = Utils.findRequiredViewAsType(source, R.id.goods_titel, "field 'goodsTitel'", TextView.class);
    target.iv_live_pic = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'iv_live_pic'", ImageView.class);
    target.uploadFengmian = Utils.findRequiredViewAsType(source, R.id.upload_fengmian, "field 'uploadFengmian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_fengmian, "field 'goodsFengmian' and method 'onViewClicked'");
    target.goodsFengmian = Utils.castView(view, R.id.goods_fengmian, "field 'goodsFengmian'", RelativeLayout.class);
    goodsFengmianView = view;
    // The debouncing listener drops a tap that arrives before the previous one has finished, so a
    // fast double tap on the cover area runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ieGoodName = Utils.findRequiredViewAsType(source, R.id.ie_good_name, "field 'ieGoodName'", OneClearEditext_normal.class);
    target.icPrice = Utils.findRequiredViewAsType(source, R.id.ic_price, "field 'icPrice'", EditText.class);
    target.icKucun = Utils.findRequiredViewAsType(source, R.id.ic_kucun, "field 'icKucun'", EditText.class);
    target.icBaoyou = Utils.findRequiredViewAsType(source, R.id.ic_baoyou, "field 'icBaoyou'", TextView.class);
    target.icYoufei = Utils.findRequiredViewAsType(source, R.id.ic_youfei, "field 'icYoufei'", EditText.class);
    target.ivYoufei = Utils.findRequiredViewAsType(source, R.id.iv_youfei, "field 'ivYoufei'", LinearLayout.class);
    target.itConponData = Utils.findRequiredViewAsType(source, R.id.it_conpon_data, "field 'itConponData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_shangpinleimu, "field 'icShangpinleimu' and method 'onViewClicked'");
    target.icShangpinleimu = Utils.castView(view, R.id.ic_shangpinleimu, "field 'icShangpinleimu'", LinearLayout.class);
    icShangpinleimuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itZhengshuName = Utils.findRequiredViewAsType(source, R.id.it_zhengshu_name, "field 'itZhengshuName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_zhengshu, "field 'icZhengshu' and method 'onViewClicked'");
    target.icZhengshu = Utils.castView(view, R.id.ic_zhengshu, "field 'icZhengshu'", LinearLayout.class);
    icZhengshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icTuihuo = Utils.findRequiredViewAsType(source, R.id.ic_tuihuo, "field 'icTuihuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_upload, "field 'icUpload' and method 'onViewClicked'");
    target.icUpload = Utils.castView(view, R.id.ic_upload, "field 'icUpload'", TextView.class);
    icUploadView = view;
    // Taps on ic_upload reach the submit branch of onViewClicked, so debouncing here also keeps a
    // quick double tap from sending the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GoodLiveConpon_Fragment target = this.target;
    // Throws on a second call; the fragment's onDestroyView wraps its unbind in a try block that
    // absorbs this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the destroyed view hierarchy be released while the fragment
    // lives on. Until the next bind, any use of these fields in the fragment throws
    // NullPointerException.
    target.goodsTitel = null;
    target.iv_live_pic = null;
    target.uploadFengmian = null;
    target.goodsFengmian = null;
    target.ieGoodName = null;
    target.icPrice = null;
    target.icKucun = null;
    target.icBaoyou = null;
    target.icYoufei = null;
    target.ivYoufei = null;
    target.itConponData = null;
    target.icShangpinleimu = null;
    target.itZhengshuName = null;
    target.icZhengshu = null;
    target.icTuihuo = null;
    target.icUpload = null;
    target.ivDescription = null;

    // Listeners are removed from the kept views, so a late click on a retained view cannot call
    // into the fragment after unbinding.
    goodsFengmianView.setOnClickListener(null);
    goodsFengmianView = null;

    icShangpinleimuView.setOnClickListener(null);
    icShangpinleimuView = null;

    icZhengshuView.setOnClickListener(null);
    icZhengshuView = null;

    icUploadView.setOnClickListener(null);
    icUploadView = null;

  }
}
