/*
 * Shows one auction item, taken from the good_id extra, inside a Top_store_Fg page hosted by a
 * NoScrollViewPager that is linked to a TabLayout. The fragment holds the data that the click
 * handlers here read: offer, markup, GoodInfo, shop_uuid, shop_name and viewsw. Pressing 出价 swaps
 * the bottom bar for a bid panel. In that panel the price in monney steps up or down by markup and
 * can't fall below offer. Submitting sends the shown price, restores the bottom bar and reloads
 * the fragment's data. Sharing, entering the store and chatting all wait until the fragment's data
 * has arrived.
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

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.jd.adapter.JdOneAdapter;
import live.aizhipai.photo.activity.jd.fg.JdTwoFg;
import live.aizhipai.photo.activity.jd.fg.Top_store_Fg;
import live.aizhipai.photo.bean.ConmentBean;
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

public class GoodsActivity extends BaseActivity implements OnBottomDragListener {
    private static final String INTENT_RANGE = "good_id";
    private static final String INTENT_SHOP = "shop_id";


    public static Intent createIntent(Context context, String good_id) {
        return new Intent(context, GoodsActivity.class)
                .putExtra(INTENT_RANGE, good_id);
    }


    @BindView(R.id.iv_jd_test_back1)
    ImageView ivJdTestBack1;
    @BindView(R.id.tl_jd_test_tab)
    TabLayout tljdtesttab;
    @BindView(R.id.iv_jd_test_share1)
    ImageView ivJdTestShare1;
    @BindView(R.id.iv_jd_test_back2)
    ImageView ivJdTestBack2;
    @BindView(R.id.iv_jd_test_share2)
    ImageView ivJdTestShare2;
    @BindView(R.id.nsv_jd_test_vp)
    NoScrollViewPager nsvjdtestvp;
    @BindView(R.id.tv_jd_test_info)
    TextView tvjdtestinfo;
    @BindView(R.id.rl_jd_test_bottom)
    LinearLayout rlJdTestBottom;
    @BindView(R.id.rl_jd_test_bottom2)
    LinearLayout rlJdTestBottom2;
    @BindView(R.id.contact)
    LinearLayout contact;
    @BindView(R.id.store_into)
    LinearLayout storeInto;
    @BindView(R.id.rl_jd_test_title2)
    public RelativeLayout rljdtesttitle2;
    @BindView(R.id.rl_jd_test_title1)
    public RelativeLayout rljdtesttitle1;
    @BindView(R.id.ic_want_add_monney)
    public TextView icWantAddMonney;
    @BindView(R.id.kefu)
    LinearLayout kefu;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.jianshao)
    TextView jianshao;
    @BindView(R.id.dangqian_price)
    TextView dangqianPrice;
    @BindView(R.id.zengjia)
    TextView zengjia;
    @BindView(R.id.add_monney)
    ImageView addMonney;

    public String good_id;
    /**
     * 当前价格*/
    private int monney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods, this);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    /**
     * Public so other code can toggle paging; the flag goes straight into setNoScroll.
     */
    public void changeViewPager(boolean isDisallowIntercept) {
        if (isDisallowIntercept) {
            nsvjdtestvp.setNoScroll(true);
        } else {
            nsvjdtestvp.setNoScroll(false);
        }
    }


    /**
     * true shows the info text in place of the tabs, false shows the tabs instead; the two are
     * never visible together.
     */
    public void changeTitle(boolean isShow) {
        if (isShow) {
            tvjdtestinfo.setVisibility(View.VISIBLE);
            tljdtesttab.setVisibility(View.GONE);
        } else {
            tvjdtestinfo.setVisibility(View.GONE);
            tljdtesttab.setVisibility(View.VISIBLE);
        }
    }

    private Top_store_Fg jdOneFg;
    private ArrayList<Fragment> mFragments;

    /**
     * mFragments ends up holding only jdOneFg, so the pager and the tab layout get a single page.
     * jdOneFg is kept in a field because onResume and every click handler read its data.
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        jdOneFg = new Top_store_Fg();
        JdTwoFg jdTwoFg = new JdTwoFg();
        mFragments.add(jdOneFg);
    }

    @Override
    public void initView() {
        // intent is assigned here rather than declared in this class; good_id is null if the extra
        // was not supplied.
        intent = getIntent();
        good_id = intent.getStringExtra(INTENT_RANGE);
        changecolor(R.color.touming);
        initFragment();
        //创建适配器对象
        JdOneAdapter adapter = new JdOneAdapter(getSupportFragmentManager(), mFragments);
        nsvjdtestvp.setAdapter(adapter);

        // The tabs come from the adapter's pages, so with one fragment there is one tab.
        tljdtesttab.setupWithViewPager(nsvjdtestvp);
        icWantAddMonney.setText("出价");
    }

    @Override
    public void initEvent() {
        //设置缓存界面数量
        nsvjdtestvp.setOffscreenPageLimit(mFragments.size());
        tljdtesttab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                Log.e("MMM", "onTabSelected: " + position + "||");
                // Selecting the tab at index 1 stores the current alpha of both title bars in
                // mAlpha1 and mAlpha2.
                if (position == 1) {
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
        if (rightToLeft) {
            return;
        }
        finish();
    }


    @Override
    protected void onResume() {
        // jdOneFg is set in initView during onCreate, which always runs before onResume, so it is
        // not null here; the reload only happens when the fragment's viewsw flag is true.
        if (jdOneFg.viewsw){
            jdOneFg.getgoods_data();
        }
        super.onResume();
    }

    /**
     * Starting alphas: title bar 1 fully opaque, title bar 2 fully transparent.
     */
    private float mAlpha1 = 1;
    private float mAlpha2 = 0;

    private int mPos;

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.share, R.id.iv_jd_test_back1, R.id.kefu, R.id.store_into, R.id.ic_want_add_monney, R.id.iv_jd_test_share1,
            R.id.zengjia, R.id.jianshao, R.id.add_monney })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jd_test_back1:
                finish();
                break;
            // Each press resets the bid to one step above the current offer. With offer 100 and
            // markup 10, monney becomes 110 and the labels read "+10" and "-10".
            case R.id.ic_want_add_monney:
                rlJdTestBottom.setVisibility(View.GONE);
                rlJdTestBottom2.setVisibility(View.VISIBLE);
                monney=jdOneFg.offer+jdOneFg.markup;
                dangqianPrice.setText(monney+"");
                zengjia.setText("+"+jdOneFg.markup);
                jianshao.setText("-"+jdOneFg.markup);
                break;
            case R.id.zengjia:
                // There is no upper bound: from 110 with markup 10, three taps give 140.
                monney+=jdOneFg.markup;
                dangqianPrice.setText(monney+"");
                break;
            case R.id.jianshao:
                /**判断出价
                 * */
                if(monney<= jdOneFg.offer || monney-jdOneFg.markup < jdOneFg.offer){
                    // monney and the price label stay unchanged when the step is refused.
                    showShortToast("不能比当前拍卖价格低");
                }else{
                    // The floor is offer itself. A step is taken only if the bid stays at or above
                    // offer: 110 goes down to 100 and then stops.
                    monney-=jdOneFg.markup;
                    dangqianPrice.setText(monney+"");
                }
                break;
            case R.id.add_monney:
                    // The bid is parsed from the label rather than read from monney; every change
                    // to monney rewrites the label, so after 出价 both hold the same number.
                    NewHttpUtil.User_offer(context, good_id, Integer.parseInt(dangqianPrice.getText().toString()), 1, new OnHttpResponseListener() {
                        @Override
                        public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                            // The bottom bar comes back on every reply, null included, so the bid
                            // panel closes whether or not the bid went through.
                            rlJdTestBottom.setVisibility(View.VISIBLE);
                            rlJdTestBottom2.setVisibility(View.GONE);
                            KLog.e("出价"+resultJson);
                            if (resultJson!=null){
                                ConmentBean conmentBean = JSON.parseObject(resultJson, ConmentBean.class);
                                // Both success and failure reload the goods data, so the shown
                                // offer matches the server either way; a null reply instead calls
                                // showShortToastBoom and reloads nothing.
                                if (conmentBean.isSuccess()) {
                                    showShortToast("出价成功");
                                    jdOneFg.getgoods_data();
                                } else {
                                    showShortToast("出价失败");
                                    jdOneFg.getgoods_data();
                                    context.showShortToastOver();
                                }
                            }else{
                                context.showShortToastBoom();
                            }
                        }
                    });
                break;
            case R.id.share:
            case R.id.iv_jd_test_share1:
                if (jdOneFg.GoodInfo == null || jdOneFg.GoodInfo.getBanner_images() == null
                        || jdOneFg.GoodInfo.getBanner_images().isEmpty()) {
                    showShortToast("网速较慢,请耐心等候！");
                    break;
                }
                // The share card combines a fixed title, the shop's uuid, Constant.Down_url as the
                // link and the item's description, and is handed to Share_Util with context and 2.
                Share_Comen_Bean share = new Share_Comen_Bean();
                share.setShare_Titel("抢拍古玩，仅此一件，错过后悔");
                share.setShop_uuid(jdOneFg.GoodInfo.getShop_uuid());
                share.setShare_jumpurl(Constant.Down_url);

                // Waits until GoodInfo is loaded and has at least one banner image, because the
                // first image is used as the share picture.
                share.setShare_img(PicUrl_Util.getGoodPic(jdOneFg.GoodInfo.getBanner_images().get(0), jdOneFg.GoodInfo.getCover_updated_time(), 0));
                share.setShare_Desribtion(jdOneFg.GoodInfo.getGoods_description());
                Share_Util.getInstance().initpop(context, share,2);
                break;
            case R.id.store_into:
                    // shop_uuid stays null until the fragment has loaded, so tapping early only
                    // shows the slow-network toast.
                    if (jdOneFg.shop_uuid != null) {
                        toActivity(MyStoreActivity.createIntent(context, 0, 1, jdOneFg.shop_uuid));
                    } else {
                        showShortToast("网速较慢,请耐心等候！");
                    }
                break;
            case R.id.kefu:
                if (jdOneFg.shop_uuid != null) {
                    // Opens a chat with the shop through Wechat_Util, using the uuid and name the
                    // fragment loaded.
                    Wechat_Util.Chat_Shop(context ,jdOneFg.shop_uuid ,jdOneFg.shop_name);
                } else {
                    showShortToast("网速较慢,请耐心等候！");
                }
                break;
        }
    }

    @Override
    public void initData() {

    }
}
