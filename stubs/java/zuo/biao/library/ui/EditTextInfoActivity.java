/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.StringUtil;

/**
 * Edits one text value: the key is the title, the value is prefilled. "确定" returns RESULT_OK
 * with RESULT_TYPE, RESULT_KEY and the trimmed RESULT_VALUE.
 */
public class EditTextInfoActivity extends BaseActivity {
	public static final String INTENT_TYPE = "INTENT_TYPE";
	public static final String INTENT_KEY = "INTENT_KEY";
	public static final String INTENT_VALUE = "INTENT_VALUE";
	public static final String RESULT_TYPE = "RESULT_TYPE";
	public static final String RESULT_KEY = "RESULT_KEY";
	public static final String RESULT_VALUE = "RESULT_VALUE";

	/** @param type handed back in RESULT_TYPE, for the caller to tell edits apart */
	public static Intent createIntent(Context context, int type, String key, String value) {
		return new Intent(context, EditTextInfoActivity.class)
				.putExtra(INTENT_TYPE, type)
				.putExtra(INTENT_KEY, key)
				.putExtra(INTENT_VALUE, value);
	}

	protected EditText etEditTextInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		etEditTextInfo = new EditText(this);
		etEditTextInfo.setText(StringUtil.get(getIntent().getStringExtra(INTENT_VALUE)));
		etEditTextInfo.setSelection(etEditTextInfo.getText().length());
		tvBaseTitle = WindowViews.setContent(this, etEditTextInfo, getIntent().getStringExtra(INTENT_KEY), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onForwardClick(v);
			}
		});
	}

	/** Returns the edited value. */
	@Override
	public void onForwardClick(View v) {
		setResult(RESULT_OK, new Intent()
				.putExtra(RESULT_TYPE, getIntent().getIntExtra(INTENT_TYPE, -1))
				.putExtra(RESULT_KEY, getIntent().getStringExtra(INTENT_KEY))
				.putExtra(RESULT_VALUE, StringUtil.getTrimedString(etEditTextInfo)));
		finish();
	}
}
