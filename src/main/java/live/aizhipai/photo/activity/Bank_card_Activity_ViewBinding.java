/*
 * Binds the views of a bank card list screen to fields of Bank_card_Activity and sends taps on two
 * controls to its onViewClicked. The constructor looks up each required view by id and casts it to
 * the field's type, then installs debouncing click listeners. unbind reverses this by nulling the
 * fields and removing the listeners. Binding must happen after the activity's content view is set,
 * and unbind may run only once.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;

public class Bank_card_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses this reference to clear the activity's
   * fields and to detect a second call.
   */
  private Bank_card_Activity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the next
   * field.
   */
  private View view2131296337;

  private View view2131296629;

  @UiThread
  public Bank_card_Activity_ViewBinding(Bank_card_Activity target) {
    // With no explicit root, views are searched in the window's decor view, which holds the whole
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bank_card_Activity_ViewBinding(final Bank_card_Activity target, View source) {
    this.target = target;

    View view;
    target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
    target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    target.rvBaseNoDataImage = Utils.findRequiredViewAsType(source, R.id.rvBaseNoDataImage, "field 'rvBaseNoDataImage'", ImageView.class);
    target.rvBaseNoDataText = Utils.findRequiredViewAsType(source, R.id.rvBaseNoDataText, "field 'rvBaseNoDataText'", TextView.class);
    target.ivNumberCard = Utils.findRequiredViewAsType(source, R.id.iv_number_card, "field 'ivNumberCard'", TextView.class);
    target.icMonneyBgDecribtion = Utils.findRequiredViewAsType(source, R.id.ic_monney_bg_decribtion, "field 'icMonneyBgDecribtion'", TextView.class);
    // Looked up as a plain View because only its click is bound, with no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.add_bankcard, "method 'onViewClicked'");
    view2131296337 = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_card_info, "method 'onViewClicked'");
    view2131296629 = view;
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
    Bank_card_Activity target = this.target;
    // On a second unbind, target is already null, so the call throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseRecycler = null;
    target.srlBaseHttpRecycler = null;
    target.topName = null;
    target.rvBaseNoDataImage = null;
    target.rvBaseNoDataText = null;
    target.ivNumberCard = null;
    target.icMonneyBgDecribtion = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which they
    // hold through target.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
  }
}
