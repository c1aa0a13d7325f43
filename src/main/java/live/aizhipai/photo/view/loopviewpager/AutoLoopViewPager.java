/*
 * Advances the pager one page every INTERVAL milliseconds. It does this with a Runnable on the
 * main-thread Handler that posts itself again, and the turn from the last page back to 0 has no
 * animation. setAdapter and a visible window start the loop; an invisible window or detaching
 * stops it. The running flag keeps a visible-window event from starting a second chain. Touch
 * state is only checked when a tick fires, so a held finger skips turns while the chain keeps
 * going.
 */
package live.aizhipai.photo.view.loopviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that turns to the next page every few seconds while it is shown, going back to the
 * first page after the last. A touch holds the turning until the finger is lifted.
 */
public class AutoLoopViewPager extends ViewPager {
    private static final long INTERVAL = 4000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean touching;
    private boolean running;
    /**
     * The tick reposts itself even when it skipped a turn, so the chain only ends when stopLoop
     * removes it. Example with 3 pages: from item 2, next = 3 % 3 = 0, and smooth scrolling is off
     * for that jump so the pager snaps back instead of sliding across every page.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1 && !touching) {
                int next = (getCurrentItem() + 1) % adapter.getCount();
                setCurrentItem(next, next != 0);
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoLoopViewPager(Context context) {
        super(context);
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        startLoop();
    }

    private void startLoop() {
        // Removing any pending tick first keeps at most one chain alive; a second setAdapter would
        // otherwise double the turning speed.
        stopLoop();
        // isShown is false before the view sits in a visible window; in that case
        // onWindowVisibilityChanged starts the loop later.
        if (getAdapter() != null && isShown()) {
            running = true;
            handler.postDelayed(turnPage, INTERVAL);
        }
    }

    private void stopLoop() {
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
                startLoop();
            }
        } else {
            stopLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
