/*
 * Binds LiveGoodStore_Fragment's annotated fields to views found in a source view and sends clicks
 * on play_change to the fragment's onViewClicked. The constructor looks up each view by id and
 * checks its type, so a missing or mistyped view fails right there. unbind clears the fields and
 * the listener, and it can run only once per instance. Both methods are meant for the UI thread.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class LiveGoodStore_Fragment_ViewBinding implements Unbinder {
  private LiveGoodStore_Fragment target;

  /**
   * Keeps the play_change view so unbind can remove its listener after the fragment's field has
   * been cleared.
   */
  private View view2131297450;

  @UiThread
  public LiveGoodStore_Fragment_ViewBinding(final LiveGoodStore_Fragment target, View source) {
    this.target = target;

    View view;
    target.barName = Utils.findRequiredViewAsType(source, R.id.bar_name, "field 'barName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_change, "field 'playChange' and method 'onViewClicked'");
    target.playChange = Utils.castView(view, R.id.play_change, "field 'playChange'", LinearLayout.class);
    view2131297450 = view;
    // The debouncing listener drops a click that comes right after another before the fragment's
    // handler sees it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.hotbarName = Utils.findRequiredViewAsType(source, R.id.hotbar_name, "field 'hotbarName'", TextView.class);
    target.noPlayRecy = Utils.findRequiredViewAsType(source, R.id.no_play_recy, "field 'noPlayRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGoodStore_Fragment target = this.target;
    // A second unbind ends here; LiveGoodStore_Fragment.onDestroyView catches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so any later call fails the check above.
    this.target = null;

    target.barName = null;
    target.playChange = null;
    target.hotbarName = null;
    target.noPlayRecy = null;

    view2131297450.setOnClickListener(null);
    view2131297450 = null;
  }
}
