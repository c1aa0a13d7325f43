/*
 * Attaches UploadConponActivity's bound fields and click handlers to views found under a root
 * view, and detaches them in unbind. Each required lookup throws an exception naming the field or
 * method if the id is absent or the view has the wrong type. Five views forward clicks to
 * onViewClicked, and each of them is also kept here so that unbind can remove its listener after
 * clearing the activity's fields.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class UploadConponActivity_ViewBinding implements Unbinder {
    private UploadConponActivity target;

    private View icStoreManjianView;
    private View icStoreTongyongView;
    private View icConponNumberView;
    private View itConponDataView;
    private View icAddConponView;

    @UiThread
    public UploadConponActivity_ViewBinding(UploadConponActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadConponActivity_ViewBinding(final UploadConponActivity target, View source) {
        this.target = target;

        View view;
        target.imManjian = Utils.findRequiredViewAsType(source, R.id.im_manjian, "field 'imManjian'", ImageView.class);
        // The description names both the field and the handler, so a failed lookup reports which
        // binding needs this id.
        view = Utils.findRequiredView(source, R.id.ic_store_manjian, "field 'icStoreManjian' and method 'onViewClicked'");
        target.icStoreManjian = Utils.castView(view, R.id.ic_store_manjian, "field 'icStoreManjian'", LinearLayout.class);
        icStoreManjianView = view;
        // Each listener passes the clicked view on to onViewClicked, which dispatches on its id,
        // and repeat clicks that arrive before the first is dispatched are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imTongyong = Utils.findRequiredViewAsType(source, R.id.im_tongyong, "field 'imTongyong'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ic_store_tongyong, "field 'icStoreTongyong' and method 'onViewClicked'");
        target.icStoreTongyong = Utils.castView(view, R.id.ic_store_tongyong, "field 'icStoreTongyong'", LinearLayout.class);
        icStoreTongyongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // itEdu, itTiaojian and itConponName get fields only and carry no click listener.
        target.itEdu = Utils.findRequiredViewAsType(source, R.id.it_edu, "field 'itEdu'", OneClearEditext_normal.class);
        target.itTiaojian = Utils.findRequiredViewAsType(source, R.id.it_tiaojian, "field 'itTiaojian'", OneClearEditext_normal.class);
        view = Utils.findRequiredView(source, R.id.ic_conpon_number, "field 'icConponNumber' and method 'onViewClicked'");
        target.icConponNumber = Utils.castView(view, R.id.ic_conpon_number, "field 'icConponNumber'", OneClearEditext_normal.class);
        icConponNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.it_conpon_data, "field 'itConponData' and method 'onViewClicked'");
        target.itConponData = Utils.castView(view, R.id.it_conpon_data, "field 'itConponData'", TextView.class);
        itConponDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // itConponName is looked up after the date field, but lookup order has no effect because
        // each one searches the same root independently.
        target.itConponName = Utils.findRequiredViewAsType(source, R.id.it_conpon_name, "field 'itConponName'", OneClearEditext_normal.class);
        view = Utils.findRequiredView(source, R.id.ic_add_conpon, "field 'icAddConpon' and method 'onViewClicked'");
        target.icAddConpon = Utils.castView(view, R.id.ic_add_conpon, "field 'icAddConpon'", TextView.class);
        icAddConponView = view;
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
        // The target is kept in a local before this.target is cleared, so its fields can still be
        // nulled. A second unbind finds null and throws.
        UploadConponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imManjian = null;
        target.icStoreManjian = null;
        target.imTongyong = null;
        target.icStoreTongyong = null;
        target.itEdu = null;
        target.itTiaojian = null;
        target.icConponNumber = null;
        target.itConponData = null;
        target.itConponName = null;
        target.icAddConpon = null;

        // Removing the listeners stops later clicks from reaching the activity once its fields are
        // null.
        icStoreManjianView.setOnClickListener(null);
        icStoreManjianView = null;
        icStoreTongyongView.setOnClickListener(null);
        icStoreTongyongView = null;
        icConponNumberView.setOnClickListener(null);
        icConponNumberView = null;
        itConponDataView.setOnClickListener(null);
        itConponDataView = null;
        icAddConponView.setOnClickListener(null);
        icAddConponView = null;
    }
}
