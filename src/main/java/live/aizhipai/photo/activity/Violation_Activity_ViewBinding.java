/*
 * Connects Violation_Activity's seven view fields to its layout and sends clicks on icAdmit and
 * ivStatus to its onViewClicked. The constructor finds and casts each view under the root and
 * keeps the two clickable views so that unbind can later remove their listeners. unbind clears
 * every activity field and may be called only once.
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

public class Violation_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind, so a second unbind throws.
   */
  private Violation_Activity target;

  private View icAdmitView;
  private View ivStatusView;

  @UiThread
  public Violation_Activity_ViewBinding(Violation_Activity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Violation_Activity_ViewBinding(final Violation_Activity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the quoted field, if the id is missing or the view's type differs.
    view = Utils.findRequiredView(source, R.id.ic_admit, "field 'icAdmit' and method 'onViewClicked'");
    target.icAdmit = Utils.castView(view, R.id.ic_admit, "field 'icAdmit'", TextView.class);
    icAdmitView = view;
    // Both clickable views share one handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus' and method 'onViewClicked'");
    target.ivStatus = Utils.castView(view, R.id.iv_status, "field 'ivStatus'", TextView.class);
    ivStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivXinyufen = Utils.findRequiredViewAsType(source, R.id.iv_xinyufen, "field 'ivXinyufen'", LinearLayout.class);
    target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", TextView.class);
    // The base class's recycler and refresh layout ids are bound into this activity's fields here.
    target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
    target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
    target.ivViolationNumber = Utils.findRequiredViewAsType(source, R.id.iv_violation_number, "field 'ivViolationNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Violation_Activity target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icAdmit = null;
    target.ivStatus = null;
    target.ivXinyufen = null;
    target.ivDescription = null;
    target.rvBaseRecycler = null;
    target.srlBaseHttpRecycler = null;
    target.ivViolationNumber = null;

    // Removing the listeners drops their hold on the activity.
    icAdmitView.setOnClickListener(null);
    icAdmitView = null;
    ivStatusView.setOnClickListener(null);
    ivStatusView = null;
  }
}
