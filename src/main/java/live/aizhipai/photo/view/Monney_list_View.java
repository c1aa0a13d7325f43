/*
 * Renders one money record. createView finds four text views in item_monney_list_view, and
 * bindView writes the signed amount and its colour, the title and the formatted creation time.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.Monney_Bag_Bean;
import live.aizhipai.photo.util.DateUtil;

import zuo.biao.library.base.BaseView;

public class Monney_list_View extends BaseView<Monney_Bag_Bean.DataBean> {

	private static final String TAG = "UserView";
	TextView tixian_number;
	TextView monney_name;
	TextView monney_data;
	TextView iv_tixian_status;

	public Monney_list_View(Activity context, ViewGroup parent) {
		super(context, R.layout.item_monney_list_view, parent);
	}

	@SuppressLint("InflateParams")
	@Override
	public View createView() {
		tixian_number = (TextView) findView(R.id.tixian_number);
		monney_name = (TextView) findView(R.id.monney_name);
		monney_data = (TextView) findView(R.id.monney_data);
		iv_tixian_status = (TextView) findView(R.id.iv_tixian_status);
		return super.createView();
	}

	@Override
	public void bindView(Monney_Bag_Bean.DataBean data_) {
		// A null bean is replaced by an empty DataBean so the getters below can always be called.
		data_ = data_ != null ? data_ : new Monney_Bag_Bean.DataBean();
		super.bindView(data_);
		// Only type 2 gets a minus sign and the monney_black_4646 colour, so a getMoney() of 50
		// shows as -50. Every other type shows +50 in main_new_green.
		if (data_.getType() == 2){
			tixian_number.setText("-" + data_.getMoney() + "");
			// When is_LOLLIPOP is set, the colour comes from resources through getColor. Otherwise
			// a fixed hex string is parsed.
			if (DemoApplication.getInstance().is_LOLLIPOP) {
				tixian_number.setTextColor(getColor(R.color.monney_black_4646));
			}else {
				tixian_number.setTextColor(Color.parseColor("#0E4646"));
			}
		}else {
			tixian_number.setText("+" + data_.getMoney() + "");
			if (DemoApplication.getInstance().is_LOLLIPOP) {
				tixian_number.setTextColor(getColor(R.color.main_new_green));
			}else {
				tixian_number.setTextColor(Color.parseColor("#ffa5a051"));
			}
		}
		int status = data_.getType();
		monney_name.setText(data_.getTitle());
		monney_data.setText(DateUtil.getmsDate(data_.getCreated_time()));
	}

}
