/*
 * Wraps Dialog.show and dismiss with animations on the window's content view. A Handler delays the
 * real dismiss, and a flag ignores repeated dismiss calls in the meantime.
 */
package live.aizhipai.photo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Dialog whose content plays an enter animation when shown and an exit animation before it goes
 * away. Either animation id may be 0 for none. The dialog is really dismissed once the exit
 * animation's duration has passed.
 */
public class AnimDialog extends Dialog {
    private final int enterAnim;
    private final int exitAnim;
    private boolean dismissing;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AnimDialog(Context context, int themeResId, int enterAnim, int exitAnim) {
        super(context, themeResId);
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }

    private View content() {
        return getWindow() == null ? null : getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Override
    public void show() {
        // The content view exists only once the dialog is shown, so the enter animation starts
        // after super.show.
        super.show();
        View content = content();
        if (enterAnim != 0 && content != null) {
            content.startAnimation(AnimationUtils.loadAnimation(getContext(), enterAnim));
        }
    }

    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }
        View content = content();
        // Without an exit animation, a content view or a visible dialog, it dismisses at once.
        if (exitAnim == 0 || content == null || !isShowing()) {
            super.dismiss();
            return;
        }
        dismissing = true;
        Animation animation = AnimationUtils.loadAnimation(getContext(), exitAnim);
        // Keeps the content in its end state until the real dismiss, so it does not snap back.
        animation.setFillAfter(true);
        content.startAnimation(animation);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissing = false;
                // Cleared so the next show starts from the normal state.
                content.clearAnimation();
                AnimDialog.super.dismiss();
            }
        }, animation.getDuration());
    }
}
