/*
 * Searches live rooms and lists the results in a ListView, with an empty-state image and text
 * shown when nothing matches. onCreateView reads the range from the arguments, runs initView,
 * initData and initEvent, then requests page 0 at once. Each request sends the shared public
 * request map, whose keyword initData sets to empty. The JSON reply is parsed into LiveRoomHotBean
 * and passed to onResponse only when it parses and reports success. range only shapes the cache
 * group name, and tapping a row opens User_Live_Activity with that room's pull URL and shop uuid.
 */
package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.User_Live_Activity;
import live.aizhipai.photo.adapter.SearchLive_Adapter;
import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpListFragment;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.CacheCallBack;
import zuo.biao.library.util.JSON;

public class SearchLiveFragment extends BaseHttpListFragment<LiveRoomHotBean.DataBean, ListView, SearchLive_Adapter> implements CacheCallBack<LiveRoomHotBean.DataBean> {

	/**
	 * Stores range in the arguments so onCreateView can read it back. Any int is accepted;
	 * RANGE_ALL and RANGE_RECOMMEND are the defined values.
	 */
	public static SearchLiveFragment createInstance(int range) {
		SearchLiveFragment fragment = new SearchLiveFragment();
		Bundle argument = new Bundle();
		argument.putInt(ARGUMENT_RANGE, range);
		fragment.setArguments(argument);
		return fragment;
	}

	public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";

	/**
	 * 查询范围，RANGE_ALL(查找全部动态)，RANGE_RECOMMEND(查找推荐动态)
	 */
	public static final int RANGE_ALL = 0;
	public static final int RANGE_RECOMMEND = 1;

	private int range = RANGE_ALL;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);//必须在最上面
		setContentView(R.layout.fg_searchlist_live);
		argument = getArguments();
		if (argument != null) {//虽然基本不会为null，但避免以后要用fragment.setArguments(argument)而忘记了
			// getInt falls back to the current range, RANGE_ALL, when the key is absent.
			range = argument.getInt(ARGUMENT_RANGE, range);
		}
		initView();
		initData();
		initEvent();
		// Loads the first page right away, after initData has put the empty keyword into request.
		getListAsync(0);
		return view;
	}



	@Override
	public void initView() {//必须调用
		setNoDataImg(R.mipmap.no_live);
		setNoDataText("暂时没有您搜索的直播间");
		super.initView();
	}

	@Override
	public void setList(List<LiveRoomHotBean.DataBean> list) {
		setList(new AdapterCallBack<SearchLive_Adapter>() {

			@Override
			public void refreshAdapter() {
				adapter.refresh(list);
			}

			@Override
			public SearchLive_Adapter createAdapter() {
				return new SearchLive_Adapter(context);
			}
		});
	}



	@Override
	public void initData() {//必须调用
		super.initData();
		// Starts the search with an empty keyword. Because the map is shared, a later put changes
		// the next request.
		request.put("keyword","");
	}

	/**
	 * Public so callers can set the keyword before calling getListAsync. Field initializers run
	 * before onCreateView, so the map exists when initData writes to it.
	 */
	public Map<String,Object> request = new HashMap<String,Object>();

	@Override
	public void getListAsync(final int page) {

			// The server page is one-based, so page 0 from onCreateView is sent as 1.
			NewHttpUtil.Search_Live(request, page + 1, 1, new OnHttpResponseListener() {
				@Override
				public void onHttpResponse(int requestCode, String resultJson, Exception e) {
					KLog.e("搜索商品"+resultJson);
					if (resultJson != null) {
						LiveRoomHotBean bean = JSON.parseObject(resultJson, LiveRoomHotBean.class);
						// data is null when parsing yields null, and in that case the success
						// branch below is not taken.
						List<LiveRoomHotBean.DataBean> data = bean == null ? null : bean.getData();
						// Success is read from the reply body. A body that parses but reports
						// failure shows showShortToastOver, and a null body shows
						// showShortToastBoom.
						if (bean != null && bean.isSuccess()){
							onResponse(page, data,e);
						}else {
							context.showShortToastOver();
						}
					}else {
						context.showShortToastBoom();
					}
				}
			});

	}



	@Override
	public List<LiveRoomHotBean.DataBean> parseArray(String resultJson) {
		// Parses a bare JSON array of rooms, unlike getListAsync, which reads the wrapped
		// LiveRoomHotBean reply.
		return JSON.parseArray(resultJson, LiveRoomHotBean.DataBean.class);
	}

    @Override
    public Class<LiveRoomHotBean.DataBean> getCacheClass() {
        return LiveRoomHotBean.DataBean.class;
    }

    @Override
	public String getCacheGroup() {
		// Gives "range=0" for RANGE_ALL and "range=1" for RANGE_RECOMMEND.
		return "range=" + range;
	}


	@Override
	public void initEvent() {//必须调用
		super.initEvent();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reads from the adapter's current list, so position must index the rows as they are
		// shown.
		toActivity(User_Live_Activity.createIntent(context,adapter.getList().get(position).getPull_url(),adapter.getList().get(position).getShop_uuid()));
	}

	@Override
	public int getCacheCount() {
		return 0;
	}

	@Override
	public String getCacheId(LiveRoomHotBean.DataBean bean) {
		return null;
	}

}
