/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zuo.biao.library.util.CommonUtil;

/**
 * One row (or block) of the UI bound to a T. The layout is inflated into itemView at
 * construction; subclasses find their views in createView and fill them in bindView.
 * It is also the RecyclerView holder of {@link BaseAdapter}.
 */
public abstract class BaseView<T> extends RecyclerView.ViewHolder {

	public interface OnDataChangedListener {
		void onDataChanged();
	}

	public Activity context;
	/** The data last bound. */
	public T data;
	/** Position of this row in its adapter. */
	public int position;

	protected OnDataChangedListener onDataChangedListener;

	public BaseView(Activity context, int layoutResId) {
		this(context, layoutResId, null);
	}

	/** @param parent gives the layout params of the row; the view is not attached to it */
	public BaseView(Activity context, int layoutResId, ViewGroup parent) {
		super(LayoutInflater.from(context).inflate(layoutResId, parent, false));
		this.context = context;
	}

	public BaseView<T> setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
		this.onDataChangedListener = onDataChangedListener;
		return this;
	}

	@SuppressWarnings("unchecked")
	public <V extends View> V findView(int id) {
		return (V) itemView.findViewById(id);
	}

	public <V extends View> V findView(int id, View.OnClickListener listener) {
		V v = findView(id);
		v.setOnClickListener(listener);
		return v;
	}

	/** Finds the sub views; returns the view to show (itemView). */
	public View createView() {
		return itemView;
	}

	/** Keeps the data; subclasses then fill their views from it. */
	public void bindView(T data) {
		this.data = data;
	}

	public int getColor(int colorResId) {
		return ContextCompat.getColor(context, colorResId);
	}

	public Drawable getDrawable(int drawableResId) {
		return ContextCompat.getDrawable(context, drawableResId);
	}

	public void showShortToast(String string) {
		CommonUtil.showShortToast(context, string);
	}

	public void toActivity(Intent intent) {
		CommonUtil.toActivity(context, intent);
	}

	/** Called when the row is no longer used. */
	public void onDestroy() {
	}
}
