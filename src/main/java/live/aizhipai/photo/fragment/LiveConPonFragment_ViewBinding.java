/*
 * Binds the coupon dialog's title, tab strip, pager and top bar to LiveConPonFragment's fields.
 * Clicks on the title and on the my-coupons view go to its onViewClicked(View), which gets the
 * clicked view so its switch can tell the two apart. unbind clears the fields and both listeners,
 * and it throws if it is called a second time.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;

public class LiveConPonFragment_ViewBinding implements Unbinder {
  private LiveConPonFragment target;

  /**
   * Kept only so unbind can remove the title's click listener.
   */
  private View itTitleView;

  /**
   * The fragment has no field for ic_my_conpon, so this reference is unbind's only way to reach
   * the view and remove its listener.
   */
  private View icMyConponView;

  @UiThread
  public LiveConPonFragment_ViewBinding(final LiveConPonFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.it_title, "field 'itTitle' and method 'onViewClicked'");
    target.itTitle = Utils.castView(view, R.id.it_title, "field 'itTitle'", TextView.class);
    itTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.goodfeileiTab = Utils.findRequiredViewAsType(source, R.id.goodfeilei_tab, "field 'goodfeileiTab'", SlidingTabLayout.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", ViewPager.class);
    target.barTop = Utils.findRequiredViewAsType(source, R.id.bar_top, "field 'barTop'", LinearLayout.class);
    // This view gets a listener only and is not stored in the fragment, unlike the title above.
    view = Utils.findRequiredView(source, R.id.ic_my_conpon, "method 'onViewClicked'");
    icMyConponView = view;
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
    LiveConPonFragment target = this.target;
    // A second unbind call ends here, because the next line clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itTitle = null;
    target.goodfeileiTab = null;
    target.goodList = null;
    target.barTop = null;

    // Both listeners are removed so that taps after unbind no longer reach the fragment.
    itTitleView.setOnClickListener(null);
    itTitleView = null;
    icMyConponView.setOnClickListener(null);
    icMyConponView = null;
  }
}
