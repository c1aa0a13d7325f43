/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import zuo.biao.library.R;
import zuo.biao.library.pullview.LoadMoreRecyclerView;

/**
 * {@link BaseHttpRecyclerActivity} whose list is a LoadMoreRecyclerView (id rvBasePullRecycler),
 * so subclasses can switch its layout manager; paging works through srlBaseHttpRecycler.
 */
public abstract class BaseHttpPullRecyclerActivity<T, BV extends BaseView<T>, A extends BaseAdapter<T, BV>>
		extends BaseHttpRecyclerActivity<T, BV, A> {

	protected LoadMoreRecyclerView rvBasePullRecycler;

	@Override
	public void initView() {
		rvBasePullRecycler = findView(R.id.rvBasePullRecycler);
		rvBaseRecycler = rvBasePullRecycler;
		super.initView();
	}
}
