/*
 * ButterKnife binding for TixianActivity. The constructor finds each required view, assigns it to
 * the activity's fields and attaches a debouncing click listener to six of them, each forwarding
 * to onViewClicked. The views that got listeners are also kept in this object's own fields,
 * because unbind nulls the activity's fields but still has to detach those listeners.
 * ic_tixian_info only gets a listener and no field, and iv_canuse only gets a field. unbind may
 * run only once.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  /**
   * Kept so unbind can remove each listener after the activity's fields have been cleared.
   */
  private View editMonneyClick;
  private View requestBtnClick;
  private View icMonneyBgTixianClick;
  private View ivCanuseMonneyClick;
  private View bankChooseClick;
  private View icTixianInfoClick;

  @UiThread
  public TixianActivity_ViewBinding(TixianActivity target) {
    // Using the decor view searches the whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    // Throws, with the quoted field name in the message, if the view is missing or has another
    // type.
    target.bankImg = Utils.findRequiredViewAsType(source, R.id.bank_img, "field 'bankImg'", ImageView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);
    target.chongzhiImg = Utils.findRequiredViewAsType(source, R.id.chongzhi_img, "field 'chongzhiImg'", TextView.class);
    // For views that have both a field and a click handler, one lookup serves both:
    // findRequiredView, then castView checks the type.
    view = Utils.findRequiredView(source, R.id.edit_monney, "field 'editMonney' and method 'onViewClicked'");
    target.editMonney = Utils.castView(view, R.id.edit_monney, "field 'editMonney'", OneClearEditext_normal.class);
    editMonneyClick = view;
    // ButterKnife's debouncing listener drops repeat taps that come in quick succession, then
    // calls onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_btn, "field 'requestBtn' and method 'onViewClicked'");
    target.requestBtn = Utils.castView(view, R.id.request_btn, "field 'requestBtn'", TextView.class);
    requestBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_monney_bg_tixian, "field 'icMonneyBgTixian' and method 'onViewClicked'");
    target.icMonneyBgTixian = Utils.castView(view, R.id.ic_monney_bg_tixian, "field 'icMonneyBgTixian'", LinearLayout.class);
    icMonneyBgTixianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_canuse_monney, "field 'ivCanuseMonney' and method 'onViewClicked'");
    target.ivCanuseMonney = Utils.castView(view, R.id.iv_canuse_monney, "field 'ivCanuseMonney'", TextView.class);
    ivCanuseMonneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_choose, "field 'bankChoose' and method 'onViewClicked'");
    target.bankChoose = Utils.castView(view, R.id.bank_choose, "field 'bankChoose'", ShadowLinearLayout.class);
    bankChooseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field only: iv_canuse gets no click listener.
    target.ivCanuse = Utils.findRequiredViewAsType(source, R.id.iv_canuse, "field 'ivCanuse'", TextView.class);
    // ic_tixian_info has a handler but no field, so its message names only the method.
    view = Utils.findRequiredView(source, R.id.ic_tixian_info, "method 'onViewClicked'");
    icTixianInfoClick = view;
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
    TixianActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankImg = null;
    target.cardNumber = null;
    target.chongzhiImg = null;
    target.editMonney = null;
    target.requestBtn = null;
    target.icMonneyBgTixian = null;
    target.ivCanuseMonney = null;
    target.bankChoose = null;
    target.ivCanuse = null;

    // Removing the listeners stops these views from keeping the activity alive through the
    // anonymous listeners that reference target.
    editMonneyClick.setOnClickListener(null);
    editMonneyClick = null;
    requestBtnClick.setOnClickListener(null);
    requestBtnClick = null;
    icMonneyBgTixianClick.setOnClickListener(null);
    icMonneyBgTixianClick = null;
    ivCanuseMonneyClick.setOnClickListener(null);
    ivCanuseMonneyClick = null;
    bankChooseClick.setOnClickListener(null);
    bankChooseClick = null;
    icTixianInfoClick.setOnClickListener(null);
    icTixianInfoClick = null;
  }
}
