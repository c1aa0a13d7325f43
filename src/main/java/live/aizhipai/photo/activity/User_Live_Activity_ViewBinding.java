/*
 * Connects User_Live_Activity's view fields to the views of its layout and sends clicks on eleven
 * of them to the activity's onViewClicked. The constructor looks up each view by id under a root
 * view, casts it to the field's type and assigns it to the activity. Clickable views also get a
 * listener and are kept in this object's own fields. unbind reverses all of this: it clears every
 * activity field, removes each stored listener and drops the references. It must run at most once,
 * after the constructor.
 */
package live.aizhipai.photo.activity;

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

import com.tencent.rtmp.ui.TXCloudVideoView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.CircleImageView;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;
import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class User_Live_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null and uses that null to reject a
   * second call.
   */
  private User_Live_Activity target;

  /**
   * Clickable views are kept apart from the activity's fields so that unbind can still reach them
   * to remove their listeners after it has cleared those fields.
   */
  private View icStoregoodView;
  private View ivMessgeView;
  private View icMessgeView;
  private View ivFansView;
  private View icPayStatusView;
  private View ivBttomGoodImgView;
  private View icStoreInfoView;
  private View ivUppriceView;
  private View icShareView;
  private View ivRedBagView;
  private View icCloseView;

  @UiThread
  public User_Live_Activity_ViewBinding(User_Live_Activity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found; the content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public User_Live_Activity_ViewBinding(final User_Live_Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is absent under
    // source or the view is of another type, so a layout change that drops or retypes one of these
    // ids stops binding at that point.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.liveImg = Utils.findRequiredViewAsType(source, R.id.live_img, "field 'liveImg'", CircleImageView.class);
    target.liveName = Utils.findRequiredViewAsType(source, R.id.live_name, "field 'liveName'", TextView.class);
    target.liveNumber = Utils.findRequiredViewAsType(source, R.id.live_number, "field 'liveNumber'", TextView.class);
    target.ivTodayImg = Utils.findRequiredViewAsType(source, R.id.iv_today_img, "field 'ivTodayImg'", ImageView.class);
    target.itOderNum = Utils.findRequiredViewAsType(source, R.id.it_oder_num, "field 'itOderNum'", TextView.class);
    target.itMonneyNum = Utils.findRequiredViewAsType(source, R.id.it_monney_num, "field 'itMonneyNum'", TextView.class);
    // For clickable views the raw view is found first, then cast for the activity's field, then
    // kept for unbind; the description also names onViewClicked so that a lookup error points to
    // both.
    view = Utils.findRequiredView(source, R.id.ic_storegood, "field 'icStoregood' and method 'onViewClicked'");
    target.icStoregood = Utils.castView(view, R.id.ic_storegood, "field 'icStoregood'", ImageView.class);
    icStoregoodView = view;
    // The debouncing listener drops further clicks until the main thread has run again after the
    // first one, and passes the rest to the shared onViewClicked, which must tell the sources
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivMessge is bound as a TextView and icMessge as an ImageView; both go to the same handler,
    // so only their ids tell them apart there.
    view = Utils.findRequiredView(source, R.id.iv_messge, "field 'ivMessge' and method 'onViewClicked'");
    target.ivMessge = Utils.castView(view, R.id.iv_messge, "field 'ivMessge'", TextView.class);
    ivMessgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_messge, "field 'icMessge' and method 'onViewClicked'");
    target.icMessge = Utils.castView(view, R.id.ic_messge, "field 'icMessge'", ImageView.class);
    icMessgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // barBottom, like every view bound here without a listener, is only looked up and typed; any
    // behavior it has is set by the activity.
    target.barBottom = Utils.findRequiredViewAsType(source, R.id.bar_bottom, "field 'barBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fans, "field 'ivFans' and method 'onViewClicked'");
    target.ivFans = Utils.castView(view, R.id.iv_fans, "field 'ivFans'", TextView.class);
    ivFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPayTime = Utils.findRequiredViewAsType(source, R.id.iv_pay_time, "field 'ivPayTime'", TextView.class);
    // The class passed to castView must match the activity's field; icPayStatus is a LinearLayout
    // here, so if the layout changes it to another class, binding fails.
    view = Utils.findRequiredView(source, R.id.ic_pay_status, "field 'icPayStatus' and method 'onViewClicked'");
    target.icPayStatus = Utils.castView(view, R.id.ic_pay_status, "field 'icPayStatus'", LinearLayout.class);
    icPayStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bttom_good_img, "field 'ivBttomGoodImg' and method 'onViewClicked'");
    target.ivBttomGoodImg = Utils.castView(view, R.id.iv_bttom_good_img, "field 'ivBttomGoodImg'", ImageView.class);
    ivBttomGoodImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBttomGoodName = Utils.findRequiredViewAsType(source, R.id.iv_bttom_good_name, "field 'ivBttomGoodName'", TextView.class);
    target.ilGoods = Utils.findRequiredViewAsType(source, R.id.il_goods, "field 'ilGoods'", LinearLayout.class);
    target.irGoodsBar = Utils.findRequiredViewAsType(source, R.id.ir_goods_bar, "field 'irGoodsBar'", ShadowRelativeLayout.class);
    target.ivBttomGoodPrice = Utils.findRequiredViewAsType(source, R.id.iv_bttom_good_price, "field 'ivBttomGoodPrice'", TextView.class);
    // ivMsgChatRoom and livePush are RecyclerViews; binding only assigns them and leaves their
    // adapters and layout managers to the activity.
    target.ivMsgChatRoom = Utils.findRequiredViewAsType(source, R.id.iv_msg_chat_room, "field 'ivMsgChatRoom'", RecyclerView.class);
    // icStoreInfo is a ShadowRelativeLayout from the shadow layout library and is one of the click
    // sources.
    view = Utils.findRequiredView(source, R.id.ic_store_info, "field 'icStoreInfo' and method 'onViewClicked'");
    target.icStoreInfo = Utils.castView(view, R.id.ic_store_info, "field 'icStoreInfo'", ShadowRelativeLayout.class);
    icStoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOnegood = Utils.findRequiredViewAsType(source, R.id.iv_onegood, "field 'ivOnegood'", TextView.class);
    target.ivEndtime = Utils.findRequiredViewAsType(source, R.id.iv_endtime, "field 'ivEndtime'", TextView.class);
    target.ivIslate = Utils.findRequiredViewAsType(source, R.id.iv_islate, "field 'ivIslate'", TextView.class);
    target.ivPaigood = Utils.findRequiredViewAsType(source, R.id.iv_paigood, "field 'ivPaigood'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_upprice, "field 'ivUpprice' and method 'onViewClicked'");
    target.ivUpprice = Utils.castView(view, R.id.iv_upprice, "field 'ivUpprice'", TextView.class);
    ivUppriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUppriceing = Utils.findRequiredViewAsType(source, R.id.iv_uppriceing, "field 'ivUppriceing'", TextView.class);
    target.ivFightInfo = Utils.findRequiredViewAsType(source, R.id.iv_fight_info, "field 'ivFightInfo'", ShadowLinearLayout.class);
    target.llGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_gift_container, "field 'llGiftContainer'", LinearLayout.class);
    target.livePush = Utils.findRequiredViewAsType(source, R.id.live_push, "field 'livePush'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ic_share, "field 'icShare' and method 'onViewClicked'");
    target.icShare = Utils.castView(view, R.id.ic_share, "field 'icShare'", ImageView.class);
    icShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_bag, "field 'ivRedBag' and method 'onViewClicked'");
    target.ivRedBag = Utils.castView(view, R.id.iv_red_bag, "field 'ivRedBag'", ImageView.class);
    ivRedBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // icClose is the last click source bound; its listener is also the last one removed in unbind.
    view = Utils.findRequiredView(source, R.id.ic_close, "field 'icClose' and method 'onViewClicked'");
    target.icClose = Utils.castView(view, R.id.ic_close, "field 'icClose'", LinearLayout.class);
    icCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAllView = Utils.findRequiredViewAsType(source, R.id.iv_all_view, "field 'ivAllView'", LinearLayout.class);
    target.ivTitel = Utils.findRequiredViewAsType(source, R.id.iv_titel, "field 'ivTitel'", TextView.class);
    target.ivGemiao = Utils.findRequiredViewAsType(source, R.id.iv_gemiao, "field 'ivGemiao'", TextView.class);
    target.ivHaomiao = Utils.findRequiredViewAsType(source, R.id.iv_haomiao, "field 'ivHaomiao'", TextView.class);
    // Because every lookup is required, all of the activity's bound fields are non-null once the
    // constructor returns.
    target.ivDumiaoBar = Utils.findRequiredViewAsType(source, R.id.iv_dumiao_bar, "field 'ivDumiaoBar'", ShadowLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    User_Live_Activity target = this.target;
    // A second unbind finds target null and throws, so each binding must be paired with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before resetting the fields keeps the guard in force even if a later step
    // throws.
    this.target = null;

    // Nulling each view field lets the view hierarchy be released while the activity object stays
    // alive; any code that reads these fields after unbind gets null.
    target.videoView = null;
    target.liveImg = null;
    target.liveName = null;
    target.liveNumber = null;
    target.ivTodayImg = null;
    target.itOderNum = null;
    target.itMonneyNum = null;
    target.icStoregood = null;
    target.ivMessge = null;
    target.icMessge = null;
    target.barBottom = null;
    target.ivFans = null;
    target.ivPayTime = null;
    target.icPayStatus = null;
    target.ivBttomGoodImg = null;
    target.ivBttomGoodName = null;
    target.ilGoods = null;
    target.irGoodsBar = null;
    target.ivBttomGoodPrice = null;
    target.ivMsgChatRoom = null;
    target.icStoreInfo = null;
    target.ivOnegood = null;
    target.ivEndtime = null;
    target.ivIslate = null;
    target.ivPaigood = null;
    target.ivUpprice = null;
    target.ivUppriceing = null;
    target.ivFightInfo = null;
    target.llGiftContainer = null;
    target.livePush = null;
    target.icShare = null;
    target.ivRedBag = null;
    target.icClose = null;
    target.ivAllView = null;
    target.ivTitel = null;
    target.ivGemiao = null;
    target.ivHaomiao = null;
    target.ivDumiaoBar = null;

    // The listeners are removed from the stored views because each one holds the final target
    // reference, and leaving them in place would keep the activity reachable through these views.
    icStoregoodView.setOnClickListener(null);
    icStoregoodView = null;
    ivMessgeView.setOnClickListener(null);
    ivMessgeView = null;
    icMessgeView.setOnClickListener(null);
    icMessgeView = null;
    ivFansView.setOnClickListener(null);
    ivFansView = null;
    icPayStatusView.setOnClickListener(null);
    icPayStatusView = null;
    ivBttomGoodImgView.setOnClickListener(null);
    ivBttomGoodImgView = null;
    icStoreInfoView.setOnClickListener(null);
    icStoreInfoView = null;
    ivUppriceView.setOnClickListener(null);
    ivUppriceView = null;
    icShareView.setOnClickListener(null);
    icShareView = null;
    ivRedBagView.setOnClickListener(null);
    ivRedBagView = null;
    icCloseView.setOnClickListener(null);
    icCloseView = null;
  }
}
