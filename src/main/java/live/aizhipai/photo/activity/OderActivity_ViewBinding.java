/*
 * Binds OderActivity's four view fields and sends clicks on the pager and the search icon to one
 * onViewClicked, which switches on the clicked view's id. Both click targets are kept in fields so
 * unbind can remove their listeners after clearing the activity's fields. Calling unbind a second
 * time throws IllegalStateException, because target is already null.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;

public class OderActivity_ViewBinding implements Unbinder {
  private OderActivity target;

  /**
   * Holds the pager so that unbind can detach its click listener.
   */
  private View view2131297406;

  /**
   * Holds the search icon so that unbind can detach its click listener.
   */
  private View view2131296686;

  @UiThread
  public OderActivity_ViewBinding(OderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OderActivity_ViewBinding(final OderActivity target, View source) {
    this.target = target;

    View view;
    target.oderTab = Utils.findRequiredViewAsType(source, R.id.oder_tab, "field 'oderTab'", SlidingTabLayout.class);
    // The pager is looked up once and cast, so the same instance is both the oderList field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.oder_list, "field 'oderList' and method 'onViewClicked'");
    target.oderList = Utils.castView(view, R.id.oder_list, "field 'oderList'", ViewPager.class);
    view2131297406 = view;
    // Forwards pager clicks, after ButterKnife's debouncing of rapid repeats, to onViewClicked,
    // whose case for this id does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTitel = Utils.findRequiredViewAsType(source, R.id.iv_titel, "field 'ivTitel'", TextView.class);
    // The search icon follows the same lookup, cast and listener steps; its case in onViewClicked
    // opens the search screen.
    view = Utils.findRequiredView(source, R.id.ic_oder_search, "field 'icOderSearch' and method 'onViewClicked'");
    target.icOderSearch = Utils.castView(view, R.id.ic_oder_search, "field 'icOderSearch'", ImageView.class);
    view2131296686 = view;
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
    OderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oderTab = null;
    target.oderList = null;
    target.ivTitel = null;
    target.icOderSearch = null;

    // Both listeners are removed so that neither view calls back into the released activity.
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
  }
}
