/*
 * Works by scrolling this whole group, not by moving its children. onLayout puts child i at i
 * times the height, and scrollY is 0 upstairs or the full height downstairs. Touches go to the
 * children until onInterceptTouchEvent sees a move past touch slop toward a floor whose content
 * can scroll no further. From then on, onTouchEvent moves scrollY with the finger, clamped between
 * the two floors. On release, settle picks the target floor and starts a Scroller animation that
 * computeScroll steps each frame. It updates current at once, before the animation ends.
 */
package live.aizhipai.photo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two full-height floors stacked vertically (a good's summary upstairs, its details downstairs).
 * Pulling up once the upper floor's content is scrolled to its end drags the lower floor in;
 * pulling down once the lower floor's content is at its top drags back up. On release the layout
 * settles on the floor that was dragged far enough (a fifth of its height) and reports a floor
 * change to the OnSlideFinishListener.
 */
public class DragScrollDetailsLayout extends ViewGroup {

    public enum CurrentTargetIndex {
        UPSTAIRS,
        DOWNSTAIRS
    }

    public interface OnSlideFinishListener {
        void onStatueChanged(CurrentTargetIndex status);
    }

    /**
     * From downstairs the threshold is measured from the bottom: scrollY must fall below 80% of
     * the height to go back up.
     */
    private static final float PERCENT = 0.2f;
    /**
     * Settle animation length in milliseconds.
     */
    private static final int DURATION = 300;

    private CurrentTargetIndex current = CurrentTargetIndex.UPSTAIRS;
    private OnSlideFinishListener listener;
    private Scroller scroller;
    private int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;

    public DragScrollDetailsLayout(Context context) {
        super(context);
        init(context);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Every child gets exactly the group's size, so each floor fills the view whatever its own
        // layout params ask for.
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, i * height, child.getMeasuredWidth(), i * height + child.getMeasuredHeight());
        }
        // Applying the scroll again on each layout keeps the current floor in view when the height
        // changes.
        scrollTo(0, current == CurrentTargetIndex.DOWNSTAIRS ? height : 0);
    }

    /**
     * Whether v, or a visible view inside it, can still scroll in the direction (1 down, -1 up).
     */
    private static boolean canScroll(View v, int direction) {
        // Searches depth-first through visible descendants, so a scrollable list nested in plain
        // containers still counts. One scrollable descendant is enough to leave the gesture to the
        // content.
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean shouldDrag(float dy) {
        // dy is the finger's movement since ACTION_DOWN and is negative when pulling up. Moves
        // within touch slop never count, and with fewer than two children there is nothing to drag
        // to.
        if (getChildCount() < 2 || Math.abs(dy) <= touchSlop) {
            return false;
        }
        if (current == CurrentTargetIndex.UPSTAIRS) {
            // Upstairs, a drag starts only on an upward pull while floor 0 cannot scroll further
            // down. Downstairs, it starts only on a downward pull while floor 1 cannot scroll
            // further up.
            return dy < 0 && !canScroll(getChildAt(0), 1);
        }
        return dy > 0 && !canScroll(getChildAt(1), -1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                // A touch during a settle animation jumps to its end, so the new gesture starts
                // from a resting floor instead of mid-flight.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    scrollTo(scroller.getFinalX(), scroller.getFinalY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && shouldDrag(ev.getY() - downY)) {
                    dragging = true;
                    // lastY restarts where the drag begins, so the slop already travelled does not
                    // become a jump on the first scroll step.
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Returning true takes over the rest of the gesture: the children get ACTION_CANCEL and
        // later events come to onTouchEvent.
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down event. Returning true keeps the gesture
                // coming here, so a drag can still start.
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && shouldDrag(ev.getY() - downY)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                if (dragging) {
                    // A finger moving up makes dy positive and scrolls toward the lower floor.
                    // Example with height 1000: at scrollY 990 with dy 30, the target 1020 is
                    // clamped to 1000.
                    int dy = (int) (lastY - ev.getY());
                    lastY = ev.getY();
                    int target = Math.max(0, Math.min(getHeight(), getScrollY() + dy));
                    scrollTo(0, target);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                }
                return true;
            default:
                return true;
        }
    }

    private void settle() {
        int height = getHeight();
        int scrollY = getScrollY();
        // Example with height 1000: from upstairs, a release at scrollY 250 passes 200 and goes
        // down. From downstairs, a release at 850 is above 800 and stays down, while one at 700
        // goes back up.
        boolean toDown = current == CurrentTargetIndex.UPSTAIRS
                ? scrollY > height * PERCENT
                : scrollY > height * (1 - PERCENT);
        // The Scroller only computes positions; invalidate causes a redraw whose computeScroll
        // applies them.
        scroller.startScroll(0, scrollY, 0, (toDown ? height : 0) - scrollY, DURATION);
        invalidate();
        CurrentTargetIndex target = toDown ? CurrentTargetIndex.DOWNSTAIRS : CurrentTargetIndex.UPSTAIRS;
        // The listener hears only real floor changes, reported at release while the animation is
        // still running.
        if (target != current) {
            current = target;
            if (listener != null) {
                listener.onStatueChanged(current);
            }
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true until the animation finishes. Each frame applies the
        // position and asks for the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
