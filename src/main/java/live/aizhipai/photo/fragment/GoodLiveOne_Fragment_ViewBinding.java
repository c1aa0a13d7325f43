/*
 * Wires the fragment's annotated fields to views found by id in the inflated layout, and routes
 * clicks on the four clickable views to onViewClicked. Each required lookup fails if its id is
 * missing or the view has the wrong type. unbind undoes this once: it clears the fields and
 * listeners, and a second call throws.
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

/**
 * Keeps the target and the four clickable views so that unbind can later detach their listeners.
 */
public class GoodLiveOne_Fragment_ViewBinding implements Unbinder {
  private GoodLiveOne_Fragment target;

  private View goodsFengmianView;
  private View icShangpinleimuView;
  private View icZhengshuView;
  private View icUploadView;

  @UiThread
  public GoodLiveOne_Fragment_ViewBinding(final GoodLiveOne_Fragment target, View source) {
    this.target = target;

    View view;
    target.goodsTitel = Utils.findRequiredViewAsType(source, R.id.goods_titel, "field 'goodsTitel'", TextView.class);
    target.iv_live_pic = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'iv_live_pic'", ImageView.class);
    target.uploadFengmian = Utils.findRequiredViewAsType(source, R.id.upload_fengmian, "field 'uploadFengmian'", TextView.class);
    // The message names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.goods_fengmian, "field 'goodsFengmian' and method 'onViewClicked'");
    target.goodsFengmian = Utils.castView(view, R.id.goods_fengmian, "field 'goodsFengmian'", RelativeLayout.class);
    goodsFengmianView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier one has finished
    // posting, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.itZhengshuName = Utils.findRequiredViewAsType(source, R.id.it_zhengshu_name, "field 'itZhengshuName'", TextView.class);
    // This click opens the certificate dialog, whose buttons call onViewClicked again directly,
    // without going through these bindings.
    view = Utils.findRequiredView(source, R.id.ic_zhengshu, "field 'icZhengshu' and method 'onViewClicked'");
    target.icZhengshu = Utils.castView(view, R.id.ic_zhengshu, "field 'icZhengshu'", LinearLayout.class);
    icZhengshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.icTuihuo = Utils.findRequiredViewAsType(source, R.id.ic_tuihuo, "field 'icTuihuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_upload, "field 'icUpload' and method 'onViewClicked'");
    target.icUpload = Utils.castView(view, R.id.ic_upload, "field 'icUpload'", TextView.class);
    icUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodLiveOne_Fragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice; the fragment's
    // onDestroyView catches that exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners means the views no longer hold the fragment through these anonymous
    // classes. The fragment keeps its root view when the view is re-created, and the next bind
    // sets fresh listeners.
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
