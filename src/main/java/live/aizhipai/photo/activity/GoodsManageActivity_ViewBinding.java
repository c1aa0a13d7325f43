/*
 * Connects GoodsManageActivity's annotated fields to views found by id under a root view, and
 * routes clicks on three of those views through debounced listeners to the activity's
 * onViewClicked. The constructor must run after the layout has been set, because every lookup is
 * required. unbind reverses the work: it nulls the fields, detaches the listeners, and may be
 * called only once.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;

public class GoodsManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private GoodsManageActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View addGuanliView;
  private View icLiveJumpView;
  private View icAddLivegoodView;

  @UiThread
  public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManageActivity_ViewBinding(final GoodsManageActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or has the wrong type; the string names the
    // field in that error message.
    target.liveNumber = Utils.findRequiredViewAsType(source, R.id.live_number, "field 'liveNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_guanli, "field 'addGuanli' and method 'onViewClicked'");
    target.addGuanli = Utils.castView(view, R.id.add_guanli, "field 'addGuanli'", TextView.class);
    addGuanliView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one already handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodfeileiTab = Utils.findRequiredViewAsType(source, R.id.goodfeilei_tab, "field 'goodfeileiTab'", SlidingTabLayout.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", ViewPager.class);
    target.barTop = Utils.findRequiredViewAsType(source, R.id.bar_top, "field 'barTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_live_jump, "field 'icLiveJump' and method 'onViewClicked'");
    target.icLiveJump = Utils.castView(view, R.id.ic_live_jump, "field 'icLiveJump'", TextView.class);
    icLiveJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itTitle = Utils.findRequiredViewAsType(source, R.id.it_title, "field 'itTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_add_livegood, "field 'icAddLivegood' and method 'onViewClicked'");
    target.icAddLivegood = Utils.castView(view, R.id.ic_add_livegood, "field 'icAddLivegood'", ImageView.class);
    icAddLivegoodView = view;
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
    GoodsManageActivity target = this.target;
    // A second unbind fails here and does not touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveNumber = null;
    target.addGuanli = null;
    target.goodfeileiTab = null;
    target.goodList = null;
    target.barTop = null;
    target.icLiveJump = null;
    target.itTitle = null;
    target.icAddLivegood = null;

    // Removing the listeners drops the anonymous classes' reference to target, so these views no
    // longer keep the activity reachable.
    addGuanliView.setOnClickListener(null);
    addGuanliView = null;
    icLiveJumpView.setOnClickListener(null);
    icLiveJumpView = null;
    icAddLivegoodView.setOnClickListener(null);
    icAddLivegoodView = null;
  }
}
