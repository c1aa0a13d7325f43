package live.aizhipai.photo.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import zuo.biao.library.base.BaseView;

/**
 * Layout that hosts one BaseView, so a BaseView can be placed in an XML layout. Subclasses create
 * their BaseView in init(Activity) and hand it to createView; bindView passes data on to it.
 * The context must be an Activity.
 */
public class BaseViewLayout<T> extends FrameLayout {
    protected BaseView<T> bv;

    public BaseViewLayout(Context context) {
        super(context);
        init((Activity) context);
    }

    public BaseViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init((Activity) context);
    }

    public BaseViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init((Activity) context);
    }

    /**
     * Runs from the constructor; subclasses override it to call createView.
     */
    protected void init(Activity context) {
    }

    /**
     * Adds the BaseView's view to this layout, replacing any earlier one.
     */
    protected void createView(BaseView<T> bv) {
        this.bv = bv;
        removeAllViews();
        View view = bv.createView();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void bindView(T data) {
        if (bv != null) {
            bv.bindView(data);
        }
    }
}
