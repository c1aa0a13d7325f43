/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.interfaces.CacheCallBack;
import zuo.biao.library.util.JSON;

/** Keeps the first rows of a list screen in SharedPreferences, per row class and cache group. */
class ListCache {
	private static final String NAME = "zuo.biao.library.ListCache";

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	private static String key(CacheCallBack<?> callBack) {
		return callBack.getCacheClass().getName() + "|" + callBack.getCacheGroup();
	}

	/** @return the cached rows, or null when there are none */
	static <T> List<T> get(Context context, CacheCallBack<T> callBack) {
		if (context == null || callBack == null || callBack.getCacheClass() == null) {
			return null;
		}
		String json = prefs(context).getString(key(callBack), null);
		return json == null ? null : JSON.parseArray(json, callBack.getCacheClass());
	}

	/** Saves up to getCacheCount() rows of the list (nothing when the count is 0 or below). */
	static <T> void save(Context context, CacheCallBack<T> callBack, List<T> list) {
		if (context == null || callBack == null || callBack.getCacheClass() == null || list == null) {
			return;
		}
		int count = Math.min(callBack.getCacheCount(), list.size());
		if (count <= 0) {
			return;
		}
		prefs(context).edit().putString(key(callBack), JSON.toJSONString(new ArrayList<T>(list.subList(0, count)))).apply();
	}
}
