/*
 * Backs a list of After_List_Bean.DataBean items in which every row is a StoreAfaterView created
 * against the parent; filling a row from its item is left to that view class.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.After_List_Bean;
import live.aizhipai.photo.view.StoreAfaterView;

import zuo.biao.library.base.BaseAdapter;

public class Store_After_sales_Adapter extends BaseAdapter<After_List_Bean.DataBean,StoreAfaterView> {

    public Store_After_sales_Adapter(Activity context) {
        super(context);
    }

    @Override
    public StoreAfaterView createView(int viewType, ViewGroup parent) {
        return new StoreAfaterView(context,parent);
    }
}
