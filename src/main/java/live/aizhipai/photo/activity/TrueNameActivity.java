/*
 * Lets the user choose personal or store verification. onCreate sets the layout with the activity
 * as bottom-drag listener, binds the click handler and runs the init steps; initData creates the
 * TrueNameModel. The personal button stores "type" as "1" and opens Yanzheng_Activity with 1. The
 * store button stores "2" and opens Yanzheng_store_Activity with 2. The agreement link opens the
 * merchant agreement page, and a left-to-right bottom drag closes the screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;
import live.aizhipai.photo.model.TrueNameModel;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.util.SharedPreferencesUtil_upload;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.WebViewActivity;

public class TrueNameActivity extends BaseActivity implements OnBottomDragListener {

	/**
	 * The extra key is the string "0"; createIntent stores the type under it.
	 */
	private static final String INTENT_PAGE = "0";


	public static Intent createIntent(Context context,int type) {


		return new Intent(context, TrueNameActivity.class).putExtra(INTENT_PAGE, type);
	}

	private TrueNameModel model;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_true_name, this);
		ButterKnife.bind(this);
		initView();
		initData();
		initEvent();
	}

	@Override
	public void initView() {
	}


	@Override
	public void initData() {
		// The model is built with this activity.
		model = new TrueNameModel(this);
		SharedPreferencesUtil.getTotype();
	}

	@Override
	public void initEvent() {
	}

	@Override
	public void onDragBottom(boolean rightToLeft) {
		// Only a left-to-right drag (rightToLeft false) finishes the activity.
		if (rightToLeft) {
			return;
		}

		//返回
		finish();
	}




	@OnClick({R.id.ic_geren, R.id.ic_store, R.id.shezhi_moren})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ic_geren:
				// The stored "type" string matches the int given to the next screen: "1" with 1
				// here, "2" with 2 below.
				SharedPreferencesUtil_upload.putData("type", "1");
				toActivity(Yanzheng_Activity.createIntent(context,1));
				break;
			case R.id.ic_store:
				SharedPreferencesUtil_upload.putData("type", "2");
				toActivity(Yanzheng_store_Activity.createIntent(context,2));
				break;
			case R.id.shezhi_moren:
				toActivity(WebViewActivity.createIntent(context, "商家入住协议", Constant.Ruzhu_url));
				break;
		}
	}

}
