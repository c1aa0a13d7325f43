/*
 * Supplies GoodManage_One_Bean.DataBean goods to a list through the library BaseAdapter, whose
 * createView hook builds a new LiveGoodComenStoreView from the host activity and parent whenever a
 * row view is needed.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.view.LiveGoodComenStoreView;

import zuo.biao.library.base.BaseAdapter;

public class LiveGoodsComenStore_Adapter extends BaseAdapter<GoodManage_One_Bean.DataBean, LiveGoodComenStoreView> {
    public LiveGoodsComenStore_Adapter(Activity context) {
        super(context);
    }

    @Override
    public LiveGoodComenStoreView createView(int position, ViewGroup parent) {
        return new LiveGoodComenStoreView(context,parent);
    }
}
