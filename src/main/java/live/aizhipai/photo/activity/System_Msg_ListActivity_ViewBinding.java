/*
 * Binds the views of System_Msg_ListActivity. The constructor looks up the recycler, the refresh
 * layout and two text views by id and stores them in the activity's fields. It attaches debounced
 * click listeners to the two text views and to the back icon, and each listener forwards to the
 * activity's single onViewClicked. The clicked views are also kept in this binding's own fields so
 * that unbind can detach their listeners later. unbind works once only: it clears the target
 * reference, so a second call throws.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;

public class System_Msg_ListActivity_ViewBinding implements Unbinder {
    private System_Msg_ListActivity target;

    private View view2131297901;
    private View view2131297056;
    private View viewBackIv;

    @UiThread
    public System_Msg_ListActivity_ViewBinding(System_Msg_ListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set, or the required-view lookups fail on the missing ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public System_Msg_ListActivity_ViewBinding(final System_Msg_ListActivity target, View source) {
        this.target = target;

        View view;
        target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
        target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
        // topName needs both a field and a click handler, so the raw view is fetched once, then
        // cast for the field, and the uncast reference is kept for removing the listener.
        view = Utils.findRequiredView(source, R.id.top_name, "field 'topName' and method 'onViewClicked'");
        target.topName = Utils.castView(view, R.id.top_name, "field 'topName'", TextView.class);
        view2131297901 = view;
        // The clickable views call the same onViewClicked, which has to branch on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_my_yue, "field 'ivMyYue' and method 'onViewClicked'");
        target.ivMyYue = Utils.castView(view, R.id.iv_my_yue, "field 'ivMyYue'", TextView.class);
        view2131297056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon gets a listener but no field on the activity, so this binding's reference
        // is the only handle unbind has to clear it.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        viewBackIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        System_Msg_ListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before anything else makes a repeated unbind fail fast on the check
        // above instead of clearing the fields twice.
        this.target = null;

        target.rvBaseRecycler = null;
        target.srlBaseHttpRecycler = null;
        target.topName = null;
        target.ivMyYue = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // keeping it reachable.
        view2131297901.setOnClickListener(null);
        view2131297901 = null;
        view2131297056.setOnClickListener(null);
        view2131297056 = null;
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
    }
}
