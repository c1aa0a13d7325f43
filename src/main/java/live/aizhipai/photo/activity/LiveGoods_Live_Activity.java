/*
 * Shows a goods screen with a title taken from the start intent, a sliding tab strip and a
 * ViewPager of two fragment pages. onCreate binds the views, then initView sets the title, then
 * initData creates both fragments with argument 0 and passes them and the tab titles to
 * GoodsManageMode. This activity serves as the OderInterf that provides the tab layout and pager.
 * onViewClicked receives clicks from the goods bar and the add button.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.fragment.GoodsTabOneFragment;
import live.aizhipai.photo.fragment.LiveNoprice_Fragment;
import live.aizhipai.photo.interfaces.OderInterf;
import live.aizhipai.photo.model.GoodsManageMode;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;

public class LiveGoods_Live_Activity extends BaseActivity implements OderInterf,OnBottomDragListener {

    @BindView(R.id.it_title)
    TextView itTitle;
    @BindView(R.id.bar_top)
    RelativeLayout barTop;
    @BindView(R.id.goodfeilei_tab)
    SlidingTabLayout goodfeileiTab;
    @BindView(R.id.good_list)
    ViewPager goodList;
    @BindView(R.id.ic_add_livegood)
    TextView icAddLivegood;

    private GoodsManageMode mode;

    /**
     * Key for the title text read back in initView.
     */
    private static final String INTENT_NAME = "title_name";

    /**启动这个Activity的Intent
     * @param context
     * @return
     */
    public static Intent createIntent(Context context, String info) {
        // info becomes the screen title shown by initView.
        return new Intent(context, LiveGoods_Live_Activity.class)
                .putExtra(INTENT_NAME, info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_manage, this);
        // Views must be bound before initView, which writes to itTitle.
        ButterKnife.bind(this);

        initView();
        initData();
        initEvent();
    }


    @Override
    public TextView ivTitel() {
        return null;
    }


    @Override
    public SlidingTabLayout tabLayout() {
        return goodfeileiTab;
    }

    @Override
    public ViewPager oderList() {
        return goodList;
    }

    @Override
    public int type() {
        return 0;
    }

    @Override
    public void initView() {
        intent = getIntent();
        // If the extra is missing, name is null; TextView treats a null text as empty.
        String name = intent.getStringExtra(LiveGoods_Live_Activity.INTENT_NAME);
        itTitle.setText(name);
    }

    @Override
    public void initData() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Insertion order sets page order: the GoodsTabOneFragment page is first, paired with the
        // first entry of content.
        fragments.add(GoodsTabOneFragment.createInstance(0));

        fragments.add(LiveNoprice_Fragment.createInstance(0));
        String[] content = {"直播商品","店铺商品"};
        mode = new GoodsManageMode(context, this, fragments,content, 0);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Only a drag in the non right-to-left direction closes the screen.
        if (rightToLeft) {
            return;
        }
        finish();
    }


    /**
     * Both ids must exist in activity_goods_manage, since click bindings on them are required.
     */
    @OnClick({R.id.ir_goods_bar, R.id.ic_add_livegood})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ic_add_livegood:
                break;
            case R.id.ir_goods_bar:
                break;
            default:
                break;
        }
    }
}
