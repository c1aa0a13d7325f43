/*
 * Connects EditGood_paiActivity's annotated fields to views in its layout and sends their clicks
 * to onViewClicked. The constructor looks up each required view by id. It fails with the quoted
 * field name when a view is missing or has the wrong type, and it keeps each clickable view so its
 * listener can be removed later. unbind may succeed only once: it clears the activity's fields and
 * the eight click listeners, and any later call throws.
 */
package live.aizhipai.photo.activity;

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

import com.suke.widget.SwitchButton;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class EditGood_paiActivity_ViewBinding implements Unbinder {
  private EditGood_paiActivity target;

  private View goodsFengmianClick;
  private View icBaoyouClick;
  private View itStarttimeClick;
  private View itEndtimeClick;
  private View icShangpinleimuClick;
  private View icZhengshuClick;
  private View goodsXiangqingClick;
  private View icUploadClick;

  @UiThread
  public EditGood_paiActivity_ViewBinding(EditGood_paiActivity target) {
    // Searches from the activity window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGood_paiActivity_ViewBinding(final EditGood_paiActivity target, View source) {
    this.target = target;

    // Holds each clickable view from lookup until it is cast, stored and given a listener.
    View view;
    target.icDel = Utils.findRequiredViewAsType(source, R.id.ic_del, "field 'icDel'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.goodsTitel = Utils.findRequiredViewAsType(source, R.id.goods_titel, "field 'goodsTitel'", TextView.class);
    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    target.uploadFengmian = Utils.findRequiredViewAsType(source, R.id.upload_fengmian, "field 'uploadFengmian'", TextView.class);
    // The description string names both the field and the method it is bound for, so a lookup
    // failure points at both.
    view = Utils.findRequiredView(source, R.id.goods_fengmian, "field 'goodsFengmian' and method 'onViewClicked'");
    target.goodsFengmian = Utils.castView(view, R.id.goods_fengmian, "field 'goodsFengmian'", RelativeLayout.class);
    // Kept so unbind can remove this view's listener.
    goodsFengmianClick = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ieGoodName = Utils.findRequiredViewAsType(source, R.id.ie_good_name, "field 'ieGoodName'", OneClearEditext_normal.class);
    target.icStartPrice = Utils.findRequiredViewAsType(source, R.id.ic_start_price, "field 'icStartPrice'", EditText.class);
    target.icMarkUp = Utils.findRequiredViewAsType(source, R.id.ic_mark_up, "field 'icMarkUp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_baoyou, "field 'icBaoyou' and method 'onViewClicked'");
    target.icBaoyou = Utils.castView(view, R.id.ic_baoyou, "field 'icBaoyou'", TextView.class);
    icBaoyouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icYoufei = Utils.findRequiredViewAsType(source, R.id.ic_youfei, "field 'icYoufei'", EditText.class);
    target.ivYoufei = Utils.findRequiredViewAsType(source, R.id.iv_youfei, "field 'ivYoufei'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.it_starttime, "field 'itStarttime' and method 'onViewClicked'");
    target.itStarttime = Utils.castView(view, R.id.it_starttime, "field 'itStarttime'", TextView.class);
    itStarttimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.it_endtime, "field 'itEndtime' and method 'onViewClicked'");
    target.itEndtime = Utils.castView(view, R.id.it_endtime, "field 'itEndtime'", TextView.class);
    itEndtimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.ivXiang = Utils.findRequiredViewAsType(source, R.id.iv_xiang, "field 'ivXiang'", ImageView.class);
    target.uploadXiang = Utils.findRequiredViewAsType(source, R.id.upload_xiang, "field 'uploadXiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_xiangqing, "field 'goodsXiangqing' and method 'onViewClicked'");
    target.goodsXiangqing = Utils.castView(view, R.id.goods_xiangqing, "field 'goodsXiangqing'", RelativeLayout.class);
    goodsXiangqingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets no click listener here; the activity attaches its change listener in
    // initEvent.
    target.swAddLive = Utils.findRequiredViewAsType(source, R.id.sw_add_live, "field 'swAddLive'", SwitchButton.class);
    // ic_upload is also wired to onViewClicked, so its id reaches the activity's switch on view
    // ids.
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
    EditGood_paiActivity target = this.target;
    // After a first unbind the target is null, so a second call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are released, so any later unbind call fails
    // immediately.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.icDel = null;
    target.topBar = null;
    target.goodsTitel = null;
    target.ivFengmian = null;
    target.uploadFengmian = null;
    target.goodsFengmian = null;
    target.ieGoodName = null;
    target.icStartPrice = null;
    target.icMarkUp = null;
    target.icBaoyou = null;
    target.icYoufei = null;
    target.ivYoufei = null;
    target.itStarttime = null;
    target.itEndtime = null;
    target.itConponData = null;
    target.icShangpinleimu = null;
    target.itZhengshuName = null;
    target.icZhengshu = null;
    target.ivXiang = null;
    target.uploadXiang = null;
    target.goodsXiangqing = null;
    target.swAddLive = null;
    target.icUpload = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // anonymous listeners, which capture target.
    goodsFengmianClick.setOnClickListener(null);
    goodsFengmianClick = null;
    icBaoyouClick.setOnClickListener(null);
    icBaoyouClick = null;
    itStarttimeClick.setOnClickListener(null);
    itStarttimeClick = null;
    itEndtimeClick.setOnClickListener(null);
    itEndtimeClick = null;
    icShangpinleimuClick.setOnClickListener(null);
    icShangpinleimuClick = null;
    icZhengshuClick.setOnClickListener(null);
    icZhengshuClick = null;
    goodsXiangqingClick.setOnClickListener(null);
    goodsXiangqingClick = null;
    icUploadClick.setOnClickListener(null);
    icUploadClick = null;
  }
}
