/*
 * Supplies rows for the shop order list through the zuo.biao base adapter. createView returns a
 * new OderStoreView for the parent it is given and does not use the position.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Oder_User_Bean;
import live.aizhipai.photo.view.OderStoreView;

import zuo.biao.library.base.BaseAdapter;

/**
 * Shop order list; each row is an OderStoreView over an Oder_User_Bean.DataBean.
 */
public class OderStoreAdapter extends BaseAdapter<Oder_User_Bean.DataBean, OderStoreView> {

    public OderStoreAdapter(Activity context) {
        super(context);
    }

    @Override
    public OderStoreView createView(int position, ViewGroup parent) {
        // context is the inherited field that the Activity passed in the constructor fills, so
        // every row gets the same view class.
        return new OderStoreView(context, parent);
    }
}
