/*
 * Binds the views of the HotListFragment layout to that fragment's fields and sends clicks on the
 * play_change view to its onViewClicked method. The constructor looks up each view by id in the
 * given source view and fails at once if one is missing or has the wrong type. The binding keeps
 * the target and the one clickable view as its own state, and unbind reverses the setup. unbind
 * may run only once, and only after the constructor.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;

public class HotListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private HotListFragment target;

  /**
   * Kept only so unbind can remove the click listener that the constructor installed.
   */
  private View playChangeView;

  @UiThread
  public HotListFragment_ViewBinding(final HotListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when source
    // has no play_change view, so a layout without it fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.play_change, "field 'playChange' and method 'onViewClicked'");
    target.playChange = Utils.castView(view, R.id.play_change, "field 'playChange'", LinearLayout.class);
    playChangeView = view;
    // The debounced listener drops a second tap that arrives before the main thread re-enables
    // clicks, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.noPlayRecy = Utils.findRequiredViewAsType(source, R.id.no_play_recy, "field 'noPlayRecy'", RecyclerView.class);
    target.itLiveing = Utils.findRequiredViewAsType(source, R.id.it_liveing, "field 'itLiveing'", TextView.class);
    target.rvBaseRecycler = Utils.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'rvBaseRecycler'", RecyclerView.class);
    target.itNoliveing = Utils.findRequiredViewAsType(source, R.id.it_noliveing, "field 'itNoliveing'", TextView.class);
    target.srlBaseHttpRecycler = Utils.findRequiredViewAsType(source, R.id.srlBaseHttpRecycler, "field 'srlBaseHttpRecycler'", SmartRefreshLayout.class);
    target.ivLiveingBar = Utils.findRequiredViewAsType(source, R.id.iv_liveing_bar, "field 'ivLiveingBar'", LinearLayout.class);
    target.ivTuijianLive = Utils.findRequiredViewAsType(source, R.id.iv_tuijian_live, "field 'ivTuijianLive'", LinearLayout.class);
    target.liveBar = Utils.findRequiredViewAsType(source, R.id.live_bar, "field 'liveBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind call stops at the exception above
    // instead of touching the views again.
    this.target = null;

    target.playChange = null;
    target.noPlayRecy = null;
    target.itLiveing = null;
    target.rvBaseRecycler = null;
    target.itNoliveing = null;
    target.srlBaseHttpRecycler = null;
    target.ivLiveingBar = null;
    target.ivTuijianLive = null;
    target.liveBar = null;

    // Removing the listener stops later taps on the view from reaching a fragment whose bindings
    // are gone.
    playChangeView.setOnClickListener(null);
    playChangeView = null;
  }
}
