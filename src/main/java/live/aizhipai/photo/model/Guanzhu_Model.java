/*
 * Builds the follow screen's two tabs, merchants and users, each backed by a
 * GuanzhuRecyclerFragment and bound to the host's ViewPager and tab strip. Typing the context as
 * Guanzhu_Activity reaches its fragment manager without a cast. setCurrentTab lets the activity
 * switch tabs by index after construction.
 */
package live.aizhipai.photo.model;

import android.support.v4.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import live.aizhipai.photo.activity.Guanzhu_Activity;
import live.aizhipai.photo.adapter.BasePagerAdapter;
import live.aizhipai.photo.fragment.GuanzhuRecyclerFragment;
import live.aizhipai.photo.interfaces.OderInterf;

public class Guanzhu_Model implements OnTabSelectListener {
    private Guanzhu_Activity context;
    private OderInterf interf;
    private BasePagerAdapter mAdapter;
    private List<String> list = new ArrayList<>();
    private String[] titles = {"商家", "用户"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    public Guanzhu_Model(Guanzhu_Activity context, OderInterf interf) {
        this.context = context;
        this.interf = interf;
        init();
        getBoat();

    }

    private void init() {
        // Adding one fragment per title keeps the page count equal to the title count. The adapter
        // is rebuilt on every pass, and the one installed is the last, which holds all the
        // fragments.
        for (String title : titles) {
            mFragments.add(GuanzhuRecyclerFragment.createInstance(0));
            mAdapter = new BasePagerAdapter(context.getSupportFragmentManager(), titles, mFragments);
        }
        interf.oderList().setAdapter(mAdapter);
        interf.tabLayout().setViewPager(interf.oderList());
        interf.tabLayout().setOnTabSelectListener(this);
    }

    public void setCurrentTab(int id) {
        // id is a tab index following the titles order, 0 for merchants and 1 for users.
        interf.tabLayout().setCurrentTab(id);
    }

    private void getBoat() {
        ArrayList<String> strings = new ArrayList<>(Arrays.asList("sssssssss", "http://pic.nipic.com/2008-07-11/20087119630716_2.jpg", "http://pic.nipic.com/2008-07-11/20087119630716_2.jpg"));

        list.addAll(strings);
    }

    private void getBoat2() {
        ArrayList<String> strings = new ArrayList<>(Arrays.asList("sssssssss", "562", "http://20087119630716_2.jpg"));
        list.addAll(strings);

    }

    @Override
    public void onTabSelect(int position) {


    }

    @Override
    public void onTabReselect(int position) {

    }
}
