/*
 * Binds each MyRoomList.DataBean room to a liveguanzhu_item_view row: the room cover image, the
 * shop name, the room name and a circular shop logo.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.MyRoomList;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

public class Live_no_playing_Adapter extends BaseQuickAdapter<MyRoomList.DataBean,BaseViewHolder> {
    public Live_no_playing_Adapter(@Nullable List<MyRoomList.DataBean> data) {
        super(R.layout.liveguanzhu_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRoomList.DataBean item) {
        GlideUtil.loadImg(item.getChatroom_image_url(), helper.getView(R.id.good_item_img_live),false);
        // A null shop name or room name is replaced by fixed placeholder text; an empty string is
        // shown as it is.
        helper.setText(R.id.good_item_price_live,item.getShop_name()==null?"匿名主播":item.getShop_name());
        helper.setText(R.id.good_item_neirong_live,item.getChatroom_name()==null?"未知直播间":item.getChatroom_name());

        // The logo URL is built from the shop uuid and logo update time, with no length check on
        // the time as the chat adapter does for avatars.
        GlideUtil.loadCircle(PicUrl_Util.get_Shop_Avatar(item.getShop_uuid(), item.getLogo_updated_time()), helper.getView(R.id.iv_store_logo), true);




    }
}
