/*
 * Lists User models as UserView rows and gives each user's id as the row id, so id-based callbacks
 * get the user id rather than the position.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.model.User;
import live.aizhipai.photo.view.UserView;

import zuo.biao.library.base.BaseAdapter;

public class UserAdapter extends BaseAdapter<User, UserView> {

	public UserAdapter(Activity context) {
		super(context);
	}

	@Override
	public UserView createView(int viewType, ViewGroup parent) {
		return new UserView(context,  parent);
	}

	@Override
	public long getItemId(int position) {
		return getItem(position).getId();
	}

}
