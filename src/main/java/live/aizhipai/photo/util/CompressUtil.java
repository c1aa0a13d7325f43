/*
 * Re-encodes a fixed image in the external storage root. It decodes originImg.jpg, compresses it
 * in memory with the given format and quality, and writes the bytes to resultImg.jpg in the same
 * directory, replacing any earlier file. compress is static, so it uses neither the shared
 * instance nor its context.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import zuo.biao.library.base.BaseApplication;

public class CompressUtil {
    private Context context;
    private static CompressUtil instance;
    public static CompressUtil getInstance() {

        if (instance == null) {

            synchronized (CompressUtil.class) {
                if (instance == null) {

                    instance = new CompressUtil(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }
    public CompressUtil(Context context) {
        this.context = context;
    }
    /**
     * Quality is the Bitmap.compress setting from 0 to 100; PNG, being lossless, ignores it. The
     * output is always named resultImg.jpg whatever the format.
     */
    public static void compress(Bitmap.CompressFormat format, int quality){
        File sDcim = Environment.getExternalStorageDirectory();
        // The source file must exist and decode, because decodeFile returns null otherwise and the
        // compress call would then throw.
        Bitmap bitmap = BitmapFactory.decodeFile(new File(sDcim, "originImg.jpg").getAbsolutePath());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(format, quality, baos);
        try {
            FileOutputStream fos = new FileOutputStream(new File(sDcim, "resultImg.jpg"));
            // The inner finally closes the stream even if the write fails; the outer catches only
            // print the error, so the caller gets no signal of failure.
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
