/*
 * Supplies Coupon_store_zhankai_View rows for Black_List_Bean entries; the base adapter holds the
 * list and binding, and this subclass only creates each row view from the activity context and
 * parent.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Black_List_Bean;
import live.aizhipai.photo.view.Coupon_store_zhankai_View;

import zuo.biao.library.base.BaseAdapter;

public class Coupon_store_zhuangtai_Adapter extends BaseAdapter<Black_List_Bean.DataBean, Coupon_store_zhankai_View> {

    public Coupon_store_zhuangtai_Adapter(Activity context) {
        super(context);
    }

    @Override
    public Coupon_store_zhankai_View createView(int position, ViewGroup parent) {
        return new Coupon_store_zhankai_View(context,parent);
    }

}
