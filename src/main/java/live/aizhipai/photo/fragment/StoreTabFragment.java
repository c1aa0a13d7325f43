/*
 * Hosts a store goods screen, with a segment tab bar, a RecyclerView and a SmartRefreshLayout, and
 * hands those views to a Store_goods_Model through the MessageInterf getters. onCreateView binds
 * the views before initData builds the model, so the getters return bound views when the model
 * reads them. The range argument is read from an int in the arguments and defaults to RANGE_ALL.
 */
package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.interfaces.MessageInterf;
import live.aizhipai.photo.model.Store_goods_Model;

import zuo.biao.library.base.BaseFragment;

public class StoreTabFragment extends BaseFragment implements MessageInterf {
	public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";//范围

	public static final int RANGE_ALL = 0;//全部
	public static final int RANGE_RECOMMEND = 1;//推荐
	private Store_goods_Model model;
	/**
	 * Stays RANGE_ALL when there are no arguments or the key is absent, because getInt falls back
	 * to the current value.
	 */
	private int range = RANGE_ALL;
	@BindView(R.id.store_good_tab)
	SegmentTabLayout messageTab;
	@BindView(R.id.store_good_recycle)
	RecyclerView messageRecycle;
	@BindView(R.id.store_good_smart)
	SmartRefreshLayout messageSmart;
	Unbinder unbinder;


	public static StoreTabFragment createInstance(int range) {
		StoreTabFragment fragment = new StoreTabFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(ARGUMENT_RANGE, range);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		setContentView(R.layout.fragment_store_tab);

		// Binding has to come before initData, because the model built there reads the views
		// through this fragment's getters.
		unbinder = ButterKnife.bind(this, view);
		argument = getArguments();
		if (argument != null) {
			range = argument.getInt(ARGUMENT_RANGE, range);
		}

		initView();
		initData();
		initEvent();
		return view;
	}

	@Override
	public void initView() {
	}

	@Override
	public void initData() {
		// The model gets this fragment as its MessageInterf and reaches the tab bar, list and
		// refresh layout through recycle, tabLayout and smart.
		model = new Store_goods_Model(context, this);
	}

	@Override
	public void initEvent() {

	}

	@Override
	public RecyclerView recycle() {
		return messageRecycle;
	}

	@Override
	public TextView barName() {
		// This screen provides no title TextView, so the model receives null.
		return null;
	}

	@Override
	public int type() {
		// Returns 0 for every instance, whatever range was passed in.
		return 0;
	}

	@Override
	public SegmentTabLayout tabLayout() {
		return messageTab;
	}

	@Override
	public SmartRefreshLayout smart() {
		return messageSmart;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After unbind, the three view fields are null, so recycle, tabLayout and smart return
		// null.
		unbinder.unbind();
	}
}
