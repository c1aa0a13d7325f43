/*
 * Connects a GoodsNewOneActivity to its layout and later disconnects it. The constructor finds
 * each view by id under the source view, casts it to the field's type and stores it in the
 * activity's field. Nine of those views also get a debouncing click listener that forwards to
 * target.onViewClicked. Each of the nine is kept in a private field so that unbind can remove its
 * listener after the activity's fields are cleared. unbind may run only once for each binding; it
 * nulls every bound field, then detaches and drops each listener.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.NoScrollViewPager;

public class GoodsNewOneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here means the binding has already been
   * released.
   */
  private GoodsNewOneActivity target;

  /**
   * This field and the eight that follow hold the views that got click listeners; unbind needs
   * them because it nulls the activity's own fields first.
   */
  private View storeIntoView;
  private View shareView;
  private View kefuView;
  private View addMonneyView;
  private View ivJdTestBack1View;
  private View ivJdTestShare1View;
  private View jianshaoView;
  private View zengjiaView;
  private View icWantAddMonneyView;

  @UiThread
  public GoodsNewOneActivity_ViewBinding(GoodsNewOneActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsNewOneActivity_ViewBinding(final GoodsNewOneActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException when the id is absent, and castView
    // throws it on a type mismatch. The quoted description goes into that message to identify the
    // field or method.
    view = Utils.findRequiredView(source, R.id.store_into, "field 'storeInto' and method 'onViewClicked'");
    target.storeInto = Utils.castView(view, R.id.store_into, "field 'storeInto'", LinearLayout.class);
    storeIntoView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one's re-enable
    // post has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same handler; the activity tells them apart by the clicked
        // view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", LinearLayout.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_monney, "field 'addMonney' and method 'onViewClicked'");
    target.addMonney = Utils.castView(view, R.id.add_monney, "field 'addMonney'", ImageView.class);
    addMonneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no extra reference to
    // them is kept.
    target.rlJdTestBottom = Utils.findRequiredViewAsType(source, R.id.rl_jd_test_bottom, "field 'rlJdTestBottom'", LinearLayout.class);
    target.nsvjdtestvp = Utils.findRequiredViewAsType(source, R.id.nsv_jd_test_vp, "field 'nsvjdtestvp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_jd_test_back1, "field 'ivJdTestBack1' and method 'onViewClicked'");
    target.ivJdTestBack1 = Utils.castView(view, R.id.iv_jd_test_back1, "field 'ivJdTestBack1'", ImageView.class);
    ivJdTestBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jd_test_share1, "field 'ivJdTestShare1' and method 'onViewClicked'");
    target.ivJdTestShare1 = Utils.castView(view, R.id.iv_jd_test_share1, "field 'ivJdTestShare1'", ImageView.class);
    ivJdTestShare1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rljdtesttitle1 = Utils.findRequiredViewAsType(source, R.id.rl_jd_test_title1, "field 'rljdtesttitle1'", RelativeLayout.class);
    // The second back and share icons are bound as fields only; unlike back1 and share1 they get
    // no listener here.
    target.ivJdTestBack2 = Utils.findRequiredViewAsType(source, R.id.iv_jd_test_back2, "field 'ivJdTestBack2'", ImageView.class);
    target.ivJdTestShare2 = Utils.findRequiredViewAsType(source, R.id.iv_jd_test_share2, "field 'ivJdTestShare2'", ImageView.class);
    target.tljdtesttab = Utils.findRequiredViewAsType(source, R.id.tl_jd_test_tab, "field 'tljdtesttab'", TabLayout.class);
    target.tvjdtestinfo = Utils.findRequiredViewAsType(source, R.id.tv_jd_test_info, "field 'tvjdtestinfo'", TextView.class);
    target.rljdtesttitle2 = Utils.findRequiredViewAsType(source, R.id.rl_jd_test_title2, "field 'rljdtesttitle2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.jianshao, "field 'jianshao' and method 'onViewClicked'");
    target.jianshao = Utils.castView(view, R.id.jianshao, "field 'jianshao'", TextView.class);
    jianshaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dangqianPrice = Utils.findRequiredViewAsType(source, R.id.dangqian_price, "field 'dangqianPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zengjia, "field 'zengjia' and method 'onViewClicked'");
    target.zengjia = Utils.castView(view, R.id.zengjia, "field 'zengjia'", TextView.class);
    zengjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", LinearLayout.class);
    target.rlJdTestBottom2 = Utils.findRequiredViewAsType(source, R.id.rl_jd_test_bottom2, "field 'rlJdTestBottom2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_want_add_monney, "field 'icWantAddMonney' and method 'onViewClicked'");
    target.icWantAddMonney = Utils.castView(view, R.id.ic_want_add_monney, "field 'icWantAddMonney'", TextView.class);
    icWantAddMonneyView = view;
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
    GoodsNewOneActivity target = this.target;
    // A second unbind fails here instead of touching listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the check above catches any later call.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object
    // outlives its window.
    target.storeInto = null;
    target.share = null;
    target.kefu = null;
    target.addMonney = null;
    target.rlJdTestBottom = null;
    target.nsvjdtestvp = null;
    target.ivJdTestBack1 = null;
    target.ivJdTestShare1 = null;
    target.rljdtesttitle1 = null;
    target.ivJdTestBack2 = null;
    target.ivJdTestShare2 = null;
    target.tljdtesttab = null;
    target.tvjdtestinfo = null;
    target.rljdtesttitle2 = null;
    target.jianshao = null;
    target.dangqianPrice = null;
    target.zengjia = null;
    target.contact = null;
    target.rlJdTestBottom2 = null;
    target.icWantAddMonney = null;

    // Listeners are removed through the kept references because the matching activity fields were
    // nulled just above.
    storeIntoView.setOnClickListener(null);
    storeIntoView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    addMonneyView.setOnClickListener(null);
    addMonneyView = null;
    ivJdTestBack1View.setOnClickListener(null);
    ivJdTestBack1View = null;
    ivJdTestShare1View.setOnClickListener(null);
    ivJdTestShare1View = null;
    jianshaoView.setOnClickListener(null);
    jianshaoView = null;
    zengjiaView.setOnClickListener(null);
    zengjiaView = null;
    icWantAddMonneyView.setOnClickListener(null);
    icWantAddMonneyView = null;
  }
}
