/*
 * Wires Noprice_Fragment's @BindView fields and its @OnClick handler to the inflated layout, and
 * undoes that wiring on unbind. The constructor finds each view by id under the given root, casts
 * it to the field's type and stores it on the fragment. The six clickable ids also get a
 * debouncing listener that forwards to onViewClicked. unbind nulls those fields and detaches the
 * listeners; the fragment calls it from onDestroyView.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import live.aizhipai.photo.R;

/**
 * Keeps the fragment and the clickable views so unbind can reach them; target also serves as the
 * already-unbound flag.
 */
public class Noprice_Fragment_ViewBinding implements Unbinder {
  private Noprice_Fragment target;

  private View icShangpinleimuView;
  private View icZhengshuView;
  private View icUploadView;
  private View icEndtimeView;
  private View goodsGoodView;
  private View xieyiView;

  @UiThread
  public Noprice_Fragment_ViewBinding(final Noprice_Fragment target, View source) {
    this.target = target;

    View view;
    target.icStartPrice = Utils.findRequiredViewAsType(source, R.id.ic_start_price, "field 'icStartPrice'", EditText.class);
    target.icMarkUp = Utils.findRequiredViewAsType(source, R.id.ic_mark_up, "field 'icMarkUp'", EditText.class);
    target.icBaoyou = Utils.findRequiredViewAsType(source, R.id.ic_baoyou, "field 'icBaoyou'", EditText.class);
    target.icYoufei = Utils.findRequiredViewAsType(source, R.id.ic_youfei, "field 'icYoufei'", EditText.class);
    target.ivYoufei = Utils.findRequiredViewAsType(source, R.id.iv_youfei, "field 'ivYoufei'", LinearLayout.class);
    target.itEndtime = Utils.findRequiredViewAsType(source, R.id.it_endtime, "field 'itEndtime'", TextView.class);
    target.itConponData = Utils.findRequiredViewAsType(source, R.id.it_conpon_data, "field 'itConponData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_shangpinleimu, "field 'icShangpinleimu' and method 'onViewClicked'");
    target.icShangpinleimu = Utils.castView(view, R.id.ic_shangpinleimu, "field 'icShangpinleimu'", LinearLayout.class);
    icShangpinleimuView = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs, which keeps a
    // quick double tap from calling onViewClicked twice.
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
    view = Utils.findRequiredView(source, R.id.ic_upload, "field 'icUpload' and method 'onViewClicked'");
    target.icUpload = Utils.castView(view, R.id.ic_upload, "field 'icUpload'", TextView.class);
    icUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_endtime, "field 'icEndtime' and method 'onViewClicked'");
    target.icEndtime = Utils.castView(view, R.id.ic_endtime, "field 'icEndtime'", LinearLayout.class);
    icEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAddLive = Utils.findRequiredViewAsType(source, R.id.iv_add_live, "field 'ivAddLive'", SwitchButton.class);
    target.irPicAdd = Utils.findRequiredViewAsType(source, R.id.ir_pic_add, "field 'irPicAdd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goods_good, "field 'goodsGood' and method 'onViewClicked'");
    target.goodsGood = Utils.castView(view, R.id.goods_good, "field 'goodsGood'", RelativeLayout.class);
    goodsGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_xieyi has no field, only a click handler, so only its view is kept, for detaching on
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_xieyi, "method 'onViewClicked'");
    xieyiView = view;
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
    Noprice_Fragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops references to the old view tree; the fragment's null check on
    // goodsGood in the upload callback relies on this.
    target.icStartPrice = null;
    target.icMarkUp = null;
    target.icBaoyou = null;
    target.icYoufei = null;
    target.ivYoufei = null;
    target.itEndtime = null;
    target.itConponData = null;
    target.icShangpinleimu = null;
    target.itZhengshuName = null;
    target.icZhengshu = null;
    target.icUpload = null;
    target.icEndtime = null;
    target.ivAddLive = null;
    target.irPicAdd = null;
    target.goodsGood = null;

    // Listeners are detached so the views stop holding the fragment through the anonymous listener
    // classes.
    icShangpinleimuView.setOnClickListener(null);
    icShangpinleimuView = null;
    icZhengshuView.setOnClickListener(null);
    icZhengshuView = null;
    icUploadView.setOnClickListener(null);
    icUploadView = null;
    icEndtimeView.setOnClickListener(null);
    icEndtimeView = null;
    goodsGoodView.setOnClickListener(null);
    goodsGoodView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
