/*
 * Builds the whole guide in code each time setUpViews runs. It clears old children and inflates
 * every layout up front into a fixed list that an inline PagerAdapter serves. It then stacks a dot
 * row and the enter button over the pager near the bottom. A page-change listener and an initial
 * showPage(0) keep the dot images and button visibility in step with the current page. There is
 * one dot per layout, and showPage treats the last dot's index as the last page.
 */
package live.aizhipai.photo.view.when_page;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.activity.MainTabActivity;

/**
 * First-run guide: swipeable pages from the given layouts with a row of page dots. The last page
 * shows an enter button that marks the first run as done (preferences file "is_first_in_data",
 * "isFirstIn" = false, which SplashActivity reads), opens the main screen as a buyer and closes
 * the guide.
 */
public class PageFrameLayout extends FrameLayout {
    private ViewPager viewPager;
    private LinearLayout dotLayout;
    private TextView enterButton;
    private int onIcon;
    private int offIcon;

    public PageFrameLayout(Context context) {
        super(context);
    }

    public PageFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: at density 1.5, 8dp gives (int)(12 +
     * 0.5) = 12.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @param layouts the guide pages, in order
     * @param onIcon  dot image of the current page
     * @param offIcon dot image of the other pages
     */
    public void setUpViews(int[] layouts, int onIcon, int offIcon) {
        // Kept in fields because showPage reads them on every page change.
        this.onIcon = onIcon;
        this.offIcon = offIcon;
        // Clearing old children lets setUpViews run again without stacking a second pager, dot row
        // and button.
        removeAllViews();
        final List<View> pages = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int layout : layouts) {
            // The parent is passed only for layout params (attachToRoot false). The adapter adds
            // and removes these same View instances, so pages are reused and never re-inflated.
            pages.add(inflater.inflate(layout, this, false));
        }

        viewPager = new ViewPager(getContext());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns each page as its own key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view from the container; it stays in pages and is added back
                // when the pager needs it again.
                container.removeView((View) object);
            }
        });
        // Added first so the dots and button, added after it, draw on top of the pages.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        dotLayout = new LinearLayout(getContext());
        dotLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < layouts.length; i++) {
            ImageView dot = new ImageView(getContext());
            // Each dot is 8dp square with 4dp on each side, so neighbouring dots sit 8dp apart.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.leftMargin = dp(4);
            lp.rightMargin = dp(4);
            dot.setScaleType(ImageView.ScaleType.FIT_XY);
            dotLayout.addView(dot, lp);
        }
        LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotParams.bottomMargin = dp(24);
        addView(dotLayout, dotParams);

        enterButton = new TextView(getContext());
        enterButton.setText("立即体验");
        enterButton.setTextColor(Color.WHITE);
        enterButton.setTextSize(16);
        enterButton.setGravity(Gravity.CENTER);
        enterButton.setPadding(dp(28), dp(8), dp(28), dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFAB3B3A);
        bg.setCornerRadius(dp(20));
        enterButton.setBackground(bg);
        enterButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                enter();
            }
        });
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 56dp keeps the button above the dot row at 24dp, so both show on the last page.
        buttonParams.bottomMargin = dp(56);
        addView(enterButton, buttonParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // The listener does not fire for the page shown at start, so the first state is set
        // directly. With a single layout, position 0 is also the last page and the button shows at
        // once.
        showPage(0);
    }

    /**
     * Example with 3 pages: showPage(2) sets onIcon on dot 2 and offIcon on dots 0 and 1, and
     * shows the button; showPage(1) hides it with GONE. With no layouts there are no dots, and 0
     * never equals -1, so the button stays gone.
     */
    private void showPage(int position) {
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            ((ImageView) dotLayout.getChildAt(i)).setImageResource(i == position ? onIcon : offIcon);
        }
        enterButton.setVisibility(position == dotLayout.getChildCount() - 1 ? VISIBLE : GONE);
    }

    private void enter() {
        Context context = getContext();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the flag reads false in this process before the next screen starts.
        SharedPreferences.Editor editor = context.getSharedPreferences("is_first_in_data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isFirstIn", false);
        editor.apply();
        context.startActivity(MainTabActivity.createIntent(context, 1, 0));
        // finish only runs when the layout's context is an Activity; otherwise the guide screen is
        // left open.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
