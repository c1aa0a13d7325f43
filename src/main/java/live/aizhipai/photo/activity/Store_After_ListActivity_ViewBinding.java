/*
 * Binds the four header and tab views of Store_After_ListActivity from a root view. None of them
 * gets a click listener, so unbind only nulls the fields, and a second call throws.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;

public class Store_After_ListActivity_ViewBinding implements Unbinder {
  private Store_After_ListActivity target;

  @UiThread
  public Store_After_ListActivity_ViewBinding(Store_After_ListActivity target) {
    // Searches the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Store_After_ListActivity_ViewBinding(Store_After_ListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, naming the field in the message.
    target.icChirldclose = Utils.findRequiredViewAsType(source, R.id.ic_chirldclose, "field 'icChirldclose'", ImageButton.class);
    target.itTitle = Utils.findRequiredViewAsType(source, R.id.it_title, "field 'itTitle'", TextView.class);
    target.goodfeileiTab = Utils.findRequiredViewAsType(source, R.id.goodfeilei_tab, "field 'goodfeileiTab'", SlidingTabLayout.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Store_After_ListActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icChirldclose = null;
    target.itTitle = null;
    target.goodfeileiTab = null;
    target.goodList = null;
  }
}
