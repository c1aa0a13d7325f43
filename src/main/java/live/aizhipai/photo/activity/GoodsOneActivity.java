/*
 * Shows one goods item: a NoScrollViewPager holding a single One_store_Fg page tied to a
 * TabLayout, two title bars and a bottom bar for the shop, share, contact and buy actions.
 * onCreate sets the layout, binds the views, then runs initView, initData and initEvent in that
 * order. initEvent relies on the fragment list that initView builds. good_id from the launching
 * intent drives the buy request. The shop, share and chat actions read shop_uuid, shop_name and
 * Good_info from the fragment, so those values must be loaded there first.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.jd.adapter.JdOneAdapter;
import live.aizhipai.photo.activity.jd.fg.JdTwooneFg;
import live.aizhipai.photo.activity.jd.fg.One_store_Fg;
import live.aizhipai.photo.bean.GoodsNewInfoBean;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.Share_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.util.Wechat_Util;
import live.aizhipai.photo.widget.NoScrollViewPager;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

/**
 * Implements OnBottomDragListener so that a bottom drag can close the screen; see onDragBottom.
 */
public class GoodsOneActivity extends BaseActivity implements OnBottomDragListener {
    /**
     * INTENT_RANGE holds the goods id extra. INTENT_SHOP is read in initData, but createIntent
     * sets only good_id, so business_id stays 0 unless a caller adds shop_id itself.
     */
    private static final String INTENT_RANGE = "good_id";
    private static final String INTENT_SHOP = "shop_id";

    /**
     * Builds the launch intent carrying only the goods id under the "good_id" key.
     */
    public static Intent createIntent(Context context, String good_id) {
        return new Intent(context, GoodsOneActivity.class).putExtra(INTENT_RANGE, good_id);
    }

    //UI显示区<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    //JD标题区
    @BindView(R.id.iv_jd_test_back1)
    ImageView ivJdTestBack1;
    @BindView(R.id.iv_jd_test_share1)
    ImageView ivJdTestShare1;
    @BindView(R.id.rl_jd_test_title1)
    public RelativeLayout rljdtesttitle1;
    @BindView(R.id.iv_jd_test_back2)
    ImageView ivJdTestBack2;
    @BindView(R.id.iv_jd_test_share2)
    ImageView ivJdTestShare2;
    @BindView(R.id.tl_jd_test_tab)
    TabLayout tljdtesttab;
    @BindView(R.id.tv_jd_test_info)
    TextView tvjdtestinfo;
    @BindView(R.id.rl_jd_test_title2)
    public RelativeLayout rljdtesttitle2;
    //JD中间内容区
    @BindView(R.id.nsv_jd_test_vp)
    NoScrollViewPager nsvjdtestvp;
    //第一个Fragment
    private One_store_Fg one_store_fg;
    //JD底部区
    @BindView(R.id.rl_jd_test_bottom)
    LinearLayout rlJdTestBottom;
    @BindView(R.id.rl_jd_test_bottom2)
    LinearLayout rlJdTestBottom2;
    @BindView(R.id.store_into)
    LinearLayout storeInto;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.kefu)
    LinearLayout kefu;
    @BindView(R.id.add_monney)
    ImageView addMonney;
    @BindView(R.id.jianshao)
    TextView jianshao;
    @BindView(R.id.dangqian_price)
    TextView dangqianPrice;
    @BindView(R.id.zengjia)
    TextView zengjia;
    @BindView(R.id.contact)
    LinearLayout contact;
    @BindView(R.id.ic_want_add_monney)
    public TextView icWantAddMonney;


    //数据处理区>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    //JD页面数据传递
    public String good_id;
    /**
     * Falls back to 0 when the intent has no shop_id extra.
     */
    public int business_id;
    /**
     * 第一个标题栏透明度
     */
    private float mAlpha1 = 1.0f;
    /**
     * 第二个标题栏透明度
     */
    private float mAlpha2 = 0.00f;
    /**
     * viewpager页数
     */
    private int mPos;
    /**
     * Holds the pages for the pager adapter; initEvent also uses its size as the offscreen page
     * limit.
     */
    private ArrayList<Fragment> mFragments;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passes this activity as a second argument; it is the activity's OnBottomDragListener
        // implementation.
        setContentView(R.layout.activity_goods, this);
        // Must follow setContentView so that every @BindView id can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        // initView must run before initEvent, which reads mFragments.size().
        initView();
        initData();
        initEvent();
    }

    //是否禁止上下滑动
    public void changeViewPager(boolean isStop) {
        // true locks the pager against swiping and false unlocks it.
        if (isStop) {
            nsvjdtestvp.setNoScroll(true);
        } else {
            nsvjdtestvp.setNoScroll(false);
        }
    }

    //上下图片标题切换
    public void changeTitle(boolean isOpen) {
        // true shows the info text in place of the tabs; false shows the tabs and hides the text.
        if (isOpen) {
            tvjdtestinfo.setVisibility(View.VISIBLE);
            tljdtesttab.setVisibility(View.GONE);
        } else {
            tvjdtestinfo.setVisibility(View.GONE);
            tljdtesttab.setVisibility(View.VISIBLE);
        }
    }


    private void initFragment() {
        // Only one_store_fg is added, so the adapter gets a list of one page.
        mFragments = new ArrayList<Fragment>();
        one_store_fg = new One_store_Fg();
        new JdTwooneFg();

        mFragments.add(one_store_fg);
    }

    @Override
    public void initView() {
        changecolor(R.color.touming);

        // The buy button's label is set here in code.
        icWantAddMonney.setText("购买");

        initFragment();
        JdOneAdapter jdOneAdapter = new JdOneAdapter(getSupportFragmentManager(), mFragments);
        nsvjdtestvp.setAdapter(jdOneAdapter);

        // setupWithViewPager builds the tabs from the adapter's pages and keeps tab selection in
        // step with the pager.
        tljdtesttab.setupWithViewPager(nsvjdtestvp);

    }

    @Override
    public void initData() {
        // Stores the intent in the inherited intent field before reading the extras.
        intent = getIntent();
        good_id = intent.getStringExtra(INTENT_RANGE);
        business_id = intent.getIntExtra(INTENT_SHOP, 0);
    }

    @Override
    public void initEvent() {
        // The limit equals the number of pages, so every fragment stays alive offscreen rather
        // than being destroyed and rebuilt.
        nsvjdtestvp.setOffscreenPageLimit(mFragments.size());

        tljdtesttab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                Log.e("MMM", "onTabSelected: " + position + "||");

                if (position == 1) {
                    // On selecting the second tab, records both title bars' current alpha into
                    // mAlpha1 and mAlpha2.
                    mAlpha1 = rljdtesttitle1.getAlpha();
                    mAlpha2 = rljdtesttitle2.getAlpha();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("MMM", "onTab: " + tab.getPosition() + "||");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Only a left-to-right drag closes the screen; right-to-left does nothing.
        if (rightToLeft) {

        } else {
            finish();
        }
    }


    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.iv_jd_test_back1, R.id.iv_jd_test_share1, R.id.add_monney, R.id.jianshao, R.id.zengjia, R.id.ic_want_add_monney, R.id.kefu, R.id.store_into, R.id.share})
    public void onViewClicked(View view) {
        // One handler serves every id listed in @OnClick and branches on the clicked view's id.
        switch (view.getId()) {
            //购买
            case R.id.ic_want_add_monney:
                showProgressDialog("玩命加载中");
                // The progress dialog is dismissed first in the callback, so it closes on every
                // outcome, including a null response.
                NewHttpUtil.User_look_Onegood(good_id, 1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        dismissProgressDialog();
                        KLog.e("wj", resultJson);
                        if (resultJson != null) {
                            GoodsNewInfoBean response = JSON.parseObject(resultJson, GoodsNewInfoBean.class);

                            if (response.isSuccess()) {
                                GoodsNewInfoBean.DataBean data = response.getData();
                                // Continues to payment only when stock is above zero and the
                                // stored token is longer than three characters. For example,
                                // stocks 0 shows the out-of-stock toast, and stocks 5 with a short
                                // token does nothing. The whole data bean is serialised to JSON
                                // for the payment screen.
                                if (response.getData().getGoods_info().getExtend().getStocks() > 0) {
                                    if (SharedPreferencesUtil.getToken_two().length() > 3) {
                                        toActivity(Pay_goods_Activity.createIntent(context, JSON.format(data), 1, ""));
                                    }
                                } else {
                                    showShortToast("当前无货");
                                }
                            } else {
                                showShortToastOver();
                            }
                        } else {
                            showShortToastOver();
                        }
                    }
                });
                break;
            //返回按钮
            case R.id.iv_jd_test_back1:
                finish();
                break;
            //右上分享按钮
            case R.id.iv_jd_test_share1:
                // Shares the fragment's goods name and description with the first banner image, so
                // Good_info and its banner list must already be loaded by the fragment.
                Share_Util.showShare(context, one_store_fg.Good_info.getName(), Constant.Down_url, one_store_fg.Good_info.getGoods_description(),
                        PicUrl_Util.getGoodPic(one_store_fg.Good_info.getBanner_images().get(0), one_store_fg.Good_info.getCover_updated_time(), 0), Constant.Down_url);
                break;
            //进入店铺
            case R.id.store_into:
                // shop_uuid stays null until the fragment has it; until then the user gets a toast
                // asking them to wait.
                if (one_store_fg.shop_uuid != null) {
                    toActivity(MyStoreActivity.createIntent(context, 0, 1, one_store_fg.shop_uuid));
                } else {
                    showShortToast("网速较慢,请耐心等候！");
                }
                break;
            //分享
            case R.id.share:
                Share_Util.showShare(context, one_store_fg.Good_info.getName(), Constant.Down_url, one_store_fg.Good_info.getGoods_description(),
                        PicUrl_Util.getGoodPic(one_store_fg.Good_info.getBanner_images().get(0), one_store_fg.Good_info.getCover_updated_time(), 0), Constant.Down_url);
                break;
            //点击联系卖家按钮
            case R.id.kefu:
                // Opening the shop chat uses the same null guard on shop_uuid as entering the
                // store.
                if (one_store_fg.shop_uuid != null) {
                    Wechat_Util.Chat_Shop(context, one_store_fg.shop_uuid, one_store_fg.shop_name);
                } else {
                    showShortToast("网速较慢,请耐心等候！");
                }
                break;

        }
    }

}
