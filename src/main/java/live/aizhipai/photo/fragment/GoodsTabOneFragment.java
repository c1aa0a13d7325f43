/*
 * Shows a goods tab backed by a Manage_goods_one_Model, which gets this fragment as its
 * MessageInterf and reaches the bound tab bar, recycler and refresh layout through its getters.
 * onCreateView sets the layout only when no root is kept, rebinds ButterKnife on every pass, reads
 * range and runs initView, initData and initEvent, so each pass creates a new model. onDestroyView
 * sets the static status to 1, then unbinds inside a try that absorbs any exception.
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
import live.aizhipai.photo.model.Manage_goods_one_Model;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.util.Log;

public class GoodsTabOneFragment extends BaseFragment implements MessageInterf {

    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    private Manage_goods_one_Model model;
    private int range = RANGE_ALL;
    Unbinder unbinder;

    /**
     * Only range is passed; onCreateView reads it back and leaves RANGE_ALL when arguments are
     * absent.
     */
    public static GoodsTabOneFragment createInstance(int range) {
        GoodsTabOneFragment f = new GoodsTabOneFragment();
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
        if (view == null) {//解决二次加载布局问题，使之初始化只加载一次
            setContentView(R.layout.fragment_goods_tab);
            // unbinder is set on the first inflate and again whenever the kept root is reused;
            // onDestroyView still checks it for null.
            unbinder = ButterKnife.bind(this, view);
        } else {
            Log.d("2次加载", "   onCreateView------>root not null");
            // The kept root may still be attached to its old container; it is removed first
            // because a View can be added to only one parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            unbinder = ButterKnife.bind(this, view);
        }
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
        model = new Manage_goods_one_Model(context, this);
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
        // status is reached through the class, so it is a static field shared by every
        // Manage_goods_one_Model; setting it here, outside the try, means it is set even when
        // unbinding throws or model is null.
        Manage_goods_one_Model.status = 1;
        super.onDestroyView();
        try {
            // onCreateView assigns a new unbinder on each pass, so each view lifetime unbinds its
            // own binding.
            if (unbinder != null) {
                unbinder.unbind();
            }
            if (model != null) {
                model.status = 1;
            }
        } catch (Exception ignored) {

        }
    }
}
