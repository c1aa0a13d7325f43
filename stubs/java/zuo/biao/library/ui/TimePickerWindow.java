/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import java.util.ArrayList;

import zuo.biao.library.base.BaseActivity;

/**
 * Window to pick a time of day (24 h). "确定" returns RESULT_OK with
 * RESULT_TIME_DETAIL_LIST = [hour, minute].
 */
public class TimePickerWindow extends BaseActivity {
	public static final String INTENT_DEFAULT_TIME = "INTENT_DEFAULT_TIME";
	public static final String RESULT_TIME_DETAIL_LIST = "RESULT_TIME_DETAIL_LIST";

	/** @param selectedTime time shown first {hour, minute}, may be null (now) */
	public static Intent createIntent(Context context, int[] selectedTime) {
		return new Intent(context, TimePickerWindow.class).putExtra(INTENT_DEFAULT_TIME, selectedTime);
	}

	protected TimePicker tpTimePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tpTimePicker = new TimePicker(this);
		tpTimePicker.setIs24HourView(true);
		int[] time = getIntent().getIntArrayExtra(INTENT_DEFAULT_TIME);
		if (time != null && time.length >= 2) {
			tpTimePicker.setHour(time[0]);
			tpTimePicker.setMinute(time[1]);
		}
		tvBaseTitle = WindowViews.setContent(this, tpTimePicker, "选择时间", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onForwardClick(v);
			}
		});
	}

	/** Returns the picked time. */
	@Override
	public void onForwardClick(View v) {
		ArrayList<Integer> list = new ArrayList<Integer>();
		list.add(tpTimePicker.getHour());
		list.add(tpTimePicker.getMinute());
		setResult(RESULT_OK, new Intent().putIntegerArrayListExtra(RESULT_TIME_DETAIL_LIST, list));
		finish();
	}
}
