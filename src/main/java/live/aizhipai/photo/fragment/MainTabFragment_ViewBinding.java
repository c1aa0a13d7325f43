/*
 * Stores MainTabFragment's three views in its fields and routes the search bar's clicks to
 * onViewClicked. unbind undoes both: it nulls the fields and detaches the listener, so the old
 * view no longer refers to the fragment.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;

/**
 * Binds MainTabFragment's tab strip, pager and search bar; the search bar's click goes to
 * onViewClicked.
 */
public class MainTabFragment_ViewBinding implements Unbinder {
  private MainTabFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field has been nulled.
   */
  private View icSearchView;

  @UiThread
  public MainTabFragment_ViewBinding(final MainTabFragment target, View source) {
    this.target = target;

    View view;
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", SlidingTabLayout.class);
    target.mainList = Utils.findRequiredViewAsType(source, R.id.main_list, "field 'mainList'", ViewPager.class);
    // Found once as a plain View so the same instance serves as the field value and the click
    // source; the message names both uses in the missing-view error.
    view = Utils.findRequiredView(source, R.id.ic_search, "field 'icSearch' and method 'onViewClicked'");
    target.icSearch = Utils.castView(view, R.id.ic_search, "field 'icSearch'", LinearLayout.class);
    icSearchView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled.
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
    MainTabFragment target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTab = null;
    target.mainList = null;
    target.icSearch = null;

    // Removing the listener drops the anonymous class's reference to the fragment that the view
    // would otherwise keep.
    icSearchView.setOnClickListener(null);
    icSearchView = null;
  }
}
