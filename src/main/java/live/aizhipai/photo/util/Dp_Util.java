package live.aizhipai.photo.util;

import android.content.Context;

/**
 * Converts density-independent pixels to screen pixels for the given context's display.
 */
public class Dp_Util {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
