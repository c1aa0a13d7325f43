/*
 * Grid list fragment that shows two fixed entries. onRefresh leads to getListAsync, which builds
 * the list synchronously and passes it to onLoadSucceed. setList then hands the base class a
 * callback that creates MainGridAdapter once and refreshes it with each new list. Tapping an item
 * opens UserActivity with that item's position.
 */
package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.UserActivity;
import live.aizhipai.photo.adapter.MainGridAdapter;

import zuo.biao.library.base.BaseListFragment;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.model.Entry;

/**人气列表
 */
public class PopularityListFragment  extends BaseListFragment<Entry<String, String>, GridView, MainGridAdapter> {

    public static PopularityListFragment createInstance() {
        PopularityListFragment fragment = new PopularityListFragment();

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.main_list_fragment);

        initView();
        initData();
        initEvent();
        // Calling onRefresh here starts the first load, so the grid fills as soon as the view is
        // created.
        onRefresh();

        return view;
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**用传入的数据创建或刷新adapter
     */
    @Override
    public void setList(final List<Entry<String, String>> list) {
        setList(new AdapterCallBack<MainGridAdapter>(){

            @Override
            public MainGridAdapter createAdapter() {
                return new MainGridAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                // refreshAdapter uses the list captured from this call, so each load replaces the
                // shown entries.
                adapter.refresh(list);
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void getListAsync(final int page) {
        showProgressDialog(R.string.loading);

        List<Entry<String, String>> list = new ArrayList<Entry<String, String>>();
       // Each entry pairs a display label with a string value.
       list.add(new Entry<String, String>("人气榜单","1"));
        list.add(new Entry<String, String>("热门推荐","2"));

        // The page number is not used to build the data, so every page yields the same two
        // entries.
        onLoadSucceed(page, list);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
       // The grid position is passed rather than the entry's value, so the first entry sends 0
       // even though its value is "1".
       toActivity(UserActivity.createIntent(context,position));
    }

}
