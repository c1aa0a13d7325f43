/*
 * Wires ConnnetActivity's three text and button views into its fields and sends a click on any of
 * them, debounced, to onViewClicked. Each clicked view is also kept in a field here so that unbind
 * can take its listener off again. With only the activity given, lookup starts from the window's
 * decor view, so the content view must be set first.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;

public class ConnnetActivity_ViewBinding implements Unbinder {
  private ConnnetActivity target;

  private View view2131296843;
  private View view2131296825;
  private View view2131296704;

  @UiThread
  public ConnnetActivity_ViewBinding(ConnnetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnnetActivity_ViewBinding(final ConnnetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a layout lacking the id throws at bind time with a message naming
    // the field and handler.
    view = Utils.findRequiredView(source, R.id.it_youtext, "field 'itYoutext' and method 'onViewClicked'");
    target.itYoutext = Utils.castView(view, R.id.it_youtext, "field 'itYoutext'", TextView.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.it_mytext, "field 'itMytext' and method 'onViewClicked'");
    target.itMytext = Utils.castView(view, R.id.it_mytext, "field 'itMytext'", TextView.class);
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_send, "field 'icSend' and method 'onViewClicked'");
    target.icSend = Utils.castView(view, R.id.ic_send, "field 'icSend'", Button.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnnetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing means a second unbind throws rather than running again.
    this.target = null;

    target.itYoutext = null;
    target.itMytext = null;
    target.icSend = null;

    // Removing the listeners matters because each anonymous listener holds the activity, which
    // would otherwise stay reachable through the views.
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
  }
}
