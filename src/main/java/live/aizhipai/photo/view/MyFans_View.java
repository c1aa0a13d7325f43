/*
 * Shows one user row with an avatar and a nickname, and offers removal. bindView loads the avatar
 * from the user uuid and the avatar timestamp. A click on it_isfans opens a confirmation dialog
 * whose button sends Del_Black_User with the bean id. The response then makes the hosting
 * MyfansActivity reload its list from 0, and a toast reports the outcome.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.MyfansActivity;
import live.aizhipai.photo.bean.Black_List_Bean;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseView;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.JSON;

public class MyFans_View extends BaseView<Black_List_Bean.DataBean> implements View.OnClickListener{

	private static final String TAG = "UserView";
	TextView it_isfans;
	private CircleImageView user_logo;
	private TextView user_name;
	private TextView ic_yichu;
	/**
	 * Assigned by casting context inside the delete callback. The view must be hosted by
	 * MyfansActivity, or that cast throws ClassCastException.
	 */
	private MyfansActivity myfansActivity;

	public MyFans_View(Activity context, ViewGroup parent) {
		super(context, R.layout.item_myfans_view, parent);
	}

	@SuppressLint("InflateParams")
	@Override
	public View createView() {
        it_isfans = findView(R.id.it_isfans,this);
        user_logo = findView(R.id.user_logo);
        ic_yichu = findView(R.id.it_isfans,this);
        user_name = findView(R.id.user_name);
        ic_yichu.setVisibility(View.GONE);

		return super.createView();
	}

	@Override
	public void bindView(Black_List_Bean.DataBean data_) {
		// A null bean becomes an empty DataBean before binding.
		data_ = data_ != null ? data_ : new Black_List_Bean.DataBean();
		super.bindView(data_);

            GlideUtil.loadImg(PicUrl_Util.getAvatar(data_.getUser_uuid(), data_.getAvatar_updated_time()),user_logo,false);
            user_name.setText(data_.getNick_name());

    }

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.it_isfans:
				new AlertDialog(context, "提示", "是否移除(删除后,不可恢复)？", false, 1
						, new AlertDialog.OnDialogButtonClickListener() {

					@Override
					public void onDialogButtonClick(int position, boolean checked) {
						NewHttpUtil.Del_Black_User(data.getId(), 1, new OnHttpResponseListener() {
							@Override
							public void onHttpResponse(int requestCode, String resultJson, Exception e) {
								KLog.e("删除银行卡号" + resultJson);
								// A null response does nothing. Any non-null response reloads page
								// 0 through getListAsync(0) before the toast, whether the removal
								// succeeded or not.
								if (resultJson != null) {
									ConmentBean conmentBean = JSON.parseObject(resultJson,ConmentBean.class);
									myfansActivity = (MyfansActivity) context;
									myfansActivity.getListAsync(0);
									// Success requires a parsed ConmentBean with isSuccess() true.
									// A body that does not parse counts as failure.
									if (conmentBean != null && conmentBean.isSuccess()){
										showShortToast("移除成功！");
									}else{
										showShortToast("移除失败！");
									}
								}
							}
						});
					}
				}).show();
				break;
		}
	}
}
