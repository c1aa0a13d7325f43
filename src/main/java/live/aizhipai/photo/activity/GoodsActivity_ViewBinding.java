/*
 * Binds GoodsActivity's view fields to views looked up by id under a source view and sends clicks
 * on nine of them to the activity's one onViewClicked method. The constructor does every lookup
 * and listener setup in one pass, so the layout must already be inflated when it runs. The xClick
 * fields keep the clickable views so unbind can detach their listeners later. The target reference
 * is the shared state: it is set in the constructor, cleared by unbind, and unbind throws if
 * called again after that.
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

public class GoodsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private GoodsActivity target;

  /**
   * Each xClick field keeps a view that got a listener, so unbind can remove that listener after
   * the matching target field has already been nulled.
   */
  private View storeIntoClick;
  private View shareClick;
  private View kefuClick;
  private View addMonneyClick;
  private View ivJdTestBack1Click;
  private View ivJdTestShare1Click;
  private View jianshaoClick;
  private View zengjiaClick;
  private View icWantAddMonneyClick;

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target) {
    // Searches the activity's whole window through its decor view, so setContentView must have run
    // before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
    this.target = target;

    // One local reused for every clickable view: it is found, cast into the target field, kept in
    // its xClick field, then given a listener.
    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.store_into, "field 'storeInto' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so a layout change of type fails
    // here rather than at first use.
    target.storeInto = Utils.castView(view, R.id.store_into, "field 'storeInto'", LinearLayout.class);
    storeIntoClick = view;
    // The debouncing listener drops a click that arrives before the previously accepted click has
    // been released on the main thread, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked, so the activity has to tell the clicked
        // view apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", LinearLayout.class);
    kefuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_monney, "field 'addMonney' and method 'onViewClicked'");
    target.addMonney = Utils.castView(view, R.id.add_monney, "field 'addMonney'", ImageView.class);
    addMonneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which does lookup and cast in one
    // step and needs no xClick field.
    target.rlJdTestBottom = Utils.findRequiredViewAsType(source, R.id.rl_jd_test_bottom, "field 'rlJdTestBottom'", LinearLayout.class);
    target.nsvjdtestvp = Utils.findRequiredViewAsType(source, R.id.nsv_jd_test_vp, "field 'nsvjdtestvp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_jd_test_back1, "field 'ivJdTestBack1' and method 'onViewClicked'");
    target.ivJdTestBack1 = Utils.castView(view, R.id.iv_jd_test_back1, "field 'ivJdTestBack1'", ImageView.class);
    ivJdTestBack1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jd_test_share1, "field 'ivJdTestShare1' and method 'onViewClicked'");
    target.ivJdTestShare1 = Utils.castView(view, R.id.iv_jd_test_share1, "field 'ivJdTestShare1'", ImageView.class);
    ivJdTestShare1Click = view;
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
    jianshaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dangqianPrice = Utils.findRequiredViewAsType(source, R.id.dangqian_price, "field 'dangqianPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zengjia, "field 'zengjia' and method 'onViewClicked'");
    target.zengjia = Utils.castView(view, R.id.zengjia, "field 'zengjia'", TextView.class);
    zengjiaClick = view;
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
    icWantAddMonneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version, or the fields
   * and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field, twenty in all, lets the views be freed even while the activity
    // object lives on.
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

    // Each anonymous listener holds the activity, so removing it keeps the views from holding the
    // activity after unbind.
    storeIntoClick.setOnClickListener(null);
    storeIntoClick = null;
    shareClick.setOnClickListener(null);
    shareClick = null;
    kefuClick.setOnClickListener(null);
    kefuClick = null;
    addMonneyClick.setOnClickListener(null);
    addMonneyClick = null;
    ivJdTestBack1Click.setOnClickListener(null);
    ivJdTestBack1Click = null;
    ivJdTestShare1Click.setOnClickListener(null);
    ivJdTestShare1Click = null;
    jianshaoClick.setOnClickListener(null);
    jianshaoClick = null;
    zengjiaClick.setOnClickListener(null);
    zengjiaClick = null;
    icWantAddMonneyClick.setOnClickListener(null);
    icWantAddMonneyClick = null;
  }
}
