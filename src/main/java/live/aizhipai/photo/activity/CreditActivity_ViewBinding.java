/*
 * Finds five views by id in a source view hierarchy and stores them in CreditActivity's fields,
 * then clears those fields again in unbind. The one-argument constructor uses the activity
 * window's decor view as that source, and the two-argument constructor does the lookups. unbind
 * may run only once after construction, because a second call throws.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;

public class CreditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared, which the guard
     * in unbind checks.
     */
    private CreditActivity target;

    @UiThread
    public CreditActivity_ViewBinding(CreditActivity target) {
        // The decor view is the search root, so the layout must already be set on the window
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditActivity_ViewBinding(CreditActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.ivXinyufen = Utils.findRequiredViewAsType(source, R.id.iv_xinyufen, "field 'ivXinyufen'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
        target.icXinyunfen = Utils.findRequiredViewAsType(source, R.id.ic_xinyunfen, "field 'icXinyunfen'", LinearLayout.class);
        target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
        target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and then nulled, so a repeated unbind fails at the guard
        // instead of touching the activity again.
        CreditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivXinyufen = null;
        target.topBar = null;
        target.icXinyunfen = null;
        target.rvBaseRecycler = null;
        target.srlBaseHttpRecycler = null;
    }
}
