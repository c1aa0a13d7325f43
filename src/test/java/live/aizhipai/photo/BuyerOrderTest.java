package live.aizhipai.photo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Taps for the buyer's order and after-sale screens (rows, dialogs, pop-ups). */
public abstract class BuyerOrderTest extends AppTest {
    static final String BUYER = "13700000001";

    /** Taps the row (or button) showing the text: a list row by its list, anything else by its own click. */
    static void tapText(View root, String text) {
        View v = withText(root, text);
        assertNotNull("shown: " + text, v);
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int i = list.getPositionForView(v);
                list.performItemClick(v, i, list.getItemIdAtPosition(i));
                idle(0);
                return;
            }
            if (v.hasOnClickListeners()) {
                tap(v);
                return;
            }
        }
        throw new AssertionError("nothing to tap at " + text);
    }

    static void tapText(Activity a, String text) { tapText(a.getWindow().getDecorView(), text); }

    /** Scrolls the (pop-up's) list down to the row showing the text, as a person would, and taps it. */
    static void scrollToAndTap(View root, String text) {
        android.support.v7.widget.RecyclerView list = AppStart.find(root, android.support.v7.widget.RecyclerView.class);
        for (int i = 0; withText(root, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(50);
        }
        tapText(root, text);
    }

    /** Answers the last dialog's question with its positive button. */
    static void confirmDialog() {
        waitUntil("a dialog to ask", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    /** The content of the pop-up shown last (a bottom sheet, a dialog). */
    static View popup() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a pop-up shows", d);
        idle(100);
        return d.getWindow().getDecorView();
    }

    static void dump(View v, String ind) {
        System.out.println("[t] " + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static String toast() { return org.robolectric.shadows.ShadowToast.getTextOfLatestToast(); }
}
