/*
 * ButterKnife binding for SearchFragmentActivity. The constructor fills the title text, the
 * fragment container and the outer layout from a view tree, and unbind clears them.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class SearchFragmentActivity_ViewBinding implements Unbinder {
    private SearchFragmentActivity target;

    @UiThread
    public SearchFragmentActivity_ViewBinding(SearchFragmentActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchFragmentActivity_ViewBinding(SearchFragmentActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView; the quoted field name is used
        // in that message.
        target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
        target.flDemoFragmentActivityContainer = Utils.findRequiredViewAsType(source, R.id.flDemoFragmentActivityContainer, "field 'flDemoFragmentActivityContainer'", FrameLayout.class);
        target.llDemoFragmentActivity = Utils.findRequiredViewAsType(source, R.id.llDemoFragmentActivity, "field 'llDemoFragmentActivity'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFragmentActivity target = this.target;
        // Because target is set to null below, calling unbind a second time fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topName = null;
        target.flDemoFragmentActivityContainer = null;
        target.llDemoFragmentActivity = null;
    }
}
