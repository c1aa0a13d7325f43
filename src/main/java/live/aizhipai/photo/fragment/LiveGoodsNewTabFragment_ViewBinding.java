/*
 * Fills the fragment's six view fields from the inflated layout and sends clicks on it_title,
 * ic_leftclose and ic_chirldclose to the fragment's onViewClicked. unbind undoes both steps. The
 * fragment binds the same view twice, so two instances can exist for the same views. Whichever
 * bound last owns the click listeners, and each instance must be unbound once.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;

public class LiveGoodsNewTabFragment_ViewBinding implements Unbinder {
  private LiveGoodsNewTabFragment target;

  private View itTitleView;

  private View icLeftcloseView;

  private View icChirldcloseView;

  /**
   * Throws if any of the six ids is missing from source or has an unexpected type. The views are
   * wrapped in debouncing listeners, so rapid repeat taps reach onViewClicked once.
   */
  @UiThread
  public LiveGoodsNewTabFragment_ViewBinding(final LiveGoodsNewTabFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.it_title, "field 'itTitle' and method 'onViewClicked'");
    target.itTitle = Utils.castView(view, R.id.it_title, "field 'itTitle'", TextView.class);
    itTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodfeileiTab = Utils.findRequiredViewAsType(source, R.id.goodfeilei_tab, "field 'goodfeileiTab'", SlidingTabLayout.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ic_leftclose, "field 'icLeftclose' and method 'onViewClicked'");
    target.icLeftclose = Utils.castView(view, R.id.ic_leftclose, "field 'icLeftclose'", ImageButton.class);
    icLeftcloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_chirldclose, "field 'icChirldclose' and method 'onViewClicked'");
    target.icChirldclose = Utils.castView(view, R.id.ic_chirldclose, "field 'icChirldclose'", TextView.class);
    icChirldcloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTop = Utils.findRequiredViewAsType(source, R.id.bar_top, "field 'barTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGoodsNewTabFragment target = this.target;
    // target doubles as the cleared flag, so a second unbind on the same instance throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itTitle = null;
    target.goodfeileiTab = null;
    target.goodList = null;
    target.icLeftclose = null;
    target.icChirldclose = null;
    target.barTop = null;

    // Detaching the listeners drops their captured references to the fragment.
    itTitleView.setOnClickListener(null);
    itTitleView = null;
    icLeftcloseView.setOnClickListener(null);
    icLeftcloseView = null;
    icChirldcloseView.setOnClickListener(null);
    icChirldcloseView = null;
  }
}
