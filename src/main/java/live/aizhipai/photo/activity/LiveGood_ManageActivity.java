/*
 * Shows the live selling management screen: a fixed title, a sliding tab strip and a ViewPager
 * holding two fragment pages for the id passed in the start intent. onCreate binds the views, then
 * initView reads that id, then initData builds the two fragments with it. initData passes the
 * fragments and tab titles to GoodsManageMode, with this activity as the OderInterf that supplies
 * the tab layout and pager. The add button opens the upload screen.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.fragment.GoodsTabLiveFragment;
import live.aizhipai.photo.fragment.LiveStoreOnegoodOutFragment;
import live.aizhipai.photo.interfaces.OderInterf;
import live.aizhipai.photo.model.GoodsManageMode;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

public class LiveGood_ManageActivity extends BaseActivity implements OderInterf,OnBottomDragListener {

    @BindView(R.id.it_title)
    TextView itTitle;

    @BindView(R.id.goodfeilei_tab)
    SlidingTabLayout goodfeileiTab;

    @BindView(R.id.good_list)
    ViewPager goodList;
    /**
     * Set only in setliveView from the intent extra. It is null if the extra was absent.
     */
    private String liveuuid;

    private GoodsManageMode mode;
    public LiveStoreOnegoodOutFragment liveStoregoodFragment1;
    private GoodsTabLiveFragment liveStoregoodFragment2;

    /**
     * The same key carries the value that setliveView stores as liveuuid.
     */
    private static final String INTENT_NAME = "title_name";

    /**启动这个Activity的Intent
     * @param context
     * @return
     */
    public static Intent createIntent(Context context, String info) {
        // Whatever is passed as info is read back in setliveView as liveuuid, not as a title.
        return new Intent(context, LiveGood_ManageActivity.class)
                .putExtra(INTENT_NAME, info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_good_manage, this);
        ButterKnife.bind(this);

        // The order matters: initView fills liveuuid before initData passes it to both fragments.
        // Calling them in reverse would hand null to both createInstance calls.
        initView();
        initData();
        initEvent();
    }


    @Override
    public SlidingTabLayout tabLayout() {
        return goodfeileiTab;
    }

    @Override
    public TextView ivTitel() {
        return null;
    }

    @Override
    public ViewPager oderList() {
        return goodList;
    }

    @Override
    public void initView() {
        setliveView();
    }

    @Override
    public int type() {
        return 0;
    }

    @Override
    public void initData() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        liveStoregoodFragment1 = LiveStoreOnegoodOutFragment.createInstance(3,liveuuid);
        liveStoregoodFragment2 = GoodsTabLiveFragment.createInstance(3,liveuuid);
        // List order is page order, so the GoodsTabLiveFragment page comes first and
        // liveStoregoodFragment1 second, matching the two entries of content by index.
        fragments.add(liveStoregoodFragment2);
        fragments.add(liveStoregoodFragment1);
        String[] content = {"直播商品","店铺商品"};
        mode = new GoodsManageMode(context, this, fragments,content, 0);
    }

    @Override
    public void initEvent() {
    }

    private void setliveView() {
        intent = getIntent();
        liveuuid = intent.getStringExtra(LiveGood_ManageActivity.INTENT_NAME);
        itTitle.setText("直播售卖管理");
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Only a drag in the non right-to-left direction closes the screen.
        if (rightToLeft) {
            return;
        }
        finish();
    }

    @OnClick(R.id.ic_add_livegood)
    public void onViewClicked(View v) {
        // Only the add button is routed here, so the switch has a single case.
        switch (v.getId()){
            case R.id.ic_add_livegood:
                toActivity(LiveGood_UploadActivity.createIntent(context));
                break;
        }
    }
}
