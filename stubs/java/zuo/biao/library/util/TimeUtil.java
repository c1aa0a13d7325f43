/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.util;

import java.util.Calendar;

/** Date helpers. */
public class TimeUtil {

	/** @return {year, month (0-based), day of month} of the given time in the default zone */
	public static int[] getDateDetail(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)};
	}
}
