/*
 * Scales and fades ViewPager pages by their offset f from the centre. The centred page (f=0) is
 * full size, while pages at or beyond one page away shrink to 0.4 scale and take the minimum
 * alpha.
 */
package live.aizhipai.photo.view.BannerView;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomPageTransformer implements ViewPager.PageTransformer {

    private float MIN_ALPHA = 1.0f;
    private static final float MIN_SCALE = 0.4f;
    private static final float MAX_SCALE = 1f;

    public ZoomPageTransformer() {

    }

    public ZoomPageTransformer(float alpha) {
        MIN_ALPHA = alpha;
    }

    @Override
    public void transformPage(View view, float f) {
        if (f < -1) {
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setAlpha(MIN_ALPHA);
        } else if (f < 1) {
            // Linear interpolation: f=0.5 gives 0.6*0.5+0.4=0.7, and f=0 gives 1.
            float scale_factor = (MAX_SCALE-MIN_SCALE) * (1 - Math.abs(f)) + MIN_SCALE;
            if (f > 0) {
                // Shifts the page toward the centre by the scale factor in pixels, a
                // sub-pixel-to-one-pixel nudge.
                view.setTranslationX(-scale_factor);
            } else if (f < 0) {
                view.setTranslationX(scale_factor);

            }
            view.setScaleY(scale_factor);
            view.setScaleX(scale_factor);
            // With the default MIN_ALPHA of 1, every page stays fully opaque.
            view.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(f)));
        } else {
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setAlpha(MIN_ALPHA);
        }

    }
}
