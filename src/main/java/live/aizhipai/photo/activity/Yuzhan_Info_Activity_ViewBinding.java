/*
 * Binds the session detail activity's views from its layout into its fields. Clicks on the share,
 * shop and reserve views go to its onViewClicked, which tells them apart by id. The constructor
 * finds each required view under the root, casts it to the field's type, and keeps the three
 * clickable views so unbind can detach their listeners. unbind nulls every field this binding set,
 * including the three clock views the countdown writes, and throws if called a second time.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.CircleImageView;

public class Yuzhan_Info_Activity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; a null here means the bindings were already cleared.
   */
  private Yuzhan_Info_Activity target;

  /**
   * Holds the share view only so unbind can remove its listener; the next two fields do the same
   * for the shop and reserve views.
   */
  private View view2131296708;

  private View view2131296651;

  private View view2131296653;

  @UiThread
  public Yuzhan_Info_Activity_ViewBinding(Yuzhan_Info_Activity target) {
    // The decor view serves as the root, so setContentView must have run first, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Yuzhan_Info_Activity_ViewBinding(final Yuzhan_Info_Activity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, naming the field in the
    // message.
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", CircleImageView.class);
    target.ivShopName = Utils.findRequiredViewAsType(source, R.id.iv_shop_name, "field 'ivShopName'", TextView.class);
    target.ivShopLevel = Utils.findRequiredViewAsType(source, R.id.iv_shop_level, "field 'ivShopLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_share, "field 'ic_share' and method 'onViewClicked'");
    target.ic_share = Utils.castView(view, R.id.ic_share, "field 'ic_share'", ImageView.class);
    view2131296708 = view;
    // Rapid repeat clicks are dropped before one is forwarded; all three listeners call the same
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivZhanImg = Utils.findRequiredViewAsType(source, R.id.iv_zhan_img, "field 'ivZhanImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_into_store, "field 'icIntoStore' and method 'onViewClicked'");
    target.icIntoStore = Utils.castView(view, R.id.ic_into_store, "field 'icIntoStore'", TextView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_is_yuyue, "field 'icIsYuyue' and method 'onViewClicked'");
    target.icIsYuyue = Utils.castView(view, R.id.ic_is_yuyue, "field 'icIsYuyue'", TextView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivShopDescribtion = Utils.findRequiredViewAsType(source, R.id.iv_shop_describtion, "field 'ivShopDescribtion'", TextView.class);
    // The three clock fields are written by toClock on every countdown tick and zeroed by
    // Endtimeview at the end.
    target.CountHour = Utils.findRequiredViewAsType(source, R.id.Count_hour, "field 'CountHour'", TextView.class);
    target.CountMinute = Utils.findRequiredViewAsType(source, R.id.Count_Minute, "field 'CountMinute'", TextView.class);
    target.CountSecond = Utils.findRequiredViewAsType(source, R.id.Count_Second, "field 'CountSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Yuzhan_Info_Activity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topName = null;
    target.ivShopLogo = null;
    target.ivShopName = null;
    target.ivShopLevel = null;
    target.ic_share = null;
    target.ivZhanImg = null;
    target.icIntoStore = null;
    target.icIsYuyue = null;
    target.ivShopDescribtion = null;
    target.CountHour = null;
    target.CountMinute = null;
    target.CountSecond = null;

    // Detaching the listeners releases the anonymous listeners that refer to the activity.
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
  }
}
