/*
 * Binds Oneprice_Fragment's view fields and click handlers for ButterKnife. The constructor looks
 * up each required view by id, casts it and assigns it to the fragment's field. For the five
 * clickable views it attaches a debouncing listener that forwards the tap to onViewClicked, and it
 * keeps each of those views so unbind can detach the listener later. unbind clears every field and
 * listener and may be called only once.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import live.aizhipai.photo.R;

public class Oneprice_Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private Oneprice_Fragment target;

  private View icShangpinleimuClick;
  private View icZhengshuClick;
  private View goodsGoodClick;
  private View icUploadClick;
  private View xieyiClick;

  @UiThread
  public Oneprice_Fragment_ViewBinding(final Oneprice_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so a layout change that drops a bound view fails at bind time rather than at
    // first use.
    target.icPrice = Utils.findRequiredViewAsType(source, R.id.ic_price, "field 'icPrice'", EditText.class);
    target.icKucun = Utils.findRequiredViewAsType(source, R.id.ic_kucun, "field 'icKucun'", EditText.class);
    target.icBaoyou = Utils.findRequiredViewAsType(source, R.id.ic_baoyou, "field 'icBaoyou'", TextView.class);
    target.icYoufei = Utils.findRequiredViewAsType(source, R.id.ic_youfei, "field 'icYoufei'", EditText.class);
    target.ivYoufei = Utils.findRequiredViewAsType(source, R.id.iv_youfei, "field 'ivYoufei'", LinearLayout.class);
    target.itConponData = Utils.findRequiredViewAsType(source, R.id.it_conpon_data, "field 'itConponData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_shangpinleimu, "field 'icShangpinleimu' and method 'onViewClicked'");
    target.icShangpinleimu = Utils.castView(view, R.id.ic_shangpinleimu, "field 'icShangpinleimu'", LinearLayout.class);
    icShangpinleimuClick = view;
    // The debouncing listener ignores a tap that arrives while a previous one is still being
    // handled, so quick repeated taps do not run onViewClicked twice.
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
    target.icTuihuo = Utils.findRequiredViewAsType(source, R.id.ic_tuihuo, "field 'icTuihuo'", LinearLayout.class);
    target.irPicAdd = Utils.findRequiredViewAsType(source, R.id.ir_pic_add, "field 'irPicAdd'", RecyclerView.class);
    target.goodsPaiping = Utils.findRequiredViewAsType(source, R.id.goods_paiping, "field 'goodsPaiping'", ImageView.class);
    target.uploadText = Utils.findRequiredViewAsType(source, R.id.upload_text, "field 'uploadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_good, "field 'goodsGood' and method 'onViewClicked'");
    target.goodsGood = Utils.castView(view, R.id.goods_good, "field 'goodsGood'", RelativeLayout.class);
    goodsGoodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsBar = Utils.findRequiredViewAsType(source, R.id.goods_bar, "field 'goodsBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_upload, "field 'icUpload' and method 'onViewClicked'");
    target.icUpload = Utils.castView(view, R.id.ic_upload, "field 'icUpload'", TextView.class);
    icUploadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAddLive = Utils.findRequiredViewAsType(source, R.id.iv_add_live, "field 'ivAddLive'", SwitchButton.class);
    // iv_xieyi is bound only for its click, so it gets no fragment field and is cleared only
    // through xieyiClick.
    view = Utils.findRequiredView(source, R.id.iv_xieyi, "method 'onViewClicked'");
    xieyiClick = view;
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
    Oneprice_Fragment target = this.target;
    // A second unbind throws instead of running the listener removals on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.irPicAdd = null;
    target.goodsPaiping = null;
    target.uploadText = null;
    target.goodsGood = null;
    target.goodsBar = null;
    target.icUpload = null;
    target.ivAddLive = null;

    // The click listeners are removed so the views no longer hold anonymous listeners that
    // reference the fragment.
    icShangpinleimuClick.setOnClickListener(null);
    icShangpinleimuClick = null;
    icZhengshuClick.setOnClickListener(null);
    icZhengshuClick = null;
    goodsGoodClick.setOnClickListener(null);
    goodsGoodClick = null;
    icUploadClick.setOnClickListener(null);
    icUploadClick = null;
    xieyiClick.setOnClickListener(null);
    xieyiClick = null;
  }
}
