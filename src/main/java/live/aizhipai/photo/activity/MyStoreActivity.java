/*
 * Shows a shop page. It reads the shop id, a range value and a card type from the launching
 * Intent, and asks StoreModel to load the shop. The model then fills the header and tabbed lists
 * through the StoreInterf getters that this activity returns. Scrolling the AppBarLayout drives
 * groupChange, which fades the title and toolbar icons and switches whether the pager can be
 * swiped, while two listeners keep the tab strip and pager in step. Click handling covers back,
 * settings, share, follow/unfollow over NewHttpUtil, and chatting with the shop; share and chat
 * depend on data the model has already loaded.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.Share_Comen_Bean;
import live.aizhipai.photo.interfaces.StoreInterf;
import live.aizhipai.photo.model.StoreModel;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.Share_Util;
import live.aizhipai.photo.util.Wechat_Util;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.DisInterceptNestedScrollView;
import live.aizhipai.photo.widget.behavior.AppBarLayoutOverScrollViewBehavior;
import live.aizhipai.photo.widget.behavior.NoScrollViewPager;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class MyStoreActivity extends BaseActivity implements OnBottomDragListener, StoreInterf {

    /**
     * Intent extra keys that createIntent writes and initData reads back.
     */
    public static final String INTENT_PAGE = "page";
    public static final String INTENT_TYPE = "CardType";
    public static final String INTENT_INFO = "shopuuid";
    @BindView(R.id.rvBaseNoDataImage)
    ImageView rvBaseNoDataImage;
    @BindView(R.id.rvBaseNoDataText)
    TextView rvBaseNoDataText;
    @BindView(R.id.store_tab)
    SlidingTabLayout oderTab;
    @BindView(R.id.store_list)
    NoScrollViewPager store_list;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ic_setting)
    ImageView icSetting;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.store_img)
    CircleImageView storeImg;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_vip)
    ImageView storeVip;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.il_store_info)
    LinearLayout ilStoreInfo;
    @BindView(R.id.uc_zoomiv)
    TextView ucZoomiv;
    @BindView(R.id.user_head_container)
    LinearLayout userHeadContainer;
    @BindView(R.id.middle_layout)
    DisInterceptNestedScrollView middleLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bar_head)
    RelativeLayout barHead;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.bar_center)
    LinearLayout barCenter;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.title_uc_avater)
    CircleImageView titleUcAvater;
    @BindView(R.id.title_uc_title)
    TextView titleUcTitle;
    @BindView(R.id.title_center_layout)
    LinearLayout titleCenterLayout;
    @BindView(R.id.iv_promise_count)
    TextView ivPromiseCount;
    @BindView(R.id.iv_fans_count)
    TextView ivFansCount;
    @BindView(R.id.iv_conpon_list)
    RecyclerView ivConponList;
    @BindView(R.id.store_good_smart)
    SmartRefreshLayout storeGoodSmart;
    @BindView(R.id.iv_tag)
    RecyclerView ivTag;
    @BindView(R.id.ic_guanzhu)
    LinearLayout icGuanzhu;
    @BindView(R.id.ic_lianxi)
    LinearLayout icLianxi;
    @BindView(R.id.iv_guanzhu_img)
    ImageView ivGuanzhuImg;
    @BindView(R.id.iv_guanzhu)
    TextView ivGuanzhu;
    /**
     * Value of the INTENT_PAGE extra, 0 when the extra is absent, forwarded to model.getShopData.
     */
    private int range;
    /**
     * Shop id from the INTENT_INFO extra; being static, it is reachable as
     * MyStoreActivity.shopuuid and is overwritten by each instance's initData.
     */
    public static String shopuuid;
    private int CardType;
    /**
     * Created in initData; click handlers read its shop_data and is_collect, and shop_data stays
     * null until loading has finished.
     */
    private StoreModel model;
    /**
     * Per-instance copy of the shop id used by the follow and chat requests, so this page keeps
     * its own id even after another instance rewrites the static shopuuid.
     */
    private String pageShopuuid;

    /**
     * Builds the launch Intent; the three arguments land under INTENT_PAGE, INTENT_TYPE and
     * INTENT_INFO.
     */
    public static Intent createIntent(Context context, int range, int type, String shop_id) {
        return new Intent(context, MyStoreActivity.class)
                .putExtra(INTENT_PAGE, range)
                .putExtra(INTENT_TYPE, type)
                .putExtra(INTENT_INFO, shop_id);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this activity as the OnBottomDragListener, which is what makes onDragBottom
        // reachable.
        setContentView(R.layout.activity_my_store, this);
        // Binding must come before the init calls, because initView, initData and initEvent all
        // touch bound view fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        changecolor(R.color.main_top_bar_red);
    }

    @Override
    public void initData() {
        intent = getIntent();
        // The current field value, 0, serves as the default when no page extra was sent.
        range = intent.getIntExtra(INTENT_PAGE, range);
        shopuuid = intent.getStringExtra(INTENT_INFO);
        pageShopuuid = shopuuid;
        CardType = intent.getIntExtra(INTENT_TYPE,0);
        // The activity is passed as the StoreInterf, so the model can fetch the views it fills
        // once getShopData's data arrives.
        model = new StoreModel(MyStoreActivity.this, this);
        model.getShopData(shopuuid, range);
    }

    @Override
    public void initEvent() {
        //滚动变换
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appbarLayout, int adjustOffset) {
                // Fraction of the collapse distance already scrolled: an offset of -150 with a
                // total range of 300 gives 0.5. If the total range is 0, the expanded offset gives
                // 0/0 = NaN, which matches neither test below and falls into the in-between
                // branch.
                float progress = Float.valueOf(Math.abs(adjustOffset)) / Float.valueOf(appbarLayout.getTotalScrollRange());
                // Skips the update once the bound views have been nulled by unbind.
                if (titleCenterLayout != null && storeImg != null && icSetting != null) {
                    // The small title fades in as the bar collapses, from invisible at 0 to opaque
                    // at 1.
                    titleCenterLayout.setAlpha(progress);
                    // Only the exact ends count as expanded or collapsed; for example 0.5 goes to
                    // groupChange(0.5, 0).
                    if (progress == 0) {
                        // expanded
                        groupChange(1,1);
                    } else if (progress == 1) {
                        storeImg.getVisibility();
                        // collapsed
                        groupChange(1,2);
                    } else {
                        storeImg.getVisibility();
                        // in between
                        groupChange(progress,0);
                    }

                }
            }
        });
       final AppBarLayoutOverScrollViewBehavior behavior = (AppBarLayoutOverScrollViewBehavior) ((CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams()).getBehavior();
        oderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to pager; onPageSelected below does the reverse, so either control keeps the
                // other in sync.
                store_list.setCurrentItem(position);
                KLog.e("选择了" + position);
            }

            @Override
            public void onTabReselect(int position) {
                KLog.e("选择了" + position);
            }
        });
        store_list.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                oderTab.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // A right-to-left drag is ignored; any other bottom drag closes the page.
        if (rightToLeft) {
            return;
        }
        finish();
    }

    /**
     * These StoreInterf getters hand the bound views to StoreModel, which fills them from the
     * loaded shop data.
     */
    @Override
    public SlidingTabLayout tabLayout() {
        return oderTab;
    }

    @Override
    public CircleImageView storeImg() {
        return storeImg;
    }

    @Override
    public TextView storeName() {
        return storeName;
    }

    @Override
    public TextView ivPromiseCount() {
        return ivPromiseCount;
    }

    @Override
    public TextView ivFansCount() {
        return ivFansCount;
    }

    @Override
    public TextView TopStoreName() {
        return titleUcTitle;
    }

    @Override
    public RecyclerView ivConponList() {
        return ivConponList;
    }

    @Override
    public SmartRefreshLayout smart() {
        return storeGoodSmart;
    }

    @Override
    public RecyclerView ivTag() {
        return ivTag;
    }

    @Override
    public ImageView storeVip() {
        return storeVip;
    }

    @Override
    public LinearLayout icGuanzhu() {
        return icGuanzhu;
    }

    @Override
    public LinearLayout icLianxi() {
        return icLianxi;
    }

    @Override
    public ImageView ivGuanzhuImg() {
        return ivGuanzhuImg;
    }

    @Override
    public TextView ivGuanzhu() {
        return ivGuanzhu;
    }

    @Override
    public RelativeLayout rl_head() {
        return rl_head;
    }

    @Override
    public ViewPager oderList() {
        return null;
    }

    @Override
    public int type() {
        return 0;
    }

    @Override
    public NoScrollViewPager store_list() {
        return store_list;
    }

    /**
     * Single dispatcher for the five clickable views wired in the binding class, keyed by view id.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.iv_back, R.id.ic_setting, R.id.iv_share,R.id.ic_guanzhu, R.id.ic_lianxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.ic_setting:
                toActivity(Store_Setting_Activity.createIntent(context,0));
                break;
            case R.id.iv_share:
                // Share only acts once shop_data is loaded; if it is null, the click does nothing.
                // Any exception while building the share data shows the waiting toast instead.
                try {
                    if (model.shop_data != null){
                        Share_Comen_Bean share_bean = new Share_Comen_Bean();
                        share_bean.setShare_Titel("我发现了一个优质店铺");
                        share_bean.setShop_uuid(model.shop_data.getUuid());
                        share_bean.setShare_jumpurl(Constant.Down_url);
                        // The share image URL is built from the shop uuid plus the logo update
                        // time.
                        share_bean.setShare_img(PicUrl_Util.get_Shop_Avatar(model.shop_data.getUuid(), model.shop_data.getLogo_updated_time()));
                        share_bean.setShare_Desribtion("快来捡漏吧！");
                        Share_Util.getInstance().initpop(context, share_bean, 3);
                    }
                }catch (Exception e){
                    showShortToast("网络慢等待加载中");
                }
                break;
            case R.id.ic_guanzhu:
                // is_collect == 1 means the shop is already followed, so the click unfollows. On a
                // successful response the model gets status 2; the else branch follows and sets
                // status 1. A null response shows showShortToastBoom, and a parsed but
                // unsuccessful one shows showShortToastOver.
                if (model.is_collect == 1) {
                        NewHttpUtil.Shop_NoCollect(pageShopuuid, 1, new OnHttpResponseListener() {
                            @Override
                            public void onHttpResponse(int requestCode, @Nullable String resultString, @Nullable Exception e) {
                                KLog.e("关注直播"+resultString);
                                if (resultString != null){
                                    ConmentBean numberBean = JSON.parseObject(resultString,ConmentBean.class);
                                    if (numberBean != null && numberBean.isSuccess()) {
                                        model.guanzhu_status(2);
                                    } else {
                                        context.showShortToastOver();
                                    }
                                }else {
                                    context.showShortToastBoom();
                                }
                            }
                        });

                } else {
                    NewHttpUtil.Shop_Collect(pageShopuuid, 1, new OnHttpResponseListener() {
                        @Override
                        public void onHttpResponse(int requestCode, @Nullable String resultString, @Nullable Exception e) {
                            KLog.e("关注直播"+resultString);
                            if (resultString != null){
                                ConmentBean numberBean = JSON.parseObject(resultString,ConmentBean.class);
                                if (numberBean != null && numberBean.isSuccess()) {
                                    model.guanzhu_status(1);
                                } else {
                                    context.showShortToastOver();
                                }
                            }else {
                                context.showShortToastBoom();
                            }
                        }
                    });
                }
                break;
            case R.id.ic_lianxi:
                // Chat needs the shop name, so it waits for shop_data and otherwise shows the
                // waiting toast.
                if (model.shop_data != null) {
                    Wechat_Util.Chat_Shop(context,pageShopuuid,model.shop_data.getName());
                } else {
                    showShortToast("网络慢等待加载中");
                }
                break;
        }
    }
    // state: 0 = in between, 1 = expanded, 2 = collapsed
    public void groupChange(float dataProgress,int state) {
        lastState = state;
        icSetting.setAlpha(dataProgress);
        ivShare.setAlpha(dataProgress);
        switch (state ){
            case 1:
                ivShare.setImageResource(R.mipmap.iv_share_new);
                icSetting.setImageResource(R.mipmap.shezhi);
                store_list.setNoScroll(false);
                break;
            case 0:
                if(lastState  != state ){
                    ivShare.setImageResource(R.mipmap.iv_share_new);
                    icSetting.setImageResource(R.mipmap.shezhi);
                }
                store_list.setNoScroll(true);
                break;
            case 2:
                ivShare.setImageResource(R.mipmap.iv_share_new);
                icSetting.setImageResource(R.mipmap.shezhi);
                store_list.setNoScroll(false);
                break;
                default:
                    break;

        }
    }
    /**
     * Starts at 1 (expanded) and is overwritten at the start of every groupChange call.
     */
    private int lastState = 1;




}
