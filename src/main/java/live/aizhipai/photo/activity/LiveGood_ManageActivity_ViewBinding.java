/*
 * Binds the title, tab strip and pager fields of a LiveGood_ManageActivity and wires the add
 * button's click to its onViewClicked. The add button has no field in the activity and is kept
 * here only for unbind, which nulls the three fields and removes that listener.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;

public class LiveGood_ManageActivity_ViewBinding implements Unbinder {
  private LiveGood_ManageActivity target;

  /**
   * The add button's only reference, held so unbind can clear its listener.
   */
  private View view2131296613;

  @UiThread
  public LiveGood_ManageActivity_ViewBinding(LiveGood_ManageActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGood_ManageActivity_ViewBinding(final LiveGood_ManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.itTitle = Utils.findRequiredViewAsType(source, R.id.it_title, "field 'itTitle'", TextView.class);
    target.goodfeileiTab = Utils.findRequiredViewAsType(source, R.id.goodfeilei_tab, "field 'goodfeileiTab'", SlidingTabLayout.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", ViewPager.class);
    // The description names only the method, because this button is not stored in any activity
    // field.
    view = Utils.findRequiredView(source, R.id.ic_add_livegood, "method 'onViewClicked'");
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
    LiveGood_ManageActivity target = this.target;
    // Fails on a second call, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itTitle = null;
    target.goodfeileiTab = null;
    target.goodList = null;

    // Detaching the listener stops the button from keeping the activity reachable through the
    // captured target.
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
  }
}
