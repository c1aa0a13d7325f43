/*
 * Renders one entry of a hot feed that mixes live rooms and goods, choosing the layout from the
 * bean's show_type. show_type 1 shows the live-room card with cover, room name, shop name, shop
 * avatar and viewer count. Types 2 and 3 hide that card and show the goods card: 2 for fixed-price
 * goods with a view count, 3 for auctions with a bid count and current price. Cover images are
 * requested at half the screen width taken from DemoApplication.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.LiveRoomHotBean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;
import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

import zuo.biao.library.base.BaseView;

public class LiveView extends BaseView<LiveRoomHotBean.DataBean> {
	private static final String TAG = "UserView";

	public ImageView liveImg;
	public TextView liveName;

	private TextView storename;

	private CircleImageView iv_store_logo;

	/**
	 * In bindView, add_price shows the price figure and num shows the view or bid count.
	 */
	private TextView live_num, add_price,num;//直播间人数/加价幅度

	private TextView iv_good_type_price;//商品当前价格

	public ImageView good_item_img;
	public TextView good_item_neirong;
	private TextView good_item_describtion;

	private ImageView iv_good_type;//商品类型排序按钮
	private ShadowRelativeLayout live_bar;//直播间布局
	private ShadowLinearLayout good_bar;//商品布局
	private ImageView iv_live_gif;

	public LiveView(Activity activity, ViewGroup parent) {
		super(activity, R.layout.live_item_view, parent);
	}

	@SuppressLint("InflateParams")
	@Override
	public View createView() {

		liveImg = findView(R.id.good_item_img_live);
		liveName = findView(R.id.good_item_neirong_live);
		storename = findView(R.id.good_item_price_live);
		iv_store_logo = findView(R.id.iv_store_logo);
		live_num = findView(R.id.playing_num); //浏览

		live_bar = findView(R.id.live_bar);
		iv_good_type_price = findView(R.id.iv_good_type_price);//活动名字 or 商品当前价格
		good_item_img = findView(R.id.good_item_img);

		good_item_neirong = findView(R.id.good_item_neirong);

		add_price = findView(R.id.good_item_price);

		iv_good_type = findView(R.id.iv_good_type); //商品类型排序按钮

		good_bar = findView(R.id.bar_good);

		num = findView(R.id.add_price);

		good_item_describtion = findView(R.id.good_item_describtion);
		iv_live_gif =findView(R.id.iv_live_gif);

        //达到效果
        iv_good_type.bringToFront();
        // bringToFront moves a view to the top of its parent's drawing order, keeping the type
        // badge and goods image above overlapping siblings.
        good_item_img.bringToFront();

		return super.createView();

	}

	/**绑定UI显示内容
	 */
	@SuppressLint("SetTextI18n")
	@Override
	public void bindView(LiveRoomHotBean.DataBean data) {
		data = data != null ? data : new LiveRoomHotBean.DataBean();
		super.bindView(data);

        // Any show_type other than 1, 2 or 3 binds nothing, leaving the previous entry's content
        // in a reused view.
        if (data.getShow_type() == 1){

			//直播间 直播间封面 名字 门店头像
			live_bar.setVisibility(View.VISIBLE);
			good_bar.setVisibility(View.GONE);

			// The cover URL is sized to half the screen width; a missing shop name or room name
			// falls back to placeholder text below.
			GlideUtil.loadImgnoready_small(PicUrl_Util.getKuanUrl(data.getChatroom_image_url(), DemoApplication.getInstance().widthPixels / 2), liveImg, true);
			storename.setText(data.getShop_name() == null ? "匿名主播" : data.getShop_name()); //门店名

			liveName.setText(data.getChatroom_name() == null ? "未知直播间" : data.getChatroom_name());//直播间名

			GlideUtil.loadImgnoready(PicUrl_Util.get_Shop_Avatar(data.getShop_uuid(), data.getLogo_updated_time()), iv_store_logo, true);//门店头像

			live_num.setText(data.getChatroom_views() + " 观看");//直播间观看人数
		}else if (data.getShow_type() == 2){
			//一口价
			live_bar.setVisibility(View.GONE);
			good_bar.setVisibility(View.VISIBLE);

			// The first banner image URL is built with size 0 and then resized to half the screen
			// width; an empty banner list throws here.
			GlideUtil.loadImgnoready_small(PicUrl_Util.getKuanUrl(PicUrl_Util.getGoodPic(data.getBanner_images().get(0), data.getCover_updated_time(), 0), DemoApplication.getInstance().widthPixels / 2), good_item_img, true);
			good_item_neirong.setText(data.getName());//商品名字

			num.setText(data.getViews() +" 浏览");
			iv_good_type.setImageResource(R.mipmap.one_bar);//排序按钮
			// The price carries no currency sign of its own; the yuan sign sits in
			// iv_good_type_price before it.
			add_price.setText(""+data.getPrice());

			iv_good_type_price.setText("￥");

			good_item_describtion.setText(data.getGoods_description());



            //达到效果
            iv_good_type.bringToFront();
            // Repeated after binding so the badge and count stay drawn above the goods image in a
            // reused view.
            num.bringToFront();

            //拍卖
        }else if (data.getShow_type() == 3){
			live_bar.setVisibility(View.GONE);
			good_bar.setVisibility(View.VISIBLE);

			GlideUtil.loadImgnoready_small(PicUrl_Util.getKuanUrl(PicUrl_Util.getGoodPic(data.getBanner_images().get(0), data.getCover_updated_time(), 0), DemoApplication.getInstance().widthPixels / 2), good_item_img, true);

			// For auctions, num shows the bid count instead of views, and the price label reads as
			// current price.
			num.setText(data.getCount()+"次出价");
			add_price.setText(""+data.getPrice());
			iv_good_type.setImageResource(R.mipmap.pai_bar);

			good_item_neirong.setText(data.getName());
			iv_good_type_price.setText("当前价 ￥");
			good_item_describtion.setText(data.getGoods_description());

			//达到效果
			iv_good_type.bringToFront();
			num.bringToFront();


		}


	}

}
