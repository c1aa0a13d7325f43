/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.R;
import zuo.biao.library.interfaces.CacheCallBack;
import zuo.biao.library.interfaces.OnHttpResponseListener;

/**
 * {@link BaseListFragment} loading pages over HTTP, with the list view inside a
 * SmartRefreshLayout (id srlBaseHttpList). The default layout is zb_base_http_list_fragment;
 * subclasses may set their own with the same ids. Pull-down loads page 0, pull-up the next page;
 * the subclass hands each page to onResponse. An empty later page ends loading more.
 */
public abstract class BaseHttpListFragment<T, LV extends AbsListView, A extends BaseAdapter<T, ?>>
		extends BaseListFragment<T, LV, A> implements OnRefreshListener, OnLoadmoreListener, OnHttpResponseListener {

	public SmartRefreshLayout srlBaseHttpList;
	private CacheCallBack<T> cacheCallBack;

	public abstract List<T> parseArray(String json);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		setContentView(R.layout.zb_base_http_list_fragment);
		return view;
	}

	@Override
	public void initView() {
		super.initView();
		srlBaseHttpList = findView(R.id.srlBaseHttpList);
	}

	@Override
	public void initEvent() {
		super.initEvent();
		if (srlBaseHttpList != null) {
			srlBaseHttpList.setOnRefreshListener(this);
			srlBaseHttpList.setOnLoadmoreListener(this);
		}
	}

	/** Shows the cached first rows at once; each loaded first page is cached again. */
	public void initCache(CacheCallBack<T> callBack) {
		cacheCallBack = callBack;
		List<T> cached = ListCache.get(getActivity(), callBack);
		if (cached != null && !cached.isEmpty() && list == null) {
			list = new ArrayList<T>(cached);
			setList(list);
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		onRefresh();
	}

	@Override
	public void onLoadmore(RefreshLayout refreshLayout) {
		onLoadMore();
	}

	/** Parses the body with parseArray; requestCode is the page number negated (-page). */
	@Override
	public void onHttpResponse(int requestCode, String resultJson, Exception e) {
		onResponse(-requestCode, resultJson == null ? null : parseArray(resultJson), e);
	}

	public void onResponse(int page, List<T> list, Exception e) {
		if (e != null) {
			onLoadFailed(page, e);
		} else {
			onLoadSucceed(page, list);
		}
	}

	@Override
	public void onLoadSucceed(int page, List<T> newList) {
		boolean first = page <= 0 || list == null;
		super.onLoadSucceed(page, newList);
		if (first) {
			ListCache.save(getActivity(), cacheCallBack, list);
		}
		if (srlBaseHttpList != null) {
			if (first) {
				srlBaseHttpList.finishRefresh();
				srlBaseHttpList.setLoadmoreFinished(false);
			} else {
				if (newList == null || newList.isEmpty()) {
					srlBaseHttpList.setLoadmoreFinished(true);
				}
				srlBaseHttpList.finishLoadmore();
			}
		}
	}

	@Override
	public void onLoadFailed(int page, Exception e) {
		super.onLoadFailed(page, e);
		if (srlBaseHttpList != null) {
			if (page <= 0) {
				srlBaseHttpList.finishRefresh();
			} else {
				srlBaseHttpList.finishLoadmore();
			}
		}
	}
}
