package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.view.SearchLiveView;

import zuo.biao.library.base.BaseAdapter;

/**
 * Live room search results; each row is a SearchLiveView over a LiveRoomHotBean.DataBean.
 */
public class SearchLive_Adapter extends BaseAdapter<LiveRoomHotBean.DataBean, SearchLiveView> {

    public SearchLive_Adapter(Activity context) {
        super(context);
    }

    @Override
    public SearchLiveView createView(int position, ViewGroup parent) {
        return new SearchLiveView(context, parent);
    }
}
