/*
 * Connects GoodLiveOnev2_Fragment to its layout: the constructor finds each required view by id,
 * casts it to its field type and assigns it to the fragment. Four views also get click listeners
 * that forward to onViewClicked. unbind reverses this by clearing the fragment fields and removing
 * those listeners. ButterKnife.bind creates one instance per call, so each onCreateView in the
 * fragment gets a new binding.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class GoodLiveOnev2_Fragment_ViewBinding implements Unbinder {
  private GoodLiveOnev2_Fragment target;

  /**
   * Views that carry click listeners, kept so unbind can detach them after the fragment's fields
   * are cleared.
   */
  private View goodsFengmianClick;
  private View icShangpinleimuClick;
  private View icZhengshuClick;
  private View icUploadClick;

  @UiThread
  public GoodLiveOnev2_Fragment_ViewBinding(GoodLiveOnev2_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.ivLivePic = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'ivLivePic'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.goods_fengmian, "field 'goodsFengmian' and method 'onViewClicked'");
    target.goodsFengmian = Utils.castView(view, R.id.goods_fengmian, "field 'goodsFengmian'", ShadowLinearLayout.class);
    goodsFengmianClick = view;
    // The debouncing listener drops clicks that come too soon after one already being handled, so
    // a double tap on upload does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ieGoodName = Utils.findRequiredViewAsType(source, R.id.ie_good_name, "field 'ieGoodName'", OneClearEditext_normal.class);
    target.icPrice = Utils.findRequiredViewAsType(source, R.id.ic_price, "field 'icPrice'", EditText.class);
    target.icKucun = Utils.findRequiredViewAsType(source, R.id.ic_kucun, "field 'icKucun'", EditText.class);
    target.icYoufei = Utils.findRequiredViewAsType(source, R.id.ic_youfei, "field 'icYoufei'", EditText.class);
    target.ivYoufei = Utils.findRequiredViewAsType(source, R.id.iv_youfei, "field 'ivYoufei'", LinearLayout.class);
    target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", OneClearEditext_normal.class);
    target.itConponData = Utils.findRequiredViewAsType(source, R.id.it_conpon_data, "field 'itConponData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_shangpinleimu, "field 'icShangpinleimu' and method 'onViewClicked'");
    target.icShangpinleimu = Utils.castView(view, R.id.ic_shangpinleimu, "field 'icShangpinleimu'", LinearLayout.class);
    icShangpinleimuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itZhengshuName = Utils.findRequiredViewAsType(source, R.id.it_zhengshu_name, "field 'itZhengshuName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_zhengshu, "field 'icZhengshu' and method 'onViewClicked'");
    target.icZhengshu = Utils.castView(view, R.id.ic_zhengshu, "field 'icZhengshu'", LinearLayout.class);
    icZhengshuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_upload, "field 'icUpload' and method 'onViewClicked'");
    target.icUpload = Utils.castView(view, R.id.ic_upload, "field 'icUpload'", TextView.class);
    icUploadClick = view;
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
    GoodLiveOnev2_Fragment target = this.target;
    // target is set to null on the first unbind, so a second call throws. The fragment's
    // onDestroyView catches that exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLivePic = null;
    target.goodsFengmian = null;
    target.ieGoodName = null;
    target.icPrice = null;
    target.icKucun = null;
    target.icYoufei = null;
    target.ivYoufei = null;
    target.ivDescription = null;
    target.itConponData = null;
    target.icShangpinleimu = null;
    target.itZhengshuName = null;
    target.icZhengshu = null;
    target.icUpload = null;

    // Removing the listeners releases the lambdas that hold target, so the views no longer keep
    // the fragment alive.
    goodsFengmianClick.setOnClickListener(null);
    goodsFengmianClick = null;
    icShangpinleimuClick.setOnClickListener(null);
    icShangpinleimuClick = null;
    icZhengshuClick.setOnClickListener(null);
    icZhengshuClick = null;
    icUploadClick.setOnClickListener(null);
    icUploadClick = null;
  }
}
