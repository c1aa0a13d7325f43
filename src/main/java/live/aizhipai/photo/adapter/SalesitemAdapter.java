/*
 * Supplies rows for the sales record list through the zuo.biao base adapter. createView returns a
 * new Sale_list_View on the given parent, with the same view type at every position.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Sale_list_Bean;
import live.aizhipai.photo.view.Sale_list_View;

import zuo.biao.library.base.BaseAdapter;

/**
 * Sales record list; each row is a Sale_list_View over a Sale_list_Bean.DataBean.
 */
public class SalesitemAdapter extends BaseAdapter<Sale_list_Bean.DataBean, Sale_list_View> {

    public SalesitemAdapter(Activity context) {
        super(context);
    }

    @Override
    public Sale_list_View createView(int position, ViewGroup parent) {
        // The position is unused, and context is the Activity that the constructor handed to
        // super.
        return new Sale_list_View(context, parent);
    }
}
