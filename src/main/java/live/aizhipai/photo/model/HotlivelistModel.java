/*
 * Shows the recommended live rooms in a two-column grid and opens a room's live screen on tap.
 * setlivebar attaches an adapter over an empty list and then requests the rooms. The response
 * handler fills the adapter and keeps the same room list in Roomdata, which the tap handler reads
 * by position. A response with no rooms hides the recommendation container passed to the
 * constructor.
 */
package live.aizhipai.photo.model;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.activity.User_Live_Activity;
import live.aizhipai.photo.adapter.Live_no_playing_Adapter;
import live.aizhipai.photo.bean.MyRoomList;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

/**
 * 更多推荐
 */

public class HotlivelistModel implements BaseQuickAdapter.OnItemClickListener, OnHttpResponseListener {
    private BaseActivity context;
    /**
     * Container of the recommendation section, hidden when the room list comes back empty.
     */
    private LinearLayout ivTuijianLive;
    private List<MyRoomList.DataBean> data = new ArrayList<>();
    private Live_no_playing_Adapter liveAdapter;
    private List<MyRoomList.DataBean> Roomdata;

    public HotlivelistModel(BaseActivity context, LinearLayout tuijian_live) {
        this.context = context;
        this.ivTuijianLive = tuijian_live;
    }

    /**
     * Returns a fixed list of four room names.
     */
    public List<String> getlivedata() {
        List<String> data1 = new ArrayList<>();
        data1.add("五五开的直播间");
        data1.add("faker的直播间");
        data1.add("死亡宣告的直播间");
        data1.add("英雄联盟官方的直播间");
        return data1;
    }

    public void setlivebar(RecyclerView livebar) {
        livebar.setLayoutManager(new GridLayoutManager(context, 2));


        liveAdapter = new Live_no_playing_Adapter(data);
        livebar.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Roomdata holds the list last handed to the adapter, so the tap position selects
                // that room's pull URL and shop id.
                context.toActivity(User_Live_Activity.createIntent(context, Roomdata.get(position).getPull_url(),Roomdata.get(position).getShop_uuid()));
            }
        });
        NewHttpUtil.Introduce_Room(1, this);
    }

    /**
     * adapter的点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtils.showLong("ssss");
    }

    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        KLog.e("wj", "更多推荐" + resultJson);
        if (requestCode == 1) {
            MyRoomList roomList = JSON.parseObject(resultJson, MyRoomList.class);
            // A body that fails to parse or carries no data is ignored, leaving the grid and the
            // container as they were.
            if (roomList == null || roomList.getData() == null) {
                return;
            }
            Roomdata = roomList.getData();
            liveAdapter.replaceData(roomList.getData());
            // Zero rooms hides the section. Nothing here makes it visible again after a later
            // non-empty response.
            if (roomList.getData().size() == 0) {
                ivTuijianLive.setVisibility(View.GONE);
            }
        }
    }
}
