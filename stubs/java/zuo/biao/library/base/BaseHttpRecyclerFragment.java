/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.R;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.CacheCallBack;
import zuo.biao.library.interfaces.OnHttpResponseListener;

/**
 * Fragment with a paged list in a RecyclerView (id rvBaseRecycler) inside a SmartRefreshLayout (id
 * srlBaseHttpRecycler), optional empty-state views rvBaseNoDataImage / rvBaseNoDataText. The
 * default layout is zb_base_http_recycler_fragment; subclasses may set their own with the same ids.
 * Paging works as in BaseHttpRecyclerActivity.
 */
public abstract class BaseHttpRecyclerFragment<T, BV extends BaseView<T>, A extends BaseAdapter<T, BV>>
		extends BaseFragment implements OnRefreshListener, OnLoadmoreListener, OnHttpResponseListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	public SmartRefreshLayout srlBaseHttpRecycler;
	protected RecyclerView rvBaseRecycler;
	protected ImageView ivBaseNoData;
	protected TextView tvBaseNoData;
	protected A adapter;

	protected List<T> list;
	protected int page = 0;

	private int noDataImgResId;
	private String noDataText;
	private CacheCallBack<T> cacheCallBack;

	public abstract List<T> parseArray(String json);

	public abstract void getListAsync(int page);

	public abstract void setList(List<T> list);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		setContentView(R.layout.zb_base_http_recycler_fragment);
		return view;
	}

	@Override
	public void initView() {
		super.initView();
		srlBaseHttpRecycler = findView(R.id.srlBaseHttpRecycler);
		rvBaseRecycler = findView(R.id.rvBaseRecycler);
		if (rvBaseRecycler != null && rvBaseRecycler.getLayoutManager() == null) {
			rvBaseRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
		}
		ivBaseNoData = findView(R.id.rvBaseNoDataImage);
		tvBaseNoData = findView(R.id.rvBaseNoDataText);
		showNoData(false);
		attachAdapter();
	}

	@Override
	public void initEvent() {
		super.initEvent();
		if (srlBaseHttpRecycler != null) {
			srlBaseHttpRecycler.setOnRefreshListener(this);
			srlBaseHttpRecycler.setOnLoadmoreListener(this);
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

	public void setNoDataImg(int resId) {
		noDataImgResId = resId;
		if (ivBaseNoData != null && resId != 0) {
			ivBaseNoData.setImageResource(resId);
		}
	}

	public void setNoDataText(String text) {
		noDataText = text;
		if (tvBaseNoData != null) {
			tvBaseNoData.setText(text);
		}
	}

	private void showNoData(boolean show) {
		if (ivBaseNoData != null) {
			if (noDataImgResId != 0) {
				ivBaseNoData.setImageResource(noDataImgResId);
			}
			ivBaseNoData.setVisibility(show ? View.VISIBLE : View.GONE);
		}
		if (tvBaseNoData != null) {
			if (noDataText != null) {
				tvBaseNoData.setText(noDataText);
			}
			tvBaseNoData.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	public void setList(AdapterCallBack<A> callBack) {
		if (adapter == null) {
			adapter = callBack.createAdapter();
			adapter.setOnItemClickListener(this);
			adapter.setOnItemLongClickListener(this);
		}
		attachAdapter();
		callBack.refreshAdapter();
	}

	/** Sets the adapter on the list view once both exist (the cache may make it before initView). */
	private void attachAdapter() {
		if (adapter != null && rvBaseRecycler != null && rvBaseRecycler.getAdapter() != adapter) {
			rvBaseRecycler.setAdapter(adapter);
		}
	}

	public List<T> getList() {
		return list;
	}

	// Paging >>>>>>>>>>>>>>>>>>>>>

	public void onRefresh() {
		getListAsync(0);
	}

	public void onLoadMore() {
		getListAsync(page + 1);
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

	public void onLoadSucceed(int page, List<T> newList) {
		if (page <= 0 || list == null) {
			list = newList == null ? new ArrayList<T>() : new ArrayList<T>(newList);
			this.page = 0;
			ListCache.save(getActivity(), cacheCallBack, list);
			if (srlBaseHttpRecycler != null) {
				srlBaseHttpRecycler.finishRefresh();
				srlBaseHttpRecycler.setLoadmoreFinished(false);
			}
		} else {
			if (newList == null || newList.isEmpty()) {
				if (srlBaseHttpRecycler != null) {
					srlBaseHttpRecycler.setLoadmoreFinished(true);
				}
			} else {
				list.addAll(newList);
				this.page = page;
			}
			if (srlBaseHttpRecycler != null) {
				srlBaseHttpRecycler.finishLoadmore();
			}
		}
		setList(list);
		showNoData(list.isEmpty());
	}

	public void onLoadFailed(int page, Exception e) {
		if (srlBaseHttpRecycler != null) {
			if (page <= 0) {
				srlBaseHttpRecycler.finishRefresh();
			} else {
				srlBaseHttpRecycler.finishLoadmore();
			}
		}
		showNoData(list == null || list.isEmpty());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	/** @return true: a long press does not also count as a click */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		return true;
	}
}
