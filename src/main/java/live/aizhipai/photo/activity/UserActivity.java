/*
 * Builds a UserView inside the layout's container and binds it to a User made from the id extra,
 * which createIntent supplies. initView must run before initData, because bindView needs the view
 * that initView created and added to the container. A bottom drag that is not right-to-left
 * finishes the screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import live.aizhipai.photo.R;
import live.aizhipai.photo.model.User;
import live.aizhipai.photo.view.UserView;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

/**
 * Shows one user of the example lists, by id, in a UserView.
 */
public class UserActivity extends BaseActivity implements OnBottomDragListener {
    public static final String INTENT_ID = "INTENT_ID";

    public static Intent createIntent(Context context, long userId) {
        return new Intent(context, UserActivity.class).putExtra(INTENT_ID, userId);
    }

    private ViewGroup llUserContainer;
    private UserView userView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity, this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        llUserContainer = (ViewGroup) findViewById(R.id.llUserContainer);
        userView = new UserView(context, llUserContainer);
        llUserContainer.addView(userView.createView());
    }

    @Override
    public void initData() {
        // The User is built from the id alone; a missing extra gives id 0.
        User user = new User(getIntent().getLongExtra(INTENT_ID, 0));
        userView.bindView(user);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        if (!rightToLeft) {
            finish();
        }
    }
}
