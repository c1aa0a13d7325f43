/*
 * Backs a list of Monney_Bag_Bean.DataBean entries with one Tixian_list_View per row; createView
 * ignores viewType, so all rows use that one view class.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Monney_Bag_Bean;
import live.aizhipai.photo.view.Tixian_list_View;

import zuo.biao.library.base.BaseAdapter;

public class Tixian_list_Adapter extends BaseAdapter<Monney_Bag_Bean.DataBean, Tixian_list_View> {
    public Tixian_list_Adapter(Activity context) {
        super(context);
    }

    @Override
    public Tixian_list_View createView(int viewType, ViewGroup parent) {
        return new Tixian_list_View(context,parent);
    }

}
