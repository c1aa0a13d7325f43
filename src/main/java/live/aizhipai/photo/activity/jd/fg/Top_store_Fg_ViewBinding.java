/*
 * Fills a Top_store_Fg's view fields from its inflated layout with ButterKnife's Utils lookups,
 * and sends clicks on three views to the fragment's onViewClicked. The constructor runs on the UI
 * thread with the layout root as source. Each lookup throws if its id is absent or the view has
 * another type, so the layout must contain every id used here. The binding keeps the target and
 * the three clickable views until unbind, which nulls the fragment's fields, detaches the
 * listeners, and can succeed only once.
 */
package live.aizhipai.photo.activity.jd.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.BannerView.MBannerViewPager;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.CirclePageIndicator;
import live.aizhipai.photo.widget.DragScrollDetailsLayout;
import live.aizhipai.photo.widget.GradationScrollView;

public class Top_store_Fg_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks the binding as spent, so a second unbind throws.
   */
  private Top_store_Fg target;

  /**
   * These three views are kept only so unbind can remove their click listeners. The fragment's own
   * fields are cleared separately.
   */
  private View icAnctionMoreView;
  private View liveBarView;
  private View uploudPriceView;

  @UiThread
  public Top_store_Fg_ViewBinding(final Top_store_Fg target, View source) {
    this.target = target;

    // Reused for the three clickable lookups: findRequiredView fetches the untyped view, which
    // castView then types for those that also go into a field.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given class. The quoted field text is used only in that error message.
    target.goodPager = Utils.findRequiredViewAsType(source, R.id.good_pager, "field 'goodPager'", MBannerViewPager.class);
    target.good_indicator = Utils.findRequiredViewAsType(source, R.id.good_indicator, "field 'goodIndicator'", CirclePageIndicator.class);
    target.Count_hour = Utils.findRequiredViewAsType(source, R.id.Count_hour, "field 'CountHour'", TextView.class);
    target.Count_Minute = Utils.findRequiredViewAsType(source, R.id.Count_Minute, "field 'CountMinute'", TextView.class);
    target.Count_Second = Utils.findRequiredViewAsType(source, R.id.Count_Second, "field 'CountSecond'", TextView.class);
    target.good_name = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.good_discribe = Utils.findRequiredViewAsType(source, R.id.good_discribe, "field 'goodDiscribe'", TextView.class);
    target.qi = Utils.findRequiredViewAsType(source, R.id.qi, "field 'qi'", TextView.class);
    target.jia = Utils.findRequiredViewAsType(source, R.id.jia, "field 'jia'", TextView.class);
    target.yan = Utils.findRequiredViewAsType(source, R.id.yan, "field 'yan'", TextView.class);
    target.store_img = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", CircleImageView.class);
    target.store_vip = Utils.findRequiredViewAsType(source, R.id.store_vip, "field 'storeVip'", ImageView.class);
    target.store_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.offer_num = Utils.findRequiredViewAsType(source, R.id.offer_num, "field 'offerNum'", TextView.class);
    target.offer_recy = Utils.findRequiredViewAsType(source, R.id.offer_recy, "field 'offerRecy'", RecyclerView.class);
    target.jdGsv = Utils.findRequiredViewAsType(source, R.id.jd_gsv, "field 'jdGsv'", GradationScrollView.class);
    target.tlJdTab = Utils.findRequiredViewAsType(source, R.id.tl_jd_tab, "field 'tlJdTab'", TabLayout.class);
    target.vpJdVp = Utils.findRequiredViewAsType(source, R.id.vp_jd_vp, "field 'vpJdVp'", ViewPager.class);
    target.jdDsdl = Utils.findRequiredViewAsType(source, R.id.jd_dsdl, "field 'jdDsdl'", DragScrollDetailsLayout.class);
    target.iv_start_price = Utils.findRequiredViewAsType(source, R.id.iv_start_price, "field 'ivStartPrice'", TextView.class);
    // The lookup is split into findRequiredView and castView so the untyped View can also be saved
    // for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.ic_anction_more, "field 'icAnctionMore' and method 'onViewClicked'");
    target.ic_anction_more = Utils.castView(view, R.id.ic_anction_more, "field 'icAnctionMore'", LinearLayout.class);
    icAnctionMoreView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, which has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.it_liangyue = Utils.findRequiredViewAsType(source, R.id.it_liangyue, "field 'itLiangyue'", TextView.class);
    target.ic_fans_number = Utils.findRequiredViewAsType(source, R.id.ic_fans_number, "field 'icFansNumber'", TextView.class);
    target.it_haoping = Utils.findRequiredViewAsType(source, R.id.it_haoping, "field 'itHaoping'", TextView.class);
    target.bar_store = Utils.findRequiredViewAsType(source, R.id.bar_store, "field 'barStore'", LinearLayout.class);
    target.iv_youfei = Utils.findRequiredViewAsType(source, R.id.iv_youfei, "field 'ivYoufei'", TextView.class);
    target.iv_jianding = Utils.findRequiredViewAsType(source, R.id.iv_jianding, "field 'ivJianding'", TextView.class);
    target.bar_all = Utils.findRequiredViewAsType(source, R.id.bar_all, "field 'barAll'", LinearLayout.class);
    target.ic_into_store = Utils.findRequiredViewAsType(source, R.id.ic_into_store, "field 'ic_into_store'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_bar, "field 'liveBar' and method 'onViewClicked'");
    target.live_bar = Utils.castView(view, R.id.live_bar, "field 'liveBar'", LinearLayout.class);
    liveBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id: flowLayout receives the RecyclerView found at
    // R.id.iv_tag_list.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.iv_tag_list, "field 'ivTagList'", RecyclerView.class);
    // ic_uploudprice is only a click target. No fragment field receives it, so uploudPriceView is
    // its only reference here.
    view = Utils.findRequiredView(source, R.id.ic_uploudprice, "method 'onViewClicked'");
    uploudPriceView = view;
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
    Top_store_Fg target = this.target;
    // The check and the clearing of this.target come before any field is touched, so a repeated
    // call fails without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to views that belong to a destroyed layout.
    target.goodPager = null;
    target.good_indicator = null;
    target.Count_hour = null;
    target.Count_Minute = null;
    target.Count_Second = null;
    target.good_name = null;
    target.good_discribe = null;
    target.qi = null;
    target.jia = null;
    target.yan = null;
    target.store_img = null;
    target.store_vip = null;
    target.store_name = null;
    target.offer_num = null;
    target.offer_recy = null;
    target.jdGsv = null;
    target.tlJdTab = null;
    target.vpJdVp = null;
    target.jdDsdl = null;
    target.iv_start_price = null;
    target.ic_anction_more = null;
    target.it_liangyue = null;
    target.ic_fans_number = null;
    target.it_haoping = null;
    target.bar_store = null;
    target.iv_youfei = null;
    target.iv_jianding = null;
    target.bar_all = null;
    target.ic_into_store = null;
    target.live_bar = null;
    target.flowLayout = null;

    // Removing the listeners also releases the anonymous listeners, which hold the fragment
    // through the captured target parameter.
    icAnctionMoreView.setOnClickListener(null);
    icAnctionMoreView = null;
    liveBarView.setOnClickListener(null);
    liveBarView = null;
    uploudPriceView.setOnClickListener(null);
    uploudPriceView = null;
  }
}
