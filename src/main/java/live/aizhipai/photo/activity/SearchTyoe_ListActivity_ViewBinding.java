/*
 * Binds SearchTyoe_ListActivity's recycler, refresh layout and title fields to views found under a
 * root view. A missing or wrongly typed id fails at once, and no click handlers are attached.
 * unbind clears the three fields and refuses a second call.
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

public class SearchTyoe_ListActivity_ViewBinding implements Unbinder {
    private SearchTyoe_ListActivity target;

    @UiThread
    public SearchTyoe_ListActivity_ViewBinding(SearchTyoe_ListActivity target) {
        // The root is the decor view, so setContentView must come before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchTyoe_ListActivity_ViewBinding(SearchTyoe_ListActivity target, View source) {
        this.target = target;

        target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
        target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
        target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields are nulled, so a repeated call throws.
        SearchTyoe_ListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvBaseRecycler = null;
        target.srlBaseHttpRecycler = null;
        target.topName = null;
    }
}
