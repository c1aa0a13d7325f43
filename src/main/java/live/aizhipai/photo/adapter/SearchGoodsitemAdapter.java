/*
 * Supplies the cells of the goods search results through the zuo.biao base adapter. createView
 * builds a GoodsComonView for the given parent and uses it at every position.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.view.GoodsComonView;

import zuo.biao.library.base.BaseAdapter;

/**
 * Goods search results; each cell is a GoodsComonView over a LiveRoomHotBean.DataBean.
 */
public class SearchGoodsitemAdapter extends BaseAdapter<LiveRoomHotBean.DataBean, GoodsComonView> {

    public SearchGoodsitemAdapter(Activity context) {
        super(context);
    }

    @Override
    public GoodsComonView createView(int position, ViewGroup parent) {
        // The position is not consulted, so each cell has the same type. context comes from the
        // constructor's Activity.
        return new GoodsComonView(context, parent);
    }
}
