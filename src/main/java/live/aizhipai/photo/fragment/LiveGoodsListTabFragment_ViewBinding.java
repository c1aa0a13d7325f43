/*
 * Connects the views of the fragment's layout to its fields and sends clicks on six of those views
 * to the fragment's onViewClicked method. The constructor looks up every id in the inflated source
 * view and fills the matching fragment field. For the six clickable ids it also keeps the raw view
 * and attaches a debouncing click listener to it. unbind reverses this: it nulls every field,
 * removes each stored listener and marks the binding as cleared. The two calls must come in order:
 * construct once, then unbind once.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.CircleImageView;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class LiveGoodsListTabFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private LiveGoodsListTabFragment target;

  /**
   * The raw view for ic_close, kept so that unbind can detach its click listener. The other fields
   * ending in View below do the same job for their ids.
   */
  private View icCloseView;

  private View ivIntoStoreView;

  private View icCommndView;

  private View ivImgBarView;

  private View icAddGoodView;

  private View icUploadView;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has an unexpected type. The layout must therefore contain every id listed here. The
   * constructor is meant to run on the UI thread.
   */
  @UiThread
  public LiveGoodsListTabFragment_ViewBinding(final LiveGoodsListTabFragment target, View source) {
    this.target = target;

    View view;
    target.goodfeileiTab = Utils.findRequiredViewAsType(source, R.id.goodfeilei_tab, "field 'goodfeileiTab'", SlidingTabLayout.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", ViewPager.class);
    target.ivStoreName = Utils.findRequiredViewAsType(source, R.id.iv_store_name, "field 'ivStoreName'", TextView.class);
    target.itAnchorXiangqing = Utils.findRequiredViewAsType(source, R.id.it_anchor_xiangqing, "field 'itAnchorXiangqing'", TextView.class);
    // For an id bound to both a field and the click method, the view is fetched once as a plain
    // View. It is then cast for the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ic_close, "field 'icClose' and method 'onViewClicked'");
    target.icClose = Utils.castView(view, R.id.ic_close, "field 'icClose'", ImageView.class);
    icCloseView = view;
    // The debouncing listener drops clicks that arrive before the main thread runs the re-enable
    // step it posts, so a quick double tap reaches onViewClicked once. Every click here goes to
    // the same method, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_into_store, "field 'ivIntoStore' and method 'onViewClicked'");
    target.ivIntoStore = Utils.castView(view, R.id.iv_into_store, "field 'ivIntoStore'", TextView.class);
    ivIntoStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ilUser = Utils.findRequiredViewAsType(source, R.id.il_user, "field 'ilUser'", RelativeLayout.class);
    target.noLiveItemImg = Utils.findRequiredViewAsType(source, R.id.no_live_item_img, "field 'noLiveItemImg'", ImageView.class);
    target.goodTitle = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitle'", TextView.class);
    target.ilGoods = Utils.findRequiredViewAsType(source, R.id.il_goods, "field 'ilGoods'", LinearLayout.class);
    target.noLiveNeirong = Utils.findRequiredViewAsType(source, R.id.no_live_neirong, "field 'noLiveNeirong'", LinearLayout.class);
    target.qipaiPrice = Utils.findRequiredViewAsType(source, R.id.qipai_price, "field 'qipaiPrice'", TextView.class);
    target.liupaiPrice = Utils.findRequiredViewAsType(source, R.id.liupai_price, "field 'liupaiPrice'", TextView.class);
    target.ilGoodsKuang = Utils.findRequiredViewAsType(source, R.id.il_goods_kuang, "field 'ilGoodsKuang'", LinearLayout.class);
    target.itGoodsprice = Utils.findRequiredViewAsType(source, R.id.it_goodsprice, "field 'itGoodsprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_commnd, "field 'icCommnd' and method 'onViewClicked'");
    target.icCommnd = Utils.castView(view, R.id.ic_commnd, "field 'icCommnd'", TextView.class);
    icCommndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceKuang = Utils.findRequiredViewAsType(source, R.id.price_kuang, "field 'priceKuang'", LinearLayout.class);
    target.itemBar = Utils.findRequiredViewAsType(source, R.id.iv_item_bar, "field 'itemBar'", LinearLayout.class);
    target.ilAnchorAdd = Utils.findRequiredViewAsType(source, R.id.il_anchor_add, "field 'ilAnchorAdd'", LinearLayout.class);
    target.barPaiAddpirce = Utils.findRequiredViewAsType(source, R.id.bar_pai_addpirce, "field 'barPaiAddpirce'", LinearLayout.class);
    target.ivGoodNum = Utils.findRequiredViewAsType(source, R.id.iv_good_num, "field 'ivGoodNum'", TextView.class);
    target.barOneAddpirce = Utils.findRequiredViewAsType(source, R.id.bar_one_addpirce, "field 'barOneAddpirce'", LinearLayout.class);
    target.ivEndtime = Utils.findRequiredViewAsType(source, R.id.iv_endtime, "field 'ivEndtime'", TextView.class);
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_img_bar, "field 'ivImgBar' and method 'onViewClicked'");
    target.ivImgBar = Utils.castView(view, R.id.iv_img_bar, "field 'ivImgBar'", ShadowLinearLayout.class);
    ivImgBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivXianshi = Utils.findRequiredViewAsType(source, R.id.iv_xianshi, "field 'ivXianshi'", TextView.class);
    target.ivGoodType = Utils.findRequiredViewAsType(source, R.id.iv_good_type, "field 'ivGoodType'", TextView.class);
    // ic_add_good and ic_upload are bound only for clicks and have no field on the fragment. They
    // are fetched as plain View and never cast.
    view = Utils.findRequiredView(source, R.id.ic_add_good, "method 'onViewClicked'");
    icAddGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_upload, "method 'onViewClicked'");
    icUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null. Fields are nulled
   * first. Then each stored view loses its listener, so it no longer holds the fragment through
   * the listener's captured target.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveGoodsListTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodfeileiTab = null;
    target.goodList = null;
    target.ivStoreName = null;
    target.itAnchorXiangqing = null;
    target.icClose = null;
    target.ivIntoStore = null;
    target.ilUser = null;
    target.noLiveItemImg = null;
    target.goodTitle = null;
    target.ilGoods = null;
    target.noLiveNeirong = null;
    target.qipaiPrice = null;
    target.liupaiPrice = null;
    target.ilGoodsKuang = null;
    target.itGoodsprice = null;
    target.icCommnd = null;
    target.priceKuang = null;
    target.itemBar = null;
    target.ilAnchorAdd = null;
    target.barPaiAddpirce = null;
    target.ivGoodNum = null;
    target.barOneAddpirce = null;
    target.ivEndtime = null;
    target.ivUserLogo = null;
    target.ivImgBar = null;
    target.ivXianshi = null;
    target.ivGoodType = null;

    icCloseView.setOnClickListener(null);
    icCloseView = null;
    ivIntoStoreView.setOnClickListener(null);
    ivIntoStoreView = null;
    icCommndView.setOnClickListener(null);
    icCommndView = null;
    ivImgBarView.setOnClickListener(null);
    ivImgBarView = null;
    icAddGoodView.setOnClickListener(null);
    icAddGoodView = null;
    icUploadView.setOnClickListener(null);
    icUploadView = null;
  }
}
