/*
 * Shows one system message row: a title, a body and a creation time. createView looks up the views
 * once, and bindView fills in the three text views from a DataBean. The time is formatted through
 * DateUtil.getmsDate. The avatar and the row layout are looked up but not changed here.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.Systerm_msglist_bean;
import live.aizhipai.photo.util.DateUtil;

import zuo.biao.library.base.BaseView;

public class Systerm_store_View extends BaseView<Systerm_msglist_bean.DataBean> {
	private static final String TAG = "UserView";
	CircleImageView friendMsgAvatar;
	TextView friendMsgName;
	TextView friendMsgContent;
	TextView systermMsgTime;
	LinearLayout friendMsgLayout;

	public Systerm_store_View(Activity context, ViewGroup parent) {
		super(context, R.layout.message_item_list, parent);
	}

	@SuppressLint("InflateParams")
	@Override
	public View createView() {
		friendMsgAvatar = findView(R.id.friendMsg_avatar);
		friendMsgName = findView(R.id.friendMsg_name);
		friendMsgContent = findView(R.id.friendMsg_content);
		systermMsgTime = findView(R.id.systermMsg_time);
		friendMsgLayout = findView(R.id.friendMsg_layout);
		return super.createView();
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void bindView(Systerm_msglist_bean.DataBean data) {
		// A null item becomes an empty bean so the getters can run, and super.bindView stores it
		// as the row's current data.
		data = data != null ? data : new Systerm_msglist_bean.DataBean();
		super.bindView(data);
		friendMsgName.setText(data.getTitle());
		friendMsgContent.setText(data.getContent());
		// created_time is passed to DateUtil.getmsDate as is, and the formatted string it returns
		// is what the row displays.
		systermMsgTime.setText(DateUtil.getmsDate(data.getCreated_time()));
	}

}
