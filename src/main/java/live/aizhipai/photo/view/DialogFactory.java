/*
 * Creates an AnimDialog on the translucent no-title theme at the given width and height; a nonzero
 * layoutId sets its content, and 0 makes it use the passed view instead.
 */
package live.aizhipai.photo.view;

import android.content.Context;
import android.view.View;

public class DialogFactory {
    public static AnimDialog createAnimDialog(Context context, int layoutId, View view, int width, int height) {
        AnimDialog animDialog = new AnimDialog(context, android.R.style.Theme_Translucent_NoTitleBar, width, height);
        if (layoutId != 0) {
            animDialog.setContentView(layoutId);
        } else {
            animDialog.setContentView(view);
        }
        return animDialog;
    }
}
