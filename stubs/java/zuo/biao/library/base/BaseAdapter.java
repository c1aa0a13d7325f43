/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import android.app.Activity;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a list of T shown by BaseView rows. It serves a RecyclerView (as
 * RecyclerView.Adapter) and an AbsListView (as ListAdapter) alike; refresh updates both.
 */
public abstract class BaseAdapter<T, BV extends BaseView<T>> extends RecyclerView.Adapter<BV> implements ListAdapter {

	public Activity context;
	protected List<T> list;

	private final DataSetObservable dataSetObservable = new DataSetObservable();
	private AdapterView.OnItemClickListener onItemClickListener;
	private AdapterView.OnItemLongClickListener onItemLongClickListener;

	public BaseAdapter(Activity context) {
		this.context = context;
	}

	public List<T> getList() {
		return list;
	}

	/** Replaces the rows with a copy of newList (null clears them) and redraws. */
	public synchronized void refresh(List<T> newList) {
		list = newList == null ? new ArrayList<T>() : new ArrayList<T>(newList);
		notifyDataSetChanged();
		dataSetObservable.notifyChanged();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	/** Creates the row view for the given view type. */
	public abstract BV createView(int viewType, ViewGroup parent);

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	// RecyclerView >>>>>>>>>>>>>>>>>>>>>

	@Override
	public int getItemCount() {
		return getCount();
	}

	@Override
	public BV onCreateViewHolder(ViewGroup parent, int viewType) {
		BV bv = createView(viewType, parent);
		bv.createView();
		return bv;
	}

	@Override
	public void onBindViewHolder(final BV bv, int position) {
		bindView(position, bv);
		bv.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int p = bv.getAdapterPosition();
				if (onItemClickListener != null && p != RecyclerView.NO_POSITION) {
					onItemClickListener.onItemClick(null, v, p, getItemId(p));
				}
			}
		});
		bv.itemView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				int p = bv.getAdapterPosition();
				return onItemLongClickListener != null && p != RecyclerView.NO_POSITION
						&& onItemLongClickListener.onItemLongClick(null, v, p, getItemId(p));
			}
		});
	}

	// ListView / GridView >>>>>>>>>>>>>>>>>>>>>

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BV bv = convertView == null ? null : (BV) convertView.getTag();
		if (bv == null) {
			bv = createView(getItemViewType(position), parent);
			convertView = bv.createView();
			convertView.setTag(bv);
		}
		bindView(position, bv);
		return convertView;
	}

	private void bindView(int position, BV bv) {
		bv.position = position;
		bv.bindView(getItem(position));
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean isEmpty() {
		return getCount() <= 0;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		dataSetObservable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		dataSetObservable.unregisterObserver(observer);
	}
}
