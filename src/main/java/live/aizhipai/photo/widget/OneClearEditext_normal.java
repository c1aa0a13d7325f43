package live.aizhipai.photo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The plain form fields' EditText with a clear button, as OneClearEditext.
 */
public class OneClearEditext_normal extends OneClearEditext {

    public OneClearEditext_normal(Context context) {
        super(context);
    }

    public OneClearEditext_normal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneClearEditext_normal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
