package live.aizhipai.photo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical container for the address form's region rows (province, city, district). The add
 * address screen creates one for its region choice and releases it with finish_ads when it
 * closes.
 */
public class AdressView extends LinearLayout {

    public AdressView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public AdressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Releases the region rows and takes this view off its parent, if any.
     */
    public void finish_ads() {
        removeAllViews();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
