/*
 * Hosts the goods pages in a ViewPager with a sliding tab strip. The type extra in the launching
 * intent decides which pages appear. With type 1, the goods JSON extra is parsed, the tab bar is
 * hidden, and only Oneprice_Fragment or Noprice_Fragment is shown, chosen by goods_type. Any other
 * type shows both pages with null goods data. Through OderInterf the activity exposes the tab
 * strip and pager, and a bottom drag that is not right-to-left closes it.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.BasePagerAdapter;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.fragment.Noprice_Fragment;
import live.aizhipai.photo.fragment.Oneprice_Fragment;
import live.aizhipai.photo.interfaces.OderInterf;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class AddGoods2Activity extends BaseActivity implements OnBottomDragListener, OderInterf, OnTabSelectListener {

    /**
     * These extra keys are shared by createIntent and initView; initView reads the type under the
     * literal "type", which equals INTENT_TYPE.
     */
    public static final String INTENT_TYPE = "type";
    public static final String INTENT_GOODINFO = "good_info";
    @BindView(R.id.upgood_tab)
    SlidingTabLayout upgoodTab;
    @BindView(R.id.upgood_list)
    ViewPager upgoodList;
   @BindView(R.id.tab_bar)
    RelativeLayout tabBar;

    private BasePagerAdapter mAdapter;
    /**
     * Titles by page position; the adapter receives both even when type 1 adds just one fragment.
     */
    private String[] titles = {"一口价", "拍卖"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int totype;
    /**
     * Stays null unless the activity was started with type 1.
     */
    private String goodinfo=null;

    public static Intent createIntent(Context context, int type, String goodinfo) {
        return new Intent(context, AddGoods2Activity.class).putExtra(INTENT_TYPE, type).putExtra(INTENT_GOODINFO, goodinfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods2, this);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        intent = getIntent();
        // If the extra is absent the result is -1, which takes the two-page path in setUpgoodList.
        totype = intent.getIntExtra("type", -1);
        if (totype ==1){
            goodinfo = intent.getStringExtra(INTENT_GOODINFO);
        }

        // Runs after goodinfo is read, because the type-1 branch parses it.
        setUpgoodList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Right-to-left drags are ignored; only the opposite direction finishes the activity.
        if (rightToLeft) {
            return;
        }
        finish();
    }

    @Override
    public TextView ivTitel() {
        return null;
    }

    @Override
    public SlidingTabLayout tabLayout() {
        return upgoodTab;
    }

    @Override
    public ViewPager oderList() {
        return upgoodList;
    }

    @Override
    public int type() {
        return 0;
    }

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {

    }

    public void setUpgoodList() {
        if (totype ==1){
            // goodinfo holds the JSON of one GoodManage_One_Bean.DataBean. Its goods_type picks
            // the single page: for example, 1 gives Oneprice_Fragment and 2 gives
            // Noprice_Fragment.
            GoodManage_One_Bean.DataBean data = JSON.parseObject(goodinfo, GoodManage_One_Bean.DataBean.class);
            // With only one page there is nothing to switch between, so the tab bar row is hidden.
            tabBar.setVisibility(View.GONE);
            if (data.getGoods_type() == 1) {
                mFragments.add(Oneprice_Fragment.createInstance(totype,goodinfo));
            }else {
                mFragments.add(Noprice_Fragment.createInstance(totype,goodinfo));
            }
        }else {
            mFragments.add(Oneprice_Fragment.createInstance(totype,goodinfo));
            mFragments.add(Noprice_Fragment.createInstance(totype,goodinfo));
        }


        // Fragments are added in the same order as the titles, so in the two-page case position 0
        // shows the page for the first title.
        mAdapter = new BasePagerAdapter(context.getSupportFragmentManager(), titles, mFragments);
        upgoodList.setAdapter(mAdapter);
        // Must follow setAdapter, because the tab strip builds its tabs from the pager's adapter.
        upgoodTab.setViewPager(upgoodList);
        upgoodTab.setOnTabSelectListener(this);

    }
}
