/*
 * Hosts the live goods upload screen: a fixed top title above a frame container holding one
 * GoodLivePaiOut_Fragment. onCreate binds the views, sets the title, then adds the fragment with a
 * fragment transaction. A drag gesture in the non right-to-left direction closes the screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import live.aizhipai.photo.R;
import live.aizhipai.photo.fragment.GoodLivePaiOut_Fragment;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

public class LiveGood_UploadActivity extends BaseActivity implements OnBottomDragListener {

    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.flDemoFragmentActivityContainer)
    FrameLayout flDemoFragmentActivityContainer;
    @BindView(R.id.llDemoFragmentActivity)
    LinearLayout llDemoFragmentActivity;

    /**
     * The single fragment shown in the container, created fresh in initData.
     */
    private GoodLivePaiOut_Fragment demoFragment;

    public static final String INTENT_USER_ID = "INTENT_USER_ID";

    public static Intent createIntent(Context context) {
        return new Intent(context, LiveGood_UploadActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_fragment_activity, this);
        // Binding must come before initView, which writes to topName.
        ButterKnife.bind(this);

        initView();
        initData();
        initEvent();
    }


    @Override
    public void initView() {
        autoSetTitle();
        // Setting the text after autoSetTitle makes this fixed string the visible title.
        topName.setText("直播商品发布");
    }

    @Override
    public void initData() {
        demoFragment = GoodLivePaiOut_Fragment.createInstance();
        // add places the fragment into the container by id, so the layout must contain
        // flDemoFragmentActivityContainer. commit schedules the change rather than running it at
        // once.
        fragmentManager.beginTransaction().add(R.id.flDemoFragmentActivityContainer, demoFragment).show(demoFragment).commit();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // A right-to-left drag is ignored; any other drag finishes the activity.
        if (rightToLeft) {
            return;
        }
        finish();
    }
}
