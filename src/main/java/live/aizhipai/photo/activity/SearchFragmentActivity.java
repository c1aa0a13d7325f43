/*
 * Hosts a SearchgoodFragment in a container under a title bar. The launching intent carries an int
 * search type and a text that is shown as the title. initView reads both extras before initData
 * builds the fragment, because search_type is passed into createInstance. A left-to-right bottom
 * drag finishes the screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import live.aizhipai.photo.R;
import live.aizhipai.photo.fragment.SearchgoodFragment;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

public class SearchFragmentActivity extends BaseActivity implements OnBottomDragListener {
	/**
	 * Extra key for the int search type: createIntent writes it and initView reads it.
	 */
	public static final String INTENT_USER_ID   = "INTENT_USER_ID";
	public static final String INTENT_SEARCH_NEI = "INTENT_SEARCH_NEI";
	/**
	 * Stays 0 when the intent has no such extra.
	 */
	public int search_type;

	public static Intent createIntent(Context context, int search_type, String searchNei) {
		return new Intent(context, SearchFragmentActivity.class)
				.putExtra(INTENT_USER_ID, search_type)
				.putExtra(INTENT_SEARCH_NEI, searchNei);
	}


	@BindView(R.id.top_name)
	TextView topName;
	@BindView(R.id.flDemoFragmentActivityContainer)
	FrameLayout flDemoFragmentActivityContainer;
	@BindView(R.id.llDemoFragmentActivity)
	LinearLayout llDemoFragmentActivity;
	private   SearchgoodFragment goodfragment;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.demo_fragment_activity, this);
		ButterKnife.bind(this);
		initView();
		initData();
		initEvent();
	}




	@Override
	public void initView() {

		intent = getIntent();
		// The INTENT_SEARCH_NEI text becomes the title.
		topName.setText(intent.getStringExtra(INTENT_SEARCH_NEI));
		search_type=intent.getIntExtra(INTENT_USER_ID,0);

	}

	@Override
	public void initData() {
		// When the activity is recreated, the fragment manager has already restored the fragment
		// in this container, so this lookup keeps a second copy from being added.
		goodfragment=(SearchgoodFragment) fragmentManager.findFragmentById(R.id.flDemoFragmentActivityContainer);
		if (goodfragment == null) {
			// Uses search_type, so initView must have run first.
			goodfragment=SearchgoodFragment.createInstance(1,search_type);
			fragmentManager.beginTransaction().add(R.id.flDemoFragmentActivityContainer, goodfragment )
					.show(goodfragment ).commit();
		}
	}

	@Override
	public void initEvent() {
	}

	@Override
	public void onDragBottom(boolean rightToLeft) {
		// A right-to-left drag is ignored.
		if (rightToLeft) {
		} else {
			finish();
		}
	}
}
