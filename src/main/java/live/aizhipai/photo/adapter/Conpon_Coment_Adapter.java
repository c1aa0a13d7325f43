/*
 * Binds platform coupon entries from ConponBean into rows of the coupon dialog layout, with the
 * list library calling convert for each bound item. Each row shows the item's id as the name, a
 * threshold and discount line, an expiry line formatted by DateUtil from the end time, and the
 * discount amount.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConponBean;
import live.aizhipai.photo.util.DateUtil;

public class Conpon_Coment_Adapter extends BaseQuickAdapter<ConponBean.DataBean.UserOuponPlatformBean, BaseViewHolder> {

    public Conpon_Coment_Adapter(@Nullable List<ConponBean.DataBean.UserOuponPlatformBean> data) {
        super(R.layout.item_dialog_coupon_store_view,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConponBean.DataBean.UserOuponPlatformBean item) {
        baseViewHolder.setText(R.id.it_conpon_name,item.getId());
        // The rule text is built by concatenation, e.g. need money 100 and decrease money 10 give
        // 满100减10.
        baseViewHolder.setText(R.id.it_manjian,"满"+item.getNeed_money()+"减"+item.getDecrease_money());
        baseViewHolder.setText(R.id.iv_youxiaodata,"•有效期至："+ DateUtil.getmsDate(item.getEnd_time()));
        baseViewHolder.setText(R.id.coupon_monney_number,item.getDecrease_money());
    }
}
