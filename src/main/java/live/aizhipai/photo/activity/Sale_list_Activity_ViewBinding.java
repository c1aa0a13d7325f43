/*
 * ButterKnife binding for Sale_list_Activity. The constructor fills its three @BindView fields
 * from a view tree, and unbind sets them back to null.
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

public class Sale_list_Activity_ViewBinding implements Unbinder {
    private Sale_list_Activity target;

    @UiThread
    public Sale_list_Activity_ViewBinding(Sale_list_Activity target) {
        // With no root given, the window's decor view is searched, so the whole content layout is
        // covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Sale_list_Activity_ViewBinding(Sale_list_Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
        target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
        target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Sale_list_Activity target = this.target;
        // target is cleared below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBaseRecycler = null;
        target.srlBaseHttpRecycler = null;
        target.topName = null;
    }
}
