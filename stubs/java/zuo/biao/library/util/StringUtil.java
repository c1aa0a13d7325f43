/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.util;

import android.widget.TextView;

import java.io.File;

/** Null-safe string helpers. */
public class StringUtil {

	/** @return "" for null, otherwise String.valueOf(object) */
	public static String get(Object object) {
		return object == null ? "" : String.valueOf(object);
	}

	/** @return the text of the view, "" for a null view */
	public static String getString(TextView tv) {
		return tv == null ? "" : get(tv.getText());
	}

	/** @return get(s) without leading and trailing blanks */
	public static String trim(Object s) {
		return get(s).trim();
	}

	public static String trim(String s) {
		return get(s).trim();
	}

	public static String getTrimedString(String s) {
		return trim(s);
	}

	public static String getTrimedString(TextView tv) {
		return trim(getString(tv));
	}

	/** @return the string with every whitespace character removed */
	public static String getNoBlankString(String s) {
		return get(s).replaceAll("\\s", "");
	}

	/** @return true for null or a string of blanks only */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}

	/** @return true when path names an existing file */
	public static boolean isFilePath(String path) {
		return !isEmpty(path) && new File(path).isFile();
	}
}
