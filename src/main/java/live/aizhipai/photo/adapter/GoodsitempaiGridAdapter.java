/*
 * Grid adapter for the auction goods of User_One_Good_Bean entries, with each row drawn by
 * GoodsPaiView.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.User_One_Good_Bean;
import live.aizhipai.photo.view.GoodsPaiView;

import zuo.biao.library.base.BaseAdapter;

public class GoodsitempaiGridAdapter extends BaseAdapter<User_One_Good_Bean.DataBean, GoodsPaiView> {

	public GoodsitempaiGridAdapter(Activity activity) {
		super(activity);
	}

	@Override
	public GoodsPaiView createView(int position, ViewGroup parent) {
		// Only view creation is overridden; each call builds a new GoodsPaiView from the inherited
		// context.
		return new GoodsPaiView(context, parent);
	}
}
