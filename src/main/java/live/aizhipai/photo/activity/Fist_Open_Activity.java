/*
 * Opens a screen whose PageFrameLayout receives three page layouts, in the array order page_tab4,
 * page_tab3, page_tab2, along with the banner_on and banner_off images. createIntent adds no
 * extras, and initData and initEvent are empty, so all setup happens in initView.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.view.when_page.PageFrameLayout;

import zuo.biao.library.base.BaseActivity;

public class Fist_Open_Activity extends BaseActivity {
    private static final String INTENT_RANGE = "type";

    public static Intent createIntent(Context context) {
        return new Intent(context, Fist_Open_Activity.class);
    }

    private PageFrameLayout contentFrameLayout;
    private ImageView iv_click;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fist__open);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {

        // The cast needs the contentFrameLayout view in activity_fist__open to be a
        // PageFrameLayout, or initView throws ClassCastException.
        contentFrameLayout = (PageFrameLayout) findViewById(R.id.contentFrameLayout);
        contentFrameLayout.setUpViews(new int[]{R.layout.page_tab4,R.layout.page_tab3,R.layout.page_tab2},R.mipmap.banner_on,R.mipmap.banner_off);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


}
