/*
 * Binds one user coupon to the shared coupon row layout. createView looks up the four text views
 * once, and bindView fills them from the bean on each bind. A null bean is swapped for an empty
 * one, so the row is filled from default values rather than from null.
 */
package live.aizhipai.photo.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.UserConponBean;
import live.aizhipai.photo.util.DateUtil;

import zuo.biao.library.base.BaseView;

/**
 * Row of the user's coupon list: the discount amount, the coupon's name (with its shop), the
 * "满x减y" rule and the expiry date.
 */
public class CouponView extends BaseView<UserConponBean.DataBean> {
    private TextView couponMonneyNumber;
    private TextView itConponName;
    private TextView itManjian;
    private TextView ivYouxiaodata;

    public CouponView(Activity context, ViewGroup parent) {
        super(context, R.layout.item_dialog_coupon_store_view, parent);
    }

    @Override
    public View createView() {
        // These lookups must run before super.createView returns the row, because bindView writes
        // to these fields.
        couponMonneyNumber = findView(R.id.coupon_monney_number);
        itConponName = findView(R.id.it_conpon_name);
        itManjian = findView(R.id.it_manjian);
        ivYouxiaodata = findView(R.id.iv_youxiaodata);
        return super.createView();
    }

    @Override
    public void bindView(UserConponBean.DataBean data) {
        data = data != null ? data : new UserConponBean.DataBean();
        super.bindView(data);
        // Reads back the bean the base class stored, so the lines below use what was bound.
        data = this.data;
        couponMonneyNumber.setText(String.valueOf(data.getDecrease_money()));
        String name = data.getName() == null ? "" : data.getName();
        // With a shop name the line reads the shop, then the coupon name; a missing name counts as
        // empty.
        itConponName.setText(data.getShop_name() == null ? name : data.getShop_name() + " " + name);
        itManjian.setText("满" + data.getNeed_money() + "减" + data.getDecrease_money());
        // end_time is a timestamp in seconds.
        ivYouxiaodata.setText(data.getEnd_time() == null ? "" : "•有效期至：" + DateUtil.getmsDate(data.getEnd_time()));
    }
}
