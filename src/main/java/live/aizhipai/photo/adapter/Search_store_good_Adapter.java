/*
 * Renders each good of a searched shop as an item_search_store_good cell. The first banner image
 * name and the cover update time go to PicUrl_Util.getGoodPic to build a URL, which
 * GlideUtil.loadImg puts into iv_good_img. The price is shown after a yuan sign.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.Search_ShopList_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

/**
 * Horizontal strip of a searched shop's goods (SearchStoreView): cover and price of each good.
 */
public class Search_store_good_Adapter extends BaseQuickAdapter<Search_ShopList_Bean.DataBean.GoodsInfosBean, BaseViewHolder> {

    public Search_store_good_Adapter(@Nullable List<Search_ShopList_Bean.DataBean.GoodsInfosBean> data) {
        super(R.layout.item_search_store_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Search_ShopList_Bean.DataBean.GoodsInfosBean item) {
        // A good whose banner list is null or empty gets no image load at all, and only index 0 is
        // ever used as the cover.
        if (item.getBanner_images() != null && item.getBanner_images().size() > 0) {
            GlideUtil.loadImg(PicUrl_Util.getGoodPic(item.getBanner_images().get(0), item.getCover_updated_time(), 0), (ImageView) helper.getView(R.id.iv_good_img), false);
        }
        // The price is joined to the sign with string concatenation, so a null price shows as the
        // word null after the sign.
        helper.setText(R.id.iv_good_price, "￥" + item.getPrice());
    }
}
