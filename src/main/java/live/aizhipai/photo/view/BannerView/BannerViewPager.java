package live.aizhipai.photo.view.BannerView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;

/**
 * Image banner: a pager of image URLs that loops without end, turns to the next image every few
 * seconds while shown (paused while touched), shows one dot per image and reports taps with the
 * tapped image's index. Configure it as a chain:
 * initBanner(urls, gallery, scale).addPageMargin(..).addStartTimer(s).addPoint(n).finishConfig(),
 * then optionally addRoundCorners and addBannerListener.
 */
public class BannerViewPager extends FrameLayout {

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }

    private ViewPager viewPager;
    private LinearLayout pointLayout;
    private List<String> urls = new ArrayList<>();
    private MBannerPagerAdapter adapter;
    private OnClickBannerListener listener;
    private long interval;
    private boolean running;
    private boolean touching;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && !touching) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        super(context);
        init(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointLayout = new LinearLayout(context);
        pointLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(pointLayout, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(realPosition(position));
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int realPosition(int position) {
        return urls.isEmpty() ? 0 : position % urls.size();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * @param list    image URLs (any objects; their text is used)
     * @param gallery true shows the neighbouring pages beside the current one, scaled down
     * @param scale   alpha of the neighbouring pages in gallery mode
     */
    public BannerViewPager initBanner(List<?> list, boolean gallery, float scale) {
        urls = new ArrayList<>();
        if (list != null) {
            for (Object o : list) {
                urls.add(String.valueOf(o));
            }
        }
        if (gallery) {
            setClipChildren(false);
            viewPager.setClipChildren(false);
            viewPager.setPageTransformer(true, new ZoomPageTransformer(scale));
        }
        return this;
    }

    /**
     * @param pageMargin pixels between pages
     * @param padding    pixels left and right of the current page, where neighbours show
     */
    public BannerViewPager addPageMargin(int pageMargin, int padding) {
        viewPager.setPageMargin(pageMargin);
        viewPager.setClipToPadding(padding == 0);
        viewPager.setPadding(padding, 0, padding, 0);
        return this;
    }

    /**
     * @param seconds time each image stays before the banner turns to the next; 0 or less turns
     *                the timer off
     */
    public BannerViewPager addStartTimer(int seconds) {
        interval = seconds * 1000L;
        return this;
    }

    /**
     * Shows count dots under the images.
     */
    public BannerViewPager addPoint(int count) {
        pointLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView point = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            point.setScaleType(ImageView.ScaleType.FIT_XY);
            point.setImageResource(R.mipmap.banner_off);
            pointLayout.addView(point, lp);
        }
        selectPoint(realPosition(viewPager.getCurrentItem()));
        return this;
    }

    private void selectPoint(int index) {
        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            ((ImageView) pointLayout.getChildAt(i)).setImageResource(i == index ? R.mipmap.banner_on : R.mipmap.banner_off);
        }
    }

    /**
     * Builds the pages and starts the timer. Does nothing for an empty URL list.
     */
    public BannerViewPager finishConfig() {
        if (urls.isEmpty()) {
            return this;
        }
        adapter = new MBannerPagerAdapter(urls, getContext()) {
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View page = (View) super.instantiateItem(container, position);
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onBannerClick(realPosition(position));
                        }
                    }
                });
                return page;
            }
        };
        viewPager.setAdapter(adapter);
        // Start in the middle of the virtual range on the first image, so both directions scroll.
        int middle = adapter.getCount() / 2;
        viewPager.setCurrentItem(middle - middle % urls.size(), false);
        selectPoint(0);
        startTimer();
        return this;
    }

    /**
     * Rounds the images' corners; a value other than -1 also turns off the fade-in.
     */
    public BannerViewPager addRoundCorners(int roundCorners) {
        if (adapter != null) {
            adapter.setmRoundCorners(roundCorners);
        }
        return this;
    }

    public BannerViewPager addBannerListener(OnClickBannerListener listener) {
        this.listener = listener;
        return this;
    }

    private void startTimer() {
        stopTimer();
        if (interval > 0 && adapter != null && isShown()) {
            running = true;
            handler.postDelayed(turnPage, interval);
        }
    }

    private void stopTimer() {
        running = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            if (!running) {
                startTimer();
            }
        } else {
            stopTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }
}
