package live.aizhipai.photo.activity.jd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the lower part of a goods detail (picture details, then specifications), in the order
 * given; the tab titles follow that order.
 */
public class JdOneAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"图文详情", "规格参数"};

    private final List<Fragment> fragments;

    public JdOneAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < TITLES.length ? TITLES[position] : "";
    }
}
