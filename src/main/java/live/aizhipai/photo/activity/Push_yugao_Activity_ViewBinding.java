/*
 * Connects Push_yugao_Activity's annotated fields to views found under a root view, and routes
 * clicks on five views to the activity's single onViewClicked, which switches on the view id. The
 * constructor fills the fields and attaches the listeners; unbind clears them, and it can run only
 * once per binding.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class Push_yugao_Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private Push_yugao_Activity target;

  /**
   * Each of these five fields keeps a clickable view so that unbind can detach its listener; the
   * create button has no activity field, so this is its only reference.
   */
  private View view2131296959;

  private View view2131297025;

  private View view2131296695;

  private View view2131296731;

  private View view2131296732;

  @UiThread
  public Push_yugao_Activity_ViewBinding(Push_yugao_Activity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Push_yugao_Activity_ViewBinding(final Push_yugao_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted description goes into that exception
    // message.
    target.ivUploadFengmian = Utils.findRequiredViewAsType(source, R.id.iv_upload_fengmian, "field 'ivUploadFengmian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fengmian, "field 'ivFengmian' and method 'onViewClicked'");
    target.ivFengmian = Utils.castView(view, R.id.iv_fengmian, "field 'ivFengmian'", RelativeLayout.class);
    view2131296959 = view;
    // The debouncing listener drops repeat clicks that arrive before the first click has been
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_name, "field 'ivLiveName' and method 'onViewClicked'");
    target.ivLiveName = Utils.castView(view, R.id.iv_live_name, "field 'ivLiveName'", OneClearEditext_normal.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPlayTime = Utils.findRequiredViewAsType(source, R.id.iv_play_time, "field 'ivPlayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_play_time, "field 'icPlayTime' and method 'onViewClicked'");
    target.icPlayTime = Utils.castView(view, R.id.ic_play_time, "field 'icPlayTime'", LinearLayout.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_live_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_live_fengmian, "field 'iv_live_fengmian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_upload_agreement, "field 'icUploadAgreement' and method 'onViewClicked'");
    target.icUploadAgreement = Utils.castView(view, R.id.ic_upload_agreement, "field 'icUploadAgreement'", LinearLayout.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChooseImg = Utils.findRequiredViewAsType(source, R.id.iv_choose_img, "field 'ivChooseImg'", ImageView.class);
    // This view is bound only for its click, so no field of the target is assigned.
    view = Utils.findRequiredView(source, R.id.ic_upload_yugao, "method 'onViewClicked'");
    view2131296732 = view;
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
    Push_yugao_Activity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer holds the views after unbinding.
    target.ivUploadFengmian = null;
    target.ivFengmian = null;
    target.ivLiveName = null;
    target.ivPlayTime = null;
    target.icPlayTime = null;
    target.iv_live_fengmian = null;
    target.icUploadAgreement = null;
    target.ivChooseImg = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the target.
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
  }
}
