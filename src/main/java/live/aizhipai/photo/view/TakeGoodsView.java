/*
 * Shows one saved delivery address, with controls to edit it, delete it or make it the default.
 * createView wires the default toggle and the edit and delete buttons to onClick. bindView fills
 * in the name, address and phone and shows the default state. Edit opens the address editor with
 * the address passed as JSON. Set-default and delete send requests tagged 1 and 2, whose replies
 * arrive in onHttpResponse; on success it reloads the list through the hosting TakeGoodsActivity.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.Add_adress_Activity;
import live.aizhipai.photo.activity.TakeGoodsActivity;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.UserAddress_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;

import zuo.biao.library.base.BaseView;
import zuo.biao.library.util.JSON;

public class TakeGoodsView extends BaseView<UserAddress_Bean.DataBean> implements View.OnClickListener, OnHttpResponseListener {
	private static final String TAG = "UserView";
	LinearLayout dizhi_init;
	ImageView dizhi_init_img;
	TextView dizhi_init_text;
	private TextView ic_ads_dizhi, ic_ads_phone, ic_ads_name;
	private TakeGoodsActivity activity;

	public TakeGoodsView(Activity context, ViewGroup parent) {
		super(context, R.layout.item_takegoods_list_view, parent);
	}

	@SuppressLint("InflateParams")
	@Override
	public View createView() {
		// Lookups that pass this register click listeners; the edit and delete buttons are not
		// kept in fields because only their clicks are used.
		dizhi_init = findView(R.id.dizhi_init, this);
		dizhi_init_text = findView(R.id.dizhi_init_text);
		dizhi_init_img = findView(R.id.dizhi_init_img);
		ic_ads_name = findView(R.id.ic_ads_name);
		ic_ads_phone = findView(R.id.ic_ads_phone);
		ic_ads_dizhi = findView(R.id.ic_ads_dizhi);
		findView(R.id.edit_btn, this);
		findView(R.id.del_btn, this);
		return super.createView();
	}

	@Override
	public void bindView(UserAddress_Bean.DataBean data) {
		data = data != null ? data : new UserAddress_Bean.DataBean();
		super.bindView(data);
		ic_ads_name.setText(data.getReceiver() == null ? "错误姓名" : data.getReceiver());
		// Only the province name is checked for null. The province, city and area names are joined
		// directly, with the detail on a second line.
		ic_ads_dizhi.setText(data.getProvince_name() == null ? "错误地址" : data.getProvince_name() + data.getCity_name() + data.getArea_name() + "\n" + data.getDetail());
		ic_ads_phone.setText(data.getPhone() == null ? "错误电话" : data.getPhone());
		// is_default 1 shows the "default address" text with the chosen icon; any other value
		// shows the "set as default" prompt with the empty circle icon.
		if (data.getIs_default() == 1) {
			dizhi_init_text.setText("默认地址");
			dizhi_init_img.setImageResource(R.mipmap.dizhi_choose);
		} else {
			dizhi_init_text.setText("设为默认");
			dizhi_init_img.setImageResource(R.mipmap.dizhi_circle);
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.edit_btn:
				// The editor gets mode 1, the address id and the whole bean as JSON, taken from
				// the data of the last bind.
				toActivity(Add_adress_Activity.createIntent(context, 1, data.getId(), JSON.format(data)));
				break;
			case R.id.dizhi_init:
				// The request codes 1 and 2 passed here are what onHttpResponse switches on to
				// tell the two replies apart.
				NewHttpUtil.SetDefaultAds(data.getId(), 1, this);
				break;
			case R.id.del_btn:
				NewHttpUtil.DelAddress(data.getId(), 2, this);
				break;
			default:
				break;
		}
	}


	@Override
	public BaseView<UserAddress_Bean.DataBean> setOnDataChangedListener(BaseView.OnDataChangedListener onDataChangedListener) {
		return super.setOnDataChangedListener(onDataChangedListener);
	}

	@Override
	public void onHttpResponse(int requestCode, String resultJson, Exception e) {
		// A null reply is dropped without any message; otherwise the JSON is parsed into
		// ConmentBean only to read its success flag.
		if (resultJson != null) {
			ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
			switch (requestCode) {
				case 1:
					if (bean.isSuccess()) {
						showShortToast("设置成功");
						// The cast requires the row to sit inside a TakeGoodsActivity;
						// getListAsync(0) reloads the list so the new default shows up.
						activity = (TakeGoodsActivity) context;
						activity.getListAsync(0);
					}
					break;
				case 2:
					if (bean.isSuccess()) {
						// A successful delete reloads the list the same way but shows no toast,
						// and failed replies for either code do nothing.
						activity = (TakeGoodsActivity) context;
						activity.getListAsync(0);
					}
					break;
				default:
					break;

			}
		}
	}
}
