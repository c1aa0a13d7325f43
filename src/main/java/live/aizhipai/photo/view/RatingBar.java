package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import live.aizhipai.photo.R;

/**
 * A row of five stars. When clickable, touching or dragging over it picks a whole-star grade
 * from 1 to 5, which is kept in {@link #starStep} (0 means nothing chosen yet).
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    /**
     * The chosen grade, 0 to 5.
     */
    public float starStep;
    private Drawable starEmpty;
    private Drawable starFill;
    private int starSize;
    private int starPadding;

    public RatingBar(Context context) {
        super(context);
        init(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        starSize = (int) (28 * density);
        starPadding = (int) (8 * density);
        starEmpty = context.getResources().getDrawable(R.drawable.star);
        starFill = context.getResources().getDrawable(R.drawable.star_light);
    }

    /**
     * Sets the shown grade; values are kept within 0 to 5.
     */
    public void setStar(float star) {
        starStep = Math.max(0f, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding;
        int h = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = getPaddingLeft() + i * (starSize + starPadding);
            Drawable d = i < Math.round(starStep) ? starFill : starEmpty;
            d.setBounds(left, top, left + starSize, top + starSize);
            d.draw(canvas);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                int grade = (int) (x / (starSize + starPadding)) + 1;
                setStar(Math.max(1, Math.min(STAR_COUNT, grade)));
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
