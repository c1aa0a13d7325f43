/*
 * Keeps the coupon tab titles and an empty fragment list for a store coupon screen. The
 * constructor calls init, whose body is empty, and then getBoat. Item clicks are accepted but do
 * nothing.
 */
package live.aizhipai.photo.model;

import android.support.v4.app.Fragment;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import live.aizhipai.photo.activity.Store_Coupon_Activity;
import live.aizhipai.photo.adapter.BasePagerAdapter;

public class Coupon_Store_Model implements BaseQuickAdapter.OnItemClickListener {
    private List<String> list = new ArrayList<>();
    private Store_Coupon_Activity context;
    private String[] titles = {"未使用", "已使用", "已失效"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private BasePagerAdapter mAdapter;

    public Coupon_Store_Model(Store_Coupon_Activity context) {
        this.context = context;
        init();
        getBoat();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void init() {
    }

    /**
     * Appends three fixed strings to list, so each call adds three entries.
     */
    private void getBoat() {
        String[] mStrs = {"sssssssss", "http://pic.nipic.com/2008-07-11/20087119630716_2.jpg", "http://pic.nipic.com/2008-07-11/20087119630716_2.jpg"};
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(mStrs));
        this.list.addAll(list);

    }

    /**
     * Like getBoat, adds another three fixed strings.
     */
    private void getBoat2() {
        String[] mStrs = {"sssssssss", "562", "http://20087119630716_2.jpg"};
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(mStrs));
        this.list.addAll(list);

    }

}
