/*
 * Connects the fragment's two clickable views to its onViewClicked handler and detaches them
 * again. The constructor finds each required view in the inflated layout and keeps it in a field.
 * It then sets a ButterKnife debouncing listener on it, which forwards the clicked view and drops
 * rapid repeat clicks. unbind clears those listeners and the target.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class SearchgoodFragment_ViewBinding implements Unbinder {
  private SearchgoodFragment target;

  private View view2131296747;

  private View view2131296729;

  @UiThread
  public SearchgoodFragment_ViewBinding(final SearchgoodFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_zhonghepaixu, "method 'onViewClicked'");
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_type_choose, "method 'onViewClicked'");
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
  }
}
