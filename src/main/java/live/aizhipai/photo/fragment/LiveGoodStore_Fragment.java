/*
 * Shows a grid of MyRoomList.DataBean room entries on top of a base fragment that handles
 * refreshing, paging and caching. onCreateView inflates the layout once or reuses the earlier
 * view, binds the annotated views, runs the init hooks and then calls onRefresh. getListAsync does
 * not make a network request: after 100 ms it passes a JSON string of TestUtil users to
 * onHttpResponse. The overridden parseArray and setList turn such a string into DataBean items and
 * hand them to the grid adapter. Cached entries are User objects, grouped by the range field and
 * keyed by user id.
 */
package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.UserActivity;
import live.aizhipai.photo.adapter.HotPlayingLiveItemGridAdapter;
import live.aizhipai.photo.bean.MyRoomList;
import live.aizhipai.photo.model.HotlivelistModel;
import live.aizhipai.photo.model.User;
import live.aizhipai.photo.util.TestUtil;
import live.aizhipai.photo.view.LiveitemView;

import zuo.biao.library.base.BaseHttpRecyclerFragment;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.CacheCallBack;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.Log;

public class LiveGoodStore_Fragment extends BaseHttpRecyclerFragment<MyRoomList.DataBean,LiveitemView,HotPlayingLiveItemGridAdapter>
        implements CacheCallBack<User> {
    /**
     * Range values; range below starts at RANGE_ALL's value.
     */
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;
    private HotlivelistModel model;
    @BindView(R.id.bar_name)
    TextView barName;
    @BindView(R.id.play_change)
    LinearLayout playChange;
    @BindView(R.id.hotbar_name)
    TextView hotbarName;
    @BindView(R.id.no_play_recy)
    RecyclerView noPlayRecy;
    Unbinder unbinder;
    /**
     * Only read by getCacheGroup; nothing in this class assigns it, so the cache group stays
     * "range=0".
     */
    private int range = 0;

    public static LiveGoodStore_Fragment createInstance() {
        return new LiveGoodStore_Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view survives across onCreateView calls. It is inflated only the first time. On
        // reuse it is detached from its old parent, because Android throws if a View that already
        // has a parent is added again; it is then bound again.
        if (view == null) {
            setContentView(R.layout.hot_list_fragment);
            unbinder = ButterKnife.bind(this, view);
        } else {
            Log.d("2次加载", "   onCreateView------>root not null");
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            unbinder = ButterKnife.bind(this, view);
        }
        initView();
        initData();
        initEvent();
        onRefresh();//加载数据
        return view;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setList(final List<MyRoomList.DataBean> list) {
        // The list is final so the anonymous callback can capture it: createAdapter builds the
        // grid adapter from the context, and refreshAdapter pushes this list into that adapter.
        setList(new AdapterCallBack<HotPlayingLiveItemGridAdapter>() {

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }

            @Override
            public HotPlayingLiveItemGridAdapter createAdapter() {
                return new HotPlayingLiveItemGridAdapter(context);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    //获取列表<<<<<<<<<<<<<<<<

    /**
     * 请求列表
     *
     * @param type 页码
     */
    @Override
    public void getListAsync(final int type) {
        // The Handler is tied to the calling thread's Looper, so the callback runs on that thread
        // 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The negated page becomes the request code, and pages 5 and up get a null
                // response. Page 2 gives onHttpResponse(-2, JSON of getUserList(2, 10), null);
                // page 5 gives onHttpResponse(-5, null, null).
                onHttpResponse(-type, type >= 5 ? null : JSON.toJSONString(TestUtil.getUserList(type, getCacheCount())), null);
            }
        }, 100);
    }

    /**
     * 解析数组内容
     */
    @Override
    public List<MyRoomList.DataBean> parseArray(final String response) {
        // Each element of the JSON array is mapped onto a DataBean by its field names.
        return JSON.parseArray(response, MyRoomList.DataBean.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter position, not the row id, goes to UserActivity.createIntent.
        toActivity(UserActivity.createIntent(context, position));
    }

    //缓存<<<<<<<<<<<<<<<<
    /**
     * @return 缓存数量
     */
    @Override
    public int getCacheCount() {
        // Fixed at 10; getListAsync also passes this as the count to TestUtil.getUserList.
        return 10;
    }

    @Override
    public Class<User> getCacheClass() {
        return User.class;
    }

    /**
     * @return 缓存标识
     */
    @Override
    public String getCacheGroup() {
        // With range at 0 this gives "range=0", so RANGE_ALL and RANGE_RECOMMEND results would be
        // cached apart.
        return "range=" + range;
    }

    /**
     * @return 缓存的Id
     */
    @Override
    public String getCacheId(User item) {
        // A null item gives a null id; otherwise the id is turned into a String, so id 42 gives
        // "42".
        return item == null ? null : item.getId() + "";
    }
    //缓存>>>>>>>>>>>>>>>>>>>>>>>>


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A repeated unbind throws "Bindings already cleared", which is swallowed here.
        try {
            unbinder.unbind();
        } catch (Exception e) {
        }

    }

    /**
     * Wired to play_change by LiveGoodStore_Fragment_ViewBinding; the body is empty.
     */
    @OnClick(R.id.play_change)
    public void onViewClicked() {
    }
}
