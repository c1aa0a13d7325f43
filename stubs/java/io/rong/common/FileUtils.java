/**
 * Stand-in for the Rong Cloud IM SDK's io.rong.common (not served on Maven Central): only the members
 * this app calls. A directory under the device path "/storage/emulated/0" is resolved against
 * Environment.getExternalStorageDirectory(), which is where that path points on a device (on the JVM
 * the literal path does not exist).
 */
package io.rong.common;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    private static final String DEVICE_EXTERNAL = "/storage/emulated/0";

    /** Writes bitmap as a JPEG file dir/name; returns the file, or null when it cannot be written. */
    public static File convertBitmap2File(Bitmap bitmap, String dir, String name) {
        if (bitmap == null) {
            return null;
        }
        if (dir.startsWith(DEVICE_EXTERNAL)) {
            dir = Environment.getExternalStorageDirectory().getPath() + dir.substring(DEVICE_EXTERNAL.length());
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, name);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
