/*
 * Links the ic_next view in the activity's layout to the activity's onViewClicked handler and
 * later removes that link. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. unbind clears the target and the listener, and a
 * second call throws.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class Ture_name_jieshaoActivity_ViewBinding implements Unbinder {
    private Ture_name_jieshaoActivity target;

    private View icNextView;

    @UiThread
    public Ture_name_jieshaoActivity_ViewBinding(Ture_name_jieshaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Ture_name_jieshaoActivity_ViewBinding(final Ture_name_jieshaoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ic_next, "method 'onViewClicked'");
        icNextView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        icNextView.setOnClickListener(null);
        icNextView = null;
    }
}
