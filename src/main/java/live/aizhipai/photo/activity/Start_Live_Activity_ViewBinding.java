/*
 * Binds Start_Live_Activity's view fields from a root view and connects five clickable views to
 * the activity's single onViewClicked handler. Lookups use ButterKnife's required-view helpers,
 * which throw when an id is absent. Each clickable view is also kept in a private field, so unbind
 * can detach its listener after nulling the activity's thirteen view fields. The constructor must
 * run before unbind, and unbind can run only once.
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

import com.tencent.rtmp.ui.TXCloudVideoView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

/**
 * Unbinder for Start_Live_Activity: the constructor fills the activity's fields and attaches
 * listeners, and unbind reverses both.
 */
public class Start_Live_Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so null means the bindings were
   * already cleared.
   */
  private Start_Live_Activity target;

  /**
   * The five views that got click listeners are kept here, because unbind must detach those
   * listeners after the activity's own fields are nulled.
   */
  private View icShuaxingClickView;
  private View icCloseClickView;
  private View yuyueGoodClickView;
  private View icStartBtnClickView;
  private View icConponClickView;

  /**
   * Uses the window's decor view as the search root, so it must run after the content view is set
   * or the required lookups fail.
   */
  @UiThread
  public Start_Live_Activity_ViewBinding(Start_Live_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from source; the description string names the
   * field, and the method if any, for that error.
   */
  @UiThread
  public Start_Live_Activity_ViewBinding(final Start_Live_Activity target, View source) {
    this.target = target;

    View view;
    target.mCaptureView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mCaptureView'", TXCloudVideoView.class);
    // Clickable views are found untyped once and then cast, because the same reference is needed
    // for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.ic_shuaxing, "field 'icShuaxing' and method 'onViewClicked'");
    target.icShuaxing = Utils.castView(view, R.id.ic_shuaxing, "field 'icShuaxing'", ImageView.class);
    icShuaxingClickView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, so the activity tells them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_close, "field 'icClose' and method 'onViewClicked'");
    target.icClose = Utils.castView(view, R.id.ic_close, "field 'icClose'", ImageView.class);
    icCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", LinearLayout.class);
    target.uploadText = Utils.findRequiredViewAsType(source, R.id.upload_text, "field 'uploadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yuyue_good, "field 'yuyueGood' and method 'onViewClicked'");
    target.yuyueGood = Utils.castView(view, R.id.yuyue_good, "field 'yuyueGood'", RelativeLayout.class);
    yuyueGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveBar = Utils.findRequiredViewAsType(source, R.id.live_bar, "field 'liveBar'", ShadowLinearLayout.class);
    target.shezhiMoren = Utils.findRequiredViewAsType(source, R.id.shezhi_moren, "field 'shezhiMoren'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_start_btn, "field 'icStartBtn' and method 'onViewClicked'");
    target.icStartBtn = Utils.castView(view, R.id.ic_start_btn, "field 'icStartBtn'", TextView.class);
    icStartBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_conpon, "field 'icConpon' and method 'onViewClicked'");
    target.icConpon = Utils.castView(view, R.id.ic_conpon, "field 'icConpon'", LinearLayout.class);
    icConponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_wait = Utils.findRequiredViewAsType(source, R.id.iv_wait, "field 'iv_wait'", TextView.class);
    target.ivLiveFengmian = Utils.findRequiredViewAsType(source, R.id.iv_live_fengmian, "field 'ivLiveFengmian'", ImageView.class);
    target.itLiveTittel = Utils.findRequiredViewAsType(source, R.id.it_live_tittel, "field 'itLiveTittel'", OneClearEditext_normal.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Start_Live_Activity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaptureView = null;
    target.icShuaxing = null;
    target.icClose = null;
    target.topBar = null;
    target.uploadText = null;
    target.yuyueGood = null;
    target.liveBar = null;
    target.shezhiMoren = null;
    target.icStartBtn = null;
    target.icConpon = null;
    target.iv_wait = null;
    target.ivLiveFengmian = null;
    target.itLiveTittel = null;

    // Removing the listeners drops the anonymous listener objects, which reach the activity
    // through the captured target.
    icShuaxingClickView.setOnClickListener(null);
    icShuaxingClickView = null;
    icCloseClickView.setOnClickListener(null);
    icCloseClickView = null;
    yuyueGoodClickView.setOnClickListener(null);
    yuyueGoodClickView = null;
    icStartBtnClickView.setOnClickListener(null);
    icStartBtnClickView = null;
    icConponClickView.setOnClickListener(null);
    icConponClickView = null;
  }
}
