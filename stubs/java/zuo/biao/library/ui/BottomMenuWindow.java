/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import zuo.biao.library.base.BaseActivity;

/**
 * Window listing menu items under the INTENT_TITLE title. Picking one returns RESULT_OK with
 * its index in RESULT_ITEM_ID and its text in RESULT_NAME.
 */
public class BottomMenuWindow extends BaseActivity {
	public static final String INTENT_ITEMS = "INTENT_ITEMS";
	public static final String RESULT_ITEM_ID = "RESULT_ITEM_ID";
	public static final String RESULT_NAME = "RESULT_NAME";

	public static Intent createIntent(Context context, String[] names) {
		return new Intent(context, BottomMenuWindow.class).putExtra(INTENT_ITEMS, names);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int pad = (int) (14 * getResources().getDisplayMetrics().density);
		LinearLayout items = new LinearLayout(this);
		items.setOrientation(LinearLayout.VERTICAL);
		final String[] names = getIntent().getStringArrayExtra(INTENT_ITEMS);
		for (int i = 0; names != null && i < names.length; i++) {
			final int position = i;
			TextView item = new TextView(this);
			item.setText(names[i]);
			item.setGravity(Gravity.CENTER);
			item.setPadding(pad, pad, pad, pad);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setResult(RESULT_OK, new Intent()
							.putExtra(RESULT_ITEM_ID, position)
							.putExtra(RESULT_NAME, names[position]));
					finish();
				}
			});
			items.addView(item);
		}
		tvBaseTitle = WindowViews.setContent(this, items, getIntent().getStringExtra(INTENT_TITLE), null);
	}
}
