/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.pullview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

/**
 * RecyclerView that, with auto load-more on, calls its LoadMoreListener when scrolled to the last
 * row. It waits for the adapter's data to change before calling again.
 */
public class LoadMoreRecyclerView extends RecyclerView {

	public interface LoadMoreListener {
		void onLoadMore();
	}

	private boolean autoLoadMoreEnable = false;
	private boolean loadingMore = false;
	private LoadMoreListener loadMoreListener;

	private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
		@Override
		public void onChanged() {
			loadingMore = false;
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			loadingMore = false;
		}
	};

	public LoadMoreRecyclerView(Context context) {
		this(context, null);
	}

	public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setLayoutManager(new LinearLayoutManager(context));
		addOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (dy > 0 && autoLoadMoreEnable && !loadingMore && loadMoreListener != null && isAtLastRow()) {
					loadingMore = true;
					loadMoreListener.onLoadMore();
				}
			}
		});
	}

	private boolean isAtLastRow() {
		LayoutManager manager = getLayoutManager();
		Adapter<?> adapter = getAdapter();
		if (manager == null || adapter == null || adapter.getItemCount() <= 0) {
			return false;
		}
		int last = -1;
		if (manager instanceof LinearLayoutManager) {
			last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
		} else if (manager instanceof StaggeredGridLayoutManager) {
			for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
				last = Math.max(last, p);
			}
		}
		return last >= adapter.getItemCount() - 1;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		Adapter<?> old = getAdapter();
		if (old != null) {
			old.unregisterAdapterDataObserver(dataObserver);
		}
		super.setAdapter(adapter);
		if (adapter != null) {
			adapter.registerAdapterDataObserver(dataObserver);
		}
		loadingMore = false;
	}

	/** Sets the layout manager (e.g. a staggered grid) in place of the current one. */
	public void switchLayoutManager(LayoutManager layoutManager) {
		setLayoutManager(layoutManager);
	}

	public void setAutoLoadMoreEnable(boolean enable) {
		autoLoadMoreEnable = enable;
	}

	public void setLoadMoreListener(LoadMoreListener listener) {
		loadMoreListener = listener;
	}
}
