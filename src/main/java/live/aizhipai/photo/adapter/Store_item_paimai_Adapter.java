/*
 * Fills the same card layout as Store_item_Adapter, in the same order, for auction goods. It shows
 * the pai_bar badge, a bid count in place of views, and a "当前价 ￥" prefix that marks the price as
 * the current bid.
 */
package live.aizhipai.photo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.User_One_Good_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

public class Store_item_paimai_Adapter  extends BaseQuickAdapter<User_One_Good_Bean.DataBean, BaseViewHolder> {
    public Store_item_paimai_Adapter(ArrayList<User_One_Good_Bean.DataBean> data) {
        super(R.layout.goods_item_newview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, User_One_Good_Bean.DataBean item) {
        helper.setImageResource(R.id.iv_good_type,  R.mipmap.pai_bar);
        // For example, count 7 shows "7次出价".
        helper.setText(R.id.add_price,  item.getCount()+"次出价");
        helper.setText(R.id.good_item_neirong,item.getName()+"");
        // Needs at least one banner image: index 0 supplies the cover and is passed with
        // cover_updated_time to PicUrl_Util.
        GlideUtil.loadImgnoready(PicUrl_Util.getGoodPic(item.getBanner_images().get(0),item.getCover_updated_time(),0),helper.getView(R.id.good_item_img),false);
        helper.setText(R.id.good_item_price,  item.getPrice() + "");
        helper.setText(R.id.iv_good_type_price, "当前价 ￥");
        helper.setText(R.id.good_item_describtion, item.getGoods_description());
    }
}
