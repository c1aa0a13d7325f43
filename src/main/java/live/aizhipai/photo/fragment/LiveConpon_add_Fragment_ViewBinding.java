/*
 * Binds LiveConpon_add_Fragment's coupon form to its fields: the two kind images, the two kind
 * rows, four text inputs, the date text and the add button. Clicks on the two kind rows, the count
 * input, the date text and the add button all go to the fragment's onViewClicked(View), which
 * branches on the view's id. Each of these five clickable views is also kept in a private field of
 * this class so that unbind can remove its listener. A missing id or a view of the wrong type
 * makes the constructor fail at once, and a second unbind call throws.
 */
package live.aizhipai.photo.fragment;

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

public class LiveConpon_add_Fragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null marks the bindings as already released.
   */
  private LiveConpon_add_Fragment target;

  /**
   * This field and the four below hold the five click sources, and each is used only by unbind.
   */
  private View storeManjianView;

  private View storeTongyongView;

  private View conponNumberView;

  private View conponDataView;

  private View addConponView;

  @UiThread
  public LiveConpon_add_Fragment_ViewBinding(final LiveConpon_add_Fragment target, View source) {
    this.target = target;

    View view;
    target.imManjian = Utils.findRequiredViewAsType(source, R.id.im_manjian, "field 'imManjian'", ImageView.class);
    // A view that is both a field and a click source is looked up once, cast for the field, and
    // then reused for its listener.
    view = Utils.findRequiredView(source, R.id.ic_store_manjian, "field 'icStoreManjian' and method 'onViewClicked'");
    target.icStoreManjian = Utils.castView(view, R.id.ic_store_manjian, "field 'icStoreManjian'", LinearLayout.class);
    storeManjianView = view;
    // A debounced listener drops a repeat tap that arrives before clicks are re-enabled, so one
    // tap starts at most one handler run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imTongyong = Utils.findRequiredViewAsType(source, R.id.im_tongyong, "field 'imTongyong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_store_tongyong, "field 'icStoreTongyong' and method 'onViewClicked'");
    target.icStoreTongyong = Utils.castView(view, R.id.ic_store_tongyong, "field 'icStoreTongyong'", LinearLayout.class);
    storeTongyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itConponName = Utils.findRequiredViewAsType(source, R.id.it_conpon_name, "field 'itConponName'", OneClearEditext_normal.class);
    target.itEdu = Utils.findRequiredViewAsType(source, R.id.it_edu, "field 'itEdu'", OneClearEditext_normal.class);
    target.itTiaojian = Utils.findRequiredViewAsType(source, R.id.it_tiaojian, "field 'itTiaojian'", OneClearEditext_normal.class);
    view = Utils.findRequiredView(source, R.id.ic_conpon_number, "field 'icConponNumber' and method 'onViewClicked'");
    // The cast expects the custom input type, so a layout with a plain view at this id fails here.
    target.icConponNumber = Utils.castView(view, R.id.ic_conpon_number, "field 'icConponNumber'", OneClearEditext_normal.class);
    conponNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.it_conpon_data, "field 'itConponData' and method 'onViewClicked'");
    target.itConponData = Utils.castView(view, R.id.it_conpon_data, "field 'itConponData'", TextView.class);
    conponDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_add_conpon, "field 'icAddConpon' and method 'onViewClicked'");
    target.icAddConpon = Utils.castView(view, R.id.ic_add_conpon, "field 'icAddConpon'", TextView.class);
    addConponView = view;
    // With this, all five listeners call the same onViewClicked and pass the tapped view along.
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
    LiveConpon_add_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind stops at the exception above.
    this.target = null;

    target.imManjian = null;
    target.icStoreManjian = null;
    target.imTongyong = null;
    target.icStoreTongyong = null;
    target.itConponName = null;
    target.itEdu = null;
    target.itTiaojian = null;
    target.icConponNumber = null;
    target.itConponData = null;
    target.icAddConpon = null;

    // Removing the listeners stops taps made after unbind from calling into the fragment.
    storeManjianView.setOnClickListener(null);
    storeManjianView = null;
    storeTongyongView.setOnClickListener(null);
    storeTongyongView = null;
    conponNumberView.setOnClickListener(null);
    conponNumberView = null;
    conponDataView.setOnClickListener(null);
    conponDataView = null;
    addConponView.setOnClickListener(null);
    addConponView = null;
  }
}
