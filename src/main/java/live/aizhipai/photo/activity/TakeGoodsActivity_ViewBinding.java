/*
 * Binds TakeGoodsActivity's title text view and routes debounced clicks on the add button to
 * onViewClicked. The button is kept in a field so that unbind can remove its listener. unbind
 * clears the title field and the listener, and it throws if called again after the target has been
 * cleared.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class TakeGoodsActivity_ViewBinding implements Unbinder {
    private TakeGoodsActivity target;

    private View view2131296336;

    @UiThread
    public TakeGoodsActivity_ViewBinding(TakeGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeGoodsActivity_ViewBinding(final TakeGoodsActivity target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // The add button has no field on the activity; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.add_adress, "method 'onViewClicked'");
        view2131296336 = view;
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
        TakeGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;

        view2131296336.setOnClickListener(null);
        view2131296336 = null;
    }
}
