/*
 * Grid adapter for the recommended live list on the home page, showing MyRoomList entries through
 * LiveitemView.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.MyRoomList;
import live.aizhipai.photo.view.LiveitemView;

import zuo.biao.library.base.BaseAdapter;

/*
首页  推荐直播列表
 */

public class HotPlayingLiveItemGridAdapter extends BaseAdapter<MyRoomList.DataBean, LiveitemView> {

	public HotPlayingLiveItemGridAdapter(Activity activity) {
		super(activity);
	}

	@Override
	public LiveitemView createView(int position, ViewGroup parent) {
		// Only view creation is overridden; each call builds a new LiveitemView from the inherited
		// context.
		return new LiveitemView(context, parent);
	}
}
