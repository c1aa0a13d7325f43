/** Stand-in for WaitView (cn.imkarl.waitview, not served on Maven Central): only the members this app calls. */
package cn.imkarl.waitview;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Placeholder ("waiting") rendering over a view's children: renderChilds() paints every visible
 * leaf view under the target as a gray block (text hidden, images cleared from view), and
 * removeChilds() restores them as they were.
 */
public class WaitViewController {
    private static final int WAIT_COLOR = Color.parseColor("#FFE6E6E6");

    /** What a leaf looked like before it was rendered as a placeholder. */
    private static final class Saved {
        Drawable background;
        Drawable foreground;
        ColorStateList textColors;
    }

    private static final Map<View, Saved> SAVED = new WeakHashMap<>();

    private final View target;

    private WaitViewController(View target) {
        this.target = target;
    }

    public static WaitViewController from(View view) {
        return new WaitViewController(view);
    }

    public void renderChilds() {
        render(target);
    }

    public void removeChilds() {
        restore(target);
    }

    private void render(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                render(group.getChildAt(i));
            }
            return;
        }
        if (SAVED.containsKey(view)) {
            return;
        }
        Saved saved = new Saved();
        saved.background = view.getBackground();
        view.setBackground(new ColorDrawable(WAIT_COLOR));
        if (view instanceof TextView) {
            saved.textColors = ((TextView) view).getTextColors();
            ((TextView) view).setTextColor(Color.TRANSPARENT);
        }
        if (view instanceof ImageView) {
            saved.foreground = view.getForeground();
            view.setForeground(new ColorDrawable(WAIT_COLOR));
        }
        SAVED.put(view, saved);
    }

    private void restore(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                restore(group.getChildAt(i));
            }
            return;
        }
        Saved saved = SAVED.remove(view);
        if (saved == null) {
            return;
        }
        view.setBackground(saved.background);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(saved.textColors);
        }
        if (view instanceof ImageView) {
            view.setForeground(saved.foreground);
        }
    }
}
