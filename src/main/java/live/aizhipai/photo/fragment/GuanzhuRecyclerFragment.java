/*
 * Lists Black_List_Bean.DataBean items in a ListView through a MyFans_Adapter on top of
 * BaseHttpListFragment. onCreateView lets the base build the view, reads the range argument, runs
 * initView, initData and initEvent, and then starts the refresh layout's automatic refresh.
 */
package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import live.aizhipai.photo.adapter.MyFans_Adapter;
import live.aizhipai.photo.bean.Black_List_Bean;

import zuo.biao.library.base.BaseHttpListFragment;
import zuo.biao.library.interfaces.AdapterCallBack;

public class GuanzhuRecyclerFragment extends BaseHttpListFragment<Black_List_Bean.DataBean
        , ListView, MyFans_Adapter> {

    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    private int range = RANGE_ALL;

    /**
     * range is stored under ARGUMENT_RANGE and read back in onCreateView; without arguments it
     * stays RANGE_ALL.
     */
    public static GuanzhuRecyclerFragment createInstance(int range) {
        GuanzhuRecyclerFragment f = new GuanzhuRecyclerFragment();
        Bundle b = new Bundle();
        b.putInt(ARGUMENT_RANGE, range);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();
        if (argument != null) {
            range = argument.getInt(ARGUMENT_RANGE, range);
        }
        initView();
        initData();
        initEvent();
        // autoRefresh is called last, once initView, initData and initEvent have set the fragment
        // up.
        srlBaseHttpList.autoRefresh();
        return view;

    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public List<Black_List_Bean.DataBean> parseArray(String json) {
        return null;
    }

    @Override
    public void getListAsync(int page) {

    }

    @Override
    public void setList(List<Black_List_Bean.DataBean> list) {
        // Hands the base class a callback instead of the list: createAdapter builds a
        // MyFans_Adapter with the fragment's context, and refreshAdapter feeds the captured list
        // into the current adapter.
        setList(new AdapterCallBack<MyFans_Adapter>() {
            @Override
            public MyFans_Adapter createAdapter() {
                return new MyFans_Adapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
