/*
 * Binds the views of the live streaming screen's layout into the fields of a LiveActivity. Twelve
 * of those views also get a click listener that passes the clicked view to the activity's single
 * onViewClicked method. The other views are only looked up and cast. The constructor does all the
 * binding in one pass. Each clickable view is also kept in a field of this object, so that unbind
 * can later null every activity field and detach every listener. After unbind the binding cannot
 * be used again.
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

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bindings are live. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private LiveActivity target;

  /**
   * Keeps the clickable video view only so that unbind can remove its listener. Each of the other
   * View fields below does the same for one clickable view.
   */
  private View view2131298029;

  private View view2131296714;

  private View view2131296911;

  private View view2131296722;

  private View view2131296640;

  private View view2131296644;

  private View view2131296672;

  private View view2131296678;

  private View view2131296955;

  private View view2131296718;

  private View view2131296708;

  private View view2131297162;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    // Lookups start from the window's decor view, so the activity's layout must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing. The description string only names the field and
    // method in that error. The lookup and castView are separate steps because this one view is
    // needed both as a typed field and as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'mCaptureView' and method 'onViewClicked'");
    target.mCaptureView = Utils.castView(view, R.id.video_view, "field 'mCaptureView'", TXCloudVideoView.class);
    view2131298029 = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method, so onViewClicked must branch on the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_start_live, "field 'icStartLive' and method 'onViewClicked'");
    target.icStartLive = Utils.castView(view, R.id.ic_start_live, "field 'icStartLive'", TextView.class);
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which finds and casts in one step.
    // No View field is kept for them because there is no listener to detach.
    target.liveImg = Utils.findRequiredViewAsType(source, R.id.live_img, "field 'liveImg'", CircleImageView.class);
    target.liveName = Utils.findRequiredViewAsType(source, R.id.live_name, "field 'liveName'", TextView.class);
    target.liveNumber = Utils.findRequiredViewAsType(source, R.id.live_number, "field 'liveNumber'", TextView.class);
    target.ivTodayImg = Utils.findRequiredViewAsType(source, R.id.iv_today_img, "field 'ivTodayImg'", ImageView.class);
    target.itOderNum = Utils.findRequiredViewAsType(source, R.id.it_oder_num, "field 'itOderNum'", TextView.class);
    target.itMonneyNum = Utils.findRequiredViewAsType(source, R.id.it_monney_num, "field 'itMonneyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bttom_good_img, "field 'ivBttomGoodImg' and method 'onViewClicked'");
    target.ivBttomGoodImg = Utils.castView(view, R.id.iv_bttom_good_img, "field 'ivBttomGoodImg'", ImageView.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBttomGoodName = Utils.findRequiredViewAsType(source, R.id.iv_bttom_good_name, "field 'ivBttomGoodName'", TextView.class);
    target.ilGoods = Utils.findRequiredViewAsType(source, R.id.il_goods, "field 'ilGoods'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_storegood, "field 'icStoregood' and method 'onViewClicked'");
    target.icStoregood = Utils.castView(view, R.id.ic_storegood, "field 'icStoregood'", ImageView.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_conpon, "field 'icConpon' and method 'onViewClicked'");
    target.icConpon = Utils.castView(view, R.id.ic_conpon, "field 'icConpon'", TextView.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_dingdan, "field 'icDingdan' and method 'onViewClicked'");
    target.icDingdan = Utils.castView(view, R.id.ic_dingdan, "field 'icDingdan'", TextView.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_messge, "field 'icMessge' and method 'onViewClicked'");
    target.icMessge = Utils.castView(view, R.id.ic_messge, "field 'icMessge'", TextView.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_more, "field 'icMore' and method 'onViewClicked'");
    target.icMore = Utils.castView(view, R.id.ic_more, "field 'icMore'", TextView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barBottom = Utils.findRequiredViewAsType(source, R.id.bar_bottom, "field 'barBottom'", LinearLayout.class);
    target.irGoodsBar = Utils.findRequiredViewAsType(source, R.id.ir_goods_bar, "field 'irGoodsBar'", ShadowRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fans, "field 'ivFans' and method 'onViewClicked'");
    target.ivFans = Utils.castView(view, R.id.iv_fans, "field 'ivFans'", TextView.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_store_info, "field 'icStoreInfo' and method 'onViewClicked'");
    // This id is cast to ShadowRelativeLayout, so the layout must declare that class there or
    // castView throws.
    target.icStoreInfo = Utils.castView(view, R.id.ic_store_info, "field 'icStoreInfo'", ShadowRelativeLayout.class);
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_share, "field 'icShare' and method 'onViewClicked'");
    target.icShare = Utils.castView(view, R.id.ic_share, "field 'icShare'", ImageView.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBttomGoodPrice = Utils.findRequiredViewAsType(source, R.id.iv_bttom_good_price, "field 'ivBttomGoodPrice'", TextView.class);
    // The chat list is bound as a RecyclerView; its adapter is not set here.
    target.ivMsgChatRoom = Utils.findRequiredViewAsType(source, R.id.iv_msg_chat_room, "field 'ivMsgChatRoom'", RecyclerView.class);
    target.ivOnegood = Utils.findRequiredViewAsType(source, R.id.iv_onegood, "field 'ivOnegood'", TextView.class);
    target.ivEndtime = Utils.findRequiredViewAsType(source, R.id.iv_endtime, "field 'ivEndtime'", TextView.class);
    target.ivIslate = Utils.findRequiredViewAsType(source, R.id.iv_islate, "field 'ivIslate'", TextView.class);
    target.ivPaigood = Utils.findRequiredViewAsType(source, R.id.iv_paigood, "field 'ivPaigood'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_upprice, "field 'ivUpprice' and method 'onViewClicked'");
    target.ivUpprice = Utils.castView(view, R.id.iv_upprice, "field 'ivUpprice'", TextView.class);
    view2131297162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUppriceing = Utils.findRequiredViewAsType(source, R.id.iv_uppriceing, "field 'ivUppriceing'", TextView.class);
    target.ivFightInfo = Utils.findRequiredViewAsType(source, R.id.iv_fight_info, "field 'ivFightInfo'", ShadowLinearLayout.class);
    target.llGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_gift_container, "field 'llGiftContainer'", LinearLayout.class);
    target.ivGemiao = Utils.findRequiredViewAsType(source, R.id.iv_gemiao, "field 'ivGemiao'", TextView.class);
    target.ivHaomiao = Utils.findRequiredViewAsType(source, R.id.iv_haomiao, "field 'ivHaomiao'", TextView.class);
    target.ivDumiaoBar = Utils.findRequiredViewAsType(source, R.id.iv_dumiao_bar, "field 'ivDumiaoBar'", ShadowLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the views. Activity code that runs after
    // unbind sees null for each of these fields.
    target.mCaptureView = null;
    target.icStartLive = null;
    target.liveImg = null;
    target.liveName = null;
    target.liveNumber = null;
    target.ivTodayImg = null;
    target.itOderNum = null;
    target.itMonneyNum = null;
    target.ivBttomGoodImg = null;
    target.ivBttomGoodName = null;
    target.ilGoods = null;
    target.icStoregood = null;
    target.icConpon = null;
    target.icDingdan = null;
    target.icMessge = null;
    target.icMore = null;
    target.barBottom = null;
    target.irGoodsBar = null;
    target.ivFans = null;
    target.icStoreInfo = null;
    target.icShare = null;
    target.ivBttomGoodPrice = null;
    target.ivMsgChatRoom = null;
    target.ivOnegood = null;
    target.ivEndtime = null;
    target.ivIslate = null;
    target.ivPaigood = null;
    target.ivUpprice = null;
    target.ivUppriceing = null;
    target.ivFightInfo = null;
    target.llGiftContainer = null;
    target.ivGemiao = null;
    target.ivHaomiao = null;
    target.ivDumiaoBar = null;

    // Removing each listener matters because the listener captures target; without this the views
    // would keep the activity reachable.
    view2131298029.setOnClickListener(null);
    view2131298029 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131297162.setOnClickListener(null);
    view2131297162 = null;
  }
}
