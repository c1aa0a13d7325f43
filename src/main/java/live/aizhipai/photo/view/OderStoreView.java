/*
 * Binds one order into an item_order_view row and hands the button logic to an OderStoreInfoModel.
 * bindView builds a fresh model with this view as its Oder_Info_Inter source and passes it the
 * order status and order type. It then fills the image, prices, names and credential block from
 * the first extended goods entry. The interface accessors give the model the three kuang buttons,
 * iv_control and iv_mail_text, and the rest return null. A click on the image opens a goods page,
 * and clicks on the buttons go to the model.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.bean.Oder_User_Bean;
import live.aizhipai.photo.interfaces.Oder_Info_Inter;
import live.aizhipai.photo.model.OderStoreInfoModel;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseView;

public class OderStoreView extends BaseView<Oder_User_Bean.DataBean> implements View.OnClickListener , Oder_Info_Inter{

	private static final String TAG = "UserView";
	/**
	 * Rebuilt on every bind, so it belongs to the bean currently shown. onClick reads it.
	 */
	private OderStoreInfoModel model;
	TextView kuang1;
	TextView kuang2;
	TextView kuang3;
	private TextView iv_good_neirong;
	private TextView iv_store_name;

	ImageView Good_img;
	private LinearLayout shop_text;
	private TextView iv_mail_text;
	private LinearLayout iv_control;
	private int Style = 0;
	private TextView iv_certificate_monney;
	private TextView iv_pay_monney;
	private TextView iv_good_monney;



	public OderStoreView(Activity context, ViewGroup parent) {
		super(context, R.layout.item_order_view, parent);
	}

	@SuppressLint("InflateParams")
	@Override
	public View createView() {
		kuang1 = (TextView) findView(R.id.kuang1,this);
		kuang2 = (TextView) findView(R.id.kuang2,this);
		kuang3 = (TextView) findView(R.id.kuang3,this);
		Good_img = (ImageView) findView(R.id.no_live_item_img, this);
		iv_good_neirong = (TextView) findView(R.id.iv_good_neirong);
		iv_store_name = (TextView) findView(R.id.iv_store_name);
		iv_certificate_monney = (TextView) findView(R.id.iv_certificate_monney);
		iv_pay_monney = (TextView) findView(R.id.iv_pay_monney);
		iv_good_monney = (TextView) findView(R.id.iv_good_monney);
		shop_text = (LinearLayout) findView(R.id.shop_text);
		iv_mail_text = (TextView) findView(R.id.iv_mail_text);
		iv_control = (LinearLayout) findView(R.id.iv_control);
		return super.createView();
	}

	@Override
	public void bindView(Oder_User_Bean.DataBean data_) {
		data_ = data_ != null ? data_ : new Oder_User_Bean.DataBean();
		super.bindView(data_);

			// Each bind replaces the model, so the button state comes from this bean alone. Setup
			// takes the status first, then the order type, and builds the views last.
			model = new OderStoreInfoModel((BaseActivity) context, data_,this, 1);
			model.init_type(data_.getStatus());
			model.Style_some(data_.getOrder_type());
			model.InitViewType();
			// Only the first entry of getExtend() is used, and its getBanner_images() list must
			// not be empty. An empty extend list or banner list makes get(0) throw
			// IndexOutOfBoundsException.
			GlideUtil.loadImg(PicUrl_Util.getGoodPic(data_.getExtend().get(0).getBanner_images().get(0), data_.getExtend().get(0).getCover_updated_time(),0), Good_img, true);
				iv_pay_monney.setText(data_.getReal_price()+"");
			iv_good_monney.setText(data_.getExtend().get(0).getPrice()+"");
			// Only credential status 1 shows shop_text; any other value hides it.
			if (data_.getExtend().get(0).getCredential_status() == 1){
				shop_text.setVisibility(View.VISIBLE);
			}else {
				shop_text.setVisibility(View.GONE);
			}
			iv_good_neirong.setText(data_.getExtend().get(0).getGoods_name()== null ? "未知商品" : data_.getExtend().get(0).getGoods_name());
			iv_store_name.setText(data_.getUser_name()== null ? "未知店铺" : data_.getUser_name());

	}

	@Override
	public TextView kuang1(){
		return kuang1;
	}

	@Override
	public TextView kuang2(){
		return kuang2;
	}

	@Override
	public TextView kuang3(){
		return kuang3;
	}

	/**
	 * No field backs this accessor, so the model receives null for it. The same holds for the
	 * other accessors below that return null.
	 */
	@Override
	public TextView ic_shouhou(){
		return null;
	}


	@Override
	public RelativeLayout ivOderLayout(){
		return null;
	}

	@Override
	public TextView ivStatusName(){
		return null;
	}

	@Override
	public LinearLayout iv_control(){
		return iv_control;
	}

	@Override
	public TextView iv_logistics_time(){
		return null;
	}

	@Override
	public TextView iv_logistics_number(){
		return null;
	}

	@Override
	public TextView ivMailText(){
		return iv_mail_text;
	}

	@Override
	public TextView iv_gain_time(){
		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.no_live_item_img:
				// Order type 1 opens GoodsNewOneActivity and any other type opens
				// GoodsPaiActivity, both with the uuid of the first extended goods entry.
				if (data.getOrder_type() == 1){
					toActivity(GoodsNewOneActivity.createIntent(context,data.getExtend().get(0).getUuid()));
				}else {
					toActivity(GoodsPaiActivity.createIntent(context,data.getExtend().get(0).getUuid()));
				}
				break;
			// The three buttons pass the model's own event values. bindView must have run before a
			// click, because model is only assigned there.
			case R.id.kuang1:
			model.ViewClicked(model.Click_event1);
				break;
			case R.id.kuang2:
			model.ViewClicked(model.Click_event2);
				break;
			case R.id.kuang3:
			model.ViewClicked(model.Click_event3);
				break;
		}
	}
}
