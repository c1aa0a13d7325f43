/*
 * Subclasses BannerViewPager only to narrow return types, so a configuration chain keeps the
 * MBannerViewPager type. Each override calls the base method and returns this.
 */
package live.aizhipai.photo.view.BannerView;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * Banner of a good's pictures. It works as BannerViewPager does; its configuration chain returns
 * MBannerViewPager and it takes its own click listener type.
 */
public class MBannerViewPager extends BannerViewPager {

    /**
     * Adds nothing to the base listener; any instance of it is also a base listener.
     */
    public interface OnClickBannerListener extends BannerViewPager.OnClickBannerListener {
    }

    public MBannerViewPager(Context context) {
        super(context);
    }

    public MBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MBannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public MBannerViewPager initBanner(List<?> list, boolean gallery, float scale) {
        super.initBanner(list, gallery, scale);
        return this;
    }

    @Override
    public MBannerViewPager addPageMargin(int pageMargin, int padding) {
        super.addPageMargin(pageMargin, padding);
        return this;
    }

    @Override
    public MBannerViewPager addStartTimer(int seconds) {
        super.addStartTimer(seconds);
        return this;
    }

    @Override
    public MBannerViewPager addPoint(int count) {
        super.addPoint(count);
        return this;
    }

    @Override
    public MBannerViewPager finishConfig() {
        // As in the base, an empty URL list leaves the banner without pages; this is still
        // returned.
        super.finishConfig();
        return this;
    }

    @Override
    public MBannerViewPager addRoundCorners(int roundCorners) {
        super.addRoundCorners(roundCorners);
        return this;
    }

    /**
     * Overloads rather than overrides: the base addBannerListener still accepts a plain
     * BannerViewPager listener and returns BannerViewPager. This one takes only the subinterface,
     * stores it through the base, and returns this.
     */
    public MBannerViewPager addBannerListener(OnClickBannerListener listener) {
        super.addBannerListener(listener);
        return this;
    }
}
