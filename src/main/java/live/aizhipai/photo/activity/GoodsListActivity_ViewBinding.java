/*
 * Fills GoodsListActivity's recycler, refresh layout and title fields from views found under a
 * source view, throwing if an id is missing or of the wrong type. The one-argument constructor
 * searches the whole window, so setContentView must run first. unbind nulls all three fields and
 * throws on a second call.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target, View source) {
    // Kept until unbind; its null state is what makes a repeated unbind fail.
    this.target = target;

    target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
    target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // Reaching here with target null means the fields were already cleared, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseRecycler = null;
    target.srlBaseHttpRecycler = null;
    target.topName = null;
  }
}
