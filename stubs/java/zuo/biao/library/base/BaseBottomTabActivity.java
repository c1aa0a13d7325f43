/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

/**
 * Screen with bottom tabs, each showing one fragment in the container. Tab views come from
 * getTabClickIds; getTabSelectIds lists, per row (e.g. icons, texts), the views marked selected
 * for each tab. initData shows tab 0; a tab click shows its fragment and calls selectTab.
 */
public abstract class BaseBottomTabActivity extends BaseActivity {

	/** Position of the tab shown. */
	protected int currentPosition = 0;
	protected Fragment[] fragments;
	/** Whether the fragment of each tab was added to the container. */
	private boolean[] added;

	protected abstract int[] getTabClickIds();

	protected abstract int[][] getTabSelectIds();

	public abstract int getFragmentContainerResId();

	protected abstract Fragment getFragment(int position);

	/** Called after a tab is shown, for the subclass's own changes. */
	protected abstract void selectTab(int position);

	@Override
	public void initView() {
		super.initView();
		fragments = new Fragment[getTabClickIds().length];
		added = new boolean[fragments.length];
	}

	@Override
	public void initData() {
		super.initData();
		selectFragment(currentPosition);
	}

	@Override
	public void initEvent() {
		super.initEvent();
		int[] ids = getTabClickIds();
		for (int i = 0; i < ids.length; i++) {
			final int position = i;
			View tab = findView(ids[i]);
			if (tab != null) {
				tab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						selectFragment(position);
					}
				});
			}
		}
	}

	/** Shows the fragment of the tab (creating it on first use) and marks the tab selected. */
	public void selectFragment(int position) {
		if (fragments == null) {
			fragments = new Fragment[getTabClickIds().length];
			added = new boolean[fragments.length];
		}
		if (position < 0 || position >= fragments.length) {
			return;
		}
		if (fragments[position] == null) {
			fragments[position] = getFragment(position);
		}
		Fragment fragment = fragments[position];

		FragmentTransaction transaction = fragmentManager.beginTransaction();
		for (int i = 0; i < fragments.length; i++) {
			if (added[i] && fragments[i] != fragment) {
				transaction.hide(fragments[i]);
			}
		}
		if (fragment != null) {
			if (!added[position] && !fragment.isAdded()) {
				transaction.add(getFragmentContainerResId(), fragment);
			}
			added[position] = true;
			transaction.show(fragment);
		}
		transaction.commitAllowingStateLoss();

		currentPosition = position;
		markTabs(position);
		selectTab(position);
	}

	private void markTabs(int position) {
		int[] clickIds = getTabClickIds();
		for (int i = 0; i < clickIds.length; i++) {
			View tab = findView(clickIds[i]);
			if (tab != null) {
				tab.setSelected(i == position);
			}
		}
		int[][] selectIds = getTabSelectIds();
		if (selectIds == null) {
			return;
		}
		for (int[] row : selectIds) {
			for (int i = 0; row != null && i < row.length; i++) {
				View v = findView(row[i]);
				if (v != null) {
					v.setSelected(i == position);
				}
			}
		}
	}
}
