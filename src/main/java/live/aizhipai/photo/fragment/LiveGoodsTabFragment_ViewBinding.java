/*
 * Connects a LiveGoodsTabFragment to its inflated layout. It looks up three views by id, assigns
 * them to the fragment's fields and routes clicks on the title and the close icon to
 * onViewClicked. unbind reverses this and may run only once.
 */
package live.aizhipai.photo.fragment;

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

public class LiveGoodsTabFragment_ViewBinding implements Unbinder {
  private LiveGoodsTabFragment target;

  private View view2131296840;
  private View view2131296631;

  @UiThread
  public LiveGoodsTabFragment_ViewBinding(final LiveGoodsTabFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.it_title, "field 'itTitle' and method 'onViewClicked'");
    target.itTitle = Utils.castView(view, R.id.it_title, "field 'itTitle'", TextView.class);
    view2131296840 = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its next posted
    // task, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodfeileiTab = Utils.findRequiredViewAsType(source, R.id.goodfeilei_tab, "field 'goodfeileiTab'", SlidingTabLayout.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ic_chirldclose, "method 'onViewClicked'");
    view2131296631 = view;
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
    LiveGoodsTabFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itTitle = null;
    target.goodfeileiTab = null;
    target.goodList = null;

    // Listeners are removed from the kept views so they cannot call into the fragment after
    // unbinding.
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
  }
}
