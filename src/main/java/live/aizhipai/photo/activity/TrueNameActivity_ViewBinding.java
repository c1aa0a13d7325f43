/*
 * ButterKnife binding for TrueNameActivity that only wires clicks. The constructor finds three
 * views and gives each a debouncing listener that forwards to onViewClicked. No activity fields
 * are assigned. The views are kept here so unbind can detach their listeners.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class TrueNameActivity_ViewBinding implements Unbinder {
  private TrueNameActivity target;

  private View icGerenClick;
  private View icStoreClick;
  private View shezhiMorenClick;

  @UiThread
  public TrueNameActivity_ViewBinding(TrueNameActivity target) {
    // Using the decor view searches the whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrueNameActivity_ViewBinding(final TrueNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, naming onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.ic_geren, "method 'onViewClicked'");
    icGerenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_store, "method 'onViewClicked'");
    icStoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shezhi_moren, "method 'onViewClicked'");
    shezhiMorenClick = view;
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
    // There are no view fields to clear, so unbind only drops target and removes the three
    // listeners; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    icGerenClick.setOnClickListener(null);
    icGerenClick = null;
    icStoreClick.setOnClickListener(null);
    icStoreClick = null;
    shezhiMorenClick.setOnClickListener(null);
    shezhiMorenClick = null;
  }
}
