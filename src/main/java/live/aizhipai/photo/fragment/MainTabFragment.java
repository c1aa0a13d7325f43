/*
 * Inflates the home tab, reads the optional city argument and hands itself to MainModel, which
 * reads the tab strip and pager through the OderInterf getters. The search bar opens the search
 * screen. onCreateView binds the views, reads the arguments and then runs the init steps in order.
 * onDestroyView releases the bindings again.
 */
package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.SearchListActivity;
import live.aizhipai.photo.interfaces.OderInterf;
import live.aizhipai.photo.model.MainModel;

import zuo.biao.library.base.BaseFragment;

/**
 * Home tab of MainTabActivity: a search bar over the "关注" / "热门" tabs, whose pages
 * (HotListFragment, MainListFragment) MainModel puts into the pager.
 */
public class MainTabFragment extends BaseFragment implements OderInterf {

    /**
     * Bundle key that createInstance writes the city under and onCreateView reads back.
     */
    public static final String ARGUMENT_CITY = "ARGUMENT_CITY";

    @BindView(R.id.main_tab)
    SlidingTabLayout mainTab;
    @BindView(R.id.main_list)
    ViewPager mainList;
    @BindView(R.id.ic_search)
    LinearLayout icSearch;
    Unbinder unbinder;

    /**
     * Null when the fragment was built without arguments or with a null city.
     */
    private String city;
    private MainModel model;

    /**
     * The city travels in the arguments Bundle, which Android restores when it recreates the
     * fragment, so it survives that where a plain field would not.
     */
    public static MainTabFragment createInstance(String city) {
        MainTabFragment fragment = new MainTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_CITY, city);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.main_tab_fragment);
        // The model reads the tab strip and pager through the OderInterf getters, so they must be
        // bound before initData.
        unbinder = ButterKnife.bind(this, view);
        // argument is inherited from BaseFragment; getArguments returns null when the fragment was
        // created without createInstance, hence the check.
        argument = getArguments();
        if (argument != null) {
            city = argument.getString(ARGUMENT_CITY);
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
        model = new MainModel(this, this);
    }

    @Override
    public void initEvent() {

    }

    @OnClick(R.id.ic_search)
    public void onViewClicked(View view) {
        // Reached through the binding's debouncing click listener, so a quick double tap starts
        // the search screen once.
        toActivity(SearchListActivity.createIntent(context, "", 0));
    }

    @Override
    public SlidingTabLayout tabLayout() {
        return mainTab;
    }

    @Override
    public ViewPager oderList() {
        return mainList;
    }

    @Override
    public int type() {
        // Constant 0 for the home tab; MainModel is the reader of this value.
        return 0;
    }

    /**
     * The home tab has no title view.
     */
    @Override
    public TextView ivTitel() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; unbinding twice without a new bind throws.
        unbinder.unbind();
    }
}
