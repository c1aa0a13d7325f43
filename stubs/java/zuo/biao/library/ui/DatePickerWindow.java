/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;

import zuo.biao.library.base.BaseActivity;

/**
 * Window to pick a date not before a limit. "确定" returns RESULT_OK with
 * RESULT_DATE_DETAIL_LIST = [year, month (0-based), day].
 */
public class DatePickerWindow extends BaseActivity {
	public static final String INTENT_MIN_DATE = "INTENT_MIN_DATE";
	public static final String INTENT_DEFAULT_DATE = "INTENT_DEFAULT_DATE";
	public static final String RESULT_DATE_DETAIL_LIST = "RESULT_DATE_DETAIL_LIST";

	/**
	 * @param limitYearMonthDay earliest date {year, month (0-based), day}, may be null
	 * @param defaultYearMonthDay date shown first, may be null (today)
	 */
	public static Intent createIntent(Context context, int[] limitYearMonthDay, int[] defaultYearMonthDay) {
		return new Intent(context, DatePickerWindow.class)
				.putExtra(INTENT_MIN_DATE, limitYearMonthDay)
				.putExtra(INTENT_DEFAULT_DATE, defaultYearMonthDay);
	}

	protected DatePicker dpDatePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dpDatePicker = new DatePicker(this);

		int[] min = getIntent().getIntArrayExtra(INTENT_MIN_DATE);
		if (min != null && min.length >= 3) {
			Calendar calendar = Calendar.getInstance();
			calendar.clear();
			calendar.set(min[0], min[1], min[2]);
			dpDatePicker.setMinDate(calendar.getTimeInMillis());
		}
		int[] date = getIntent().getIntArrayExtra(INTENT_DEFAULT_DATE);
		if (date != null && date.length >= 3) {
			dpDatePicker.updateDate(date[0], date[1], date[2]);
		}

		tvBaseTitle = WindowViews.setContent(this, dpDatePicker, "选择日期", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onForwardClick(v);
			}
		});
	}

	/** Returns the picked date. */
	@Override
	public void onForwardClick(View v) {
		ArrayList<Integer> list = new ArrayList<Integer>();
		list.add(dpDatePicker.getYear());
		list.add(dpDatePicker.getMonth());
		list.add(dpDatePicker.getDayOfMonth());
		setResult(RESULT_OK, new Intent().putIntegerArrayListExtra(RESULT_DATE_DETAIL_LIST, list));
		finish();
	}
}
