/*
 * Connects AuctionActivity to its layout. The constructor looks up the title text and the bar by
 * id, then finds the two shortcut buttons and sends their clicks to onViewClicked. It keeps each
 * button in a field so that unbind can detach the listeners and drop every reference to the
 * activity.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class AuctionActivity_ViewBinding implements Unbinder {
  private AuctionActivity target;

  /**
   * Holds the zero_auction button so unbind can remove its listener.
   */
  private View view2131298053;

  /**
   * Holds the Loophole_auction button so unbind can remove its listener.
   */
  private View view2131296288;

  @UiThread
  public AuctionActivity_ViewBinding(AuctionActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionActivity_ViewBinding(final AuctionActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing or has another type, and the quoted text names the
    // field in the error.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.barMore = Utils.findRequiredViewAsType(source, R.id.bar_more, "field 'barMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zero_auction, "method 'onViewClicked'");
    view2131298053 = view;
    // The debouncing listener drops a click that comes too soon after another one, so a double tap
    // starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Loophole_auction, "method 'onViewClicked'");
    view2131296288 = view;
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
    AuctionActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.barMore = null;

    // Removes the listener first so the button no longer refers to the activity, then forgets the
    // button.
    view2131298053.setOnClickListener(null);
    view2131298053 = null;
    view2131296288.setOnClickListener(null);
    view2131296288 = null;
  }
}
