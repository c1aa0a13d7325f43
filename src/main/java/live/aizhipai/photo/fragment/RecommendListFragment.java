/*
 * Shows a fixed two-entry grid and opens a user screen when an entry is tapped. onCreateView
 * inflates the layout, runs initView, initData and initEvent, then calls onRefresh from
 * BaseListFragment. getListAsync builds its list locally and passes it straight to onLoadSucceed.
 * setList gives the base class an AdapterCallBack that creates a MainGridAdapter and refreshes it
 * with the entries.
 */
package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.UserActivity;
import live.aizhipai.photo.adapter.MainGridAdapter;

import zuo.biao.library.base.BaseListFragment;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.model.Entry;

public class RecommendListFragment extends BaseListFragment<Entry<String, String>, GridView, MainGridAdapter> {

	public static RecommendListFragment createInstance() {
		RecommendListFragment fragment = new RecommendListFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);//必须在最上面
		setContentView(R.layout.main_list_fragment);
		initView();
		initData();
		initEvent();
		onRefresh();
		return view;
	}

	@Override
	public void initView() {//必须调用

		super.initView();
	}

	@Override
	public void setList(List<Entry<String, String>> list) {
		setList(new AdapterCallBack<MainGridAdapter>() {
			@Override
			public void refreshAdapter() {
				// list is the argument of the enclosing setList, captured by the anonymous class.
				adapter.refresh(list);
			}

			@Override
			public MainGridAdapter createAdapter() {
				return new MainGridAdapter(context);
			}
		});
	}

	@Override
	public void initData() {//必须调用

		super.initData();
	}

	@Override
	public void getListAsync(final int page) {
		// Builds the list synchronously with no network call. It holds two entries keyed by a
		// title, with values "1" and "2", and delivers them for whatever page was asked.
		showProgressDialog(R.string.loading);
		List<Entry<String, String>> list = new ArrayList<Entry<String, String>>();
		list.add(new Entry<String, String>("人气榜单", "1"));
		list.add(new Entry<String, String>("热门推荐", "2"));
		onLoadSucceed(page, list);
	}

	@Override
	public void initEvent() {//必须调用
		super.initEvent();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Passes the grid position, not the entry value, to UserActivity. Tapping the second entry
		// passes 1.
		toActivity(UserActivity.createIntent(context, position));
	}


}
