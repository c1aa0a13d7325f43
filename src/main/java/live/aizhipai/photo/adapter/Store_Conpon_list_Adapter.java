/*
 * Renders coupon rows from item_conponnew_view with the minimum spend, the discount amount and a
 * claim button. The button's label, text colour and background depend on whether the user already
 * holds the coupon.
 */
package live.aizhipai.photo.adapter;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.UserConponBean;

public class Store_Conpon_list_Adapter  extends BaseQuickAdapter<UserConponBean.DataBean, BaseViewHolder> {
    /**
     * Store_Conpon_list_Adapter_ViewBinding fills these three fields from a source view and clears
     * them on unbind; convert itself reaches the same views through the row holder.
     */
    @BindView(R.id.iv_need)
    TextView ivNeed;
    @BindView(R.id.ic_lingqu)
    TextView icLingqu;
    @BindView(R.id.iv_conpon_price)
    TextView ivConponPrice;

    public Store_Conpon_list_Adapter(@Nullable List<UserConponBean.DataBean> data) {
        super(R.layout.item_conponnew_view, data);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void convert(BaseViewHolder helper, UserConponBean.DataBean item) {
        // For example, need_money 100 gives "满100元可用".
        helper.setText(R.id.iv_need, "满"+item.getNeed_money() + "元可用");
        helper.setText(R.id.iv_conpon_price, item.getDecrease_money() + "");

        // An is_get of 1 shows "已领取" on an empty background; any other value shows "领取" on the
        // shape_gay_bg background.
        if (item.getIs_get() == 1) {
            helper.setText(R.id.ic_lingqu, "已领取");
            helper.setBackgroundRes(R.id.ic_lingqu, R.drawable.null_drawable);
            // The colour is read from resources through mContext.getColor only when the
            // application's is_LOLLIPOP flag is set; otherwise a hex literal is parsed.
            if (DemoApplication.getInstance().is_LOLLIPOP) {
                helper.setTextColor(R.id.ic_lingqu,mContext.getColor(R.color.white));
            }else {
                helper.setTextColor(R.id.ic_lingqu, Color.parseColor("#FFFFFF"));    }

        } else {
            helper.setText(R.id.ic_lingqu, "领取");
            if (DemoApplication.getInstance().is_LOLLIPOP) {
                helper.setTextColor(R.id.ic_lingqu,mContext.getColor(R.color.conpon));
            }else {
                helper.setTextColor(R.id.ic_lingqu, Color.parseColor("#C78032"));    }
            helper.setBackgroundRes(R.id.ic_lingqu, R.drawable.shape_gay_bg);
        }
    }

}
