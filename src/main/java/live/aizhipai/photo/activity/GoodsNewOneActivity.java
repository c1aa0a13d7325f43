/*
 * Shows the detail screen for one product, named by the good_id extra, with a single
 * New_One_store_Fg page in a NoScrollViewPager linked to a TabLayout. onCreate runs initView,
 * which builds the fragment list and adapter, then initData, which reads the extras, then
 * initEvent, which needs the fragment list to exist already. The share, contact-seller and
 * enter-store buttons read data the fragment loads (Good_info, shop_uuid, shop_name) and show a
 * wait toast until that data is present. The buy button fetches the product again and opens the
 * payment screen only when stock is above zero. A bottom drag that is not right-to-left closes the
 * screen.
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
import live.aizhipai.photo.activity.jd.fg.New_One_store_Fg;
import live.aizhipai.photo.bean.GoodsNewInfoBean;
import live.aizhipai.photo.bean.Share_Comen_Bean;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.Share_Util;
import live.aizhipai.photo.util.Wechat_Util;
import live.aizhipai.photo.widget.NoScrollViewPager;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

public class GoodsNewOneActivity extends BaseActivity implements OnBottomDragListener {

    @BindView(R.id.iv_jd_test_back1)
    ImageView ivJdTestBack1;
    @BindView(R.id.iv_jd_test_share1)
    ImageView ivJdTestShare1;
    /**
     * The two title bars' alpha values are saved into mAlpha1 and mAlpha2 when the tab at position
     * 1 is selected; they are public, so other classes can change them.
     */
    @BindView(R.id.rl_jd_test_title1)
    public RelativeLayout rljdtesttitle1;
    @BindView(R.id.iv_jd_test_back2)
    ImageView ivJdTestBack2;
    @BindView(R.id.iv_jd_test_share2)
    ImageView ivJdTestShare2;
    @BindView(R.id.rl_jd_test_title2)
    public  RelativeLayout rljdtesttitle2;
    @BindView(R.id.tl_jd_test_tab)
    TabLayout tljdtesttab;
    @BindView(R.id.tv_jd_test_info)
    TextView tvjdtestinfo;
    @BindView(R.id.nsv_jd_test_vp)
    NoScrollViewPager nsvjdtestvp;
    @BindView(R.id.add_monney)
    ImageView addMonney;
    @BindView(R.id.dangqian_price)
    TextView dangqianPrice;
    /**
     * Buy button; initView sets its label, and it is public, so code outside this class can reach
     * it.
     */
    @BindView(R.id.ic_want_add_monney)
    public  TextView icWantAddMonney;
    @BindView(R.id.kefu)
    LinearLayout kefu;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.store_into)
    LinearLayout storeInto;
    @BindView(R.id.jianshao)
    TextView jianshao;
    @BindView(R.id.zengjia)
    TextView zengjia;
    @BindView(R.id.rl_jd_test_bottom)
    LinearLayout rlJdTestBottom;
    @BindView(R.id.rl_jd_test_bottom2)
    LinearLayout rlJdTestBottom2;
    @BindView(R.id.contact)
    LinearLayout contact;
    /**
     * Pages of the view pager; they are built in initView and read in initEvent for the offscreen
     * limit, so initEvent must not run first.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * The only page; the click handlers read its product and shop fields, which stay null or empty
     * until it has loaded data.
     */
    private New_One_store_Fg one_store_fg;
    private int mPos;

    /**
     * Saved title bar opacities, starting at 1 for the first bar and 0 for the second.
     */
    private float mAlpha1 = 1.0f;
    private float mAlpha2 = 0.0f;
    public String good_id;
    /**
     * Read from INTENT_SHOP, which createIntent never puts, so it is 0 when the screen is started
     * through createIntent.
     */
    public int business_id;

    private static final String INTENT_RANGE = "good_id";
    private static final String INTENT_SHOP = "shop_id";


    /**
     * Only the product id goes into the intent.
     */
    public static Intent createIntent(Context context, String good_id) {
        return new Intent(context, GoodsNewOneActivity.class).putExtra(INTENT_RANGE, good_id);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_newgoods, this);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }


    /**
     * Lets other code lock or unlock swiping of the pager; the flag reaches setNoScroll unchanged.
     */
    public void changeViewPager(boolean isCanScroll) {
        if (isCanScroll) {
            nsvjdtestvp.setNoScroll(true);
        } else {
            nsvjdtestvp.setNoScroll(false);
        }
    }


    /**
     * 切换标题显示：文字或标签栏
     */
    public void changeTitle(boolean isChange) {
        // true shows the text title and hides the tabs, and false does the reverse, so exactly one
        // of the two is visible after any call.
        if (isChange) {
            tvjdtestinfo.setVisibility(View.VISIBLE);
            tljdtesttab.setVisibility(View.GONE);

        } else {
            tvjdtestinfo.setVisibility(View.GONE);
            tljdtesttab.setVisibility(View.VISIBLE);

        }
    }


    private void initFragment() {
        // Only one_store_fg is added, so the pager and the tab strip hold a single page.
        mFragments = new ArrayList<>();
        one_store_fg = new New_One_store_Fg();
        new JdTwooneFg();
        mFragments.add(one_store_fg);
    }

    @Override
    public void initView() {
        changecolor(R.color.touming);
        icWantAddMonney.setText("购买");
        initFragment();
        // The adapter takes the list built just above; setupWithViewPager then creates one tab for
        // each adapter page.
        JdOneAdapter adapter = new JdOneAdapter(getSupportFragmentManager(), mFragments);
        nsvjdtestvp.setAdapter(adapter);
        tljdtesttab.setupWithViewPager(nsvjdtestvp);

    }


    @Override
    public void initData() {
        // intent is inherited from the base class and refreshed here from getIntent.
        intent = getIntent();
        good_id = intent.getStringExtra(INTENT_RANGE);
        business_id = intent.getIntExtra(INTENT_SHOP, 0);

    }

    @Override
    public void initEvent() {
        // An offscreen limit equal to the page count keeps every page alive; with the one page
        // built here it is 1.
        nsvjdtestvp.setOffscreenPageLimit(mFragments.size());
        tljdtesttab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                Log.e("MMM", "onTabSelected: " + pos + "||"  );
                //记录标题栏透明度
                if (pos == 1) {
                    // Only position 1 triggers the save; selecting any other position leaves the
                    // stored values unchanged.
                    mAlpha1 = rljdtesttitle1.getAlpha();
                    mAlpha2 = rljdtesttitle2.getAlpha();
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("MMM", "onTab: " + tab.getPosition() + "||" );
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }



    @Override
    public void onDragBottom(boolean rightToLeft) {
        // A right-to-left drag is ignored; a drag in the other direction finishes the activity.
        if (rightToLeft) {
            return;
        }
        finish();
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.iv_jd_test_back1, R.id.iv_jd_test_share1, R.id.add_monney, R.id.jianshao, R.id.zengjia,
            R.id.ic_want_add_monney, R.id.kefu, R.id.store_into, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jd_test_back1:  //返回
                finish();
                break;
            case R.id.iv_jd_test_share1://分享
                if (one_store_fg.Good_info == null || one_store_fg.Good_info.getBanner_images() == null
                        || one_store_fg.Good_info.getBanner_images().isEmpty()) {
                    showShortToast("网速较慢,请耐心等候！");
                    break;
                }
                // Sharing waits until one_store_fg.Good_info is loaded with at least one banner
                // image. The first banner becomes the share picture.
                Share_Comen_Bean share_bean=new Share_Comen_Bean();
                share_bean.setShare_Titel("抢拍古玩，仅此一件，错过后悔");
                share_bean.setShop_uuid(one_store_fg.Good_info.getShop_uuid());
                share_bean.setGoods_uuid(one_store_fg.Good_info.getUuid());
                share_bean.setShare_jumpurl(Constant.Down_url);
                // The image address is built from the first banner, the cover update time and 0.
                share_bean.setShare_img(PicUrl_Util.getGoodPic(one_store_fg.Good_info.getBanner_images().get(0),one_store_fg.Good_info.getCover_updated_time(),0));
                share_bean.setShare_Desribtion(one_store_fg.Good_info.getGoods_description());
                // The bean goes to Share_Util with the value 2, the same call the bottom share
                // button makes.
                Share_Util.getInstance().initpop(context,share_bean,2);
                break;
            case R.id.ic_want_add_monney: // 立即购买
                // The callback dismisses the dialog before anything else, so every outcome closes
                // it, including a null response.
                showProgressDialog("提交中");
                // The product is fetched again rather than taken from the fragment, so the stock
                // check uses the server's current state.
                NewHttpUtil.User_look_Onegood(good_id, 1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultResponse, Exception e) {
                        dismissProgressDialog();
                        KLog.e("wj", resultResponse);
                        if (resultResponse != null) {
                            GoodsNewInfoBean httpBean = JSON.parseObject(resultResponse, GoodsNewInfoBean.class);
                            if (httpBean.isSuccess()) {
                                GoodsNewInfoBean.DataBean data = httpBean.getData();
                                // Stock must be at least 1; at 0 the user sees a no-stock toast
                                // and the fragment is asked to reload through getgoods_data.
                                if (httpBean.getData().getGoods_info().getExtend().getStocks() > 0) {

                                    // The whole data object is serialized to JSON and passed to
                                    // the payment screen, together with 1 and an empty string.
                                    toActivity(Pay_goods_Activity.createIntent(context, JSON.format(data), 1,""));

                                } else {
                                    showShortToast("当前无货");
                                    one_store_fg.getgoods_data();
                                }

                            } else {
                                // A response that parses but does not report success, and a
                                // missing body, both end in showShortToastOver.
                                showShortToastOver();
                            }
                        } else {
                            showShortToastOver();
                        }
                    }
                });
                break;

            case R.id.kefu:  //联系卖家
                // shop_uuid comes from the fragment and stays null until its data loads, so
                // contacting the seller waits for it.
                if (one_store_fg.shop_uuid!=null) {
                    Wechat_Util.Chat_Shop(context, one_store_fg.shop_uuid, one_store_fg.shop_name);
                } else {
                    showShortToast("网速较慢,请耐心等候！");
                }
                break;
            case R.id.share:  //分享
                // Same guard and same bean contents as the top-bar share button, so both buttons
                // produce the same share.
                if (one_store_fg.Good_info == null || one_store_fg.Good_info.getBanner_images() == null
                        || one_store_fg.Good_info.getBanner_images().isEmpty()) {
                    showShortToast("网速较慢,请耐心等候！");
                    break;
                }
                Share_Comen_Bean share_bean3=new Share_Comen_Bean();
                share_bean3.setShare_Titel("抢拍古玩，仅此一件，错过后悔");
                share_bean3.setShop_uuid(one_store_fg.Good_info.getShop_uuid());
                share_bean3.setGoods_uuid(one_store_fg.Good_info.getUuid());
                share_bean3.setShare_jumpurl(Constant.Down_url);
                share_bean3.setShare_img(PicUrl_Util.getGoodPic(one_store_fg.Good_info.getBanner_images().get(0),one_store_fg.Good_info.getCover_updated_time(),0));
                share_bean3.setShare_Desribtion(one_store_fg.Good_info.getGoods_description());
                Share_Util.getInstance().initpop(context,share_bean3,2);

                break;
            case R.id.store_into:  //进入店铺
                if (one_store_fg.shop_uuid!=null) {
                    // Opens the store page for the fragment's shop_uuid, with the arguments 0 and
                    // 1.
                    toActivity(MyStoreActivity.createIntent(context, 0, 1, one_store_fg.shop_uuid));
                } else {
                    showShortToast("网速较慢,请耐心等候！");
                }
                break;
        }
    }
}
