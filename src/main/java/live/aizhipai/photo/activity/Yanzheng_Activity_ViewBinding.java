/*
 * ButterKnife binding for Yanzheng_Activity. The constructor finds every bound view in the source
 * view and assigns the activity's fields. It attaches debouncing listeners that send taps on the
 * three ID images and on the next-step button to onViewClicked. Each clickable view is also kept
 * here, so unbind can detach its listener. unbind clears fields and listeners once; a second call
 * throws IllegalStateException.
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

public class Yanzheng_Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind uses this to detect a repeated call.
   */
  private Yanzheng_Activity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners without going through
   * the target's fields, which it clears.
   */
  private View ivCardFrontView;

  private View ivCardBackView;

  private View ivCardTakenView;

  private View icNextStepView;

  @UiThread
  public Yanzheng_Activity_ViewBinding(Yanzheng_Activity target) {
    // Binds against the decor view, so the content view must already be set; Yanzheng_Activity
    // calls bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Yanzheng_Activity_ViewBinding(final Yanzheng_Activity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is missing from the
    // layout or the view has another type.
    target.ivGeren = Utils.findRequiredViewAsType(source, R.id.iv_geren, "field 'ivGeren'", LinearLayout.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user_1, "field 'user'", TextView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", LinearLayout.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.store_2, "field 'store'", TextView.class);
    target.itTurename = Utils.findRequiredViewAsType(source, R.id.it_turename, "field 'itTurename'", OneClearEditext_normal.class);
    target.itIdcard = Utils.findRequiredViewAsType(source, R.id.it_idcard, "field 'itIdcard'", OneClearEditext_normal.class);
    target.icTurephone = Utils.findRequiredViewAsType(source, R.id.ic_turephone, "field 'icTurephone'", OneClearEditext_normal.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, because the
    // untyped view is also needed to hold the click listener.
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onViewClicked'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    ivCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'onViewClicked'");
    target.ivCardBack = Utils.castView(view, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    ivCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_taken, "field 'ivCardTaken' and method 'onViewClicked'");
    target.ivCardTaken = Utils.castView(view, R.id.iv_card_taken, "field 'ivCardTaken'", ImageView.class);
    ivCardTakenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next-step button has no field in the activity, so only its listener is bound, and unbind
    // only detaches that listener.
    view = Utils.findRequiredView(source, R.id.ic_next_step, "method 'onViewClicked'");
    icNextStepView = view;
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
    Yanzheng_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the null check above.
    this.target = null;

    target.ivGeren = null;
    target.user = null;
    target.ivStore = null;
    target.store = null;
    target.itTurename = null;
    target.itIdcard = null;
    target.icTurephone = null;
    target.ivCardFront = null;
    target.ivCardBack = null;
    target.ivCardTaken = null;

    // Removing the listeners drops the anonymous listeners, which hold references to the target
    // activity.
    ivCardFrontView.setOnClickListener(null);
    ivCardFrontView = null;
    ivCardBackView.setOnClickListener(null);
    ivCardBackView = null;
    ivCardTakenView.setOnClickListener(null);
    ivCardTakenView = null;
    icNextStepView.setOnClickListener(null);
    icNextStepView = null;
  }
}
