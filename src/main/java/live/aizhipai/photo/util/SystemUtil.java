package live.aizhipai.photo.util;

import android.os.Build;

/**
 * Facts about the device the app runs on.
 */
public class SystemUtil {

    /**
     * The device's brand, e.g. "HUAWEI".
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
