/*
 * A tab page for live goods that binds a segment tab, a list and a pull-to-refresh layout. It
 * hands these out through the MessageInterf accessors, so Manage_goods_live_Model, built in
 * initData with this fragment, can work with them. The range argument is read into a field each
 * time the view is created. BaseFragment keeps the view, which is detached and bound again on
 * later calls.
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
import live.aizhipai.photo.model.Manage_goods_live_Model;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.util.Log;

public class GoodsLive_Fragment extends BaseFragment implements MessageInterf {
    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";

    /**
     * Type code given to MessageInterf users; this page always returns 0.
     */
    @Override
    public int type() {
        return 0;
    }

    /**
     * Values for range; RANGE_ALL is used when no argument is given.
     */
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;


    /**
     * Stores range under ARGUMENT_RANGE, which onCreateView reads back.
     */
    public static GoodsLive_Fragment createInstance(int range) {
        GoodsLive_Fragment fragment = new GoodsLive_Fragment();
        Bundle argument = new Bundle();
        argument.putInt(ARGUMENT_RANGE, range);
        fragment.setArguments(argument);
        return fragment;
    }


    @BindView(R.id.store_good_tab)
    SegmentTabLayout messageTab;//状态框

    //列表控件
    @BindView(R.id.store_good_recycle)
    RecyclerView messageRecycle;//列表

    @BindView(R.id.store_good_smart)
    SmartRefreshLayout messageSmart;//下拉刷新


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

    /**
     * This layout has no title-bar view, so callers get null.
     */
    @Override
    public TextView barName() {
        return null;
    }


    private Manage_goods_live_Model model;//管理model

    private int range = RANGE_ALL;


    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (view == null) {
            setContentView(R.layout.fragment_goods_tab);
            unbinder = ButterKnife.bind(this, view);
        } else {
            Log.d("2次加载", "   onCreateView------>root not null");
            // Binding again is needed because onDestroyView unbinds, which nulls the fields,
            // before the cached view returns.
            unbinder = ButterKnife.bind(this, view);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        argument = getArguments();
        if (argument != null) {
            // getInt keeps the current range when the key is absent.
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
        // A new model is built on every view creation, after the binding above has filled the
        // views it reads.
        model = new Manage_goods_live_Model(context, this);

    }

    @Override

    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws once the bindings are already cleared; the try block keeps that out of the
        // lifecycle call.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void initEvent() {


    }
}
