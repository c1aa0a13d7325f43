/*
 * Binds caller-supplied fragments and titles to the host's ViewPager and tab strip, then opens the
 * page whose index was given as type. The context must be a BaseActivity, since its fragment
 * manager is taken through a cast. Both tab callbacks are empty, so tab switching relies on the
 * ViewPager binding.
 */
package live.aizhipai.photo.model;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import live.aizhipai.photo.adapter.BasePagerAdapter;
import live.aizhipai.photo.interfaces.OderInterf;

import zuo.biao.library.base.BaseActivity;

public class GoodsManageMode implements OnTabSelectListener {
    private Context context;
    private OderInterf interf;
    private BasePagerAdapter mAdapter;


    public GoodsManageMode(Context context, OderInterf interf, ArrayList<Fragment> mFragments, String[] titles, int type) {
        this.context = context;
        this.interf = interf;
        // Must be set before setUpgoodList runs, because that method reads it to choose the
        // starting page.
        intotype = type;
        setUpgoodList(mFragments, titles);
    }

    public void setUpgoodList(ArrayList<Fragment> mFragments, String[] titles) {

        mAdapter = new BasePagerAdapter(((BaseActivity) context).getSupportFragmentManager(), titles, mFragments);
        interf.oderList().setAdapter(mAdapter);
        interf.tabLayout().setViewPager(interf.oderList());
        interf.tabLayout().setOnTabSelectListener(this);
        interf.oderList().setCurrentItem(intotype);


    }

    @Override
    public void onTabSelect(int position) {


    }

    @Override
    public void onTabReselect(int position) {

    }

    private int intotype;
}
