/*
 * Shows a goods list screen whose segment tab bar, recycler and pull-to-refresh layout are bound
 * by ButterKnife and handed to a Manage_goods_Model through the MessageInterf getters.
 * onCreateView sets the layout, binds the views, reads the range argument and then calls initView,
 * initData and initEvent in that order, so the model is created only after the views are bound.
 * onDestroyView sets the model's status to 1 and then releases the bindings.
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
import live.aizhipai.photo.model.Manage_goods_Model;

import zuo.biao.library.base.BaseFragment;

public class GoodsTabFragment extends BaseFragment implements MessageInterf {

    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    private Manage_goods_Model model;
    private int range = RANGE_ALL;
    Unbinder unbinder;

    /**
     * Saves range under ARGUMENT_RANGE in the arguments Bundle; onCreateView reads it back, and
     * when there are no arguments range keeps its default RANGE_ALL.
     */
    public static GoodsTabFragment createInstance(int range) {
        GoodsTabFragment f = new GoodsTabFragment();
        Bundle b = new Bundle();
        b.putInt(ARGUMENT_RANGE, range);
        f.setArguments(b);
        return f;
    }

    @BindView(R.id.store_good_tab)
    SegmentTabLayout messageTab;
    @BindView(R.id.store_good_recycle)
    RecyclerView messageRecycle;
    @BindView(R.id.store_good_smart)
    SmartRefreshLayout messageSmart;

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_goods_tab);
        // Binding has to follow setContentView because it looks up the three ids inside view; the
        // returned Unbinder is released in onDestroyView.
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
    public void initData() {
        // The model receives this fragment as its MessageInterf, which lets it reach the bound
        // views through recycle(), tabLayout() and smart().
        model = new Manage_goods_Model(context, this);
    }

    @Override
    public int type() {
        return 0;
    }

    @Override
    public TextView barName() {
        return null;
    }

    @Override
    public RecyclerView recycle() {
        return messageRecycle;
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
        if (model != null) {
            model.status = 1;
        }
        unbinder.unbind();
    }
}
