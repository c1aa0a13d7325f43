/*
 * Wires LiveUpPriceFragment's views when constructed. It finds each required view in the source
 * layout, stores the TextViews in the fragment's fields, and gives the three buttons debounced
 * listeners that call onViewClicked. add_monney gets a listener but no field. unbind reverses this
 * once, clearing the fragment's fields and the listeners, and throws if it is called again.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

/**
 * Binds LiveUpPriceFragment's price views; zengjia, jianshao and add_monney send their clicks to
 * onViewClicked(View).
 */
public class LiveUpPriceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as already
   * cleared.
   */
  private LiveUpPriceFragment target;

  /**
   * Kept here so unbind can detach the listeners; addMonneyView has no matching fragment field.
   */
  private View zengjiaView;
  private View jianshaoView;
  private View addMonneyView;

  @UiThread
  public LiveUpPriceFragment_ViewBinding(final LiveUpPriceFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description when the id is absent from the layout or the view has
    // another type.
    target.itTitle = Utils.findRequiredViewAsType(source, R.id.it_title, "field 'itTitle'", TextView.class);
    target.ivNowPrice = Utils.findRequiredViewAsType(source, R.id.iv_now_price, "field 'ivNowPrice'", TextView.class);
    target.dangqianPrice = Utils.findRequiredViewAsType(source, R.id.dangqian_price, "field 'dangqianPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zengjia, "field 'zengjia' and method 'onViewClicked'");
    target.zengjia = Utils.castView(view, R.id.zengjia, "field 'zengjia'", TextView.class);
    zengjiaView = view;
    // Drops further clicks on the bound views until the main thread re-enables them after the
    // current click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianshao, "field 'jianshao' and method 'onViewClicked'");
    target.jianshao = Utils.castView(view, R.id.jianshao, "field 'jianshao'", TextView.class);
    jianshaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a method is bound to this view, so there is no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.add_monney, "method 'onViewClicked'");
    addMonneyView = view;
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
    LiveUpPriceFragment target = this.target;
    // A second unbind throws here, which is why the fragment nulls its unbinder after the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itTitle = null;
    target.ivNowPrice = null;
    target.dangqianPrice = null;
    target.zengjia = null;
    target.jianshao = null;

    // Detaching the listeners stops the views from keeping the fragment reachable after unbind.
    zengjiaView.setOnClickListener(null);
    zengjiaView = null;
    jianshaoView.setOnClickListener(null);
    jianshaoView = null;
    addMonneyView.setOnClickListener(null);
    addMonneyView = null;
  }
}
