/*
 * Connects AssessActivity's fields to its layout views and sends taps on the release view to
 * onViewClicked. unbind reverses this by clearing the fields and removing the listener.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.RatingBar;

public class AssessActivity_ViewBinding implements Unbinder {
    private AssessActivity target;

    /**
     * The release view, kept only so that unbind can remove its listener.
     */
    private View view2;

    @UiThread
    public AssessActivity_ViewBinding(AssessActivity target) {
        // Searches the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssessActivity_ViewBinding(final AssessActivity target, View source) {
        this.target = target;

        View view;
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mRatingBar'", RatingBar.class);
        // release is both a field and a click target, so it is found once, cast to TextView, and
        // given a debounced listener that calls onViewClicked.
        view = Utils.findRequiredView(source, R.id.release, "field 'release' and method 'onViewClicked'");
        target.release = Utils.castView(view, R.id.release, "field 'release'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.itCommitText = Utils.findRequiredViewAsType(source, R.id.it_commit_text, "field 'itCommitText'", EditText.class);
        target.ivGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_good_img, "field 'ivGoodImg'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AssessActivity target = this.target;
        // Throws on a second unbind, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRatingBar = null;
        target.release = null;
        target.itCommitText = null;
        target.ivGoodImg = null;

        view2.setOnClickListener(null);
        view2 = null;
    }
}
