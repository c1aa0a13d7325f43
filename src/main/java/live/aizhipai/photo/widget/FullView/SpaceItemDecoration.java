/*
 * Reserves the gap as a bottom offset on every item and paints it in onDraw under each attached
 * child, as wide as that child. The default height is the density rounded, e.g. (int)(3.0 + 0.5) =
 * 3 pixels at density 3.
 */
package live.aizhipai.photo.widget.FullView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a gap of the set height (pixels, default 1dp) and colour under every item of a
 * RecyclerView.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int height;
    private final Paint paint = new Paint();

    public SpaceItemDecoration(Context context) {
        height = (int) (context.getResources().getDisplayMetrics().density + 0.5f);
        paint.setColor(0xFFEEEEEE);
    }

    /**
     * The value is in pixels, not dp.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A height of zero or less paints nothing.
        if (height <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The gap is painted from the child's bottom edge down by height pixels, over the
            // offset area getItemOffsets reserved.
            int top = child.getBottom();
            c.drawRect(child.getLeft(), top, child.getRight(), top + height, paint);
        }
    }
}
