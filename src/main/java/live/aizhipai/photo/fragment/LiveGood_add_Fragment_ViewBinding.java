/*
 * Binds LiveGood_add_Fragment's four annotated fields to views in a source view and sends clicks
 * on the title and on the close icon to the fragment's onViewClicked(View), which switches on the
 * view id. Each view is found by id and checked for type, so a missing one fails as soon as
 * binding starts. unbind clears the fields and both listeners, and a second call throws.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;

public class LiveGood_add_Fragment_ViewBinding implements Unbinder {
  private LiveGood_add_Fragment target;

  /**
   * Kept for unbind: the title view, which is both a field and a click source.
   */
  private View view2131296840;

  /**
   * The close icon view, kept only so unbind can remove its listener.
   */
  private View view2131296631;

  @UiThread
  public LiveGood_add_Fragment_ViewBinding(final LiveGood_add_Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.it_title, "field 'itTitle' and method 'onViewClicked'");
    target.itTitle = Utils.castView(view, R.id.it_title, "field 'itTitle'", TextView.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodfeileiTab = Utils.findRequiredViewAsType(source, R.id.goodfeilei_tab, "field 'goodfeileiTab'", SlidingTabLayout.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", ViewPager.class);
    target.barTop = Utils.findRequiredViewAsType(source, R.id.bar_top, "field 'barTop'", LinearLayout.class);
    // The close icon is bound only to a method, with no field, so its view lives only in
    // view2131296631.
    view = Utils.findRequiredView(source, R.id.ic_chirldclose, "method 'onViewClicked'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGood_add_Fragment target = this.target;
    // The IllegalStateException thrown on a second call is absorbed by
    // LiveGood_add_Fragment.onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itTitle = null;
    target.goodfeileiTab = null;
    target.goodList = null;
    target.barTop = null;

    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
  }
}
