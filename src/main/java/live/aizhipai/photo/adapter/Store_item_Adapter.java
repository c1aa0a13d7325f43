/*
 * Renders fixed-price goods cards from goods_item_newview, showing the one_bar badge, the view
 * count, the name, the cover image, the price after a yuan sign and the description.
 * Store_item_paimai_Adapter fills the same layout with auction wording.
 */
package live.aizhipai.photo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.User_One_Good_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

public class Store_item_Adapter extends BaseQuickAdapter<User_One_Good_Bean.DataBean, BaseViewHolder>  {
    public Store_item_Adapter(ArrayList<User_One_Good_Bean.DataBean> data) {
        super(R.layout.goods_item_newview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, User_One_Good_Bean.DataBean item) {
        helper.setImageResource(R.id.iv_good_type,  R.mipmap.one_bar);
        // For example, views 12 shows "12人浏览".
        helper.setText(R.id.add_price, item.getViews()+"人浏览");
        helper.setText(R.id.good_item_neirong,item.getName()+"");
        // The cover comes from the first banner image, so every item needs at least one banner
        // entry. PicUrl_Util builds the URL from that image and cover_updated_time.
        GlideUtil.loadImgnoready(PicUrl_Util.getGoodPic(item.getBanner_images().get(0),item.getCover_updated_time(),0),helper.getView(R.id.good_item_img),false);
        helper.setText(R.id.good_item_price, item.getPrice() + "");
        helper.setText(R.id.iv_good_type_price, "￥");
        helper.setText(R.id.good_item_describtion, item.getGoods_description());
    }
}
