/*
 * Binds the reason list and the submit button of a JubaoActivity, looking them up from the
 * window's decor view unless another root is given. It throws if either id is missing or of the
 * wrong class. Both views get a debouncing click listener that forwards to onViewClicked. The same
 * views are kept here so unbind can remove those listeners after nulling the activity's fields.
 * Unbind may run once; a second call throws.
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

import live.aizhipai.photo.R;

public class JubaoActivity_ViewBinding implements Unbinder {
  private JubaoActivity target;

  private View ivResonView;

  private View icAdmitView;

  @UiThread
  public JubaoActivity_ViewBinding(JubaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JubaoActivity_ViewBinding(final JubaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_reson, "field 'ivReson' and method 'onViewClicked'");
    target.ivReson = Utils.castView(view, R.id.iv_reson, "field 'ivReson'", RecyclerView.class);
    ivResonView = view;
    // The RecyclerView also gets a click listener, but onViewClicked only has a case for the
    // submit button's id, so a click on the list itself matches no case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_admit, "field 'icAdmit' and method 'onViewClicked'");
    target.icAdmit = Utils.castView(view, R.id.ic_admit, "field 'icAdmit'", TextView.class);
    icAdmitView = view;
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
    JubaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReson = null;
    target.icAdmit = null;

    // Detaching both listeners drops the views' references to listeners that capture target.
    ivResonView.setOnClickListener(null);
    ivResonView = null;
    icAdmitView.setOnClickListener(null);
    icAdmitView = null;
  }
}
