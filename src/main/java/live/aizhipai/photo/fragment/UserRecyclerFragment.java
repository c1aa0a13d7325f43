/*
 * Sample user list on a RecyclerView built with UserView rows, and the counterpart of
 * UserListFragment. onCreateView reads the range argument, registers this fragment as the cache
 * callback, runs the init methods and starts an automatic refresh. getListAsync fakes a network
 * call with a 100 ms delayed Handler post that passes TestUtil users as JSON to onHttpResponse,
 * and pages 5 and above get null. parseArray rebuilds the User objects, setList hands them to
 * UserAdapter, and the cache is grouped by range and keyed by user id. Tapping a row with a
 * positive id opens UserActivity.
 */
package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.List;

import live.aizhipai.photo.activity.UserActivity;
import live.aizhipai.photo.adapter.UserAdapter;
import live.aizhipai.photo.model.User;
import live.aizhipai.photo.util.TestUtil;
import live.aizhipai.photo.view.UserView;

import zuo.biao.library.base.BaseHttpRecyclerFragment;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.CacheCallBack;
import zuo.biao.library.util.JSON;

/**列表示例
 */
public class UserRecyclerFragment extends BaseHttpRecyclerFragment<User, UserView, UserAdapter>
        implements CacheCallBack<User> {

    /**创建实例
     */
    public static UserRecyclerFragment createInstance(int range) {
        // Range travels in the arguments bundle, so it survives when the system recreates the
        // fragment.
        UserRecyclerFragment fragment = new UserRecyclerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_RANGE, range);
        fragment.setArguments(bundle);
        return fragment;
    }


    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";

    /**
     * Stays RANGE_ALL when there are no arguments or no ARGUMENT_RANGE key.
     */
    private int range = RANGE_ALL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Read before initCache, because getCacheGroup uses range to name the cache group.
        argument = getArguments();
        if (argument != null) {
            range = argument.getInt(ARGUMENT_RANGE, range);
        }
        initCache(this);

        initView();
        initData();
        initEvent();
        // Runs last, after the view, data and events are set up.
        srlBaseHttpRecycler.autoRefresh();
        return view;
    }

    //UI<<<<<<<<<<<<<<<<<<<<<<<

    @Override
    public void initView() {//必须调用
        super.initView();//必须调用
    }

    @Override
    public void setList(final List<User> list) {//必须调用
        // createAdapter supplies a UserAdapter, and refreshAdapter pushes this call's list into
        // the adapter.
        setList(new AdapterCallBack<UserAdapter>() {//必须调用
            @Override
            public UserAdapter createAdapter() {
                return new UserAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }

        });
    }


    //Data<<<<<<<<<<<<<<<<<<<<<<<

    @Override
    public void initData() {//必须调用
        super.initData();//必须调用

        //刷新接口已由父类写
    }

    /**加载列表
     */
    @Override
    public void getListAsync(final int page) {//必须调用
        //延时是为了方便展示效果，第5页起无数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Pages below 5 get getCacheCount() users each, which is 10; from page 5 on the
                // null JSON is sent instead. The page is passed negated as the request code.
                if (page < 5) {
                    onHttpResponse(-page, JSON.toJSONString(TestUtil.getUserList(page, getCacheCount())), null);
                } else {
                    onHttpResponse(-page, null, null);
                }
            }
        }, 100);
    }

    @Override
    public List<User> parseArray(String json) {//必须调用
        return JSON.parseArray(json, User.class);
    }

    @Override
    public Class<User> getCacheClass() {
        return User.class;
    }

    @Override
    public String getCacheGroup() {
        // For example, range 1 gives the group "range=1", so each range keeps its own cache.
        return "range=" + range;
    }

    @Override
    public String getCacheId(User data) {
        // A null user gives a null id; otherwise the id is returned as decimal text.
        return data == null ? null : "" + data.getId();
    }

    @Override
    public int getCacheCount() {
        // Also the number of users per page that getListAsync asks TestUtil for.
        return 10;
    }

    //Event<<<<<<<<<<<<<<<<<<<<<<<<<<<

    @Override
    public void initEvent() {//必须调用
        super.initEvent();//必须调用
    }

    /**点击事件监听器
     */
    @Override//必须调用
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ids of zero or less open nothing and show no toast.
        if (id <= 0) {
            return;
        }

        toActivity(UserActivity.createIntent(context, id));
    }

}
