/*
 * Binds one live-room bean into a row inflated from liveguanzhu_item_view. createView looks up the
 * child views once, and bindView fills in the cover image, room name, shop name, shop avatar and
 * view count. It then sets the status label and shows or hides the iv_good_model block from
 * getStatus(). Missing names fall back to fixed placeholder text.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.MyRoomList;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

import zuo.biao.library.base.BaseView;

public class LiveitemView extends BaseView<MyRoomList.DataBean> {
	private static final String TAG = "UserView";

	private RelativeLayout iv_good_model;
	public ImageView liveImg;
	public TextView liveName;
	private TextView storename;
	private CircleImageView iv_store_logo;
	private TextView live_num;
	private ShadowRelativeLayout live_bar;
	private TextView iv_is_live;
	public ImageView good_item_img;
	public TextView good_item_neirong;


	public LiveitemView(Activity context, ViewGroup parent) {
		super(context, R.layout.liveguanzhu_item_view, parent);
	}

	/**
	 * bindView writes into the fields assigned here, so createView must run before the first bind.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View createView() {
		iv_good_model = (RelativeLayout) findView(R.id.iv_good_model);
		liveImg = findView(R.id.good_item_img_live);
		liveName = findView(R.id.good_item_neirong_live);
		storename = findView(R.id.good_item_price_live);
		iv_store_logo = findView(R.id.iv_store_logo);
		live_num = (TextView) findView(R.id.playing_num);
		live_bar = (ShadowRelativeLayout) findView(R.id.live_bar);
		iv_is_live = (TextView) findView(R.id.iv_is_live);
		return super.createView();
	}

	@Override
	public void bindView(MyRoomList.DataBean data_) {
		// A null bean is replaced by an empty DataBean, so the code below reads the inherited data
		// field without starting from null.
		super.bindView(data_ != null ? data_ : new MyRoomList.DataBean());

		// live_bar is made visible on every bind, whatever the status.
		live_bar.setVisibility(View.VISIBLE);
			GlideUtil.loadImg(data.getChatroom_image_url(), liveImg, false);
			storename.setText(data.getShop_name()== null ? "匿名主播" : data.getShop_name());
			liveName.setText(data.getChatroom_name() == null ? "未知直播间" : data.getChatroom_name());
			GlideUtil.loadCircle(PicUrl_Util.get_Shop_Avatar(data.getShop_uuid(),data.getLogo_updated_time()),iv_store_logo,true);
			live_num.setText(data.getViews() + " 观看");
		// Only status 0 counts as not live and hides iv_good_model. Any other value, such as 1,
		// shows the live label and the block.
		if (data.getStatus() == 0){
			iv_is_live.setText("未直播");
			iv_good_model.setVisibility(View.GONE);
		}else {
			iv_is_live.setText("直播中");
			iv_good_model.setVisibility(View.VISIBLE);
		}
	}

}
