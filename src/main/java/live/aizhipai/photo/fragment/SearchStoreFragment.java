/*
 * Searches shops and lists the results in a ListView, with its own empty-state image and text.
 * onCreateView reads the range from the arguments and runs initView, initData and initEvent.
 * Unlike the live search, it requests nothing itself, so the first load depends on getListAsync
 * being called from elsewhere. Each request sends the public request map, whose keyword starts
 * empty, and the reply is parsed into Search_ShopList_Bean. A successful reply goes to onResponse;
 * a failed or null one shows a toast and reports onLoadFailed for that page.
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
import live.aizhipai.photo.adapter.SearchStore_Adapter;
import live.aizhipai.photo.bean.Search_ShopList_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpListFragment;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

public class SearchStoreFragment extends BaseHttpListFragment<Search_ShopList_Bean.DataBean, ListView, SearchStore_Adapter> {

	/**
	 * Any int is stored; RANGE_ALL and RANGE_RECOMMEND are the defined values.
	 */
	public static SearchStoreFragment createInstance(int range) {
		SearchStoreFragment fragment = new SearchStoreFragment();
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
		argument = getArguments();
		if (argument != null) {//虽然基本不会为null，但避免以后要用fragment.setArguments(argument)而忘记了
			// Falls back to RANGE_ALL when the key is absent from the arguments.
			range = argument.getInt(ARGUMENT_RANGE, range);
		}
		initView();
		initData();
		initEvent();
		return view;
	}



	@Override
	public void initView() {//必须调用
		setNoDataImg(R.mipmap.no_store);
		setNoDataText("暂时没有您搜索的店铺");
		super.initView();
	}

	@Override
	public void setList(List<Search_ShopList_Bean.DataBean> list) {
		setList(new AdapterCallBack<SearchStore_Adapter>() {
			@Override
			public SearchStore_Adapter createAdapter() {
				return new SearchStore_Adapter(context);
			}

			@Override
			public void refreshAdapter() {
				adapter.refresh(list);
			}
		});
	}



	@Override
	public void initData() {//必须调用
		super.initData();
		// The keyword stays empty until a caller replaces it in request before the next
		// getListAsync.
		request.put("keyword","");
	}

	/**
	 * Public and shared across requests, so any entry a caller adds is sent with every later
	 * search.
	 */
	public Map<String,Object> request = new HashMap<String,Object>();

	@Override
	public void getListAsync(final int page) {

			// Sends page + 1, so page 0 becomes the server's page 1. The reply arrives in the
			// listener below.
			NewHttpUtil.Search_Store(request, page + 1, 1, new OnHttpResponseListener() {
				@Override
				public void onHttpResponse(int requestCode, String resultJson, Exception e) {
					KLog.e("搜索商品"+resultJson);
					if (resultJson != null) {
						Search_ShopList_Bean bean = JSON.parseObject(resultJson, Search_ShopList_Bean.class);
						List<Search_ShopList_Bean.DataBean> data = bean.getData();
						// Each failure path calls onLoadFailed with the same page after its toast,
						// so the base list is told that page failed as well as the user.
						if (bean.isSuccess()){
							onResponse(page, data,e);
						}else {
							context.showShortToastOver();
							onLoadFailed(page, e);
						}
					}else {
						context.showShortToastBoom();
						// A null body means no reply text reached this listener. e carries
						// whatever exception the HTTP layer passed.
						onLoadFailed(page, e);
					}
				}
			});

	}



	@Override
	public List<Search_ShopList_Bean.DataBean> parseArray(String resultJson) {
		// Parses a bare JSON array of shops rather than the wrapped Search_ShopList_Bean used in
		// getListAsync.
		return JSON.parseArray(resultJson, Search_ShopList_Bean.DataBean.class);
	}


	@Override
	public void initEvent() {//必须调用
		super.initEvent();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}


}
