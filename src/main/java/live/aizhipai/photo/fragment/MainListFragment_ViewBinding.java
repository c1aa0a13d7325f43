/*
 * Looks up three header views in the fragment's root view and stores them in its fields, and nulls
 * those fields again on unbind. ButterKnife.bind in MainListFragment.onCreateView builds this
 * object, and onDestroyView calls unbind on it.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.BannerView.BannerViewPager;

/**
 * Binds MainListFragment's header views (the list and refresh layout are found by the base class).
 */
public class MainListFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear its fields; it is null after unbind, which marks the binding as
   * spent.
   */
  private MainListFragment target;

  @UiThread
  public MainListFragment_ViewBinding(MainListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or names a view of
    // another type, so a layout change that drops or retypes one of these ids fails at bind time.
    target.goodPager = Utils.findRequiredViewAsType(source, R.id.good_pager, "field 'goodPager'", BannerViewPager.class);
    target.toolBarRecy = Utils.findRequiredViewAsType(source, R.id.tool_bar_recy, "field 'toolBarRecy'", GridView.class);
    target.liveitemBarRecy = Utils.findRequiredViewAsType(source, R.id.liveitem_bar_recy, "field 'liveitemBarRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainListFragment target = this.target;
    // A second unbind throws, so each bind must be matched by exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view tree be released while the fragment object itself
    // lives on.
    target.goodPager = null;
    target.toolBarRecy = null;
    target.liveitemBarRecy = null;
  }
}
