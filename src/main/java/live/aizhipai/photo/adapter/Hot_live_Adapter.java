/*
 * Binds hot live room cards from Main_Hot_Bean: cover image, shop name, room name, round shop
 * avatar and viewer count. Each bind also loads the live_view mipmap as an animated GIF through
 * Glide with the adapter's mContext into the recycled iv_live_gif view.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.Main_Hot_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.view.CircleImageView;


public class Hot_live_Adapter extends BaseQuickAdapter<Main_Hot_Bean.DataBean.HotsBean,BaseViewHolder> {


    public Hot_live_Adapter(@Nullable List<Main_Hot_Bean.DataBean.HotsBean> data) {
        super(R.layout.livehot_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Main_Hot_Bean.DataBean.HotsBean item) {

        GlideUtil.loadImg(item.getChatroom_image_url(),(ImageView) holder.getView(R.id.good_item_img_live),false);
        // A null shop name shows "匿名主播" (anonymous host), and a null room name on the next line
        // shows "未知直播间" (unknown room).
        holder.setText(R.id.good_item_price_live,(item.getShop_name()==null?"匿名主播":item.getShop_name()));
        holder.setText(R.id.good_item_neirong_live,(item.getChatroom_name()==null?"未知直播间":item.getChatroom_name()));

        // The avatar URL is built from the shop uuid and the logo update time and loaded into a
        // CircleImageView.
        GlideUtil.loadCircle(PicUrl_Util.get_Shop_Avatar(item.getShop_uuid(),item.getLogo_updated_time()),(CircleImageView) holder.getView(R.id.iv_store_logo),true);
        holder.setText(R.id.playing_num,""+item.getChatroom_views());
        //给gif设置gif
        ImageView view = (ImageView) holder.getView(R.id.iv_live_gif);

        //Glide加载gif资源
        Glide.with(mContext)
                .asGif()
                .load(R.mipmap.live_view)
                .into(view);
    }
}
