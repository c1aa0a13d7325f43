/*
 * Supplies GoodManage_One_Bean.DataBean goods to a list through the library BaseAdapter, whose
 * createView hook builds a new LiveGoodOneStoreView from the host activity and parent whenever a
 * row view is needed.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.view.LiveGoodOneStoreView;

import zuo.biao.library.base.BaseAdapter;

public class LiveGoodsOneStore_Adapter extends BaseAdapter<GoodManage_One_Bean.DataBean, LiveGoodOneStoreView> {
    public LiveGoodsOneStore_Adapter(Activity context) {
        super(context);
    }

    @Override
    public LiveGoodOneStoreView createView(int position, ViewGroup parent) {
        return new LiveGoodOneStoreView(context,parent);
    }
}
