/*
 * Wraps UserView in a BaseViewLayout so a user card can be placed as a custom view. The three
 * constructors follow the standard View signatures, and init attaches a fresh UserView created
 * with no parent group.
 */
package live.aizhipai.photo.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import live.aizhipai.photo.model.User;

/**UI显示区
 */
public class UserViewLayout extends BaseViewLayout<User> {
    public UserViewLayout(Context context) {
        super(context);
    }
    public UserViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public UserViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Activity context) {
        super.init(context);
        createView(new UserView(context, null));
    }

}
