/*
 * Supplies the rows of the shop search results through the zuo.biao base adapter. createView
 * returns a new SearchStoreView on the parent it is given, whatever the position.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Search_ShopList_Bean;
import live.aizhipai.photo.view.SearchStoreView;

import zuo.biao.library.base.BaseAdapter;

/**
 * Shop search results; each row is a SearchStoreView over a Search_ShopList_Bean.DataBean.
 */
public class SearchStore_Adapter extends BaseAdapter<Search_ShopList_Bean.DataBean, SearchStoreView> {

    public SearchStore_Adapter(Activity context) {
        super(context);
    }

    @Override
    public SearchStoreView createView(int position, ViewGroup parent) {
        // All rows share this one view class. context is the inherited field set from the Activity
        // in the constructor.
        return new SearchStoreView(context, parent);
    }
}
