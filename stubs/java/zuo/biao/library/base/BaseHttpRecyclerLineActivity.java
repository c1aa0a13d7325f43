/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

/**
 * {@link BaseHttpRecyclerActivity} whose rows are a vertical list separated by divider lines.
 * Also takes item-selected events for subclasses that want them.
 */
public abstract class BaseHttpRecyclerLineActivity<T, BV extends BaseView<T>, A extends BaseAdapter<T, BV>>
		extends BaseHttpRecyclerActivity<T, BV, A> implements AdapterView.OnItemSelectedListener {

	@Override
	public void initView() {
		super.initView();
		if (rvBaseRecycler != null) {
			rvBaseRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
