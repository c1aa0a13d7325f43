/*
 * Binds the views of a New_One_store_Fg to its fields and routes clicks on four of those views to
 * its onViewClicked method. The constructor runs after the layout is inflated. It looks up every
 * view by id under the source view and assigns it to the target's field, failing at once if an id
 * is missing or has the wrong type. The four clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind then clears every target field and
 * listener, and it can run only once: a second call throws.
 */
package live.aizhipai.photo.activity.jd.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.BannerView.MBannerViewPager;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.CirclePageIndicator;
import live.aizhipai.photo.widget.GradationScrollView;

public class New_One_store_Fg_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind runs; null marks the bindings as cleared and is the guard
   * that unbind checks.
   */
  private New_One_store_Fg target;

  /**
   * Holds the ic_pinglun_more view so that unbind can remove its click listener.
   */
  private View view2131296694;

  /**
   * Holds the live_bar view so that unbind can remove its click listener.
   */
  private View view2131297214;

  /**
   * Holds the into_store view so that unbind can remove its click listener.
   */
  private View view2131296791;

  /**
   * Holds the ic_server_info view, which has no field on the target, so this is its only reference
   * for clearing the listener.
   */
  private View view2131296705;

  /**
   * Every id listed here must exist under source with the stated type; otherwise Butter Knife's
   * Utils throws, and the quoted description string names the field or method that failed.
   */
  @UiThread
  public New_One_store_Fg_ViewBinding(final New_One_store_Fg target, View source) {
    this.target = target;

    // The same local is reused for each clickable view. The view is first found untyped so that
    // the one object can both be cast into a field and be given a listener.
    View view;
    target.goodPager = Utils.findRequiredViewAsType(source, R.id.good_pager, "field 'goodPager'", MBannerViewPager.class);
    target.ivIsLive = Utils.findRequiredViewAsType(source, R.id.iv_is_live, "field 'ivIsLive'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.live_bar, "field 'liveBar' and method 'onViewClicked'");
    target.liveBar = Utils.castView(view, R.id.live_bar, "field 'liveBar'", LinearLayout.class);
    view2131297214 = view;
    // Butter Knife's debouncing listener drops further clicks until it re-enables itself, so a
    // quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler with the clicked view. That view is the only
        // thing passed that tells the four sources apart.
        target.onViewClicked(p0);
      }
    });
    target.goodIndicator = Utils.findRequiredViewAsType(source, R.id.good_indicator, "field 'goodIndicator'", CirclePageIndicator.class);
    target.ivGoodPicPick = Utils.findRequiredViewAsType(source, R.id.iv_good_pic_pick, "field 'ivGoodPicPick'", RelativeLayout.class);
    target.ivStartPrice = Utils.findRequiredViewAsType(source, R.id.iv_start_price, "field 'ivStartPrice'", TextView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodDiscribe = Utils.findRequiredViewAsType(source, R.id.good_discribe, "field 'goodDiscribe'", TextView.class);
    target.ivYoufei = Utils.findRequiredViewAsType(source, R.id.iv_youfei, "field 'ivYoufei'", TextView.class);
    target.ivKucun = Utils.findRequiredViewAsType(source, R.id.iv_kucun, "field 'ivKucun'", TextView.class);
    target.ivJianding = Utils.findRequiredViewAsType(source, R.id.iv_jianding, "field 'ivJianding'", TextView.class);
    target.ivTuihuan = Utils.findRequiredViewAsType(source, R.id.iv_tuihuan, "field 'ivTuihuan'", TextView.class);
    target.ivComentNumber = Utils.findRequiredViewAsType(source, R.id.iv_coment_number, "field 'ivComentNumber'", TextView.class);
    target.icPinglunGengduo = Utils.findRequiredViewAsType(source, R.id.ic_pinglun_gengduo, "field 'icPinglunGengduo'", TextView.class);
    target.pinglunLogo = Utils.findRequiredViewAsType(source, R.id.pinglun_logo, "field 'pinglunLogo'", CircleImageView.class);
    target.pinglunName = Utils.findRequiredViewAsType(source, R.id.pinglun_name, "field 'pinglunName'", TextView.class);
    target.pinglunXiang = Utils.findRequiredViewAsType(source, R.id.pinglun_xiang, "field 'pinglunXiang'", TextView.class);
    target.ivNoconmentView = Utils.findRequiredViewAsType(source, R.id.iv_noconment_view, "field 'ivNoconmentView'", LinearLayout.class);
    target.pinglunView = Utils.findRequiredViewAsType(source, R.id.pinglun_view, "field 'pinglunView'", LinearLayout.class);
    target.storeImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", CircleImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeVip = Utils.findRequiredViewAsType(source, R.id.store_vip, "field 'storeVip'", ImageView.class);
    target.ivTagList = Utils.findRequiredViewAsType(source, R.id.iv_tag_list, "field 'ivTagList'", RecyclerView.class);
    target.itLiangyue = Utils.findRequiredViewAsType(source, R.id.it_liangyue, "field 'itLiangyue'", TextView.class);
    target.icFansNumber = Utils.findRequiredViewAsType(source, R.id.ic_fans_number, "field 'icFansNumber'", TextView.class);
    target.itHaoping = Utils.findRequiredViewAsType(source, R.id.it_haoping, "field 'itHaoping'", TextView.class);
    target.icIntoStore = Utils.findRequiredViewAsType(source, R.id.ic_into_store, "field 'icIntoStore'", TextView.class);
    target.barStore = Utils.findRequiredViewAsType(source, R.id.bar_store, "field 'barStore'", LinearLayout.class);
    target.ivGoodinfoRecy = Utils.findRequiredViewAsType(source, R.id.iv_goodinfo_recy, "field 'ivGoodinfoRecy'", RecyclerView.class);
    target.irMoreGood = Utils.findRequiredViewAsType(source, R.id.ir_more_good, "field 'irMoreGood'", RecyclerView.class);
    target.jdGsv = Utils.findRequiredViewAsType(source, R.id.jd_gsv, "field 'jdGsv'", GradationScrollView.class);
    target.barAll = Utils.findRequiredViewAsType(source, R.id.bar_all, "field 'barAll'", LinearLayout.class);
    target.ivStoreLive = Utils.findRequiredViewAsType(source, R.id.iv_store_live, "field 'ivStoreLive'", ImageView.class);
    target.ivLiveGif = Utils.findRequiredViewAsType(source, R.id.iv_live_gif, "field 'ivLiveGif'", ImageView.class);
    // The into_store view follows the same pattern as live_bar: a typed field, a kept reference
    // and a shared click handler.
    view = Utils.findRequiredView(source, R.id.into_store, "field 'intoStore' and method 'onViewClicked'");
    target.intoStore = Utils.castView(view, R.id.into_store, "field 'intoStore'", LinearLayout.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ic_pinglun_more view is bound the same way, also into a LinearLayout field.
    view = Utils.findRequiredView(source, R.id.ic_pinglun_more, "field 'icPinglunMore' and method 'onViewClicked'");
    target.icPinglunMore = Utils.castView(view, R.id.ic_pinglun_more, "field 'icPinglunMore'", LinearLayout.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodOne = Utils.findRequiredViewAsType(source, R.id.iv_good_one, "field 'ivGoodOne'", LinearLayout.class);
    // The ic_server_info view is bound only for its click, so it is found without a cast and no
    // target field is set.
    view = Utils.findRequiredView(source, R.id.ic_server_info, "method 'onViewClicked'");
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the work begins, so any
    // later call hits the null check and throws instead of clearing twice.
    New_One_store_Fg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is nulled so the target keeps no views after unbinding; any later use of
    // them fails with a null dereference instead of touching stale views.
    target.goodPager = null;
    target.ivIsLive = null;
    target.liveBar = null;
    target.goodIndicator = null;
    target.ivGoodPicPick = null;
    target.ivStartPrice = null;
    target.goodName = null;
    target.goodDiscribe = null;
    target.ivYoufei = null;
    target.ivKucun = null;
    target.ivJianding = null;
    target.ivTuihuan = null;
    target.ivComentNumber = null;
    target.icPinglunGengduo = null;
    target.pinglunLogo = null;
    target.pinglunName = null;
    target.pinglunXiang = null;
    target.ivNoconmentView = null;
    target.pinglunView = null;
    target.storeImg = null;
    target.storeName = null;
    target.storeVip = null;
    target.ivTagList = null;
    target.itLiangyue = null;
    target.icFansNumber = null;
    target.itHaoping = null;
    target.icIntoStore = null;
    target.barStore = null;
    target.ivGoodinfoRecy = null;
    target.irMoreGood = null;
    target.jdGsv = null;
    target.barAll = null;
    target.ivStoreLive = null;
    target.ivLiveGif = null;
    target.intoStore = null;
    target.icPinglunMore = null;
    target.ivGoodOne = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the target and would otherwise keep it reachable through the view.
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
  }
}
