/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;

/** {@link EditTextInfoActivity} started as a window (give it a translucent theme). */
public class EditTextInfoWindow extends EditTextInfoActivity {
	public static final String INTENT_PACKAGE_NAME = "INTENT_PACKAGE_NAME";

	/** @param packageName package of the calling app */
	public static Intent createIntent(Context context, int type, String key, String value, String packageName) {
		return new Intent(context, EditTextInfoWindow.class)
				.putExtra(INTENT_TYPE, type)
				.putExtra(INTENT_KEY, key)
				.putExtra(INTENT_VALUE, value)
				.putExtra(INTENT_PACKAGE_NAME, packageName);
	}
}
