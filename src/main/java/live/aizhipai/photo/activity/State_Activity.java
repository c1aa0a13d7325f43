/*
 * Shows the activity_state layout and nothing else, leaving BaseActivity's three setup hooks
 * empty.
 */
package live.aizhipai.photo.activity;

import android.os.Bundle;

import live.aizhipai.photo.R;

import zuo.biao.library.base.BaseActivity;

public class State_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
