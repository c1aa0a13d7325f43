/*
 * Wires the goods-list activity's views to its fields and routes clicks on the title and the add
 * button to the activity's onViewClicked. The constructor looks up the title text, top bar,
 * sliding tab strip, pager and add button in the given view tree. Each looked-up view must exist
 * with the stated type, or construction fails. unbind clears every field the constructor set and
 * detaches both click listeners; it works once, and a second call throws.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;

public class LiveGoods_Live_Activity_ViewBinding implements Unbinder {
  private LiveGoods_Live_Activity target;

  /**
   * Keeps the it_title view so unbind can remove the listener attached to it; the add-button view
   * below is kept the same way.
   */
  private View view2131296840;

  private View view2131296613;

  @UiThread
  public LiveGoods_Live_Activity_ViewBinding(LiveGoods_Live_Activity target) {
    // Searches the activity's whole window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGoods_Live_Activity_ViewBinding(final LiveGoods_Live_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.it_title, "field 'itTitle' and method 'onViewClicked'");
    target.itTitle = Utils.castView(view, R.id.it_title, "field 'itTitle'", TextView.class);
    view2131296840 = view;
    // DebouncingOnClickListener hands a click to doClick and drops quick repeat taps, so one tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTop = Utils.findRequiredViewAsType(source, R.id.bar_top, "field 'barTop'", RelativeLayout.class);
    target.goodfeileiTab = Utils.findRequiredViewAsType(source, R.id.goodfeilei_tab, "field 'goodfeileiTab'", SlidingTabLayout.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ic_add_livegood, "field 'icAddLivegood' and method 'onViewClicked'");
    target.icAddLivegood = Utils.castView(view, R.id.ic_add_livegood, "field 'icAddLivegood'", TextView.class);
    view2131296613 = view;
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
    LiveGoods_Live_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before resetting the fields makes a second unbind hit the check above
    // instead of touching the views again.
    this.target = null;

    target.itTitle = null;
    target.barTop = null;
    target.goodfeileiTab = null;
    target.goodList = null;
    target.icAddLivegood = null;

    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
  }
}
