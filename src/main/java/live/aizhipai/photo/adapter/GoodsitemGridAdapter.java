/*
 * Grid adapter that shows User_One_Good_Bean goods entries through GoodsView rows.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.User_One_Good_Bean;
import live.aizhipai.photo.view.GoodsView;

import zuo.biao.library.base.BaseAdapter;

public class GoodsitemGridAdapter extends BaseAdapter<User_One_Good_Bean.DataBean, GoodsView> {

	public GoodsitemGridAdapter(Activity activity) {
		super(activity);
	}

	@Override
	public GoodsView createView(int position, ViewGroup parent) {
		// Only view creation is overridden; each call builds a new GoodsView from the inherited
		// context.
		return new GoodsView(context, parent);
	}
}
