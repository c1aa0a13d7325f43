/*
 * Shows one after-sales order in a list and hands its status handling to an AfterModel. createView
 * looks up the views and routes taps on the two action labels to onClick. bindView fills in the
 * picture, name, price and credential price of the order's first goods entry and the shop name. It
 * then builds a new AfterModel for this order, passing itself as the AfterInter, and asks the
 * model to set up the view state. onClick forwards each tap to that model, so a row must be bound
 * before its labels are clicked.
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
import live.aizhipai.photo.bean.After_List_Bean;
import live.aizhipai.photo.interfaces.AfterInter;
import live.aizhipai.photo.model.AfterModel;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseView;

public class StoreAfaterView extends BaseView<After_List_Bean.DataBean> implements View.OnClickListener, AfterInter {
	private static final String TAG = "UserView";
	ImageView  noLiveItemImg;
	TextView ivGoodNeirong;
	TextView ivGoodMonney, ivCertificateMonney;
	RelativeLayout goodsBar;
	TextView kuang;
	private TextView iv_store_name;
	TextView icKuang1;
	TextView ic_kuang2;
	TextView ivOderStatus;
	private AfterModel model;
	LinearLayout oderStore,shopText;
	LinearLayout addMonney,itemBar;
	View   bottonLine;

	public StoreAfaterView(Activity context, ViewGroup parent) {
		super(context, R.layout.item_after_view, parent);
	}

	@SuppressLint("InflateParams")
	@Override
	public View createView() {
		// kuang and icKuang1 both end up holding the ic_kuang1 view, and both lookups set this
		// class as its click listener.
		kuang = findView(R.id.ic_kuang1, this);
		noLiveItemImg = findView(R.id.no_live_item_img);
		ivGoodNeirong = findView(R.id.iv_good_neirong);
		ivGoodMonney = findView(R.id.iv_good_monney);
		ivCertificateMonney = findView(R.id.iv_certificate_monney);
		shopText = findView(R.id.shop_text);
		goodsBar = findView(R.id.goods_bar);
		ivOderStatus = findView(R.id.iv_oder_status);
		addMonney = findView(R.id.add_monney);
		icKuang1 = findView(R.id.ic_kuang1, this::onClick);
		iv_store_name = findView(R.id.iv_store_name);
		ic_kuang2=findView(R.id.ic_kuang2,this::onClick);
		return super.createView();
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void bindView(After_List_Bean.DataBean data) {
		data = data != null ? data : new After_List_Bean.DataBean();
		super.bindView(data);
		// Only the first goods entry is shown. goods_infos and that entry's banner list each need
		// at least one item, or get(0) throws; this also holds for the empty bean substituted for
		// null.
		GlideUtil.loadImg(PicUrl_Util.getGoodPic(data.getGoods_infos().get(0).getBanner_images().get(0),data.getGoods_infos().get(0).getCover_updated_time(),0),noLiveItemImg, false);
		ivGoodNeirong.setText(data.getGoods_infos().get(0).getGoods_name());
		ivGoodMonney.setText("￥" + data.getGoods_infos().get(0).getPrice());
		iv_store_name.setText((data.getShop_name() == null) ? "未知店铺" : data.getShop_name());
		ivCertificateMonney.setText("￥" + data.getGoods_infos().get(0).getCredential_price());
		// The second action label is reset to visible on every bind because rows are reused; the
		// model calls that follow run after this reset.
		ic_kuang2.setVisibility(View.VISIBLE);
		// A new model is created per bind, so it always refers to the order now shown. The cast
		// requires the hosting Activity to be a BaseActivity, and the trailing 1 is passed as it
		// stands.
		model = new AfterModel((BaseActivity) context, this, data, 1);
		model.init_type(data.getOrder_status(), data.getApply_status());
		model.InitViewType();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ic_kuang1:
				// The click event is read from the current model at tap time, so it belongs to the
				// order bound last.
				model.ViewClicked(model.Click_event1);
				break;
			case R.id.ic_kuang2:
				model.ViewClicked(model.Click_event2);
				break;
			default:
				break;
		}
	}


	private void Text_Set(int text, int drawable) {
	}

	/**
	 * These getters are the AfterInter side of the link, giving the model this row's two action
	 * labels and status label.
	 */
	@Override
	public TextView ic_kuang2() {
		return ic_kuang2;
	}

	@Override
	public TextView icKuang1() {
		return icKuang1;
	}

	@Override
	public TextView ivOderStatus() {
		return ivOderStatus;
	}
}
