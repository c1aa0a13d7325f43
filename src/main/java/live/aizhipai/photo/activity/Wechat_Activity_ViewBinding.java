/*
 * ButterKnife binding for Wechat_Activity. The constructor looks up four views in the source view,
 * writes them into the activity's fields and gives two of them a debouncing click listener that
 * calls onViewClicked. unbind reverses this by clearing the fields and the listeners. It may run
 * only once per binding, since a second call throws. The one-argument constructor binds against
 * the window's decor view, so the activity's content must be set first, or the required-view
 * lookups throw.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class Wechat_Activity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as cleared.
   */
  private Wechat_Activity target;

  private View ivIntoStoreView;

  private View titleNameView;

  @UiThread
  public Wechat_Activity_ViewBinding(Wechat_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Wechat_Activity_ViewBinding(final Wechat_Activity target, View source) {
    this.target = target;

    View view;
    target.chatLogo = Utils.findRequiredViewAsType(source, R.id.chat_logo, "field 'chatLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_into_store, "field 'ivIntoStore' and method 'onViewClicked'");
    target.ivIntoStore = Utils.castView(view, R.id.iv_into_store, "field 'ivIntoStore'", TextView.class);
    ivIntoStoreView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_name, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.title_name, "field 'titleName'", TextView.class);
    titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Wechat_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatLogo = null;
    target.ivIntoStore = null;
    target.titleName = null;
    target.topBar = null;

    ivIntoStoreView.setOnClickListener(null);
    ivIntoStoreView = null;
    titleNameView.setOnClickListener(null);
    titleNameView = null;
  }
}
