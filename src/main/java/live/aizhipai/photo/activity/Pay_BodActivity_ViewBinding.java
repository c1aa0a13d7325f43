/*
 * Connects a Pay_BodActivity to its layout. It stores the amount field and the commit button on
 * the activity. Those two views and the info view each get a debouncing click listener that calls
 * the activity's onViewClicked, which picks the action from the view id. unbind clears the
 * activity's fields and all three listeners, and it can run only once.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class Pay_BodActivity_ViewBinding implements Unbinder {
  private Pay_BodActivity target;

  private View view2131297096;

  private View view2131296637;

  private View view2131296677;

  @UiThread
  public Pay_BodActivity_ViewBinding(Pay_BodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. ivPrice must be an
   * OneClearEditext_normal in the layout or the cast throws.
   */
  @UiThread
  public Pay_BodActivity_ViewBinding(final Pay_BodActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_price, "field 'ivPrice' and method 'onViewClicked'");
    target.ivPrice = Utils.castView(view, R.id.iv_price, "field 'ivPrice'", OneClearEditext_normal.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_commit_pay, "field 'icCommitPay' and method 'onViewClicked'");
    target.icCommitPay = Utils.castView(view, R.id.ic_commit_pay, "field 'icCommitPay'", TextView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ic_monney_info gets no field, only a listener. In Pay_BodActivity this click opens the web
    // page at Constant.PledgeMoneyRules_url.
    view = Utils.findRequiredView(source, R.id.ic_monney_info, "method 'onViewClicked'");
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls target first so that a second call throws, then removes the listeners that hold the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    Pay_BodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrice = null;
    target.icCommitPay = null;

    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
  }
}
