/*
 * Binds views from a layout into the fields of a Pai_store_Fg and sends taps on nine of those
 * views to its single onViewClicked method. The constructor looks up each required view in the
 * source hierarchy and casts it to the field's declared type. For each clickable view it attaches
 * a listener and also keeps the view in a private field. unbind undoes all of this: it nulls every
 * bound field, detaches each stored listener and drops the target, so the constructor must run
 * first and unbind may run only once.
 */
package live.aizhipai.photo.activity.jd.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import live.aizhipai.photo.widget.GradationScrollView;

/**
 * Each instance serves exactly one target, given at construction and held until unbind.
 */
public class Pai_store_Fg_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean the bindings were
   * already cleared.
   */
  private Pai_store_Fg target;

  /**
   * Each of the nine view fields holds a view that got a click listener, kept only so unbind can
   * detach it; views bound purely by type are not stored here.
   */
  private View view2131297214;

  private View view2131296733;

  private View view2131297160;

  private View view2131296791;

  private View view2131296621;

  private View view2131297080;

  private View view2131296622;

  private View view2131296705;

  private View view2131296689;

  /**
   * Must run on the UI thread, since it reads the view hierarchy and sets listeners on it.
   */
  @UiThread
  public Pai_store_Fg_ViewBinding(final Pai_store_Fg target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because that view is needed both for the
    // typed field and for its listener.
    View view;
    // Each quoted description is used in the error message when the id is missing from source or
    // the view has the wrong type; a failure partway through leaves earlier fields and listeners
    // already set on target.
    target.goodPager = Utils.findRequiredViewAsType(source, R.id.good_pager, "field 'goodPager'", MBannerViewPager.class);
    target.ivIsLive = Utils.findRequiredViewAsType(source, R.id.iv_is_live, "field 'ivIsLive'", TextView.class);
    // Lookup and cast are separate steps here so the untyped view stays available for
    // setOnClickListener after the typed field is assigned.
    view = Utils.findRequiredView(source, R.id.live_bar, "field 'liveBar' and method 'onViewClicked'");
    target.liveBar = Utils.castView(view, R.id.live_bar, "field 'liveBar'", LinearLayout.class);
    // Stored before the listener is attached so unbind can later reach this exact view.
    view2131297214 = view;
    // DebouncingOnClickListener drops a further tap that arrives before the previous one has been
    // handled on the main thread, so rapid double taps reach target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the tapped view, so onViewClicked has to
        // tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.goodIndicator = Utils.findRequiredViewAsType(source, R.id.good_indicator, "field 'goodIndicator'", CirclePageIndicator.class);
    target.ivStartPrice = Utils.findRequiredViewAsType(source, R.id.iv_start_price, "field 'ivStartPrice'", TextView.class);
    target.CountHour = Utils.findRequiredViewAsType(source, R.id.Count_hour, "field 'CountHour'", TextView.class);
    target.CountMinute = Utils.findRequiredViewAsType(source, R.id.Count_Minute, "field 'CountMinute'", TextView.class);
    target.CountSecond = Utils.findRequiredViewAsType(source, R.id.Count_Second, "field 'CountSecond'", TextView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodDiscribe = Utils.findRequiredViewAsType(source, R.id.good_discribe, "field 'goodDiscribe'", TextView.class);
    // Same find, cast, store and listen sequence as liveBar, for an ImageView rather than a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ic_uploudprice, "field 'icUploudprice' and method 'onViewClicked'");
    target.icUploudprice = Utils.castView(view, R.id.ic_uploudprice, "field 'icUploudprice'", ImageView.class);
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qi = Utils.findRequiredViewAsType(source, R.id.qi, "field 'qi'", TextView.class);
    target.jia = Utils.findRequiredViewAsType(source, R.id.jia, "field 'jia'", TextView.class);
    target.yan = Utils.findRequiredViewAsType(source, R.id.yan, "field 'yan'", TextView.class);
    target.ivJianding = Utils.findRequiredViewAsType(source, R.id.iv_jianding, "field 'ivJianding'", TextView.class);
    target.ivTuihuan = Utils.findRequiredViewAsType(source, R.id.iv_tuihuan, "field 'ivTuihuan'", TextView.class);
    target.ivYoufei = Utils.findRequiredViewAsType(source, R.id.iv_youfei, "field 'ivYoufei'", TextView.class);
    target.storeImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", CircleImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeVip = Utils.findRequiredViewAsType(source, R.id.store_vip, "field 'storeVip'", ImageView.class);
    target.ivTagList = Utils.findRequiredViewAsType(source, R.id.iv_tag_list, "field 'ivTagList'", RecyclerView.class);
    target.itLiangyue = Utils.findRequiredViewAsType(source, R.id.it_liangyue, "field 'itLiangyue'", TextView.class);
    target.icFansNumber = Utils.findRequiredViewAsType(source, R.id.ic_fans_number, "field 'icFansNumber'", TextView.class);
    target.itHaoping = Utils.findRequiredViewAsType(source, R.id.it_haoping, "field 'itHaoping'", TextView.class);
    target.icIntoStore = Utils.findRequiredViewAsType(source, R.id.ic_into_store, "field 'icIntoStore'", TextView.class);
    target.barStore = Utils.findRequiredViewAsType(source, R.id.bar_store, "field 'barStore'", LinearLayout.class);
    target.offerNum = Utils.findRequiredViewAsType(source, R.id.offer_num, "field 'offerNum'", TextView.class);
    target.offerRecy = Utils.findRequiredViewAsType(source, R.id.offer_recy, "field 'offerRecy'", RecyclerView.class);
    // The listener closes over the final target parameter, not this.target, so it keeps the target
    // reachable until unbind detaches it.
    view = Utils.findRequiredView(source, R.id.ic_anction_more, "field 'icAnctionMore' and method 'onViewClicked'");
    target.icAnctionMore = Utils.castView(view, R.id.ic_anction_more, "field 'icAnctionMore'", LinearLayout.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodinfoRecy = Utils.findRequiredViewAsType(source, R.id.iv_goodinfo_recy, "field 'ivGoodinfoRecy'", RecyclerView.class);
    target.irMoreGood = Utils.findRequiredViewAsType(source, R.id.ir_more_good, "field 'irMoreGood'", RecyclerView.class);
    target.jdGsv = Utils.findRequiredViewAsType(source, R.id.jd_gsv, "field 'jdGsv'", GradationScrollView.class);
    target.barAll = Utils.findRequiredViewAsType(source, R.id.bar_all, "field 'barAll'", LinearLayout.class);
    target.ivLiveGif = Utils.findRequiredViewAsType(source, R.id.iv_live_gif, "field 'ivLiveGif'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.into_store, "field 'intoStore' and method 'onViewClicked'");
    target.intoStore = Utils.castView(view, R.id.into_store, "field 'intoStore'", LinearLayout.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStoreLive = Utils.findRequiredViewAsType(source, R.id.iv_store_live, "field 'ivStoreLive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_updata, "field 'ivUpdata' and method 'onViewClicked'");
    target.ivUpdata = Utils.castView(view, R.id.iv_updata, "field 'ivUpdata'", LinearLayout.class);
    view2131297160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_anction_no, "field 'icAnctionNo' and method 'onViewClicked'");
    target.icAnctionNo = Utils.castView(view, R.id.ic_anction_no, "field 'icAnctionNo'", LinearLayout.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPriceBar = Utils.findRequiredViewAsType(source, R.id.iv_price_bar, "field 'ivPriceBar'", LinearLayout.class);
    target.ivEndLogo = Utils.findRequiredViewAsType(source, R.id.iv_end_logo, "field 'ivEndLogo'", ImageView.class);
    target.ivEndText = Utils.findRequiredViewAsType(source, R.id.iv_end_text, "field 'ivEndText'", TextView.class);
    target.ivAuctioning = Utils.findRequiredViewAsType(source, R.id.iv_auctioning, "field 'ivAuctioning'", LinearLayout.class);
    target.ivEndPrice = Utils.findRequiredViewAsType(source, R.id.iv_end_price, "field 'ivEndPrice'", TextView.class);
    target.ivAuctionend = Utils.findRequiredViewAsType(source, R.id.iv_auctionend, "field 'ivAuctionend'", LinearLayout.class);
    target.ivEndtime = Utils.findRequiredViewAsType(source, R.id.iv_endtime, "field 'ivEndtime'", TextView.class);
    // This view gets only a listener and no field on target, so the description names just the
    // method, and only the stored reference lets unbind reach it.
    view = Utils.findRequiredView(source, R.id.iv_paimore, "method 'onViewClicked'");
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like iv_paimore, bound for clicks only; the tap still arrives at onViewClicked with this
    // view as its argument.
    view = Utils.findRequiredView(source, R.id.ic_server_info, "method 'onViewClicked'");
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; if any earlier required view were missing the constructor would have thrown
    // before reaching here.
    view = Utils.findRequiredView(source, R.id.ic_paidec_info, "method 'onViewClicked'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any override to call this method, or the fields and listeners below would
   * stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared next while the target's fields still need
    // nulling.
    Pai_store_Fg target = this.target;
    // A second call finds the field already null and throws rather than touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a call re-entering unbind during the work below fails the guard above.
    this.target = null;

    // Nulling every bound field lets the view hierarchy be collected even if the target object
    // outlives it.
    target.goodPager = null;
    target.ivIsLive = null;
    target.liveBar = null;
    target.goodIndicator = null;
    target.ivStartPrice = null;
    target.CountHour = null;
    target.CountMinute = null;
    target.CountSecond = null;
    target.goodName = null;
    target.goodDiscribe = null;
    target.icUploudprice = null;
    target.qi = null;
    target.jia = null;
    target.yan = null;
    target.ivJianding = null;
    target.ivTuihuan = null;
    target.ivYoufei = null;
    target.storeImg = null;
    target.storeName = null;
    target.storeVip = null;
    target.ivTagList = null;
    target.itLiangyue = null;
    target.icFansNumber = null;
    target.itHaoping = null;
    target.icIntoStore = null;
    target.barStore = null;
    target.offerNum = null;
    target.offerRecy = null;
    target.icAnctionMore = null;
    target.ivGoodinfoRecy = null;
    target.irMoreGood = null;
    target.jdGsv = null;
    target.barAll = null;
    target.ivLiveGif = null;
    target.intoStore = null;
    target.ivStoreLive = null;
    target.ivUpdata = null;
    target.icAnctionNo = null;
    target.ivPriceBar = null;
    target.ivEndLogo = null;
    target.ivEndText = null;
    target.ivAuctioning = null;
    target.ivEndPrice = null;
    target.ivAuctionend = null;
    target.ivEndtime = null;

    // Each listener is an anonymous class holding target, so detaching it is what breaks the
    // reference from the views back to the target; the stored reference is then dropped too.
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    // The three click-only views are cleared the same way even though target has no field for
    // them.
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
  }
}
