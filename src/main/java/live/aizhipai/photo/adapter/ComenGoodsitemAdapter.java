/*
 * Creates a GoodsAddComonView for each row of LiveRoomHotBean.DataBean items from the activity
 * context and parent. createView never consults position, so every row uses the same view class.
 */
package live.aizhipai.photo.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.view.GoodsAddComonView;

import zuo.biao.library.base.BaseAdapter;

/**
 * 页面中横向列表的GridAdapter
 */
public class ComenGoodsitemAdapter extends BaseAdapter<LiveRoomHotBean.DataBean, GoodsAddComonView> {

	public ComenGoodsitemAdapter(Activity context) {
		super(context);
	}

	@Override
	public GoodsAddComonView createView(int position, ViewGroup parent) {
		return new GoodsAddComonView(context, parent);
	}
}
