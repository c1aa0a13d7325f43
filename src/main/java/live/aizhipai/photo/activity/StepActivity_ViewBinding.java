/*
 * Binds StepActivity's refresh layout, week calendar and clear button from a root view, and sends
 * clicks on the calendar and the button to onViewClicked. The two clickable views are retained so
 * unbind can detach their listeners after nulling the three fields. Calling unbind twice throws.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.WeekCalendarView;

public class StepActivity_ViewBinding implements Unbinder {
  private StepActivity target;

  private View weekCalendarViewClickView;
  private View ivClearClickView;

  @UiThread
  public StepActivity_ViewBinding(StepActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepActivity_ViewBinding(final StepActivity target, View source) {
    this.target = target;

    View view;
    target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
    // The calendar and the clear button are fetched untyped, then cast, so the same reference can
    // carry a debouncing listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.weekCalendarView, "field 'weekCalendarView' and method 'onViewClicked'");
    target.weekCalendarView = Utils.castView(view, R.id.weekCalendarView, "field 'weekCalendarView'", WeekCalendarView.class);
    weekCalendarViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the one onViewClicked, which dispatches on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", TextView.class);
    ivClearClickView = view;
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
    StepActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlBaseHttpRecycler = null;
    target.weekCalendarView = null;
    target.ivClear = null;

    // Listener removal uses the retained views, because the activity's fields were nulled just
    // above.
    weekCalendarViewClickView.setOnClickListener(null);
    weekCalendarViewClickView = null;
    ivClearClickView.setOnClickListener(null);
    ivClearClickView = null;
  }
}
