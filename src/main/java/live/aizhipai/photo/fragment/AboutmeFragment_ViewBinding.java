/*
 * Connects an AboutmeFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up twenty-seven views by resource id inside the given root and stores each in
 * a field of the fragment. Twenty of them also get a debounced click listener that forwards to the
 * fragment's single onViewClicked method. Those twenty views are kept in this object's own fields
 * so that unbind can detach their listeners. The constructor must run on the UI thread after the
 * layout exists, and unbind may be called only once afterwards.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.BoldTextView;
import live.aizhipai.photo.view.CircleImageView;

/**
 * Each instance holds the binding side's reference to the fragment until unbind drops it, and that
 * dropped reference is what makes a second unbind fail.
 */
public class AboutmeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private AboutmeFragment target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener, so unbind can remove
   * that listener after the fragment's own fields have already been set to null.
   */
  private View ivSettingHeadClickView;

  private View ToUserClickView;

  private View storeRuzhuClickView;

  private View ToSettingClickView;

  private View icGuanzhuClickView;

  private View icFansClickView;

  private View llSettingSettingClickView;

  private View daizhifuClickView;

  private View daifahuoClickView;

  private View daishouhuoClickView;

  private View daipinjiaClickView;

  private View tuikuanClickView;

  private View monnerBagClickView;

  private View mycouponClickView;

  private View myjingpinClickView;

  private View myadressClickView;

  private View icCallKefuClickView;

  private View myzujiClickView;

  private View icHelpCenterClickView;

  private View icQuestionCenterClickView;

  @UiThread
  public AboutmeFragment_ViewBinding(final AboutmeFragment target, View source) {
    this.target = target;

    // A field with no click handler, so findRequiredViewAsType does the lookup and the type check
    // in one call.
    target.mineBgImg = Utils.findRequiredViewAsType(source, R.id.mine_bg_Img, "field 'mineBgImg'", TextView.class);
    // For clickable views the lookup and the cast are split, so the same View object can be stored
    // in the typed fragment field and also kept untyped for the listener.
    View view;
    // The third argument is only text for the exception message if the id is missing; it names
    // both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.ivSettingHead, "field 'ivSettingHead' and method 'onViewClicked'");
    target.ivSettingHead = Utils.castView(view, R.id.ivSettingHead, "field 'ivSettingHead'", CircleImageView.class);
    ivSettingHeadClickView = view;
    // The debounced listener ignores a click that arrives while another debounced click is still
    // being handled. The anonymous class captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same fragment method and passes itself, so the fragment
        // has to tell the views apart by id.
        target.onViewClicked(clickedView);
      }
    });
    target.mineNickname = Utils.findRequiredViewAsType(source, R.id.mine_nickname, "field 'mineNickname'", BoldTextView.class);
    target.mineGrade = Utils.findRequiredViewAsType(source, R.id.mine_grade, "field 'mineGrade'", TextView.class);
    target.mineId = Utils.findRequiredViewAsType(source, R.id.mine_id, "field 'mineId'", TextView.class);
    View view0;
    view0 = Utils.findRequiredView(source, R.id.ToUser, "field 'ToUser' and method 'onViewClicked'");
    // ToUser is cast to ImageView, so the layout element with this id must be an ImageView or a
    // subclass, or the cast throws at bind time.
    target.ToUser = Utils.castView(view0, R.id.ToUser, "field 'ToUser'", ImageView.class);
    ToUserClickView = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mine_follow = Utils.findRequiredViewAsType(source, R.id.mine_follow, "field 'mine_follow'", BoldTextView.class);
    target.mine_fans = Utils.findRequiredViewAsType(source, R.id.mine_fans, "field 'mine_fans'", BoldTextView.class);
    View view1;
    view1 = Utils.findRequiredView(source, R.id.store_ruzhu, "field 'storeRuzhu' and method 'onViewClicked'");
    target.storeRuzhu = Utils.castView(view1, R.id.store_ruzhu, "field 'storeRuzhu'", ImageView.class);
    storeRuzhuClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view2;
    view2 = Utils.findRequiredView(source, R.id.ToSetting, "field 'ToSetting' and method 'onViewClicked'");
    target.ToSetting = Utils.castView(view2, R.id.ToSetting, "field 'ToSetting'", ImageView.class);
    ToSettingClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a listener, so nothing in this class reacts to clicks on it.
    target.ivUserLv = Utils.findRequiredViewAsType(source, R.id.iv_user_lv, "field 'ivUserLv'", ImageView.class);
    View view3;
    view3 = Utils.findRequiredView(source, R.id.ic_guanzhu, "field 'icGuanzhu' and method 'onViewClicked'");
    // From here down, all sixteen remaining clickable views are cast to LinearLayout, so turning
    // any of those layout elements into another container type fails the cast at runtime.
    target.icGuanzhu = Utils.castView(view3, R.id.ic_guanzhu, "field 'icGuanzhu'", LinearLayout.class);
    icGuanzhuClickView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view4;
    view4 = Utils.findRequiredView(source, R.id.ic_fans, "field 'icFans' and method 'onViewClicked'");
    target.icFans = Utils.castView(view4, R.id.ic_fans, "field 'icFans'", LinearLayout.class);
    icFansClickView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view5;
    view5 = Utils.findRequiredView(source, R.id.llSettingSetting, "field 'llSettingSetting' and method 'onViewClicked'");
    target.llSettingSetting = Utils.castView(view5, R.id.llSettingSetting, "field 'llSettingSetting'", LinearLayout.class);
    llSettingSettingClickView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view6;
    view6 = Utils.findRequiredView(source, R.id.daizhifu, "field 'daizhifu' and method 'onViewClicked'");
    target.daizhifu = Utils.castView(view6, R.id.daizhifu, "field 'daizhifu'", LinearLayout.class);
    daizhifuClickView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view7;
    view7 = Utils.findRequiredView(source, R.id.daifahuo, "field 'daifahuo' and method 'onViewClicked'");
    target.daifahuo = Utils.castView(view7, R.id.daifahuo, "field 'daifahuo'", LinearLayout.class);
    daifahuoClickView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view8;
    view8 = Utils.findRequiredView(source, R.id.daishouhuo, "field 'daishouhuo' and method 'onViewClicked'");
    target.daishouhuo = Utils.castView(view8, R.id.daishouhuo, "field 'daishouhuo'", LinearLayout.class);
    daishouhuoClickView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view9;
    view9 = Utils.findRequiredView(source, R.id.daipinjia, "field 'daipinjia' and method 'onViewClicked'");
    target.daipinjia = Utils.castView(view9, R.id.daipinjia, "field 'daipinjia'", LinearLayout.class);
    daipinjiaClickView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view10;
    view10 = Utils.findRequiredView(source, R.id.tuikuan, "field 'tuikuan' and method 'onViewClicked'");
    target.tuikuan = Utils.castView(view10, R.id.tuikuan, "field 'tuikuan'", LinearLayout.class);
    tuikuanClickView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view11;
    view11 = Utils.findRequiredView(source, R.id.monner_bag, "field 'monnerBag' and method 'onViewClicked'");
    target.monnerBag = Utils.castView(view11, R.id.monner_bag, "field 'monnerBag'", LinearLayout.class);
    monnerBagClickView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view12;
    view12 = Utils.findRequiredView(source, R.id.mycoupon, "field 'mycoupon' and method 'onViewClicked'");
    target.mycoupon = Utils.castView(view12, R.id.mycoupon, "field 'mycoupon'", LinearLayout.class);
    mycouponClickView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view13;
    view13 = Utils.findRequiredView(source, R.id.myjingpin, "field 'myjingpin' and method 'onViewClicked'");
    target.myjingpin = Utils.castView(view13, R.id.myjingpin, "field 'myjingpin'", LinearLayout.class);
    myjingpinClickView = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view14;
    view14 = Utils.findRequiredView(source, R.id.myadress, "field 'myadress' and method 'onViewClicked'");
    target.myadress = Utils.castView(view14, R.id.myadress, "field 'myadress'", LinearLayout.class);
    myadressClickView = view14;
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view15;
    view15 = Utils.findRequiredView(source, R.id.ic_call_kefu, "field 'icCallKefu' and method 'onViewClicked'");
    target.icCallKefu = Utils.castView(view15, R.id.ic_call_kefu, "field 'icCallKefu'", LinearLayout.class);
    icCallKefuClickView = view15;
    view15.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view16;
    view16 = Utils.findRequiredView(source, R.id.myzuji, "field 'myzuji' and method 'onViewClicked'");
    target.myzuji = Utils.castView(view16, R.id.myzuji, "field 'myzuji'", LinearLayout.class);
    myzujiClickView = view16;
    view16.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view17;
    view17 = Utils.findRequiredView(source, R.id.ic_help_center, "field 'icHelpCenter' and method 'onViewClicked'");
    target.icHelpCenter = Utils.castView(view17, R.id.ic_help_center, "field 'icHelpCenter'", LinearLayout.class);
    icHelpCenterClickView = view17;
    view17.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view18;
    // Last binding. After it, all twenty listener views are recorded here and all twenty-seven
    // fragment fields are non-null.
    view18 = Utils.findRequiredView(source, R.id.ic_question_center, "field 'icQuestionCenter' and method 'onViewClicked'");
    target.icQuestionCenter = Utils.castView(view18, R.id.ic_question_center, "field 'icQuestionCenter'", LinearLayout.class);
    icQuestionCenterClickView = view18;
    view18.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutmeFragment target = this.target;
    // A second call fails here instead of passing silently, because the first call left target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that even if a later step threw, a repeated call would be
    // rejected rather than run again on a half-cleared state.
    this.target = null;

    // Setting the fragment's view fields to null releases the old view hierarchy; fragment code
    // that reads these fields after unbind gets null.
    target.mineBgImg = null;
    target.ivSettingHead = null;
    target.mineNickname = null;
    target.mineGrade = null;
    target.mineId = null;
    target.ToUser = null;
    target.mine_follow = null;
    target.mine_fans = null;
    target.storeRuzhu = null;
    target.ToSetting = null;
    target.ivUserLv = null;
    target.icGuanzhu = null;
    target.icFans = null;
    target.llSettingSetting = null;
    target.daizhifu = null;
    target.daifahuo = null;
    target.daishouhuo = null;
    target.daipinjia = null;
    target.tuikuan = null;
    target.monnerBag = null;
    target.mycoupon = null;
    target.myjingpin = null;
    target.myadress = null;
    target.icCallKefu = null;
    target.myzuji = null;
    target.icHelpCenter = null;
    target.icQuestionCenter = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // captured target. The field is then cleared so this object holds no views either.
    ivSettingHeadClickView.setOnClickListener(null);
    ivSettingHeadClickView = null;
    ToUserClickView.setOnClickListener(null);
    ToUserClickView = null;
    storeRuzhuClickView.setOnClickListener(null);
    storeRuzhuClickView = null;
    ToSettingClickView.setOnClickListener(null);
    ToSettingClickView = null;
    icGuanzhuClickView.setOnClickListener(null);
    icGuanzhuClickView = null;
    icFansClickView.setOnClickListener(null);
    icFansClickView = null;
    llSettingSettingClickView.setOnClickListener(null);
    llSettingSettingClickView = null;
    daizhifuClickView.setOnClickListener(null);
    daizhifuClickView = null;
    daifahuoClickView.setOnClickListener(null);
    daifahuoClickView = null;
    daishouhuoClickView.setOnClickListener(null);
    daishouhuoClickView = null;
    daipinjiaClickView.setOnClickListener(null);
    daipinjiaClickView = null;
    tuikuanClickView.setOnClickListener(null);
    tuikuanClickView = null;
    monnerBagClickView.setOnClickListener(null);
    monnerBagClickView = null;
    mycouponClickView.setOnClickListener(null);
    mycouponClickView = null;
    myjingpinClickView.setOnClickListener(null);
    myjingpinClickView = null;
    myadressClickView.setOnClickListener(null);
    myadressClickView = null;
    icCallKefuClickView.setOnClickListener(null);
    icCallKefuClickView = null;
    myzujiClickView.setOnClickListener(null);
    myzujiClickView = null;
    icHelpCenterClickView.setOnClickListener(null);
    icHelpCenterClickView = null;
    // The set of views released here must match the twenty registered in the constructor; a view
    // added there needs a matching pair of lines here, or it keeps its listener and the fragment
    // reference.
    icQuestionCenterClickView.setOnClickListener(null);
    icQuestionCenterClickView = null;
  }
}
