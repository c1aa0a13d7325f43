/*
 * Hosts coupon tabs by handing itself to CouponModel as an OderInterf. Through tabLayout and
 * oderList the model gets the sliding tab layout and the view pager; it gets null from ivTitel and
 * 0 from type. onCreate binds views before initData creates the model, so the getters return bound
 * views by the time the model exists.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.interfaces.OderInterf;
import live.aizhipai.photo.model.CouponModel;

import zuo.biao.library.base.BaseActivity;

/**
 * 优惠券
 *
 */
public class Coupon_Activity extends BaseActivity implements OderInterf {

    private static final String INTENT_RANGE = "";
    public static Intent createIntent(Context context, int CategoryId) {
        return new Intent(context, Coupon_Activity.class).putExtra(INTENT_RANGE, CategoryId);
    }

    @BindView(R.id.Coupon_tab)
    SlidingTabLayout CouponTab;
    @BindView(R.id.Coupon_list)
    ViewPager CouponList;
    private CouponModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initData() {
        // This activity fills both constructor arguments, and the model is built only after
        // ButterKnife.bind has set CouponTab and CouponList.
        model = new CouponModel(this,this);
    }

    @Override
    public void initView() {

    }


    @Override
    public SlidingTabLayout tabLayout() {
        return CouponTab;
    }

    @Override
    public ViewPager oderList() {
        return CouponList;
    }

    @Override
    public TextView ivTitel() {
        // No title view is provided, so any caller of ivTitel must handle null.
        return null;
    }

    @Override
    public int type() {
        return 0;
    }

    //Event事件区(只放置事件监听，动态设置View属性的代码放到initView或引入的第三方库中>>>>>>>>>>>>>
    @Override
    public void initEvent() {

    }
}
