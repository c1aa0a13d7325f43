/*
 * Connects a FenleiFragment to its inflated layout: the constructor finds three required views by
 * id, stores them in the fragment's fields and sends clicks on ic_search and fenlei_right to
 * onViewClicked, and a single unbind undoes all of it.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class FenleiFragment_ViewBinding implements Unbinder {
  private FenleiFragment target;

  private View icSearchView;

  @UiThread
  public FenleiFragment_ViewBinding(final FenleiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the field and method text, when
    // source has no ic_search, so a layout without it fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.ic_search, "field 'icSearch' and method 'onViewClicked'");
    target.icSearch = Utils.castView(view, R.id.ic_search, "field 'icSearch'", LinearLayout.class);
    icSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feileiMain = Utils.findRequiredViewAsType(source, R.id.feilei_main, "field 'feileiMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fenlei_right, "field 'fenleiRight' and method 'onViewClicked'");
    target.fenleiRight = Utils.castView(view, R.id.fenlei_right, "field 'fenleiRight'", RecyclerView.class);
    fenleiRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Kept, like icSearchView, only so that unbind can detach the click listener installed in the
   * constructor.
   */
  private View fenleiRightView;

  @CallSuper
  @Override
  public void unbind() {
    FenleiFragment target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icSearch = null;
    target.feileiMain = null;
    target.fenleiRight = null;

    icSearchView.setOnClickListener(null);
    icSearchView = null;

    fenleiRightView.setOnClickListener(null);
    fenleiRightView = null;

  }
}
