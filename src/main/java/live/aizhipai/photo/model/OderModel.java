/*
 * Drives the order screen's tab pager, which shows either a store order set of four pages or a
 * personal set of five. The choice comes from SharedPreferencesUtil.getTotype() and the type
 * passed in. The constructor stores the interface and type in static fields, initfragment creates
 * fresh page fragments and sets the title, and init adds them to the pager in title order and
 * links the tab layout. Keeping the fragments static lets the static changedata and Setpage reach
 * them from other classes, such as OderStoreInfoModel after a request succeeds, while onTabSelect
 * reloads the chosen page. Every method repeats the same mode test, so they must all see the same
 * mode.
 */
package live.aizhipai.photo.model;

import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.activity.OderActivity;
import live.aizhipai.photo.adapter.BasePagerAdapter;
import live.aizhipai.photo.adapter.MessageAdapter;
import live.aizhipai.photo.fragment.OderRecyclerFragment;
import live.aizhipai.photo.fragment.OderStore_RecyclerFragment;
import live.aizhipai.photo.interfaces.OderInterf;
import live.aizhipai.photo.util.SharedPreferencesUtil;

/**
 * 订单主页面控制器
 */

public class OderModel implements OnTabSelectListener {
    private OderActivity context;
    /**
     * Static and assigned by each constructor, so the most recently built model's interface is the
     * one Setpage and the other methods use.
     */
    public static OderInterf interf;
    private List<String> list = new ArrayList<>();
    private String[] titles = {"全部", "待支付", "待发货", "待收货", "待评价"};
    private String[] store_titles = {"全部订单", "未支付", "未发货", "已发货"};
    private MessageAdapter adapter;
    /**
     * Pager pages in tab order: index n here is shown under title n.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private BasePagerAdapter mAdapter;
    /**
     * A value of -1 forces the personal page set whatever getTotype() returns.
     */
    public static int type;
    /**
     * These initializers run once at class load; initfragment replaces the chosen mode's fragments
     * with new instances each time a model is built.
     */
    private static OderRecyclerFragment fragmentall = OderRecyclerFragment.createInstance(0);
    private static OderRecyclerFragment fragmendaizhifu = OderRecyclerFragment.createInstance(1);
    private static OderRecyclerFragment fragmendaifahuo = OderRecyclerFragment.createInstance(2);
    private static OderRecyclerFragment fragmendaishouhuo = OderRecyclerFragment.createInstance(3);
    private static OderRecyclerFragment fragmendaipingjia = OderRecyclerFragment.createInstance(4);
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
    /***
     * 店铺的Fragment
     */
    private static OderStore_RecyclerFragment OderStoreFragmentall = OderStore_RecyclerFragment.createInstance(0);
    /**
     * Store pages are created with indices 0 to 3, matching the four store_titles entries.
     */
    private static OderStore_RecyclerFragment OderStoreFragmentweizhifu = OderStore_RecyclerFragment.createInstance(1);
    private static OderStore_RecyclerFragment OderStoreFragmentweifahuo = OderStore_RecyclerFragment.createInstance(2);
    private static OderStore_RecyclerFragment OderStoreFragmentyifahuo = OderStore_RecyclerFragment.createInstance(3);

    /**
     * initfragment must run before init, because init adds the fragments that initfragment
     * creates. Both need interf to be stored first.
     */
    public OderModel(OderActivity context, OderInterf interf, int type) {
        this.context = context;
        this.interf = interf;
        this.type = type;
        initfragment();
        init();
    }

    private void initfragment() {
        // Store mode is chosen when getTotype() is anything but 1 and type is not -1. For example,
        // getTotype() 2 with type 0 gives four store tabs, while getTotype() 1 gives the five
        // personal tabs whatever the type.
        if (SharedPreferencesUtil.getTotype() != 1 && type != -1) {
            OderStoreFragmentall = OderStore_RecyclerFragment.createInstance(0);
            OderStoreFragmentweizhifu = OderStore_RecyclerFragment.createInstance(1);
            OderStoreFragmentweifahuo = OderStore_RecyclerFragment.createInstance(2);
            OderStoreFragmentyifahuo = OderStore_RecyclerFragment.createInstance(3);
            interf.ivTitel().setText("店铺订单");
        } else {
            fragmentall = OderRecyclerFragment.createInstance(0);
            fragmendaizhifu = OderRecyclerFragment.createInstance(1);
            fragmendaifahuo = OderRecyclerFragment.createInstance(2);
            fragmendaishouhuo = OderRecyclerFragment.createInstance(3);
            fragmendaipingjia = OderRecyclerFragment.createInstance(4);
            interf.ivTitel().setText("我的订单");
        }
    }

    /**
     * Clears only the current mode's fragment references and the shared interface. After this
     * call, onTabSelect skips the cleared pages through its null checks.
     */
    public void upfragment() {
        if (SharedPreferencesUtil.getTotype() != 1 && type != -1) {
            OderStoreFragmentall = null;
            OderStoreFragmentweizhifu = null;
            OderStoreFragmentweifahuo = null;
            OderStoreFragmentyifahuo = null;
            interf = null;
        } else {
            fragmentall = null;
            fragmendaizhifu = null;
            fragmendaifahuo = null;
            fragmendaishouhuo = null;
            fragmendaipingjia = null;
            interf = null;
        }
    }

    /**
     * Moves the pager; the tab layout follows because init linked it to the same pager.
     */
    public static void Setpage(int page) {
        interf.oderList().setCurrentItem(page);
    }

    /**
     * The page index selects the fragment at the same tab index and reloads it. In store mode, 1
     * reloads the 未支付 page. Indices with no matching page do nothing.
     */
    public static void changedata(int page) {
        if (SharedPreferencesUtil.getTotype() != 1 && type != -1) {
            switch (page) {
                case 0:
                    OderStoreFragmentall.onload();
                    break;
                case 1:
                    OderStoreFragmentweizhifu.onload();
                    break;
                case 2:
                    OderStoreFragmentweifahuo.onload();
                    break;
                case 3:
                    OderStoreFragmentyifahuo.onload();
                    break;
            }
        } else {
            switch (page) {
                case 0:
                    fragmentall.onload();
                    break;
                case 1:
                    fragmendaizhifu.onload();
                    break;
                case 2:
                    fragmendaifahuo.onload();
                    break;
                case 3:
                    fragmendaishouhuo.onload();
                    break;
                case 4:
                    fragmendaipingjia.onload();
                    break;
            }
        }
    }


    public void init() {
        if (SharedPreferencesUtil.getTotype() != 1 && type != -1) {
            // Setting the offscreen limit to the page count keeps every page retained, so a reload
            // through a static fragment reference reaches a live page.
            interf.oderList().setOffscreenPageLimit(store_titles.length);
            mFragments.add(OderStoreFragmentall);
            mFragments.add(OderStoreFragmentweizhifu);
            mFragments.add(OderStoreFragmentweifahuo);
            mFragments.add(OderStoreFragmentyifahuo);
            mAdapter = new BasePagerAdapter(context.getSupportFragmentManager(), store_titles, mFragments);
        } else {
            interf.oderList().setOffscreenPageLimit(titles.length);
            //加载顺序不能变更，确保与标题顺序一致
            mFragments.add(fragmentall);
            mFragments.add(fragmendaizhifu);
            mFragments.add(fragmendaifahuo);
            mFragments.add(fragmendaishouhuo);
            mFragments.add(fragmendaipingjia);
            mAdapter = new BasePagerAdapter(context.getSupportFragmentManager(), titles, mFragments);
        }
        // The adapter is set before setViewPager, because the tab layout builds its tabs from the
        // pager's adapter titles.
        interf.oderList().setAdapter(mAdapter);
        interf.tabLayout().setViewPager(interf.oderList());
        // Tab clicks are routed back to onTabSelect on this model.
        interf.tabLayout().setOnTabSelectListener(this);
    }

    public void setCurrentTab(int position) {
        interf.tabLayout().setCurrentTab(position);
    }

    /**
     * Does nothing while adapter is null.
     */
    public void changeData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads the page for the selected tab, using the same index-to-fragment mapping as
     * changedata but skipping null fragments. Any exception thrown by a reload is caught and
     * dropped, so it does not reach the tab layout.
     */
    @Override
    public void onTabSelect(int position) {
        try {
            if (SharedPreferencesUtil.getTotype() != 1 && type != -1) {
                switch (position) {
                    case 0:
                        if (null != OderStoreFragmentall) {
                            OderStoreFragmentall.onload();
                        }
                        break;
                    case 1:
                        if (null != OderStoreFragmentweizhifu) {
                            OderStoreFragmentweizhifu.onload();
                        }
                        break;
                    case 2:
                        if (null != OderStoreFragmentweifahuo) {
                            OderStoreFragmentweifahuo.onload();
                        }
                        break;
                    case 3:
                        if (null != OderStoreFragmentyifahuo) {
                            OderStoreFragmentyifahuo.onload();
                        }
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        if (null != fragmentall) {
                            fragmentall.onload();
                        }
                        break;
                    case 1:
                        if (null != fragmendaizhifu) {
                            fragmendaizhifu.onload();
                        }
                        break;
                    case 2:
                        if (null != fragmendaifahuo) {
                            fragmendaifahuo.onload();
                        }
                        break;
                    case 3:
                        if (null != fragmendaishouhuo) {
                            fragmendaishouhuo.onload();
                        }
                        break;
                    case 4:
                        if (null != fragmendaipingjia) {
                            fragmendaipingjia.onload();
                        }
                        break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Tapping the tab that is already selected triggers no reload.
     */
    @Override
    public void onTabReselect(int position) {

    }
}
