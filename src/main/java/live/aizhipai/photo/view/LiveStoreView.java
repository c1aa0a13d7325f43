/*
 * Displays one store result in a store search list, inflating item_search_store_view and keeping
 * references to its logo, name and grade views.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.SearchStore_Bean;

import zuo.biao.library.base.BaseView;

/**自定义视图:由普通View组成的视图，而不是代表单个View
 *
 */
public class LiveStoreView extends BaseView<SearchStore_Bean.DataBean.ListBean> {
	private static final String TAG = "UserView";

	public ImageView store_logo;
	public TextView store_name;

	public ImageView iv_grade;


	public LiveStoreView(Activity activity, ViewGroup parent) {
		super(activity, R.layout.item_search_store_view, parent);
	}

	@SuppressLint("InflateParams")
	@Override
	public View createView() {

		// These references are public; bindView in this class sets no content on them.
		store_logo = findView(R.id.store_logo);
		store_name = findView(R.id.store_name);
		iv_grade = findView(R.id.iv_grade);

		return super.createView();
	}

	/**绑定UI显示内容
	 */
	@Override
	public void bindView(SearchStore_Bean.DataBean.ListBean data) {
		// Hands the bean to BaseView, swapping null for an empty bean so the stored data is never
		// null.
		super.bindView(data != null ? data : new SearchStore_Bean.DataBean.ListBean());
	}

	

}
