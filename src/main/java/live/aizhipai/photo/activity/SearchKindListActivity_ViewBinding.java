/*
 * ButterKnife binding for SearchKindListActivity. The constructor fills eight @BindView fields
 * from a view tree and sets click listeners on the two views that route to onViewClicked. unbind
 * nulls the fields, then detaches those listeners through the saved view references.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;

public class SearchKindListActivity_ViewBinding implements Unbinder {
  private SearchKindListActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach these views after those fields
   * are set to null.
   */
  private View icZhonghepaixuView;
  private View icTypeChooseView;

  @UiThread
  public SearchKindListActivity_ViewBinding(SearchKindListActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchKindListActivity_ViewBinding(final SearchKindListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted field name is used in
    // that message.
    target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
    target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.barTop = Utils.findRequiredViewAsType(source, R.id.bar_top, "field 'barTop'", RelativeLayout.class);
    // Looked up as a plain View first, because the same view is both cast into the field and given
    // a listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ic_zhonghepaixu, "field 'icZhonghepaixu' and method 'onViewClicked'");
    target.icZhonghepaixu = Utils.castView(view, R.id.ic_zhonghepaixu, "field 'icZhonghepaixu'", TextView.class);
    icZhonghepaixuView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same onViewClicked, which switches on the view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_type_choose, "field 'icTypeChoose' and method 'onViewClicked'");
    target.icTypeChoose = Utils.castView(view, R.id.ic_type_choose, "field 'icTypeChoose'", TextView.class);
    icTypeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvBaseNoDataImage = Utils.findRequiredViewAsType(source, R.id.rvBaseNoDataImage, "field 'rvBaseNoDataImage'", ImageView.class);
    target.rvBaseNoDataText = Utils.findRequiredViewAsType(source, R.id.rvBaseNoDataText, "field 'rvBaseNoDataText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKindListActivity target = this.target;
    // Because target is set to null below, calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseRecycler = null;
    target.srlBaseHttpRecycler = null;
    target.tittle = null;
    target.barTop = null;
    target.icZhonghepaixu = null;
    target.icTypeChoose = null;
    target.rvBaseNoDataImage = null;
    target.rvBaseNoDataText = null;

    // Removing the listeners means the views no longer hold callbacks that point at the activity.
    icZhonghepaixuView.setOnClickListener(null);
    icZhonghepaixuView = null;
    icTypeChooseView.setOnClickListener(null);
    icTypeChooseView = null;
  }
}
