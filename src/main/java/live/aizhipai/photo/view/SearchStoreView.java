/*
 * Renders one shop in a search result list: its logo, name, level badge and a horizontal strip of
 * its goods. createView looks up the child views once and registers this class as the click
 * listener of the "into store" view. bindView fills the views from a DataBean and attaches a fresh
 * goods adapter whose item clicks come back to onItemClick. A goods tap opens one of two goods
 * screens depending on the goods type, and the store tap opens the store screen for the bound
 * shop's uuid.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.adapter.Search_store_good_Adapter;
import live.aizhipai.photo.bean.Search_ShopList_Bean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.Grade_View_Id;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseView;

public class SearchStoreView extends BaseView<Search_ShopList_Bean.DataBean> implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
	private static final String TAG = "UserView";
	public ImageView store_logo;
	public TextView store_name;
	public ImageView iv_grade;
	public RecyclerView il_tuigood;
	private TextView iv_into_store;


	public SearchStoreView(Activity context, ViewGroup parent) {
		super(context, R.layout.item_search_store_view, parent);
	}

	@SuppressLint("InflateParams")
	@Override
	public View createView() {
		store_logo = findView(R.id.store_logo);
		store_name = findView(R.id.store_name);
		iv_grade = findView(R.id.iv_grade);
		il_tuigood = findView(R.id.il_tuigood);
		// Passing this makes onClick receive taps on this view; the other views here are display
		// only.
		iv_into_store = findView(R.id.iv_into_store, this);
		return super.createView();
	}

	@Override
	public void bindView(Search_ShopList_Bean.DataBean data) {
		// A null item is replaced by an empty bean so the getters below can be called;
		// super.bindView keeps it in data, which onClick reads later.
		data = data != null ? data : new Search_ShopList_Bean.DataBean();
		super.bindView(data);
		GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(data.getUuid(),data.getLogo_updated_time()),store_logo,true);
		store_name.setText(data == null ? "" : data.getName());
		// A new layout manager and adapter are built on every bind, so a reused row shows this
		// shop's goods list and not the previous one.
		il_tuigood.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		Search_store_good_Adapter stap_adapter = new Search_store_good_Adapter(data.getGoods_infos());
		iv_grade.setImageResource(Grade_View_Id.GetLoal_ShopLV(data.getLevel()));
		il_tuigood.setAdapter(stap_adapter);
		stap_adapter.setOnItemClickListener(this);
	}


	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		List<Search_ShopList_Bean.DataBean.GoodsInfosBean> mData = adapter.getData();
		// Goods type 1 opens GoodsNewOneActivity, and every other value goes to GoodsPaiActivity;
		// both get the tapped item's goods uuid. position indexes the adapter's list, which is the
		// goods list passed in at bind time.
		if (mData.get(position).getGoods_type() == 1){
			toActivity(GoodsNewOneActivity.createIntent(context, mData.get(position).getGoods_uuid()));
		}else {
			toActivity(GoodsPaiActivity.createIntent(context, mData.get(position).getGoods_uuid()));
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_into_store:
				// Reads the data stored by the last bindView, so the store opened is the one this
				// row currently shows; 0 and 1 are passed as they stand.
				toActivity(MyStoreActivity.createIntent(context, 0, 1,data.getUuid()));
				break;
		}
	}
}
