/** Stand-in for ZBLibrary (zuo.biao.library, not served on Maven Central): only the members this app calls. */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.DataKeeper;
import zuo.biao.library.util.Log;
import zuo.biao.library.util.StringUtil;

/**
 * Crops a picture without UI: the centre of the original with the width:height ratio asked for,
 * scaled to width x height, is saved as JPEG to {cutted path}/{cutted name}.jpg. The result
 * (RESULT_OK) carries that file in RESULT_PICTURE_PATH; a picture that cannot be read gives
 * RESULT_CANCELED.
 */
public class CutPictureActivity extends BaseActivity {
	private static final String TAG = "CutPictureActivity";

	public static final String INTENT_ORIGINAL_PICTURE_PATH = "INTENT_ORIGINAL_PICTURE_PATH";
	public static final String INTENT_CUTTED_PICTURE_PATH = "INTENT_CUTTED_PICTURE_PATH";
	public static final String INTENT_CUTTED_PICTURE_NAME = "INTENT_CUTTED_PICTURE_NAME";
	public static final String INTENT_CUT_WIDTH = "INTENT_CUT_WIDTH";
	public static final String INTENT_CUT_HEIGHT = "INTENT_CUT_HEIGHT";
	public static final String RESULT_PICTURE_PATH = "RESULT_PICTURE_PATH";

	/** @param widthHeight width and height of the square cut, in pixels */
	public static Intent createIntent(Context context, String originalPath, String cuttedPath, String cuttedName, int widthHeight) {
		return new Intent(context, CutPictureActivity.class)
				.putExtra(INTENT_ORIGINAL_PICTURE_PATH, originalPath)
				.putExtra(INTENT_CUTTED_PICTURE_PATH, cuttedPath)
				.putExtra(INTENT_CUTTED_PICTURE_NAME, cuttedName)
				.putExtra(INTENT_CUT_WIDTH, widthHeight)
				.putExtra(INTENT_CUT_HEIGHT, widthHeight);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String path = cut(intent.getStringExtra(INTENT_ORIGINAL_PICTURE_PATH),
				intent.getStringExtra(INTENT_CUTTED_PICTURE_PATH),
				intent.getStringExtra(INTENT_CUTTED_PICTURE_NAME),
				intent.getIntExtra(INTENT_CUT_WIDTH, 0), intent.getIntExtra(INTENT_CUT_HEIGHT, 0));
		if (path == null) {
			setResult(RESULT_CANCELED);
		} else {
			setResult(RESULT_OK, new Intent().putExtra(RESULT_PICTURE_PATH, path));
		}
		finish();
	}

	/** @return the path of the saved cut, or null when it could not be made */
	private String cut(String originalPath, String cuttedPath, String cuttedName, int width, int height) {
		if (!StringUtil.isFilePath(originalPath)) {
			Log.e(TAG, "cut  no file at " + originalPath);
			return null;
		}
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(originalPath, bounds);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		int longest = Math.max(Math.max(width, height), 1);
		// decode at the smallest power-of-two scale that still covers the cut
		while (bounds.outWidth / (options.inSampleSize * 2) >= longest && bounds.outHeight / (options.inSampleSize * 2) >= longest) {
			options.inSampleSize *= 2;
		}
		Bitmap source = BitmapFactory.decodeFile(originalPath, options);
		if (source == null) {
			Log.e(TAG, "cut  cannot decode " + originalPath);
			return null;
		}
		int w = width > 0 ? width : Math.min(source.getWidth(), source.getHeight());
		int h = height > 0 ? height : w;

		int cropW = source.getWidth();
		int cropH = (int) ((long) cropW * h / w);
		if (cropH > source.getHeight()) {
			cropH = source.getHeight();
			cropW = (int) ((long) cropH * w / h);
		}
		cropW = Math.max(cropW, 1);
		cropH = Math.max(cropH, 1);
		Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - cropW) / 2, (source.getHeight() - cropH) / 2, cropW, cropH);
		Bitmap scaled = Bitmap.createScaledBitmap(cropped, w, h, true);

		File dir = new File(StringUtil.isEmpty(cuttedPath)
				? (DataKeeper.imagePath != null ? DataKeeper.imagePath : getCacheDir().getAbsolutePath()) : cuttedPath);
		dir.mkdirs();
		File out = new File(dir, (StringUtil.isEmpty(cuttedName) ? "photo" + System.currentTimeMillis() : cuttedName) + ".jpg");
		OutputStream stream = null;
		try {
			stream = new FileOutputStream(out);
			scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
		} catch (Exception e) {
			Log.e(TAG, "cut  cannot save " + out + ": " + e.getMessage());
			return null;
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (Exception ignored) {
				}
			}
		}
		return out.getAbsolutePath();
	}
}
