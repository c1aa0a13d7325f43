/*
 * Creates a new CardView from the activity context and parent for each row of
 * BankCard_List_Bean.DataBean items. position is not consulted.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.BankCard_List_Bean;
import live.aizhipai.photo.view.CardView;

import zuo.biao.library.base.BaseAdapter;

/**
 * 页面中横向列表的GridAdapter
 */
public class BankCarditemGridAdapter extends BaseAdapter<BankCard_List_Bean.DataBean, CardView> {

	public BankCarditemGridAdapter(Activity context) {
		super(context);
	}

	@Override
	public CardView createView(int position, ViewGroup parent) {
		return new CardView(context, parent);
	}
}
