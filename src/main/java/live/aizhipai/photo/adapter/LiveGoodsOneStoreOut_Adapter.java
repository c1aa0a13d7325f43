/*
 * Supplies GoodManage_One_Bean.DataBean goods to a list through the library BaseAdapter, whose
 * createView hook builds a new LiveGoodOneStoreOutView from the host activity and parent whenever
 * a row view is needed.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.view.LiveGoodOneStoreOutView;

import zuo.biao.library.base.BaseAdapter;

public class LiveGoodsOneStoreOut_Adapter extends BaseAdapter<GoodManage_One_Bean.DataBean, LiveGoodOneStoreOutView>{
    public LiveGoodsOneStoreOut_Adapter(Activity context) {
        super(context);
    }

    @Override
    public LiveGoodOneStoreOutView createView(int position, ViewGroup parent) {
        return new LiveGoodOneStoreOutView(context,parent);
    }
}
