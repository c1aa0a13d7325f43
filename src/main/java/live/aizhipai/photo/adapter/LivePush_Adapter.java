/*
 * Holds LiveRoomlistBean entries for a BaseQuickAdapter list, inflating the shared R.layout.item
 * for each row the list shows.
 */
package live.aizhipai.photo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.LiveRoomlistBean;

public class LivePush_Adapter extends BaseQuickAdapter<LiveRoomlistBean, BaseViewHolder> {
    public LivePush_Adapter(@Nullable List<LiveRoomlistBean> data) {
        super(R.layout.item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomlistBean item) {

    }
}
