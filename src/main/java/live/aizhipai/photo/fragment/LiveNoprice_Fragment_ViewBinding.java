/*
 * Connects a LiveNoprice_Fragment to its inflated form layout. Each of its seventeen bound fields
 * is looked up by id and cast to its declared type. The goodsFengmian, icShangpinleimu, icZhengshu
 * and icUpload views also get debounced listeners that call onViewClicked. Those four views are
 * held here so that unbind can strip their listeners after nulling every field; unbind may run
 * only once.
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

public class LiveNoprice_Fragment_ViewBinding implements Unbinder {
  private LiveNoprice_Fragment target;

  /**
   * Each of these holds one view that received a click listener, so unbind can detach exactly
   * those listeners.
   */
  private View view2131296707;
  private View view2131296746;
  private View view2131296730;
  private View goodsFengmianView;

  @UiThread
  public LiveNoprice_Fragment_ViewBinding(final LiveNoprice_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that names the field if the id is absent or the
    // view has another type, so a layout that drops one of these ids fails at binding time.
    target.goodsTitel = Utils.findRequiredViewAsType(source, R.id.goods_titel, "field 'goodsTitel'", TextView.class);
    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    target.uploadFengmian = Utils.findRequiredViewAsType(source, R.id.upload_fengmian, "field 'uploadFengmian'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.goods_fengmian, "field 'goodsFengmian' and method 'onViewClicked'");
    target.goodsFengmian = Utils.castView(view, R.id.goods_fengmian, "field 'goodsFengmian'", RelativeLayout.class);
    goodsFengmianView = view;
    // Debouncing drops further clicks until the main thread runs its next posted task, so a fast
    // double tap on upload sends one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ieGoodName = Utils.findRequiredViewAsType(source, R.id.ie_good_name, "field 'ieGoodName'", OneClearEditext_normal.class);
    target.icStartPrice = Utils.findRequiredViewAsType(source, R.id.ic_start_price, "field 'icStartPrice'", EditText.class);
    target.icMarkUp = Utils.findRequiredViewAsType(source, R.id.ic_mark_up, "field 'icMarkUp'", EditText.class);
    target.icYoufei = Utils.findRequiredViewAsType(source, R.id.ic_youfei, "field 'icYoufei'", EditText.class);
    target.ivYoufei = Utils.findRequiredViewAsType(source, R.id.iv_youfei, "field 'ivYoufei'", LinearLayout.class);
    target.itOneminute = Utils.findRequiredViewAsType(source, R.id.it_oneminute, "field 'itOneminute'", TextView.class);
    target.itThreeminute = Utils.findRequiredViewAsType(source, R.id.it_threeminute, "field 'itThreeminute'", TextView.class);
    target.itFiveminute = Utils.findRequiredViewAsType(source, R.id.it_fiveminute, "field 'itFiveminute'", TextView.class);
    target.itConponData = Utils.findRequiredViewAsType(source, R.id.it_conpon_data, "field 'itConponData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_shangpinleimu, "field 'icShangpinleimu' and method 'onViewClicked'");
    target.icShangpinleimu = Utils.castView(view, R.id.ic_shangpinleimu, "field 'icShangpinleimu'", LinearLayout.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itZhengshuName = Utils.findRequiredViewAsType(source, R.id.it_zhengshu_name, "field 'itZhengshuName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_zhengshu, "field 'icZhengshu' and method 'onViewClicked'");
    target.icZhengshu = Utils.castView(view, R.id.ic_zhengshu, "field 'icZhengshu'", LinearLayout.class);
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_upload, "field 'icUpload' and method 'onViewClicked'");
    target.icUpload = Utils.castView(view, R.id.ic_upload, "field 'icUpload'", TextView.class);
    view2131296730 = view;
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
    LiveNoprice_Fragment target = this.target;
    // Nulling target first makes a repeated unbind throw; the fragment calls unbind from
    // onDestroyView without a check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsTitel = null;
    target.ivFengmian = null;
    target.uploadFengmian = null;
    target.goodsFengmian = null;
    target.ieGoodName = null;
    target.icStartPrice = null;
    target.icMarkUp = null;
    target.icYoufei = null;
    target.ivYoufei = null;
    target.itOneminute = null;
    target.itThreeminute = null;
    target.itFiveminute = null;
    target.itConponData = null;
    target.icShangpinleimu = null;
    target.itZhengshuName = null;
    target.icZhengshu = null;
    target.icUpload = null;

    // Clearing the listeners stops a late click from reaching onViewClicked on a fragment whose
    // fields are already null.
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    goodsFengmianView.setOnClickListener(null);
    goodsFengmianView = null;
  }
}
