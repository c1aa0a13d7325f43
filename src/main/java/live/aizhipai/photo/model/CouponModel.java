/*
 * Sets up a three-tab coupon pager whose pages are CouponRecyclerFragment instances of types 1, 2
 * and 3, in the same order as the tab titles. Selecting a tab writes the shared static type and
 * asks the matching fragment to load. The constructor calls init before getBoat, which appends
 * fixed strings to list. Item clicks, tab reselects and swipe callbacks have empty bodies.
 */
package live.aizhipai.photo.model;

import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import live.aizhipai.photo.activity.Coupon_Activity;
import live.aizhipai.photo.adapter.BasePagerAdapter;
import live.aizhipai.photo.fragment.CouponRecyclerFragment;
import live.aizhipai.photo.interfaces.OderInterf;

public class CouponModel implements BaseQuickAdapter.OnItemClickListener, OnTabSelectListener {
    private List<String> list = new ArrayList<>();
    private Coupon_Activity context;
    private OderInterf interf;
    /**
     * The three titles also set the pager's off-screen page limit.
     */
    private String[] titles = {"未使用", "已使用", "已失效"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private BasePagerAdapter mAdapter;
    /**
     * The fragments are created here with types 3, 2 and 1, but init adds them as 1, 2, 3 to match
     * the titles.
     */
    private CouponRecyclerFragment fragment3 = CouponRecyclerFragment.createInstance(3, "");
    private CouponRecyclerFragment fragment2 = CouponRecyclerFragment.createInstance(2, "");
    private CouponRecyclerFragment fragment1 = CouponRecyclerFragment.createInstance(1, "");
    /**
     * Every swipe callback body is empty.
     */
    private OnItemSwipeListener swipeListener = new OnItemSwipeListener() {
        @Override
        public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        }
    };

    public CouponModel(Coupon_Activity context, OderInterf interf) {
        this.context = context;
        this.interf = interf;
        init();

        getBoat();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void init() {
        // A limit of 3 with three pages keeps every tab's fragment alive while switching tabs.
        interf.oderList().setOffscreenPageLimit(titles.length);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mAdapter = new BasePagerAdapter(context.getSupportFragmentManager(), titles, mFragments);
        interf.oderList().setAdapter(mAdapter);
        // Binds the tabs to the pager first, then registers this model for tab selections.
        interf.tabLayout().setViewPager(interf.oderList());
        interf.tabLayout().setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // type is static and shared by every CouponRecyclerFragment. It records the selected tab's
        // type, e.g. position 1 gives type 2; each fragment loads with its own range.
        CouponRecyclerFragment.type = position + 1;
        switch (position) {
            case 0:
                // Position 0 loads fragment1, which was built with type 1, so the static type just
                // set matches this fragment's own type.
                fragment1.getListAsync(0);
                break;

            case 1:
                fragment2.getListAsync(0);


                break;

            case 2:
                fragment3.getListAsync(0);
                break;

        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Appends three fixed strings to list; each call adds three more.
     */
    private void getBoat() {
        String[] mStrs = {"sssssssss", "http://pic.nipic.com/2008-07-11/20087119630716_2.jpg", "http://pic.nipic.com/2008-07-11/20087119630716_2.jpg"};
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(mStrs));
        this.list.addAll(list);

    }

    /**
     * Also appends three fixed strings to list.
     */
    private void getBoat2() {
        String[] mStrs = {"sssssssss", "562", "http://20087119630716_2.jpg"};
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(mStrs));
        this.list.addAll(list);

    }

}
