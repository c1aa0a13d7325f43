/*
 * Connects One_store_Fg's fields to the views under a root view by id. It also gives the
 * comment-more button and the live bar debounced click listeners that forward to onViewClicked.
 * The fragment creates it through ButterKnife.bind in onCreateView and calls unbind from
 * onDestroyView. unbind nulls every field and removes both listeners, and a second call throws.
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

public class One_store_Fg_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value there marks the bindings as already released.
   */
  private One_store_Fg target;

  /**
   * Kept so unbind can remove the comment-more click listener.
   */
  private View view25c6;

  /**
   * Kept so unbind can remove the live-bar click listener.
   */
  private View view2535;

  @UiThread
  public One_store_Fg_ViewBinding(final One_store_Fg target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description names the field in that error.
    target.goodPager = Utils.findRequiredViewAsType(source, R.id.good_pager, "field 'goodPager'", MBannerViewPager.class);
    target.goodIndicator = Utils.findRequiredViewAsType(source, R.id.good_indicator, "field 'goodIndicator'", CirclePageIndicator.class);
    target.ivStartPrice = Utils.findRequiredViewAsType(source, R.id.iv_start_price, "field 'ivStartPrice'", TextView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodDiscribe = Utils.findRequiredViewAsType(source, R.id.good_discribe, "field 'goodDiscribe'", TextView.class);
    target.storeImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", CircleImageView.class);
    target.storeVip = Utils.findRequiredViewAsType(source, R.id.store_vip, "field 'storeVip'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.itLiangyue = Utils.findRequiredViewAsType(source, R.id.it_liangyue, "field 'itLiangyue'", TextView.class);
    target.icFansNumber = Utils.findRequiredViewAsType(source, R.id.ic_fans_number, "field 'icFansNumber'", TextView.class);
    target.itHaoping = Utils.findRequiredViewAsType(source, R.id.it_haoping, "field 'itHaoping'", TextView.class);
    target.barStore = Utils.findRequiredViewAsType(source, R.id.bar_store, "field 'barStore'", LinearLayout.class);
    target.jdGsv = Utils.findRequiredViewAsType(source, R.id.jd_gsv, "field 'jdGsv'", GradationScrollView.class);
    target.tlJdTab = Utils.findRequiredViewAsType(source, R.id.tl_jd_tab, "field 'tlJdTab'", TabLayout.class);
    target.vpJdVp = Utils.findRequiredViewAsType(source, R.id.vp_jd_vp, "field 'vpJdVp'", ViewPager.class);
    target.jdDsdl = Utils.findRequiredViewAsType(source, R.id.jd_dsdl, "field 'jdDsdl'", DragScrollDetailsLayout.class);
    // Find and cast happen as separate steps because the same view is both a field and a click
    // target, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ic_pinglun_gengduo, "field 'icPinglunGengduo' and method 'onViewClicked'");
    target.icPinglunGengduo = Utils.castView(view, R.id.ic_pinglun_gengduo, "field 'icPinglunGengduo'", TextView.class);
    view25c6 = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // double tap opens the comment list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pinglunLogo = Utils.findRequiredViewAsType(source, R.id.pinglun_logo, "field 'pinglunLogo'", CircleImageView.class);
    target.pinglunName = Utils.findRequiredViewAsType(source, R.id.pinglun_name, "field 'pinglunName'", TextView.class);
    target.pinglunXiang = Utils.findRequiredViewAsType(source, R.id.pinglun_xiang, "field 'pinglunXiang'", TextView.class);
    target.ivJianding = Utils.findRequiredViewAsType(source, R.id.iv_jianding, "field 'ivJianding'", TextView.class);
    target.ivTuihuan = Utils.findRequiredViewAsType(source, R.id.iv_tuihuan, "field 'ivTuihuan'", TextView.class);
    target.ivYoufei = Utils.findRequiredViewAsType(source, R.id.iv_youfei, "field 'ivYoufei'", TextView.class);
    target.barAll = Utils.findRequiredViewAsType(source, R.id.bar_all, "field 'barAll'", LinearLayout.class);
    target.ivKucun = Utils.findRequiredViewAsType(source, R.id.iv_kucun, "field 'ivKucun'", TextView.class);
    target.pinglunView = Utils.findRequiredViewAsType(source, R.id.pinglun_view, "field 'pinglunView'", LinearLayout.class);
    target.ivComentNumber = Utils.findRequiredViewAsType(source, R.id.iv_coment_number, "field 'ivComentNumber'", TextView.class);
    target.ivNoconmentView = Utils.findRequiredViewAsType(source, R.id.iv_noconment_view, "field 'ivNoconmentView'", LinearLayout.class);
    target.ic_into_store = Utils.findRequiredViewAsType(source, R.id.ic_into_store, "field 'ic_into_store'", TextView.class);
    // Same pattern as the comment button: stored, cast, then given a forwarding click listener.
    view = Utils.findRequiredView(source, R.id.live_bar, "field 'liveBar' and method 'onViewClicked'");
    target.liveBar = Utils.castView(view, R.id.live_bar, "field 'liveBar'", LinearLayout.class);
    view2535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTagList = Utils.findRequiredViewAsType(source, R.id.iv_tag_list, "field 'ivTagList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    One_store_Fg target = this.target;
    // Throws IllegalStateException on a second call instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.goodPager = null;
    target.goodIndicator = null;
    target.ivStartPrice = null;
    target.goodName = null;
    target.goodDiscribe = null;
    target.storeImg = null;
    target.storeVip = null;
    target.storeName = null;
    target.itLiangyue = null;
    target.icFansNumber = null;
    target.itHaoping = null;
    target.barStore = null;
    target.jdGsv = null;
    target.tlJdTab = null;
    target.vpJdVp = null;
    target.jdDsdl = null;
    target.icPinglunGengduo = null;
    target.pinglunLogo = null;
    target.pinglunName = null;
    target.pinglunXiang = null;
    target.ivJianding = null;
    target.ivTuihuan = null;
    target.ivYoufei = null;
    target.barAll = null;
    target.ivKucun = null;
    target.pinglunView = null;
    target.ivComentNumber = null;
    target.ivNoconmentView = null;
    target.ic_into_store = null;
    target.liveBar = null;
    target.ivTagList = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    view25c6.setOnClickListener(null);
    view25c6 = null;
    view2535.setOnClickListener(null);
    view2535 = null;
  }
}
