/*
 * Auction goods screen that hosts a Pai_store_Fg page in a NoScrollViewPager linked to a
 * TabLayout, and reads the goods id from its launch intent. The fragment holds the loaded goods
 * state: shop uuid, GoodInfo, current offer and markup step. The click handler reads that state
 * for store entry, chat, sharing and bidding. A bottom bar switches between the action row and a
 * bid panel. In the bid panel the user steps the price by the markup, and submitting sends the bid
 * and reloads the fragment's goods data. onCreate must bind the views, then build the fragments in
 * initView, before initEvent reads the fragment list.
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
import live.aizhipai.photo.activity.jd.fg.Pai_store_Fg;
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

public class GoodsPaiActivity extends BaseActivity implements OnBottomDragListener {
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
  @BindView(R.id.nsv_jd_test_vp)
  NoScrollViewPager nsvjdtestvp;
  @BindView(R.id.jianshao)
  TextView jianshao;
  @BindView(R.id.dangqian_price)
  TextView dangqianPrice;
  @BindView(R.id.zengjia)
  TextView zengjia;
  @BindView(R.id.contact)
  LinearLayout contact;
  @BindView(R.id.rl_jd_test_bottom2)
  LinearLayout rlJdTestBottom2;
  @BindView(R.id.ic_want_add_monney)
  public TextView icWantAddMonney;
  @BindView(R.id.rl_jd_test_bottom)
  LinearLayout rlJdTestBottom;
  @BindView(R.id.store_into)
  LinearLayout storeInto;
  @BindView(R.id.kefu)
  LinearLayout kefu;
  @BindView(R.id.share)
  LinearLayout share;
  @BindView(R.id.add_monney)
  ImageView addMonney;
  /**
   * Built in initView and read by initEvent for the offscreen page limit, so initView must run
   * first.
   */
  private ArrayList<Fragment> mFragments;
  private static final String INTENT_SHOP = "shop_id";
  private static final String INTENT_RANGE = "good_id";
  private int mPos;
  private float mAlpha1 = 1.0f;
  private float mAlpha2 = 0.0f;
  /**
   * Shared state for the click handler. Its shop_uuid and GoodInfo may still be null before its
   * data arrives, which the handler checks before using them.
   */
  private Pai_store_Fg pai_store_fg;//拍卖内容
  /**
   * Candidate bid shown in dangqianPrice. It is set when the bid panel opens and changed one
   * markup step at a time.
   */
  private int monney;
  public String good_id;

  /**
   * The id passed in is stored under the "good_id" key (INTENT_RANGE), the same key that initView
   * reads into good_id.
   */
  public static Intent createIntent(Context context, String shop_id) {
    return new Intent(context, GoodsPaiActivity.class)
            .putExtra(INTENT_RANGE, shop_id);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_newgoods, this);
    // Views must be bound before initView, which uses the pager, the tabs and the bid button.
    ButterKnife.bind(this);
    initView();
    initData();
    initEvent();

  }

  /**
   * Passes the flag straight to the pager's setNoScroll.
   */
  public void changeViewPager(boolean change) {
    if (change) {
      nsvjdtestvp.setNoScroll(true);
    } else {
      nsvjdtestvp.setNoScroll(false);
    }
  }

  /**
   * true shows the info text in place of the tabs; false shows the tabs again.
   */
  public void changeTitle(boolean change) {
    if (change) {
      tvjdtestinfo.setVisibility(View.VISIBLE);
      tljdtesttab.setVisibility(View.GONE);
    } else {
      tvjdtestinfo.setVisibility(View.GONE);
      tljdtesttab.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Only pai_store_fg is added to the list, so the pager and its tabs have a single page.
   */
  private void initFragment() {
    mFragments = new ArrayList<>();
    pai_store_fg = new Pai_store_Fg();
    new JdTwoFg();
    mFragments.add(pai_store_fg);
  }

  @Override
  public void initView() {
    intent = getIntent();
    good_id = intent.getStringExtra(INTENT_RANGE);
    changecolor(R.color.touming);
    initFragment();
    JdOneAdapter jdonepagerAdapter = new JdOneAdapter(getSupportFragmentManager(), mFragments);
    nsvjdtestvp.setAdapter(jdonepagerAdapter);
    tljdtesttab.setupWithViewPager(nsvjdtestvp);
    icWantAddMonney.setText("出价");
  }

  @Override
  public void initData() {

  }

  @Override
  public void initEvent() {
    // Setting the limit to the page count keeps every fragment page alive while the pager moves.
    nsvjdtestvp.setOffscreenPageLimit(mFragments.size());
    tljdtesttab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int pos = tab.getPosition();
        Log.e("MMM", "onTabSelected: " + pos + "||");
        // When the tab at position 1 is selected, the current alpha of both title bars is stored
        // in mAlpha1 and mAlpha2.
        if (pos == 1) {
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
  public void onDragBottom(boolean arg0) {
    // A true drag does nothing; a false one closes the screen.
    if (arg0 == true) {

    } else {
      finish();
    }

  }

  @Override
  protected void onResume() {
    // Refetches goods data when the fragment's viewsw flag is set, before super.onResume. This
    // needs pai_store_fg, which onCreate has already created.
    if (pai_store_fg.viewsw) {
      pai_store_fg.getgoods_data();
    }
    super.onResume();
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressLint("SetTextI18n")
  @OnClick({R.id.iv_jd_test_back1, R.id.iv_jd_test_share1, R.id.jianshao, R.id.zengjia, R.id.ic_want_add_monney, R.id.add_monney, R.id.kefu, R.id.share, R.id.store_into})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_jd_test_back1:
        finish();
        break;
      case R.id.store_into:
        // Entering the store and chatting both need the shop uuid from the loaded data. Until it
        // arrives, a wait message is shown instead.
        if (pai_store_fg.shop_uuid != null) {
          toActivity(MyStoreActivity.createIntent(context, 0, 1, pai_store_fg.shop_uuid));
        } else {
          showShortToast("网速较慢,请耐心等候！");
        }
        break;
      case R.id.kefu:
        if (pai_store_fg.shop_uuid != null) {
          Wechat_Util.Chat_Shop(context, pai_store_fg.shop_uuid, pai_store_fg.shop_name);
        } else {
          showShortToast("网速较慢,请耐心等候！");
        }
        break;
      case R.id.share:
      case R.id.iv_jd_test_share1:
        if (pai_store_fg.GoodInfo == null || pai_store_fg.GoodInfo.getBanner_images() == null
                || pai_store_fg.GoodInfo.getBanner_images().isEmpty()) {
          showShortToast("网速较慢,请耐心等候！");
          break;
        }
        // The share payload has a fixed title and the download link, the goods' shop and goods
        // uuids, and its description. Its image is the first banner image built with the cover
        // update time.
        Share_Comen_Bean shareCommenBean = new Share_Comen_Bean();
        shareCommenBean.setShare_Titel("抢拍古玩，仅此一件，错过后悔");
        // Sharing waits until GoodInfo is loaded and has at least one banner image, since the first
        // image is used.
        shareCommenBean.setShop_uuid(pai_store_fg.GoodInfo.getShop_uuid());
        shareCommenBean.setGoods_uuid(pai_store_fg.GoodInfo.getUuid());
        shareCommenBean.setShare_jumpurl(Constant.Down_url);
        shareCommenBean.setShare_img(PicUrl_Util.getGoodPic(pai_store_fg.GoodInfo.getBanner_images().get(0),
                pai_store_fg.GoodInfo.getCover_updated_time(), 0));
        shareCommenBean.setShare_Desribtion(pai_store_fg.GoodInfo.getGoods_description());
        Share_Util.getInstance().initpop(context, shareCommenBean, 2);
        break;
      case R.id.add_monney:
        // The bid sent is whatever dangqianPrice shows, that is the monney value prepared by the
        // bid panel.
        NewHttpUtil.User_offer(context, good_id, Integer.parseInt(dangqianPrice.getText().toString()), 1, new OnHttpResponseListener() {
          @Override
          public void onHttpResponse(int requestCode, String resultJson, Exception e) {
            // The action row is restored whatever the result, so the bid panel closes after every
            // response.
            rlJdTestBottom.setVisibility(View.VISIBLE);
            rlJdTestBottom2.setVisibility(View.GONE);
            KLog.e("出价" + resultJson);
            // A null body goes to showShortToastBoom. A parsed body refreshes the goods data on
            // both success and failure, so the shown offer follows the server.
            if (resultJson != null) {
              ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
              if (bean.isSuccess()) {
                showShortToast("出价成功");
                pai_store_fg.getgoods_data();
              } else {
                showShortToast("出价失败");
                pai_store_fg.getgoods_data();
                context.showShortToastOver();
              }
            } else {
              context.showShortToastBoom();
            }
          }
        });
        break;
      case R.id.ic_want_add_monney:
        // Opens the bid panel one step above the current offer. For example, offer 100 and markup
        // 10 give monney 110, with buttons labelled "+10" and "-10".
        rlJdTestBottom.setVisibility(View.GONE);
        rlJdTestBottom2.setVisibility(View.VISIBLE);
        monney = pai_store_fg.offer + pai_store_fg.markup;
        dangqianPrice.setText(monney + "");
        zengjia.setText("+" + pai_store_fg.markup);
        jianshao.setText("-" + pai_store_fg.markup);
        break;
      case R.id.jianshao:
        // The bid may not drop below the current offer. From 110 with markup 10: 100 is allowed,
        // but a further step to 90 shows a toast and returns with monney unchanged.
        if (monney - pai_store_fg.markup < pai_store_fg.offer) {
          showShortToast("不能比当前拍卖价格低");
          return;

        } else {
          monney -= pai_store_fg.markup;
        }
        dangqianPrice.setText(monney + "");
        break;
      case R.id.zengjia:
        // Raising has no upper limit: each tap adds one markup step, so 100 becomes 110.
        monney += pai_store_fg.markup;
        dangqianPrice.setText(monney + "");

        break;
    }
  }


}
