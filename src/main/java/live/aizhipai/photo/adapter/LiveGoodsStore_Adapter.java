/*
 * Supplies GoodManage_One_Bean.DataBean goods to a list through the library BaseAdapter, whose
 * createView hook builds a new LiveGoodStoreView from the host activity and parent whenever a row
 * view is needed.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.view.LiveGoodStoreView;

import zuo.biao.library.base.BaseAdapter;

public class LiveGoodsStore_Adapter extends BaseAdapter<GoodManage_One_Bean.DataBean, LiveGoodStoreView> {
    public LiveGoodsStore_Adapter(Activity context) {
        super(context);
    }

    @Override
    public LiveGoodStoreView createView(int position, ViewGroup parent) {
        return new LiveGoodStoreView(context,parent);
    }
}
