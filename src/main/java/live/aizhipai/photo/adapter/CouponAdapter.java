/*
 * Supplies CouponView rows for UserConponBean entries; the base adapter holds the data and drives
 * binding, and this subclass only builds a new CouponView from the activity context and parent.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.UserConponBean;
import live.aizhipai.photo.view.CouponView;

import zuo.biao.library.base.BaseAdapter;

public class CouponAdapter extends BaseAdapter<UserConponBean.DataBean,CouponView> {
    public CouponAdapter(Activity context) {
        super(context);
    }

    @Override
    public CouponView createView(int position, ViewGroup parent) {
        return new CouponView(context,parent);
    }

}
