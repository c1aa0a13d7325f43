/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.util;

import android.content.Context;

import java.io.File;

/** Where the app keeps its files. {@link #init(Context)} is called by BaseApplication. */
public class DataKeeper {
	/** Directory for pictures (cropped photos and the like), ends without a separator. */
	public static String imagePath;

	public static void init(Context context) {
		File base = context.getExternalFilesDir(null);
		if (base == null) {
			base = context.getFilesDir();
		}
		File image = new File(base, "image");
		image.mkdirs();
		imagePath = image.getAbsolutePath();
	}
}
