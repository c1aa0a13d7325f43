/*
 * Fills item_dialog_coupon_store_view rows from store coupon entries: the coupon id, a
 * threshold-and-discount line, the expiry date, and the discount amount. The amount's font size
 * depends on how many characters it has.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConponBean;
import live.aizhipai.photo.util.DateUtil;

public class Conpon_Adapter extends BaseQuickAdapter<ConponBean.DataBean.UserOuponShopBean, BaseViewHolder> {

    public Conpon_Adapter( @Nullable List<ConponBean.DataBean.UserOuponShopBean> data) {
        super(R.layout.item_dialog_coupon_store_view,data);

    }
    @Override
    protected void convert(BaseViewHolder helper, ConponBean.DataBean.UserOuponShopBean item) {

        // The name view receives the coupon's id.
        helper.setText(R.id.it_conpon_name,item.getId());

        // For example, a need of 100 and a decrease of 10 render as 满100减10.
        helper.setText(R.id.it_manjian,"满"+item.getNeed_money()+"减"+item.getDecrease_money());

        helper.setText(R.id.iv_youxiaodata,"•有效期至："+ DateUtil.getmsDate(item.getEnd_time()));

        TextView text=(TextView)helper.getView(R.id.coupon_monney_number);

        // longer amounts get a smaller font so they fit
        if(item.getDecrease_money().length()<=2){
            // For example, "50" has two characters and keeps size 45, while "100" has three and
            // drops to 29. A null amount throws on length().
            text.setTextSize(45f);
        }else {
            text.setTextSize(29f);
        }

        // The amount text is set after the size, so it is drawn at the size chosen above.
        helper.setText(R.id.coupon_monney_number,item.getDecrease_money());
    }
}
