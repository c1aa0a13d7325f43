/*
 * Connects Monney_bag_Activity to its layout. It finds each required view under the given root,
 * writes five of them into the activity's TextView fields, and gives six views click listeners
 * that all call the activity's onViewClicked. The six views are kept here so unbind can detach
 * those listeners and clear the activity's fields. The first constructor is used when the activity
 * itself is the root.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class Monney_bag_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null value marks the bindings as already
   * cleared.
   */
  private Monney_bag_Activity target;

  /**
   * Kept only so unbind can remove the click listener from each view.
   */
  private View mignxiView;
  private View tixianBtnView;
  private View chongzhiBtnView;
  private View icMonneyInfoView;
  private View icMonneyBgDecribtionView;
  private View tixianMingxiBtnView;

  @UiThread
  public Monney_bag_Activity_ViewBinding(Monney_bag_Activity target) {
    // The window's decor view is the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Monney_bag_Activity_ViewBinding(final Monney_bag_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted text names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.mignxi, "field 'mignxi' and method 'onViewClicked'");
    target.mignxi = Utils.castView(view, R.id.mignxi, "field 'mignxi'", TextView.class);
    mignxiView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a field is bound here, with no click listener, because the balance text is
    // display-only.
    target.myYue = Utils.findRequiredViewAsType(source, R.id.my_yue, "field 'myYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tixian_btn, "field 'tixianBtn' and method 'onViewClicked'");
    target.tixianBtn = Utils.castView(view, R.id.tixian_btn, "field 'tixianBtn'", TextView.class);
    tixianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chongzhi_btn, "field 'chongzhiBtn' and method 'onViewClicked'");
    target.chongzhiBtn = Utils.castView(view, R.id.chongzhi_btn, "field 'chongzhiBtn'", TextView.class);
    chongzhiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNouseMonney = Utils.findRequiredViewAsType(source, R.id.iv_nouse_monney, "field 'ivNouseMonney'", TextView.class);
    // Only a listener is bound here, since the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ic_monney_info, "method 'onViewClicked'");
    icMonneyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_monney_bg_decribtion, "method 'onViewClicked'");
    icMonneyBgDecribtionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_mingxi_btn, "method 'onViewClicked'");
    tixianMingxiBtnView = view;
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
    Monney_bag_Activity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mignxi = null;
    target.myYue = null;
    target.tixianBtn = null;
    target.chongzhiBtn = null;
    target.ivNouseMonney = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    mignxiView.setOnClickListener(null);
    mignxiView = null;
    tixianBtnView.setOnClickListener(null);
    tixianBtnView = null;
    chongzhiBtnView.setOnClickListener(null);
    chongzhiBtnView = null;
    icMonneyInfoView.setOnClickListener(null);
    icMonneyInfoView = null;
    icMonneyBgDecribtionView.setOnClickListener(null);
    icMonneyBgDecribtionView = null;
    tixianMingxiBtnView.setOnClickListener(null);
    tixianMingxiBtnView = null;
  }
}
