/*
 * Intro screen shown before verification. onCreate sets the layout with the activity as
 * bottom-drag listener and binds the click handler. initData reads the "type" extra into range.
 * Tapping ic_next opens TrueNameActivity, and a left-to-right bottom drag closes the screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

public class Ture_name_jieshaoActivity extends BaseActivity implements OnBottomDragListener {

	private static final String INTENT_PAGE = "type";

	/**
	 * 跳转到当前Activity的Intent
	 * @param context
	 * @param type
	 *
	 */
	public static Intent createIntent(Context context, int type) {
		return new Intent(context, Ture_name_jieshaoActivity.class).putExtra(INTENT_PAGE, type);
	}

	/**
	 * Holds the "type" extra; stays 0 if the extra is missing.
	 */
	private int range;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ture_name_jieshao, this);
		ButterKnife.bind(this);
	}

	@Override
	public void initView() {
	}

	@Override
	public void initData() {
		intent = getIntent();
		range = intent.getIntExtra(INTENT_PAGE, range);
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



	@OnClick(R.id.ic_next)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ic_next:
				// Either branch goes on to the verification choice with type 0.
				if(range==0){
					toActivity(TrueNameActivity.createIntent(context,0));
				}else{
					toActivity(TrueNameActivity.createIntent(context,0));
				}

				break;
		}
	}



}
