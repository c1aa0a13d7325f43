/*
 * Shows a shop's tag badges. Each Store_Info_Bean tag row, inflated from item_shop_tag_view,
 * carries only an image loaded from the tag's image_url into iv_tag_view through GlideUtil.
 */
package live.aizhipai.photo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.util.GlideUtil;

public class Tag_item_Adapter extends BaseQuickAdapter<Store_Info_Bean.DataBean.TagsBean, BaseViewHolder> {

    public Tag_item_Adapter(List<Store_Info_Bean.DataBean.TagsBean> data) {
        super(R.layout.item_shop_tag_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Store_Info_Bean.DataBean.TagsBean item) {
        GlideUtil.loadImg(item.getImage_url(),helper.getView(R.id.iv_tag_view),true);

    }
}
