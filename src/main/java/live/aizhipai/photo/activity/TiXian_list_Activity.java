/*
 * Shows the user's withdrawal records as a paged list loaded from the server. onCreate binds the
 * views, reads the range extra and sets the title. It then runs the init steps and asks for page
 * 0. getListAsync turns the zero-based page into a one-based request and parses the reply into
 * Monney_Bag_Bean. It stops the refresh or load-more indicator and passes the rows to the base
 * class through onResponse, which fills the list via the adapter callback in setList. A
 * left-to-right bottom drag closes the screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Tixian_list_Adapter;
import live.aizhipai.photo.bean.Monney_Bag_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.Tixian_list_View;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerLineActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class TiXian_list_Activity extends BaseHttpRecyclerLineActivity<Monney_Bag_Bean.DataBean, Tixian_list_View, Tixian_list_Adapter> implements OnBottomDragListener{

	/**
	 * createIntent stores the range under this key, and onCreate reads it back.
	 */
	public static final String INTENT_RANGE = "INTENT_RANGE";

	public final static int RANGE_ALL = 0;
	public static final int RANGE_RECOMMEND = 1;
	@BindView(R.id.iv_titel)
	TextView ivTitel;

	/**
	 * 跳转到当前Activity的Intent
	 *
	 * @param context
	 * @param range
	 * @return
	 */
	public static Intent createIntent(Context context, int range) {
		return new Intent(context, TiXian_list_Activity.class).putExtra(INTENT_RANGE, range);
	}

	/**
	 * Stays RANGE_ALL when the launching intent has no INTENT_RANGE extra.
	 */
	private int range = RANGE_ALL;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing this hands the activity in as its OnBottomDragListener, so drags reach
		// onDragBottom.
		setContentView(R.layout.activity_monney_list, this);
		// Binding has to follow setContentView, because the binder looks up iv_titel in the
		// inflated layout and throws if it is not there.
		ButterKnife.bind(this);
		intent = getIntent();
		range = intent.getIntExtra(INTENT_RANGE, range);
		ivTitel.setText("提现明细");
		initView();
		initData();
		initEvent();
		//获取列表数据
		getListAsync(0);
	}

	@Override
	public void initView() {
		super.initView();
		// Image and text shown when the list has no rows.
		setNoDataImg(R.mipmap.no_list);
		setNoDataText("您暂时没有消费记录");
	}

	@Override
	public void setList(final List<Monney_Bag_Bean.DataBean> list) {
		// The base class gets a callback: createAdapter builds the adapter and refreshAdapter
		// hands it the latest rows, which are captured as final so the anonymous class can reach
		// them.
		setList(new AdapterCallBack<Tixian_list_Adapter>() {
			@Override
			public Tixian_list_Adapter createAdapter() {
				return new Tixian_list_Adapter(context);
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
	public void getListAsync(final int page) {
		// Every request uses type 1. The page sent is one higher than the list's page, so page 0
		// asks for page 1 and page 2 asks for page 3.
		int type = 1;
		int s = page + 1;
		NewHttpUtil.Shop_Get_Tixian_list(s, type, new OnHttpResponseListener() {
			@Override
			public void onHttpResponse(int requestCode, String resultJson, Exception e) {
				KLog.e("钱包记录" + resultJson);
				if (resultJson != null) {
					Monney_Bag_Bean dataBean = JSON.parseObject(resultJson, Monney_Bag_Bean.class);
					List<Monney_Bag_Bean.DataBean> dataBeanList = dataBean.getData();
					// Page 0 comes from a refresh, so the refresh indicator is stopped; any later
					// page comes from load-more. The indicator is stopped before onResponse
					// receives the rows.
					if (page == 0) {
						srlBaseHttpRecycler.finishRefresh();
					} else {
						srlBaseHttpRecycler.finishLoadmore();
					}
					// onResponse gets the zero-based page, not the one-based s sent to the server.
					onResponse(page, dataBeanList, e);
				} else {
					// When the body is null, a toast is shown, the indicator is stopped and
					// onResponse is called without rows.
					showShortToastOver();
					if (page == 0) {
						srlBaseHttpRecycler.finishRefresh();
					} else {
						srlBaseHttpRecycler.finishLoadmore();
					}
					onResponse(page, null, e);
				}
			}
		});
	}


	@Override
	public List<Monney_Bag_Bean.DataBean> parseArray(String json) {
		// Turns a JSON array into DataBean rows; getListAsync parses its own replies instead of
		// calling this.
		return JSON.parseArray(json, Monney_Bag_Bean.DataBean.class);
	}

	@Override
	public void initEvent() {
		super.initEvent();
	}

	/**
	 * Tapping a row does nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onDragBottom(boolean rightToLeft) {
		// Only a left-to-right drag (rightToLeft false) finishes the activity.
		if (rightToLeft) {
			return;
		}

		//返回
		finish();
	}

}
