/*
 * Binds Aboutme_Business_Fragment's views. The constructor looks up each view by id in the given
 * root, stores 14 of them in the fragment's fields, and gives 24 of them a click listener that
 * forwards to the fragment's onViewClicked. unbind undoes this by nulling those fields and
 * removing every listener, and it may run once per binding, after which the fragment must not use
 * the bound fields. Every id looked up must exist in the inflated layout.
 */
package live.aizhipai.photo.fragment;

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
import live.aizhipai.photo.view.BannerView.BannerViewPager;
import live.aizhipai.photo.view.BoldTextView;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.CirclePageIndicator;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class Aboutme_Business_Fragment_ViewBinding implements Unbinder {
  /**
   * Reference to the bound fragment; unbind sets it to null and uses that null to detect a second
   * call.
   */
  private Aboutme_Business_Fragment target;
  /**
   * Each of these fields keeps a clicked view so unbind can remove its listener; click-only views
   * are held here and never reach the fragment.
   */
  private View icBankCardView;
  private View icMonneyBgView;
  private View icQuestionCenterView;
  private View ivSettingHeadView;
  private View pushMsgView;
  private View baozhengjinView;
  private View pushYugaoView;
  private View ivGoodLiveView;
  private View icAllStoreoderView;
  private View ivBalckView;
  private View daizhifuView;
  private View daishouhuoView;
  private View icFansView;
  private View icGuanzhuView;
  private View icHelpCenterView;
  private View uploadGoodsView;
  private View goodGuanliView;
  private View daifahuoView;
  private View myStoreView;
  private View pushConponView;
  private View ToUserView;
  private View tuikuanView;
  private View ToSettingView;
  private View icStartLiveView;

  /**
   * Marked to run on the UI thread, where the views are looked up and given listeners.
   */
  @UiThread
  public Aboutme_Business_Fragment_ViewBinding(final Aboutme_Business_Fragment target, View source) {
    this.target = target;

    // Scratch reference, reused for each view that needs a listener, with or without a fragment
    // field.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text only appears in that error message.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pagers, "field 'pager'", BannerViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicators, "field 'indicator'", CirclePageIndicator.class);
    // For views that are both fields and click sources, the plain View is looked up first and then
    // cast, so the same instance gets the field, the held reference and the listener.
    view = Utils.findRequiredView(source, R.id.ic_fans, "field 'icFans' and method 'onViewClicked'");
    // castView checks the type and throws if the view at ic_fans is not a LinearLayout.
    target.icFans = Utils.castView(view, R.id.ic_fans, "field 'icFans'", LinearLayout.class);
    // Kept so unbind can clear the listener even after the fragment's own field has been nulled.
    icFansView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 24 listeners call this same method with the clicked view as p0, so the fragment
        // tells the sources apart only by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_guanzhu, "field 'icGuanzhu' and method 'onViewClicked'");
    target.icGuanzhu = Utils.castView(view, R.id.ic_guanzhu, "field 'icGuanzhu'", LinearLayout.class);
    icGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView and stored without a listener.
    target.mineBgImg = Utils.findRequiredViewAsType(source, R.id.mine_bg_Img, "field 'mineBgImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSettingHead, "field 'ivSettingHead' and method 'onViewClicked'");
    target.ivSettingHead = Utils.castView(view, R.id.ivSettingHead, "field 'ivSettingHead'", CircleImageView.class);
    ivSettingHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are stored for display and get no listener.
    target.mineNickname = Utils.findRequiredViewAsType(source, R.id.mine_nickname, "field 'mineNickname'", BoldTextView.class);
    target.mineGrade = Utils.findRequiredViewAsType(source, R.id.mine_grade, "field 'mineGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ToUser, "field 'ToUser' and method 'onViewClicked'");
    target.ToUser = Utils.castView(view, R.id.ToUser, "field 'ToUser'", ImageView.class);
    ToUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineFollow = Utils.findRequiredViewAsType(source, R.id.mine_follow, "field 'mineFollow'", BoldTextView.class);
    target.mineFans = Utils.findRequiredViewAsType(source, R.id.mine_fans, "field 'mineFans'", BoldTextView.class);
    // ivShopBanner is bound as a ShadowLinearLayout and ivShopTag as a RecyclerView, so the
    // fragment fields must have those types or supertypes of them.
    target.ivShopBanner = Utils.findRequiredViewAsType(source, R.id.iv_shop_banner, "field 'ivShopBanner'", ShadowLinearLayout.class);
    target.ivShopLv = Utils.findRequiredViewAsType(source, R.id.iv_shop_lv, "field 'ivShopLv'", ImageView.class);
    target.ivShopTag = Utils.findRequiredViewAsType(source, R.id.iv_shop_tag, "field 'ivShopTag'", RecyclerView.class);
    // From here on, the views are click-only: the description names just the method, and no
    // fragment field receives the view.
    view = Utils.findRequiredView(source, R.id.ic_bank_card, "method 'onViewClicked'");
    icBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_monney_bg, "method 'onViewClicked'");
    icMonneyBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_question_center, "method 'onViewClicked'");
    icQuestionCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_msg, "method 'onViewClicked'");
    pushMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baozhengjin, "method 'onViewClicked'");
    baozhengjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_yugao, "method 'onViewClicked'");
    pushYugaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_good_live, "method 'onViewClicked'");
    ivGoodLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_all_storeoder, "method 'onViewClicked'");
    icAllStoreoderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_balck, "method 'onViewClicked'");
    ivBalckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daizhifu, "method 'onViewClicked'");
    daizhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishouhuo, "method 'onViewClicked'");
    daishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_help_center, "method 'onViewClicked'");
    icHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_goods, "method 'onViewClicked'");
    uploadGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_guanli, "method 'onViewClicked'");
    goodGuanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifahuo, "method 'onViewClicked'");
    daifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_store, "method 'onViewClicked'");
    myStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_conpon, "method 'onViewClicked'");
    pushConponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuikuan, "method 'onViewClicked'");
    tuikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ToSetting, "method 'onViewClicked'");
    ToSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click source; adding another means adding a held field, a pair of lines in unbind, and
    // handling its view in the fragment's onViewClicked.
    view = Utils.findRequiredView(source, R.id.ic_start_live, "method 'onViewClicked'");
    icStartLiveView = view;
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
    // Copied to a local so the field can be cleared before the rest of the steps run.
    Aboutme_Business_Fragment target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call is reported as already cleared even if a later line fails.
    this.target = null;

    // Nulls every field the constructor filled, so the fragment keeps no bound views after this
    // and reads null from them.
    target.pager = null;
    target.indicator = null;
    target.icFans = null;
    target.icGuanzhu = null;
    target.mineBgImg = null;
    target.ivSettingHead = null;
    target.mineNickname = null;
    target.mineGrade = null;
    target.ToUser = null;
    target.mineFollow = null;
    target.mineFans = null;
    target.ivShopBanner = null;
    target.ivShopLv = null;
    target.ivShopTag = null;

    // Removing each listener stops the view from calling back into the fragment, and nulling the
    // held reference drops the binding's hold on the view.
    icBankCardView.setOnClickListener(null);
    icBankCardView = null;
    icMonneyBgView.setOnClickListener(null);
    icMonneyBgView = null;
    icQuestionCenterView.setOnClickListener(null);
    icQuestionCenterView = null;
    // ivSettingHead's listener is removed here even though its field was nulled above, because the
    // held reference is separate from the fragment's field.
    ivSettingHeadView.setOnClickListener(null);
    ivSettingHeadView = null;
    pushMsgView.setOnClickListener(null);
    pushMsgView = null;
    baozhengjinView.setOnClickListener(null);
    baozhengjinView = null;
    pushYugaoView.setOnClickListener(null);
    pushYugaoView = null;
    ivGoodLiveView.setOnClickListener(null);
    ivGoodLiveView = null;
    icAllStoreoderView.setOnClickListener(null);
    icAllStoreoderView = null;
    ivBalckView.setOnClickListener(null);
    ivBalckView = null;
    daizhifuView.setOnClickListener(null);
    daizhifuView = null;
    daishouhuoView.setOnClickListener(null);
    daishouhuoView = null;
    icFansView.setOnClickListener(null);
    icFansView = null;
    icGuanzhuView.setOnClickListener(null);
    icGuanzhuView = null;
    icHelpCenterView.setOnClickListener(null);
    icHelpCenterView = null;
    uploadGoodsView.setOnClickListener(null);
    uploadGoodsView = null;
    goodGuanliView.setOnClickListener(null);
    goodGuanliView = null;
    daifahuoView.setOnClickListener(null);
    daifahuoView = null;
    myStoreView.setOnClickListener(null);
    myStoreView = null;
    pushConponView.setOnClickListener(null);
    pushConponView = null;
    ToUserView.setOnClickListener(null);
    ToUserView = null;
    tuikuanView.setOnClickListener(null);
    tuikuanView = null;
    ToSettingView.setOnClickListener(null);
    ToSettingView = null;
    // Last pair; after it the binding holds no view or fragment references.
    icStartLiveView.setOnClickListener(null);
    icStartLiveView = null;
  }
}
