/*
 * Shows a goods list as two tabs, one fragment per tab, with a number fetched from the server
 * shown in liveNumber. onCreate binds the views and then calls initView, which reads the intent
 * extras and requests the count. Only after that does initData hand the fragments, the tab titles,
 * goodtype and this activity to GoodsManageMode; the OderInterf methods give that object the tab
 * strip and the pager. onResume runs the header setup again, so the count is fetched each time the
 * screen returns. Clicks open the live-goods or add-goods screens, and back either finishes or
 * goes to the main tabs, depending on the entry type.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.fragment.GoodsTabFragment;
import live.aizhipai.photo.fragment.GoodsTabOneFragment;
import live.aizhipai.photo.interfaces.OderInterf;
import live.aizhipai.photo.model.GoodsManageMode;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

/**
 * 商品列表
 */
public class GoodsManageActivity extends BaseActivity implements OderInterf {

    /**
     * Filled from the count in the server response and cleared by Setdata; public, so code outside
     * this class can reach it.
     */
    @BindView(R.id.live_number)
    public TextView liveNumber;

    @BindView(R.id.add_guanli)
    TextView addGuanli;
    @BindView(R.id.goodfeilei_tab)
    SlidingTabLayout goodfeileiTab;
    @BindView(R.id.good_list)
    ViewPager goodList;
    @BindView(R.id.bar_top)
    RelativeLayout barTop;
    @BindView(R.id.ic_live_jump)
    TextView icLiveJump;
    @BindView(R.id.it_title)
    TextView itTitle;
    @BindView(R.id.ic_add_livegood)
    ImageView icAddLivegood;

    /**
     * Extra keys written by createIntent and read back in setliveView; both sides must use these
     * same constants.
     */
    private static final String INTENT_NAME = "title_name";
    private static final String INTENT_TYPE = "INTENT_TYPE";  //0直接退出
    private static final String INTENT_GOOD = "INTENT_GOOD";
    /**
     * Entry type read from INTENT_TYPE, default 0; onBackPressed finishes only when it is 0.
     */
    private int intotype;
    private GoodsManageMode mode;
    /**
     * Goods type read from INTENT_GOOD, default 0; it must be read before initData passes it on to
     * GoodsManageMode.
     */
    private int goodtype;

    /**
     * Builds the launch intent: type decides what back does, and goodtype is forwarded to
     * GoodsManageMode.
     */
    public static Intent createIntent(Context context, String title_name, int type, int goodtype) {
        return new Intent(context, GoodsManageActivity.class).putExtra(INTENT_NAME, title_name)
                .putExtra(INTENT_TYPE, type).putExtra(INTENT_GOOD, goodtype);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_manage);
        ButterKnife.bind(this);
        // initView must run before initData because it sets goodtype from the intent; in the other
        // order GoodsManageMode would always receive 0.
        initView();
        initData();
        initEvent();

    }


    @Override
    public void initView() {
        setliveView();
    }

    @Override
    public void initData() {
        ArrayList<Fragment> arrayList = new ArrayList<>();
        // The titles array below must stay in the same order as this list, one title per fragment;
        // both fragments are created with argument 0.
        arrayList.add(GoodsTabOneFragment.createInstance(0));
        arrayList.add(GoodsTabFragment.createInstance(0));
        String[] strings = new String[2];
        strings[0] = "一口价";
        strings[1] = "拍卖";
        mode = new GoodsManageMode(context, this, arrayList, strings, goodtype);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start this follows the call in initView, so the count is requested twice; after
        // that it refreshes the count on every return to the foreground.
        setliveView();
    }

    @Override
    public void onBackPressed() {
        if (intotype == 0) {
            finish();
        } else {
            // Any non-zero entry type opens the main tab screen instead of only closing this one.
            toActivity(MainTabActivity.createIntent(context, SharedPreferencesUtil.getTotype(),3));
        }
    }


    private void setliveView() {
        intent = getIntent();
        String title_name = intent.getStringExtra(INTENT_NAME);
        itTitle.setText(title_name);
        barTop.setVisibility(View.VISIBLE);
        intotype = intent.getIntExtra(INTENT_TYPE, 0);
        goodtype = intent.getIntExtra(INTENT_GOOD, 0);
        // The request is asynchronous; the view changes only when a body arrives and reports
        // success, otherwise the previous text stays.
        NewHttpUtil.Get_live_count(1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultResponse, Exception e) {

                KLog.e("个数"+resultResponse);
                if (resultResponse != null) {
                    HTTPBean httpBean = JSON.parseObject(resultResponse, HTTPBean.class);
                    if (httpBean.isSuccess()) {
                        // Joining the value onto an empty string selects the text overload of
                        // setText, so the number is shown as text and is not looked up as a
                        // resource id.
                        liveNumber.setText("" + httpBean.getData().getCount());
                    }
                }
            }
        });

    }

    public void Setdata() {
        liveNumber.setText("");
    }

    @Override
    public TextView ivTitel() {
        return null;
    }

    @Override
    public int type() {
        return 0;
    }

    @Override
    public SlidingTabLayout tabLayout() {
        return goodfeileiTab;
    }

    @Override
    public ViewPager oderList() {
        return goodList;
    }

    @OnClick({R.id.ic_live_jump, R.id.add_guanli, R.id.ic_add_livegood})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_guanli: //正在直播中的
                // Opens the live-goods screen for the store id kept in SharedPreferencesUtil.
                toActivity(LiveGood_ManageActivity.createIntent(context, SharedPreferencesUtil.getS_id()));
                break;
            case R.id.ic_add_livegood: //新增商品
                // Opens the add-goods screen with the arguments 0 and null.
                toActivity(AddGoods_Activity.createIntent(context,0,null));
                break;
        }

    }


}
