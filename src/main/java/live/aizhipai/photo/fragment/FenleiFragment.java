package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.SearchListActivity;
import live.aizhipai.photo.interfaces.Fenleiinter;
import live.aizhipai.photo.model.FenleiMode;

import zuo.biao.library.base.BaseFragment;

/**
 * Category tab of the main screen: top-level categories on the left, the chosen one's
 * subcategories on the right (both filled by FenleiMode), and a search bar on top.
 */
public class FenleiFragment extends BaseFragment implements Fenleiinter {

    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";

    @BindView(R.id.ic_search)
    LinearLayout icSearch;
    @BindView(R.id.feilei_main)
    RecyclerView feileiMain;
    @BindView(R.id.fenlei_right)
    RecyclerView fenleiRight;
    Unbinder unbinder;

    private int range = 0;
    private FenleiMode model;

    public static FenleiFragment createInstance(int range) {
        FenleiFragment fragment = new FenleiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_RANGE, range);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_fenlei);
        // The model takes this fragment's lists, so binding has to come first.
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
        model = new FenleiMode(context, this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public RecyclerView Recymain() {
        return feileiMain;
    }

    @Override
    public RecyclerView Recyright() {
        return fenleiRight;
    }

    /**
     * The search bar opens the search screen with an empty keyword; taps on the right list itself
     * (outside its items) do nothing.
     */
    @OnClick({R.id.ic_search, R.id.fenlei_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_search:
                toActivity(SearchListActivity.createIntent(context, "", 0));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
