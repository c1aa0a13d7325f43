/** Stand-in for PopupLayout (com.codingending.popuplayout, not served on Maven Central): only the members this app calls. */
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Shows a content view in a dialog window docked at the bottom, the centre or the right edge.
 * Tapping outside or pressing back dismisses it; the dismiss listener hears every dismissal.
 */
public class PopupLayout {
    public static final int POSITION_BOTTOM = 0;
    public static final int POSITION_CENTER = 1;
    public static final int POSITION_RIGHT = 2;

    public interface DismissListener {
        void onDismiss();
    }

    private final Context context;
    private final FrameLayout container;
    private final Dialog dialog;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean widthSet;
    private boolean heightSet;
    private boolean useRadius;
    private DismissListener dismissListener;

    private PopupLayout(Context context, View content) {
        this.context = context;
        container = new FrameLayout(context);
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        container.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }

    public static PopupLayout init(Context context, View content) {
        return new PopupLayout(context, content);
    }

    private int size(int value, boolean dp) {
        return dp ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()) : value;
    }

    /** Height of the popup, in dp when dp is true, else in pixels. */
    public void setHeight(int height, boolean dp) {
        this.height = size(height, dp);
        heightSet = true;
    }

    /** Width of the popup, in dp when dp is true, else in pixels. */
    public void setWidth(int width, boolean dp) {
        this.width = size(width, dp);
        widthSet = true;
    }

    /** Rounds the popup's corners (the ones away from the edge it is docked to). */
    public void setUseRadius(boolean useRadius) {
        this.useRadius = useRadius;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void show() {
        show(POSITION_BOTTOM);
    }

    public void show(int position) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int w;
            int h;
            switch (position) {
                case POSITION_CENTER:
                    window.setGravity(Gravity.CENTER);
                    w = widthSet ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
                    h = heightSet ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
                case POSITION_RIGHT:
                    window.setGravity(Gravity.END | Gravity.FILL_VERTICAL);
                    w = widthSet ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
                    h = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                default:
                    window.setGravity(Gravity.BOTTOM);
                    w = ViewGroup.LayoutParams.MATCH_PARENT;
                    h = heightSet ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
            }
            window.setLayout(w, h);
        }
        if (useRadius) {
            float r = size(10, true);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.WHITE);
            float[] radii = position == POSITION_BOTTOM ? new float[]{r, r, r, r, 0, 0, 0, 0}
                    : position == POSITION_RIGHT ? new float[]{r, r, 0, 0, 0, 0, r, r}
                    : new float[]{r, r, r, r, r, r, r, r};
            shape.setCornerRadii(radii);
            container.setBackground(shape);
            container.setClipToOutline(true);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
