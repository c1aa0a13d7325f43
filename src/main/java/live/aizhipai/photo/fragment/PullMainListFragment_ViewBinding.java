/*
 * Binds and releases the eight @BindView fields of PullMainListFragment. The constructor looks up
 * each id under source and assigns the cast view to the matching field. unbind nulls every field
 * and clears target, so a second call is detected. The fragment receives this object as its
 * Unbinder from ButterKnife.bind and calls unbind in onDestroyView.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.BannerView.BannerViewPager;
import live.aizhipai.photo.view.CirclePageIndicator;

public class PullMainListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null marks the bindings as already cleared.
   */
  private PullMainListFragment target;

  @UiThread
  public PullMainListFragment_ViewBinding(PullMainListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted field name goes into that error message.
    target.goodPager = Utils.findRequiredViewAsType(source, R.id.good_pager, "field 'goodPager'", BannerViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.toolBarRecy = Utils.findRequiredViewAsType(source, R.id.tool_bar_recy, "field 'toolBarRecy'", GridView.class);
    target.barName = Utils.findRequiredViewAsType(source, R.id.bar_name, "field 'barName'", TextView.class);
    target.liveitemBarRecy = Utils.findRequiredViewAsType(source, R.id.liveitem_bar_recy, "field 'liveitemBarRecy'", RecyclerView.class);
    target.hotbarName = Utils.findRequiredViewAsType(source, R.id.hotbar_name, "field 'hotbarName'", TextView.class);
    target.rvBasePullRecycler = Utils.findRequiredViewAsType(source, R.id.rvBasePullRecycler, "field 'rvBasePullRecycler'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // fragment.
    PullMainListFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodPager = null;
    target.indicator = null;
    target.toolBarRecy = null;
    target.barName = null;
    target.liveitemBarRecy = null;
    target.hotbarName = null;
    target.rvBasePullRecycler = null;
    target.scrollView = null;
  }
}
