/*
 * Connects Yanzheng_store_Activity's annotated fields to views found under a root view, and sends
 * clicks on the four image slots and the next-step button to onViewClicked. The constructor must
 * run after the activity's content view exists. unbind reverses the work by clearing the fields
 * and removing the click listeners from the five clickable views kept here.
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

public class Yanzheng_store_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private Yanzheng_store_Activity target;

  /**
   * The five view fields keep each clickable view only so unbind can remove its listener.
   */
  private View view2131296957;

  private View view2131296958;

  private View view2131297177;

  private View view2131297116;

  private View view2131296683;

  @UiThread
  public Yanzheng_store_Activity_ViewBinding(Yanzheng_store_Activity target) {
    // Uses the window's decor view as root, so the layout must already be set; the activity binds
    // right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Yanzheng_store_Activity_ViewBinding(final Yanzheng_store_Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is missing or the
    // view has the wrong type, so layout and fields must agree.
    target.store = Utils.findRequiredViewAsType(source, R.id.store_1, "field 'store'", TextView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", LinearLayout.class);
    target.itTurename = Utils.findRequiredViewAsType(source, R.id.it_turename, "field 'itTurename'", OneClearEditext_normal.class);
    target.itIdcard = Utils.findRequiredViewAsType(source, R.id.it_idcard, "field 'itIdcard'", OneClearEditext_normal.class);
    target.icTurephone = Utils.findRequiredViewAsType(source, R.id.ic_turephone, "field 'icTurephone'", OneClearEditext_normal.class);
    view = Utils.findRequiredView(source, R.id.iv_faren_card, "field 'ivFarenCard' and method 'onViewClicked'");
    target.ivFarenCard = Utils.castView(view, R.id.iv_faren_card, "field 'ivFarenCard'", ImageView.class);
    view2131296957 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap opens the
    // picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_faren_card2, "field 'ivFarenCard2' and method 'onViewClicked'");
    target.ivFarenCard2 = Utils.castView(view, R.id.iv_faren_card2, "field 'ivFarenCard2'", ImageView.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yingyezhizhao_card3, "field 'ivYingyezhizhaoCard3' and method 'onViewClicked'");
    target.ivYingyezhizhaoCard3 = Utils.castView(view, R.id.iv_yingyezhizhao_card3, "field 'ivYingyezhizhaoCard3'", ImageView.class);
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shiping_card3, "field 'ivShipingCard3' and method 'onViewClicked'");
    target.ivShipingCard3 = Utils.castView(view, R.id.iv_shiping_card3, "field 'ivShipingCard3'", ImageView.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next-step button gets only a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ic_next_step, "method 'onViewClicked'");
    view2131296683 = view;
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
    Yanzheng_store_Activity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.store = null;
    target.ivStore = null;
    target.itTurename = null;
    target.itIdcard = null;
    target.icTurephone = null;
    target.ivFarenCard = null;
    target.ivFarenCard2 = null;
    target.ivYingyezhizhaoCard3 = null;
    target.ivShipingCard3 = null;

    // Removing listeners stops the views from keeping the activity reachable through the anonymous
    // click handlers.
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
  }
}
