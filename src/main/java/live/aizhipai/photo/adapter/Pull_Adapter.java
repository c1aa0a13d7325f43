/*
 * Draws one shared card layout for either a live room or a good. show_type picks which of two bars
 * is visible and which fields are filled. Images are requested at half the screen width through
 * PicUrl_Util.getKuanUrl, and GlideUtil loads them. Live rooms also get a shop logo URL and an
 * animated GIF badge. Goods get a cover from their first banner image, plus a type badge and a
 * price label that differ between fixed-price and auction goods.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.view.CircleImageView;

/**
 * Home "introduce" list of live rooms and goods, on the same live_item_view card as LiveView.
 * show_type 1 is a live room, 2 a fixed-price good and 3 an auction good.
 */
public class Pull_Adapter extends BaseQuickAdapter<LiveRoomHotBean.DataBean, BaseViewHolder> {

    public Pull_Adapter(@Nullable List<LiveRoomHotBean.DataBean> data) {
        super(R.layout.live_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomHotBean.DataBean item) {
        // Half the screen width in pixels, read from the app instance on each bind and passed to
        // getKuanUrl to size image requests. For example, a screen 1080 pixels wide asks for 540.
        int half = DemoApplication.getInstance().widthPixels / 2;
        if (item.getShow_type() == 1) {
            // Both bars are set on every bind because rows are recycled, and a row last used for a
            // good must not keep showing its goods bar.
            helper.setGone(R.id.live_bar, true);
            helper.setGone(R.id.bar_good, false);
            GlideUtil.loadImgnoready_small(PicUrl_Util.getKuanUrl(item.getChatroom_image_url(), half), (ImageView) helper.getView(R.id.good_item_img_live), true);
            // A null shop name or room name is replaced with a fixed placeholder label instead of
            // being left out.
            helper.setText(R.id.good_item_price_live, item.getShop_name() == null ? "匿名主播" : item.getShop_name());
            helper.setText(R.id.good_item_neirong_live, item.getChatroom_name() == null ? "未知直播间" : item.getChatroom_name());
            GlideUtil.loadImgnoready(PicUrl_Util.get_Shop_Avatar(item.getShop_uuid(), item.getLogo_updated_time()), (CircleImageView) helper.getView(R.id.iv_store_logo), true);
            helper.setText(R.id.playing_num, item.getChatroom_views() + " 观看");
            // The live badge is an animated GIF loaded from a local mipmap, and it is loaded again
            // each time the row is bound.
            Glide.with(mContext).asGif().load(R.mipmap.live_view).into((ImageView) helper.getView(R.id.iv_live_gif));
        } else {
            // This is the reverse of the live branch: the goods bar is shown and the live bar is
            // hidden.
            helper.setGone(R.id.live_bar, false);
            helper.setGone(R.id.bar_good, true);
            if (item.getBanner_images() != null && item.getBanner_images().size() > 0) {
                // The good's picture URL is built from the first banner name and its cover time,
                // and then getKuanUrl wraps it with the half width.
                GlideUtil.loadImgnoready_small(PicUrl_Util.getKuanUrl(PicUrl_Util.getGoodPic(item.getBanner_images().get(0), item.getCover_updated_time(), 0), half), (ImageView) helper.getView(R.id.good_item_img), true);
            }
            helper.setText(R.id.good_item_neirong, item.getName());
            helper.setText(R.id.good_item_price, "" + item.getPrice());
            helper.setText(R.id.good_item_describtion, item.getGoods_description());
            // 2 gives a fixed-price card. Every other value except 1, including 3 and any
            // unexpected code, falls through to the auction look.
            if (item.getShow_type() == 2) {
                helper.setText(R.id.add_price, item.getViews() + " 浏览");
                helper.setImageResource(R.id.iv_good_type, R.mipmap.one_bar);
                helper.setText(R.id.iv_good_type_price, "￥");
            } else {
                helper.setText(R.id.add_price, item.getCount() + "次出价");
                helper.setImageResource(R.id.iv_good_type, R.mipmap.pai_bar);
                helper.setText(R.id.iv_good_type_price, "当前价 ￥");
            }
            // The badge and the count text are moved to the top of their parents' drawing order so
            // overlapping sibling views do not cover them.
            helper.getView(R.id.iv_good_type).bringToFront();
            helper.getView(R.id.add_price).bringToFront();
        }
    }
}
