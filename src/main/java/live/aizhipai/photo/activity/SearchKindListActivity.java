/*
 * Shows a paged list of goods, filtered by a category id from the launching intent and by filters
 * chosen in a popup. onCreate reads the title and the category into kandtype and then asks for
 * page 0. getListAsync sends the shared request map with each page, and the reply goes to
 * onResponse or onLoadFailed. The filter popup rewrites that map and the remembered choices, then
 * reloads from page 0. Tapping an item opens one of two detail screens, chosen by the item's goods
 * type.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.SearchGoodsitemAdapter;
import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.util.Choose_thing_Util;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.GoodsComonView;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseHttpRecyclerActivity;
import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class SearchKindListActivity extends BaseHttpRecyclerActivity<LiveRoomHotBean.DataBean, GoodsComonView, SearchGoodsitemAdapter> implements OnBottomDragListener {
	/**
	 * Extra key for the int category id, which onCreate reads into kandtype.
	 */
	public static final String INTENT_USER_ID   = "INTENT_USER_ID";
	/**
	 * Extra key for the text shown in the tittle view.
	 */
	public static final String INTENT_SEARCH_NEI = "INTENT_SEARCH_NEI";
	public static final String SEARCH_TYPE = "search_type";
	public static final String SEARCH_DATA = "search_data";
	public static final String INTENT_NAME = "title_name";
    @BindView(R.id.bar_top)
    RelativeLayout barTop;
    @BindView(R.id.ic_zhonghepaixu)
    TextView icZhonghepaixu;
    @BindView(R.id.ic_type_choose)
    TextView icTypeChoose;
    @BindView(R.id.rvBaseNoDataImage)
    ImageView rvBaseNoDataImage;
    @BindView(R.id.rvBaseNoDataText)
    TextView rvBaseNoDataText;
    @BindView(R.id.rvBaseRecycler)
    RecyclerView rvBaseRecycler;
    @BindView(R.id.srlBaseHttpRecycler)
    SmartRefreshLayout srlBaseHttpRecycler;
    private String title;
    @BindView(R.id.tittle)
    TextView tittle;
    Unbinder unbinder;

	public static Intent createIntent(Context context, int type, String title_data) {
		return new Intent(context, SearchKindListActivity.class)
				.putExtra(INTENT_USER_ID, type)
				.putExtra(INTENT_SEARCH_NEI, title_data);
	}

	public int search_type;
	public String keyword;
	/**
	 * Filters sent with every page request. A filter stays in force after it is chosen, until it
	 * is reset to none in the popup.
	 */
	public Map<String, Object> request=new HashMap();
	//分类
	public int goods_types=0;
	/**
	 * These fields hold the last popup choice, so initpop reopens with it; 0 means no filter.
	 */
	public int shop_types=0;
	/**
	 * The category id from the intent; 0 means no category, so goods_category_id is never put into
	 * the request map.
	 */
	public int kandtype=0;
	public int free_express_statuss=0;
	public int credential_statuss=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fg_searchlist, this);
		ButterKnife.bind(this);
		setOnBottomDragListener(this);//右拉退出页面，还要添加一行代码见onDragBottom方法内
        // The intent is read before getListAsync, so kandtype is set when the first request is
        // built.
        intent = getIntent();
        tittle.setText(intent.getStringExtra(INTENT_SEARCH_NEI));
        kandtype=intent.getIntExtra(INTENT_USER_ID,0);
		initView();
		initData();
		initEvent();
		// Loads the first page, which is sent as page 1.
		getListAsync(0);
	}

	@Override
	public void initView() {//必须调用
		super.initView();
	}
    /**设置列表
     */
	@Override
	public void setList(List<LiveRoomHotBean.DataBean> newList) {
		// createAdapter supplies a SearchGoodsitemAdapter, and refreshAdapter passes the newest
		// list to it.
		setList(new AdapterCallBack<SearchGoodsitemAdapter>() {
			@Override
			public SearchGoodsitemAdapter createAdapter() {
				return new SearchGoodsitemAdapter(context);
			}

			@Override
			public void refreshAdapter() {
				adapter.refresh(newList);
			}

		});//必须调用
	}
    /**初始化内容
     */
	@Override
	public void initData() {//必须调用
		super.initData();
	}

    /**网络请求
     * @param page
     */
	@Override
	public void getListAsync(final int page) {

		// Runs on every page load; kandtype does not change after onCreate, so putting it again
		// stores the same value.
		if(kandtype!=0){
			request.put("goods_category_id",kandtype);
		}
		KLog.e("分类" + kandtype);
		// Sends the current filter map; the page is sent one-based, so getListAsync(0) asks for
		// page 1.
		NewHttpUtil.Search_kand(request, page + 1, 1, new OnHttpResponseListener() {
			@Override
			public void onHttpResponse(int requestCode, String resultJson, Exception e) {
				KLog.e("搜索商品" + resultJson);
				if (resultJson != null) {
					LiveRoomHotBean tidingsBean = JSON.parseObject(resultJson, LiveRoomHotBean.class);
					// A null body, an unparsable body or a reply with isSuccess false gives no data,
					// and onLoadFailed ends the loading.
					if (tidingsBean != null && tidingsBean.isSuccess()) {
						onResponse(page, tidingsBean.getData(), e);
						return;
					}
				}
				onLoadFailed(page, e);
			}
		});

	}

	@Override
	public List<LiveRoomHotBean.DataBean> parseArray(String json) {
		return JSON.parseArray(json, LiveRoomHotBean.DataBean.class);
	}

    /**设置事件监听
     */
	@Override
	public void initEvent() {//必须调用
		super.initEvent();
	}

	@Override
	public void onDragBottom(boolean rightToLeft) {
		if (rightToLeft) {
		} else {
			finish();
		}
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		// position indexes the adapter's current list, so it follows whatever the last refresh
		// showed.
		LiveRoomHotBean.DataBean empty = adapter.getList().get(position);
		// A goods_type of 1 opens GoodsNewOneActivity, and any other value opens GoodsPaiActivity;
		// both get the item's uuid.
		if (empty.getGoods_type()==1){
			toActivity(GoodsNewOneActivity.createIntent(context, empty.getUuid()));
		}else {
			toActivity(GoodsPaiActivity.createIntent(context, empty.getUuid()));
		}
		KLog.e("wj", "传输数据用户ID" + empty.getUuid());
	}


    /**处理各种事件
     * @param view
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.ic_type_choose, R.id.ic_zhonghepaixu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicking this view does nothing.
            case R.id.ic_zhonghepaixu:

                break;
            case R.id.ic_type_choose:
                // The current choices are passed in so the popup can show them, and the callback
                // below gets the new choices.
                Choose_thing_Util.getInstance().initpop(context,goods_types,shop_types,free_express_statuss,credential_statuss , new Choose_thing_Util.ChooseListenner() {
                    @Override
                    public void ChooseThing(int goods_type, int shop_type, int free_express_status,int credential_status) {
                        // Zero means "no filter" and removes any value put for that key
                        // by an earlier choice.
                        if(goods_type!=0){
                            request.put("goods_type",goods_type);
                        }else{
                            request.remove("goods_type");
                        }
                        if(shop_type!=0){
                            request.put("shop_type",shop_type);
                        }else{
                            request.remove("shop_type");
                        }
                        if(free_express_status!=0){
                            request.put("free_express_status",free_express_status);
                        }else{
                            request.remove("free_express_status");
                        }
                        if(credential_status!=0){
                            request.put("credential_status",credential_status);
                        }else{
                            request.remove("credential_status");
                        }
						// The category filter does not depend on the popup and is put again with
						// every choice.
						if(kandtype!=0){
							request.put("goods_category_id",kandtype);
						}
						// The choices are stored so the next initpop opens with them.
						goods_types=goods_type;
                        shop_types=shop_type;
                        free_express_statuss=free_express_status;
                        credential_statuss=credential_status;
                        // Reloads from page 0 with the new map; for example, choosing shop_type 2
                        // and goods_type 0 puts shop_type=2, removes any earlier goods_type, and
                        // then fetches page 1.
                        getListAsync(0);
                    }
                });
                break;
        }
    }
}
