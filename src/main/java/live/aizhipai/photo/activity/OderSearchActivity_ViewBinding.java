/*
 * Binds OderSearchActivity's view fields and click handlers to the views of its layout, and unbind
 * undoes that binding. The constructor looks up each id under the given root, which is the decor
 * view when only the activity is passed. A missing view or one of the wrong type fails with a
 * message naming the field. The search box and the search button each get a debouncing listener
 * that forwards to onViewClicked. Their views are kept so that unbind can detach those listeners.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext;

public class OderSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already used up.
   */
  private OderSearchActivity target;

  private View viewEditSearch;
  private View viewSearchButton;

  @UiThread
  public OderSearchActivity_ViewBinding(OderSearchActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OderSearchActivity_ViewBinding(final OderSearchActivity target, View source) {
    this.target = target;

    View view;
    target.barTop = Utils.findRequiredViewAsType(source, R.id.bar_top, "field 'barTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onViewClicked'");
    target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", OneClearEditext.class);
    viewEditSearch = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onViewClicked'");
    target.searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", TextView.class);
    viewSearchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSearchBar = Utils.findRequiredViewAsType(source, R.id.iv_search_bar, "field 'ivSearchBar'", LinearLayout.class);
    target.rvBaseNoDataImage = Utils.findRequiredViewAsType(source, R.id.rvBaseNoDataImage, "field 'rvBaseNoDataImage'", ImageView.class);
    target.rvBaseNoDataText = Utils.findRequiredViewAsType(source, R.id.rvBaseNoDataText, "field 'rvBaseNoDataText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OderSearchActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTop = null;
    target.editSearch = null;
    target.searchButton = null;
    target.ivSearchBar = null;
    target.rvBaseNoDataImage = null;
    target.rvBaseNoDataText = null;

    // Detaching the listeners drops the references they hold to the activity through target.
    viewEditSearch.setOnClickListener(null);
    viewEditSearch = null;
    viewSearchButton.setOnClickListener(null);
    viewSearchButton = null;
  }
}
