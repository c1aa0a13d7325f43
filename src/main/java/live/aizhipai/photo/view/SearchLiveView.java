/*
 * Shows one live-room search result: the shop logo, the room cover at screen width, an animated
 * live badge, the view count, the shop name and the room name. The fields carry ButterKnife
 * @BindView annotations, but createView assigns them with findView. bindView then fills them from
 * the bean and its shop info.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

import zuo.biao.library.base.BaseView;

public class SearchLiveView extends BaseView<LiveRoomHotBean.DataBean> {
  private static final String TAG = "UserView";
  @BindView(R.id.user_logo)
  ImageView userLogo;
  @BindView(R.id.good_item_img)
  ImageView goodItemImg;
  @BindView(R.id.ic_viewnum)
  TextView icViewnum;
  @BindView(R.id.item_bar)
  ShadowRelativeLayout itemBar;

  @BindView(R.id.good_item_price)
  TextView goodItemPrice;
  @BindView(R.id.good_item_neirong)
  TextView goodItemNeirong;
  private ImageView iv_live_gif;
  public SearchLiveView(Activity activity, ViewGroup parent) {
    super(activity, R.layout.item_searchlive_viewv2, parent);
  }
  @Override
  @SuppressLint("InflateParams")
  public View createView() {
    goodItemImg=findView(R.id.good_item_img);
    icViewnum=findView(R.id.ic_viewnum);
    userLogo=findView(R.id.user_logo);
    goodItemPrice=findView(R.id.good_item_price);
    goodItemNeirong=findView(R.id.good_item_neirong);
    iv_live_gif=findView(R.id.iv_live_gif);
    return super.createView();
  }
  @Override
  public void bindView(LiveRoomHotBean.DataBean data) {
    super.bindView( data != null ? data: new LiveRoomHotBean.DataBean());

    // The logo URL is built from the shop uuid and logo update time, then passed to getKuanUrl
    // with 200.
    GlideUtil.loadImg(PicUrl_Util.getKuanUrl(PicUrl_Util.get_Shop_Avatar( data.getShop_uuid(),
            data.getLogo_updated_time()),200), userLogo,true);
    // The cover URL is sized to the device width held by DemoApplication and loaded through
    // loadImgnoready rather than loadImg.
    GlideUtil.loadImgnoready(PicUrl_Util.getKuanUrl(data.getChatroom_image_url(),
            DemoApplication.getInstance().widthPixels),
            goodItemImg,true);

    // The live badge GIF is loaded from a bundled mipmap again on every bind through
    // Glide.with(context).
    Glide.with(context).asGif().load(R.mipmap.live_view).into(iv_live_gif);

    // The count gets the 观看 suffix, so 120 views show as 120观看.
    icViewnum.setText(data.getViews()+"观看");
    // The view named for price shows the shop name, so getShop_info must not be null here.
    goodItemPrice.setText(data.getShop_info().getName());
    goodItemNeirong.setText(data.getName());
  }
}
