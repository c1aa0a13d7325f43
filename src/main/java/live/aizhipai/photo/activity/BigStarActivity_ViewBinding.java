/*
 * Attaches the five bound views of BigStarActivity from the layout and sends taps on the title and
 * the "my" shortcut to onViewClicked. The two clickable views are looked up once, cast to TextView
 * for their fields and given debouncing listeners. The other three are looked up by type directly.
 * unbind nulls the fields and removes both listeners, and a second call throws.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;

public class BigStarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses it both to clear fields and to detect a repeated call.
   */
  private BigStarActivity target;

  /**
   * Held only so unbind can remove the listener; the same holds for the next field.
   */
  private View view2131297056;

  private View view2131297901;

  @UiThread
  public BigStarActivity_ViewBinding(BigStarActivity target) {
    // With no explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigStarActivity_ViewBinding(final BigStarActivity target, View source) {
    this.target = target;

    View view;
    target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
    target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
    // The description names both the field and the click method, so a missing view produces an
    // error that mentions both.
    view = Utils.findRequiredView(source, R.id.top_name, "field 'topName' and method 'onViewClicked'");
    target.topName = Utils.castView(view, R.id.top_name, "field 'topName'", TextView.class);
    view2131297901 = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_yue, "field 'ivMyYue' and method 'onViewClicked'");
    target.ivMyYue = Utils.castView(view, R.id.iv_my_yue, "field 'ivMyYue'", TextView.class);
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // all_bar is not clickable, so it is fetched already cast to LinearLayout.
    target.allBar = Utils.findRequiredViewAsType(source, R.id.all_bar, "field 'allBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigStarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseRecycler = null;
    target.srlBaseHttpRecycler = null;
    target.topName = null;
    target.ivMyYue = null;
    target.allBar = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view2131297901.setOnClickListener(null);
    view2131297901 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
  }
}
