/*
 * Adapter for the user's auction list, showing Myjingpai_Bean entries through Jingping_list_View
 * rows.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.Myjingpai_Bean;
import live.aizhipai.photo.view.Jingping_list_View;

import zuo.biao.library.base.BaseAdapter;

public class Jingping_list_Adapter extends BaseAdapter<Myjingpai_Bean.DataBean, Jingping_list_View> {

	public Jingping_list_Adapter(Activity activity) {
		super(activity);
	}

	@Override
	public Jingping_list_View createView(int position, ViewGroup parent) {
		// Only view creation is overridden; each call builds a new Jingping_list_View from the
		// inherited context and parent.
		return new Jingping_list_View(context,parent);
	}
}
