/*
 * Supplies the rows of the wallet record list on top of the zuo.biao base adapter. createView
 * makes a new Monney_list_View for the given parent, and it does so for every position.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Monney_Bag_Bean;
import live.aizhipai.photo.view.Monney_list_View;

import zuo.biao.library.base.BaseAdapter;

/**
 * Wallet record list; each row is a Monney_list_View over a Monney_Bag_Bean.DataBean.
 */
public class Monney_list_Adapter extends BaseAdapter<Monney_Bag_Bean.DataBean, Monney_list_View> {

    public Monney_list_Adapter(Activity context) {
        super(context);
    }

    @Override
    public Monney_list_View createView(int position, ViewGroup parent) {
        // The position is ignored, so every row gets the same view type. context is the Activity
        // the constructor passed to super.
        return new Monney_list_View(context, parent);
    }
}
