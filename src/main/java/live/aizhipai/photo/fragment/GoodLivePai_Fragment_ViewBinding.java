/*
 * Wires the fragment's view fields and click handling, in ButterKnife's format. The constructor
 * looks up each view in source by id, casts it to the declared type and assigns it to the matching
 * field of target. For eight clickable views it attaches a debouncing listener that forwards to
 * onViewClicked. unbind works once: it nulls every field it set, detaches every listener it
 * attached, and throws if called again.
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
 * Holds the target and the clickable views so unbind can undo exactly what the constructor did.
 */
public class GoodLivePai_Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private GoodLivePai_Fragment target;

  /**
   * Each clickable view is kept here so its listener can be removed later. The three minute
   * options have no field in the fragment, so this class holds their only reference.
   */
  private View goodsFengmianView;
  private View shangpinleimuView;
  private View zhengshuView;
  private View uploadView;
  private View shoudongView;
  private View oneMinuteView;
  private View threeMinuteView;
  private View fiveMinuteView;

  @UiThread
  public GoodLivePai_Fragment_ViewBinding(final GoodLivePai_Fragment target, View source) {
    this.target = target;

    View view;
    target.icStartPrice = Utils.findRequiredViewAsType(source, R.id.ic_start_price, "field 'icStartPrice'", EditText.class);
    target.icMarkUp = Utils.findRequiredViewAsType(source, R.id.ic_mark_up, "field 'icMarkUp'", EditText.class);
    target.goodsTitel = Utils.findRequiredViewAsType(source, R.id.goods_titel, "field 'goodsTitel'", TextView.class);
    target.uploadFengmian = Utils.findRequiredViewAsType(source, R.id.upload_fengmian, "field 'uploadFengmian'", TextView.class);
    // The found view is used in three ways: cast for the field, kept for unbind, and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.goods_fengmian, "field 'goodsFengmian' and method 'onViewClicked'");
    target.goodsFengmian = Utils.castView(view, R.id.goods_fengmian, "field 'goodsFengmian'", RelativeLayout.class);
    goodsFengmianView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ieGoodName = Utils.findRequiredViewAsType(source, R.id.ie_good_name, "field 'ieGoodName'", OneClearEditext_normal.class);
    target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", EditText.class);
    target.icYoufei = Utils.findRequiredViewAsType(source, R.id.ic_youfei, "field 'icYoufei'", EditText.class);
    target.ivYoufei = Utils.findRequiredViewAsType(source, R.id.iv_youfei, "field 'ivYoufei'", LinearLayout.class);
    target.itConponData = Utils.findRequiredViewAsType(source, R.id.it_conpon_data, "field 'itConponData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_shangpinleimu, "field 'icShangpinleimu' and method 'onViewClicked'");
    target.icShangpinleimu = Utils.castView(view, R.id.ic_shangpinleimu, "field 'icShangpinleimu'", LinearLayout.class);
    shangpinleimuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itZhengshuName = Utils.findRequiredViewAsType(source, R.id.it_zhengshu_name, "field 'itZhengshuName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_zhengshu, "field 'icZhengshu' and method 'onViewClicked'");
    target.icZhengshu = Utils.castView(view, R.id.ic_zhengshu, "field 'icZhengshu'", LinearLayout.class);
    zhengshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_upload, "field 'icUpload' and method 'onViewClicked'");
    target.icUpload = Utils.castView(view, R.id.ic_upload, "field 'icUpload'", TextView.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_live_pic = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'iv_live_pic'", ImageView.class);
    target.ivOnetimeView = Utils.findRequiredViewAsType(source, R.id.iv_onetime_view, "field 'ivOnetimeView'", ImageView.class);
    target.ivThreetimeView = Utils.findRequiredViewAsType(source, R.id.iv_threetime_view, "field 'ivThreetimeView'", ImageView.class);
    target.ivFivetimeView = Utils.findRequiredViewAsType(source, R.id.iv_fivetime_view, "field 'ivFivetimeView'", ImageView.class);
    target.ivShoudongView = Utils.findRequiredViewAsType(source, R.id.iv_shoudong_view, "field 'ivShoudongView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.it_shoudong, "field 'itShoudong' and method 'onViewClicked'");
    target.itShoudong = Utils.castView(view, R.id.it_shoudong, "field 'itShoudong'", LinearLayout.class);
    shoudongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is assigned for this view; it only forwards clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.it_oneminute, "method 'onViewClicked'");
    oneMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.it_threeminute, "method 'onViewClicked'");
    threeMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.it_fiveminute, "method 'onViewClicked'");
    fiveMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodLivePai_Fragment target = this.target;
    // A second call throws here instead of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call fails at the check above.
    this.target = null;

    target.icStartPrice = null;
    target.icMarkUp = null;
    target.goodsTitel = null;
    target.uploadFengmian = null;
    target.goodsFengmian = null;
    target.ieGoodName = null;
    target.ivDescription = null;
    target.icYoufei = null;
    target.ivYoufei = null;
    target.itConponData = null;
    target.icShangpinleimu = null;
    target.itZhengshuName = null;
    target.icZhengshu = null;
    target.icUpload = null;
    target.iv_live_pic = null;
    target.ivOnetimeView = null;
    target.ivThreetimeView = null;
    target.ivFivetimeView = null;
    target.ivShoudongView = null;
    target.itShoudong = null;

    // Removing the listeners drops the views' references to the anonymous listeners that capture
    // the fragment.
    goodsFengmianView.setOnClickListener(null);
    goodsFengmianView = null;
    shangpinleimuView.setOnClickListener(null);
    shangpinleimuView = null;
    zhengshuView.setOnClickListener(null);
    zhengshuView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    shoudongView.setOnClickListener(null);
    shoudongView = null;
    oneMinuteView.setOnClickListener(null);
    oneMinuteView = null;
    threeMinuteView.setOnClickListener(null);
    threeMinuteView = null;
    fiveMinuteView.setOnClickListener(null);
    fiveMinuteView = null;
  }
}
