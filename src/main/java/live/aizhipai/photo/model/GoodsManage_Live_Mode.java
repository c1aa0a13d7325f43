/*
 * Sets up a two-tab goods pager, a live-goods page and a shop-goods page, on the host's ViewPager
 * and tab strip. The context must be a BaseActivity because its fragment manager is obtained by a
 * cast. Both tab callbacks are empty.
 */
package live.aizhipai.photo.model;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import live.aizhipai.photo.adapter.BasePagerAdapter;
import live.aizhipai.photo.fragment.GoodsLive_Fragment;
import live.aizhipai.photo.fragment.GoodsTabFragment;
import live.aizhipai.photo.interfaces.OderInterf;

import zuo.biao.library.base.BaseActivity;

public class GoodsManage_Live_Mode implements OnTabSelectListener {
    private Context context;
    private OderInterf interf;
    private BasePagerAdapter mAdapter;
    /**
     * Titles are matched to mFragments by index, so this order must follow the order in which
     * setUpgoodList adds fragments.
     */
    private String[] titles = {"直播商品", "店铺商品"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    public GoodsManage_Live_Mode(Context context, OderInterf interf) {
        this.context = context;
        this.interf = interf;
        setUpgoodList();

    }

    public void setUpgoodList() {
        // Each call appends two fragments to the field list. The constructor calls it once, giving
        // exactly two pages.
        mFragments.add(GoodsLive_Fragment.createInstance(0));
        mFragments.add(GoodsTabFragment.createInstance(0));
        mAdapter = new BasePagerAdapter(((BaseActivity) context).getSupportFragmentManager(), titles, mFragments);
        interf.oderList().setAdapter(mAdapter);
        interf.tabLayout().setViewPager(interf.oderList());
        interf.tabLayout().setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {


    }

    @Override
    public void onTabReselect(int position) {

    }


}
