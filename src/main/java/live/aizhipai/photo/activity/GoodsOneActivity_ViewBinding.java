/*
 * Binds the views and click handlers of a GoodsOneActivity to its annotated fields. The
 * constructor looks up each required view under a root view, casts it to the field's type and
 * stores it on the target. Nine of the views also get a click listener, and every listener
 * forwards to the target's single onViewClicked method. The binding keeps those nine views so that
 * unbind can null the target's fields, detach the listeners and release its references. Unbind can
 * run only once.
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

public class GoodsOneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value means the bindings were already cleared, which the guard in
   * unbind relies on.
   */
  private GoodsOneActivity target;

  /**
   * Only the views that have a click listener are kept here, so that unbind can remove those
   * listeners later. Views bound without a listener are reached only through the target's fields.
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

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity content.
   * The activity's content view must therefore be set before this runs.
   */
  @UiThread
  public GoodsOneActivity_ViewBinding(GoodsOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsOneActivity_ViewBinding(final GoodsOneActivity target, View source) {
    // findRequiredView throws when an id is missing from the layout, and castView throws when the
    // view is not of the field's type. Binding therefore succeeds only if the layout holds all
    // twenty ids with matching widget types.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.store_into, "field 'storeInto' and method 'onViewClicked'");
    target.storeInto = Utils.castView(view, R.id.store_into, "field 'storeInto'", LinearLayout.class);
    storeIntoView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending, so a rapid double tap reaches onViewClicked once. All nine listeners forward
    // to the same method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", LinearLayout.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_monney, "field 'addMonney' and method 'onViewClicked'");
    target.addMonney = Utils.castView(view, R.id.add_monney, "field 'addMonney'", ImageView.class);
    addMonneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling go through findRequiredViewAsType, which finds and casts in one
    // step and keeps no extra reference in this class.
    target.rlJdTestBottom = Utils.findRequiredViewAsType(source, R.id.rl_jd_test_bottom, "field 'rlJdTestBottom'", LinearLayout.class);
    target.nsvjdtestvp = Utils.findRequiredViewAsType(source, R.id.nsv_jd_test_vp, "field 'nsvjdtestvp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_jd_test_back1, "field 'ivJdTestBack1' and method 'onViewClicked'");
    target.ivJdTestBack1 = Utils.castView(view, R.id.iv_jd_test_back1, "field 'ivJdTestBack1'", ImageView.class);
    ivJdTestBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jd_test_share1, "field 'ivJdTestShare1' and method 'onViewClicked'");
    target.ivJdTestShare1 = Utils.castView(view, R.id.iv_jd_test_share1, "field 'ivJdTestShare1'", ImageView.class);
    ivJdTestShare1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rljdtesttitle1 = Utils.findRequiredViewAsType(source, R.id.rl_jd_test_title1, "field 'rljdtesttitle1'", RelativeLayout.class);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dangqianPrice = Utils.findRequiredViewAsType(source, R.id.dangqian_price, "field 'dangqianPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zengjia, "field 'zengjia' and method 'onViewClicked'");
    target.zengjia = Utils.castView(view, R.id.zengjia, "field 'zengjia'", TextView.class);
    zengjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", LinearLayout.class);
    target.rlJdTestBottom2 = Utils.findRequiredViewAsType(source, R.id.rl_jd_test_bottom2, "field 'rlJdTestBottom2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_want_add_monney, "field 'icWantAddMonney' and method 'onViewClicked'");
    target.icWantAddMonney = Utils.castView(view, R.id.ic_want_add_monney, "field 'icWantAddMonney'", TextView.class);
    icWantAddMonneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Takes target into a local and clears the field first, so a second call fails on the guard. It
   * then nulls every bound field and finally detaches the nine listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each listener captures the target, so a listener left on a view would keep the activity
    // reachable through that view. Dropping the held view references also lets the views be
    // released.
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
