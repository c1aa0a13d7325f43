/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.R;
import zuo.biao.library.interfaces.AdapterCallBack;

/**
 * Fragment with a list of T in an AbsListView (ListView or GridView, id lvBaseList) and optional
 * empty-state views rvBaseNoDataImage / rvBaseNoDataText. onRefresh loads page 0 through
 * getListAsync; the subclass hands each page to onLoadSucceed. Page 0 replaces the rows, later
 * pages are appended.
 */
public abstract class BaseListFragment<T, LV extends AbsListView, A extends ListAdapter> extends BaseFragment
		implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	protected LV lvBaseList;
	protected ImageView ivBaseNoData;
	protected TextView tvBaseNoData;
	protected A adapter;

	protected List<T> list;
	protected int page = 0;

	private int noDataImgResId;
	private String noDataText;

	public abstract void getListAsync(int page);

	public abstract void setList(List<T> list);

	@Override
	public void initView() {
		super.initView();
		lvBaseList = findView(R.id.lvBaseList);
		ivBaseNoData = findView(R.id.rvBaseNoDataImage);
		tvBaseNoData = findView(R.id.rvBaseNoDataText);
		showNoData(false);
		attachAdapter();
	}

	@Override
	public void initEvent() {
		super.initEvent();
		if (lvBaseList != null) {
			lvBaseList.setOnItemClickListener(this);
			lvBaseList.setOnItemLongClickListener(this);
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

	protected void showNoData(boolean show) {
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

	/** Creates the adapter on first use (and sets it on the list view), then lets it refresh. */
	public void setList(AdapterCallBack<A> callBack) {
		if (adapter == null) {
			adapter = callBack.createAdapter();
		}
		attachAdapter();
		callBack.refreshAdapter();
	}

	/** Sets the adapter on the list view once both exist (the cache may make it before initView). */
	private void attachAdapter() {
		if (adapter != null && lvBaseList != null && lvBaseList.getAdapter() != adapter) {
			lvBaseList.setAdapter(adapter);
		}
	}

	public List<T> getList() {
		return list;
	}

	/** Loads the first page again. */
	public void onRefresh() {
		getListAsync(0);
	}

	public void onLoadMore() {
		getListAsync(page + 1);
	}

	/** Shows a loaded page; also closes the progress dialog a subclass may have opened. */
	public void onLoadSucceed(int page, List<T> newList) {
		dismissProgressDialog();
		if (page <= 0 || list == null) {
			list = newList == null ? new ArrayList<T>() : new ArrayList<T>(newList);
			this.page = 0;
		} else if (newList != null && !newList.isEmpty()) {
			list.addAll(newList);
			this.page = page;
		}
		setList(list);
		showNoData(list.isEmpty());
	}

	public void onLoadFailed(int page, Exception e) {
		dismissProgressDialog();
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
