/*
 * Grid adapter that shows MyRoomList room entries through GuanzhuView rows.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.MyRoomList;
import live.aizhipai.photo.view.GuanzhuView;

import zuo.biao.library.base.BaseAdapter;

public class GuanzhuGridAdapter extends BaseAdapter<MyRoomList.DataBean, GuanzhuView> {

	public GuanzhuGridAdapter(Activity activity) {
		super(activity);
	}

	@Override
	public GuanzhuView createView(int position, ViewGroup parent) {
		// Only view creation is overridden; each call builds a new GuanzhuView from the inherited
		// context.
		return new GuanzhuView(context, parent);
	}
}
