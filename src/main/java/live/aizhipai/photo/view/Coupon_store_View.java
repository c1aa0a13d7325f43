package live.aizhipai.photo.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.Store_Conpon_bean;
import live.aizhipai.photo.util.DateUtil;

import zuo.biao.library.base.BaseView;

/**
 * Row of the shop's own coupon list: the discount amount, the coupon's name with how many are
 * left, the "满x减y" rule and the expiry date. Tapping the row opens the coupon's detail screen
 * (the list's item click).
 */
public class Coupon_store_View extends BaseView<Store_Conpon_bean.DataBean> {
    private TextView couponMonneyNumber;
    private TextView itConponName;
    private TextView itManjian;
    private TextView ivYouxiaodata;

    public Coupon_store_View(Activity context, ViewGroup parent) {
        super(context, R.layout.item_dialog_coupon_store_view, parent);
    }

    @Override
    public View createView() {
        couponMonneyNumber = findView(R.id.coupon_monney_number);
        itConponName = findView(R.id.it_conpon_name);
        itManjian = findView(R.id.it_manjian);
        ivYouxiaodata = findView(R.id.iv_youxiaodata);
        return super.createView();
    }

    @Override
    public void bindView(Store_Conpon_bean.DataBean data) {
        data = data != null ? data : new Store_Conpon_bean.DataBean();
        super.bindView(data);
        data = this.data;
        couponMonneyNumber.setText(String.valueOf(data.getDecrease_money()));
        itConponName.setText((data.getName() == null ? "" : data.getName())
                + "（剩余" + data.getRemain_number() + "张，共" + data.getAll_number() + "张）");
        itManjian.setText("满" + data.getNeed_money() + "减" + data.getDecrease_money());
        // end_time is a timestamp in seconds.
        ivYouxiaodata.setText(data.getEnd_time() == null ? "" : "•有效期至：" + DateUtil.getBigDate(data.getEnd_time()));
    }
}
