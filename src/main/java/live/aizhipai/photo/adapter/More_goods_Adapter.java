package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.GoodsNewInfoBean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

/**
 * "More goods" grid under a goods detail page, on the same card layout as Store_item_Adapter.
 * goods_type 1 is a fixed-price card (one_bar badge, views, "￥"); any other value is an auction
 * card (pai_bar badge, bid count, "当前价 ￥").
 */
public class More_goods_Adapter extends BaseQuickAdapter<GoodsNewInfoBean.DataBean.IntroduceGoodsBean, BaseViewHolder> {

    public More_goods_Adapter(@Nullable List<GoodsNewInfoBean.DataBean.IntroduceGoodsBean> data) {
        super(R.layout.goods_item_newview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsNewInfoBean.DataBean.IntroduceGoodsBean item) {
        if (item.getGoods_type() == 1) {
            helper.setImageResource(R.id.iv_good_type, R.mipmap.one_bar);
            helper.setText(R.id.add_price, item.getExtend().getViews() + "人浏览");
            helper.setText(R.id.iv_good_type_price, "￥");
        } else {
            helper.setImageResource(R.id.iv_good_type, R.mipmap.pai_bar);
            helper.setText(R.id.add_price, item.getExtend().getCount() + "次出价");
            helper.setText(R.id.iv_good_type_price, "当前价 ￥");
        }
        helper.setText(R.id.good_item_neirong, item.getName() + "");
        // The cover is the first banner image, as on the other goods cards.
        if (item.getBanner_images() != null && item.getBanner_images().size() > 0) {
            GlideUtil.loadImgnoready(PicUrl_Util.getGoodPic(item.getBanner_images().get(0), item.getCover_updated_time(), 0), helper.getView(R.id.good_item_img), false);
        }
        helper.setText(R.id.good_item_price, item.getExtend().getPrice() + "");
        helper.setText(R.id.good_item_describtion, item.getGoods_description());
    }
}
