/*
 * Connects MyJingPaiActivity to its layout. It fills the title, button, RecyclerView and
 * SmartRefreshLayout fields from views found under the given root. The title and the lost-auction
 * button each get a debouncing listener that calls the activity's onViewClicked. unbind clears the
 * four fields and detaches the two listeners, and it throws if it is called twice.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;

public class MyJingPaiActivity_ViewBinding implements Unbinder {
  private MyJingPaiActivity target;

  /**
   * Kept only so unbind can detach the listeners.
   */
  private View titleNameView;
  private View icLostPaiView;

  @UiThread
  public MyJingPaiActivity_ViewBinding(MyJingPaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJingPaiActivity_ViewBinding(final MyJingPaiActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the title view is missing. The title gets a listener even though onViewClicked has
    // no case for it.
    view = Utils.findRequiredView(source, R.id.title_name, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.title_name, "field 'titleName'", TextView.class);
    titleNameView = view;
    // Drops a click that arrives while an earlier one is still pending, so one tap on the button
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_lost_pai, "field 'icLostPai' and method 'onViewClicked'");
    target.icLostPai = Utils.castView(view, R.id.ic_lost_pai, "field 'icLostPai'", TextView.class);
    icLostPaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fills the subclass fields that share names with the base class's recycler and refresh views.
    target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
    target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJingPaiActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icLostPai = null;
    target.rvBaseRecycler = null;
    target.srlBaseHttpRecycler = null;

    // Detaching the listeners stops the views from keeping the activity reachable.
    titleNameView.setOnClickListener(null);
    titleNameView = null;
    icLostPaiView.setOnClickListener(null);
    icLostPaiView = null;
  }
}
