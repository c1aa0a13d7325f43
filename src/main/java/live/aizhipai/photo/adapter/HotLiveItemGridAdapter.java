/*
 * Grid adapter for the hot live list, showing LiveRoomHotBean entries through LiveView rows.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.view.LiveView;

import zuo.biao.library.base.BaseAdapter;

/*
热门直播列表
 */


public class HotLiveItemGridAdapter extends BaseAdapter<LiveRoomHotBean.DataBean, LiveView> {

    public HotLiveItemGridAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public LiveView createView(int position, ViewGroup parent) {
        // Only view creation is overridden; each call builds a new LiveView from the inherited
        // context.
        return new LiveView(context, parent);
    }
}
