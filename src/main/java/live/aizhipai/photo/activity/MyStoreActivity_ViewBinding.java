/*
 * Connects MyStoreActivity's view fields and click handler to a view tree. The constructor looks
 * up each id under the source view, casts it to the field's type and stores it in the activity. On
 * five views it also installs a listener that forwards clicks to onViewClicked. unbind reverses
 * all of this by nulling the fields and removing those listeners, and it may run only once per
 * binding.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.DisInterceptNestedScrollView;
import live.aizhipai.photo.widget.behavior.NoScrollViewPager;

public class MyStoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private MyStoreActivity target;

  /**
   * These five fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131296900;

  private View view2131296649;

  private View view2131296665;

  private View view2131296706;

  private View view2131297114;

  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's whole content
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is absent or the view is
    // of another type, so layout mismatches surface at bind time.
    target.oderTab = Utils.findRequiredViewAsType(source, R.id.store_tab, "field 'oderTab'", SlidingTabLayout.class);
    target.store_list = Utils.findRequiredViewAsType(source, R.id.store_list, "field 'store_list'", NoScrollViewPager.class);
    // Clickable views follow four steps: find the view once, cast it into the activity field,
    // remember it for unbind, and attach a debouncing listener that suppresses rapid repeat
    // clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_setting, "field 'icSetting' and method 'onViewClicked'");
    target.icSetting = Utils.castView(view, R.id.ic_setting, "field 'icSetting'", ImageView.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views below are only assigned to fields and get no listener.
    target.storeImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", CircleImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeVip = Utils.findRequiredViewAsType(source, R.id.store_vip, "field 'storeVip'", ImageView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.ilStoreInfo = Utils.findRequiredViewAsType(source, R.id.il_store_info, "field 'ilStoreInfo'", LinearLayout.class);
    target.ucZoomiv = Utils.findRequiredViewAsType(source, R.id.uc_zoomiv, "field 'ucZoomiv'", TextView.class);
    target.userHeadContainer = Utils.findRequiredViewAsType(source, R.id.user_head_container, "field 'userHeadContainer'", LinearLayout.class);
    target.middleLayout = Utils.findRequiredViewAsType(source, R.id.middle_layout, "field 'middleLayout'", DisInterceptNestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.barHead = Utils.findRequiredViewAsType(source, R.id.bar_head, "field 'barHead'", RelativeLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.barCenter = Utils.findRequiredViewAsType(source, R.id.bar_center, "field 'barCenter'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.titleUcAvater = Utils.findRequiredViewAsType(source, R.id.title_uc_avater, "field 'titleUcAvater'", CircleImageView.class);
    target.titleUcTitle = Utils.findRequiredViewAsType(source, R.id.title_uc_title, "field 'titleUcTitle'", TextView.class);
    target.titleCenterLayout = Utils.findRequiredViewAsType(source, R.id.title_center_layout, "field 'titleCenterLayout'", LinearLayout.class);
    target.ivPromiseCount = Utils.findRequiredViewAsType(source, R.id.iv_promise_count, "field 'ivPromiseCount'", TextView.class);
    target.ivFansCount = Utils.findRequiredViewAsType(source, R.id.iv_fans_count, "field 'ivFansCount'", TextView.class);
    target.ivConponList = Utils.findRequiredViewAsType(source, R.id.iv_conpon_list, "field 'ivConponList'", RecyclerView.class);
    target.storeGoodSmart = Utils.findRequiredViewAsType(source, R.id.store_good_smart, "field 'storeGoodSmart'", SmartRefreshLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", RecyclerView.class);
    target.rvBaseNoDataImage = Utils.findRequiredViewAsType(source, R.id.rvBaseNoDataImage, "field 'rvBaseNoDataImage'", ImageView.class);
    target.rvBaseNoDataText = Utils.findRequiredViewAsType(source, R.id.rvBaseNoDataText, "field 'rvBaseNoDataText'", TextView.class);
    // The follow and chat buttons are wired the same way as back, settings and share, all reaching
    // the one onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.ic_guanzhu, "field 'icGuanzhu' and method 'onViewClicked'");
    target.icGuanzhu = Utils.castView(view, R.id.ic_guanzhu, "field 'icGuanzhu'", LinearLayout.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_lianxi, "field 'icLianxi' and method 'onViewClicked'");
    target.icLianxi = Utils.castView(view, R.id.ic_lianxi, "field 'icLianxi'", LinearLayout.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGuanzhuImg = Utils.findRequiredViewAsType(source, R.id.iv_guanzhu_img, "field 'ivGuanzhuImg'", ImageView.class);
    target.ivGuanzhu = Utils.findRequiredViewAsType(source, R.id.iv_guanzhu, "field 'ivGuanzhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreActivity target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views; the offset listener in
    // initEvent checks some of them for null for this reason.
    target.oderTab = null;
    target.store_list = null;
    target.ivBack = null;
    target.icSetting = null;
    target.ivShare = null;
    target.storeImg = null;
    target.storeName = null;
    target.storeVip = null;
    target.rl_head = null;
    target.ilStoreInfo = null;
    target.ucZoomiv = null;
    target.userHeadContainer = null;
    target.middleLayout = null;
    target.toolbar = null;
    target.barHead = null;
    target.appbarLayout = null;
    target.barCenter = null;
    target.container = null;
    target.titleUcAvater = null;
    target.titleUcTitle = null;
    target.titleCenterLayout = null;
    target.ivPromiseCount = null;
    target.ivFansCount = null;
    target.ivConponList = null;
    target.storeGoodSmart = null;
    target.ivTag = null;
    target.rvBaseNoDataImage = null;
    target.rvBaseNoDataText = null;
    target.icGuanzhu = null;
    target.icLianxi = null;
    target.ivGuanzhuImg = null;
    target.ivGuanzhu = null;

    // Removing each listener stops the views from holding the activity through the anonymous click
    // classes, and nulling the fields lets the views go.
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
  }
}
