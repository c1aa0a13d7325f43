package live.aizhipai.photo.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The shop page's pager under its collapsing header: a ViewPager whose swiping can be turned off
 * with setNoScroll(true).
 */
public class NoScrollViewPager extends live.aizhipai.photo.widget.NoScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
