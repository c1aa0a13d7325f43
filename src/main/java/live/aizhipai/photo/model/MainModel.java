/*
 * Builds the two-tab home pager inside MainTabFragment. It pairs two titles with the hot list and
 * main list fragments in one BasePagerAdapter, binds that adapter to the pager and tab layout from
 * OderInterf, opens on index 1, and reloads the main list whenever tab 1 is selected. A touch
 * listener on the pager turns off the main list's refresh layout during any move and turns it back
 * on when the touch ends or is cancelled. All of this happens in the constructor, so the
 * interface's views must already exist.
 */
package live.aizhipai.photo.model;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.adapter.BasePagerAdapter;
import live.aizhipai.photo.fragment.CouponRecyclerFragment;
import live.aizhipai.photo.fragment.HotListFragment;
import live.aizhipai.photo.fragment.MainListFragment;
import live.aizhipai.photo.fragment.MainTabFragment;
import live.aizhipai.photo.interfaces.OderInterf;

/**
 *  首页标题
 */

public class MainModel implements OnTabSelectListener {
    private MainTabFragment context;
    private BasePagerAdapter mAdapter;
    private List<String> list = new ArrayList<>();
    /**
     * The adapter pairs titles[i] with mFragments[i], so this order must match the order of the
     * adds in init.
     */
    private String[] titles = {"关注", "热门"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private OderInterf interf;
    /**
     * This fragment is created when the field is initialized, and the same instance is used by the
     * pager, the tab reload and the touch listener.
     */
    public MainListFragment mainListFragment = MainListFragment.createInstance();
    private HotListFragment hotListFragment = HotListFragment.createInstance();
    public int totalTabNum = 2;
    public int openTabNum = 0;
    public MainModel(MainTabFragment context, OderInterf interf) {
        this.context = context;
        this.interf = interf;
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // 开始标签按顺序填下标
        mFragments.add(hotListFragment);
        mFragments.add(mainListFragment);
        mAdapter = new BasePagerAdapter(context.getChildFragmentManager(), titles, mFragments);
        interf.oderList().setAdapter(mAdapter);
        interf.tabLayout().setViewPager(interf.oderList());
        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still kept alive.
        interf.oderList().setOffscreenPageLimit(0);
        interf.tabLayout().setOnTabSelectListener(this);
        // Opens on index 1, the main list fragment.
        interf.oderList().setCurrentItem(1);
        interf.oderList().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mainListFragment.srlBaseHttpRecycler.setEnabled(true);
                        //允许上拉加载
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mainListFragment.srlBaseHttpRecycler.setEnabled(false);
                        //禁止上拉加载
                        break;
                }
                // Returning false lets the pager still receive the event and handle the swipe.
                return false;
            }
        });
    }


    @Override
    public void onTabSelect(int position) {
        // Records the selected tab as a 1-based static type (1 or 2) in CouponRecyclerFragment,
        // whose loads use each fragment's own range instead.
        CouponRecyclerFragment.type = position + 1;
        // Only position 1 triggers a reload; selecting position 0 only updates the static type.
        switch (position) {
            case 1:
                mainListFragment.getListAsync(0);
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    private OnItemSwipeListener swipeListener = new OnItemSwipeListener() {
        @Override
        public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float v, float v1, boolean b) {

        }
    };
}
