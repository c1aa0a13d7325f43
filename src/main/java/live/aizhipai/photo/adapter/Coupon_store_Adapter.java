/*
 * Supplies Coupon_store_View rows for store coupon entries held by the base adapter, and derives
 * each row's item id from the entry's own id.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Store_Conpon_bean;
import live.aizhipai.photo.view.Coupon_store_View;

import zuo.biao.library.base.BaseAdapter;

public class Coupon_store_Adapter extends BaseAdapter<Store_Conpon_bean.DataBean, Coupon_store_View> {

    public Coupon_store_Adapter(Activity context) {
        super(context);
    }

    @Override
    public Coupon_store_View createView(int position, ViewGroup parent) {
        return new Coupon_store_View(context,parent);
    }

    /**
     * The id string is parsed as a long, so every entry's id must be a decimal number; a null or
     * non-numeric id makes Long.parseLong throw NumberFormatException.
     */
    @Override
    public long getItemId(int position) {
       return  Long.parseLong(getItem(position).getId());
    }
}
