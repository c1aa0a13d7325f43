/*
 * Shows a bottom-sheet dialog for one live room that combines shop details, the room's featured
 * goods card and two paged goods lists (shop goods and live goods). The arguments from
 * createInstance decide whether the viewer is the anchor (type 1) or an audience member, and which
 * tab opens first. The room info is fetched with request code 9 when the view is set up and again
 * on every resume; onHttpResponse stores it in mydata and fills the header and featured-goods card
 * from it. Timed auctions start a Counte countdown that writes into ivEndtime each second and is
 * cancelled on pause. Button clicks need mydata and either open other screens or send requests
 * whose replies also arrive in onHttpResponse.
 */
package live.aizhipai.photo.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.adapter.BasePagerAdapter;
import live.aizhipai.photo.bean.GetUserLiveBean;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.model.SendModel;
import live.aizhipai.photo.util.DateUtil;
import live.aizhipai.photo.util.Dp_Util;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.Pic_InfoList_View;

import me.goldze.mvvmhabit.utils.KLog;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

import zuo.biao.library.base.BaseDialogFragment;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.Log;

/**
 * Dialog fragment that acts as the tab bar's selection listener and as the HTTP callback for every
 * request it sends, telling requests apart by request code.
 */
public class LiveGoodsListTabFragment extends BaseDialogFragment
        implements OnTabSelectListener, OnHttpResponseListener {

    /**
     * Bundle keys read back in initView; the range value is stored under the key "type" and ends
     * up in the type field.
     */
    public static final String ARGUMENT_KEY = "ARGUMENT_KEY";
    public static final String ARGUMENT_GOOD= "ARGUMENT_GOOD";
    public static final String ARGUMENT_LIVEUUID = "liveuuid";
    public static final String ARGUMENT_RANGE = "type";
    /**
     * Child pages built in initView; index 0 is the shop-goods tab and index 1 the live-goods tab,
     * matching the tab titles.
     */
    public LiveStoreOnegoodFragment liveStoregoodFragment1;
    public LiveStoregoodFragment liveStoregoodFragment2;
    /**
     * Outside listener that onDismiss forwards to after the base dismissal runs.
     */
    private DialogInterface.OnDismissListener mOnClickListener;
    public LiveGoodsNewTabFragment LiveGoodsTabDialog;
    private LiveGood_add_Fragment add_Dialog;
    private SendModel sendModel;
    /**
     * Data from the last successful room-info reply; it stays null until then, so the command and
     * image clicks do nothing before the first response.
     */
    private GetUserLiveBean.DataBean mydata;
    /**
     * Running countdown for a timed auction; it is replaced whenever new goods data arrives and
     * cancelled in onPause.
     */
    public Counte counte;
    private IntentFilter filter;
    private String liveuuid;
    /**
     * 1 means the anchor's view of the room; any other value is treated as the audience view.
     */
    private int type;

    /**
     * range becomes type, key selects the starting tab (0 shop goods, 1 live goods) and good
     * controls whether the featured-goods bar is shown at first (0 shows it).
     */
    public static LiveGoodsListTabFragment createInstance(String liveuuid, int range, int key, int good) {
        LiveGoodsListTabFragment fragment = new LiveGoodsListTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_LIVEUUID, liveuuid);
        bundle.putInt(ARGUMENT_RANGE, range);
        bundle.putInt(ARGUMENT_KEY, key);
        bundle.putInt(ARGUMENT_GOOD, good);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Counts down the auction time, formatting the remaining time into the end-time text every
     * interval.
     */
    public class Counte extends CountDownTimer {
        public Counte(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//millisInFuture总计时长,countDownInterval时间间隔
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {//剩余毫秒数
            // The returned string is ignored; toClock writes the text into ivEndtime itself.
            toClock(millisUntilFinished);
        }
        @Override
        public void onFinish() {
            // Once the timer runs out, the end-time text is set to zeros.
            counte.cancel();
            Endtimeview();
        }
    }
    @BindView(R.id.it_anchor_xiangqing)
    TextView itAnchorXiangqing;
    @BindView(R.id.iv_store_name)
    TextView ivStoreName;
    @BindView(R.id.good_list)
    ViewPager goodList;
    @BindView(R.id.goodfeilei_tab)
    SlidingTabLayout goodfeileiTab;
    @BindView(R.id.il_anchor_add)
    LinearLayout ilAnchorAdd;
    @BindView(R.id.il_goods_kuang)
    LinearLayout ilGoodsKuang;
    @BindView(R.id.no_live_item_img)
    ImageView noLiveItemImg;
    @BindView(R.id.good_title)
    TextView goodTitle;
    @BindView(R.id.it_goodsprice)
    TextView itGoodsprice;
    @BindView(R.id.ic_commnd)
    TextView icCommnd;
    @BindView(R.id.bar_pai_addpirce)
    LinearLayout barPaiAddpirce;
    @BindView(R.id.qipai_price)
    TextView qipaiPrice;
    @BindView(R.id.liupai_price)
    TextView liupaiPrice;
    @BindView(R.id.iv_xianshi)
    TextView ivXianshi;
    @BindView(R.id.iv_endtime)
    TextView ivEndtime;
    @BindView(R.id.bar_one_addpirce)
    LinearLayout barOneAddpirce;
    @BindView(R.id.price_kuang)
    LinearLayout priceKuang;
    @BindView(R.id.iv_img_bar)
    ShadowLinearLayout ivImgBar;
    @BindView(R.id.il_goods)
    LinearLayout ilGoods;
    @BindView(R.id.iv_user_logo)
    CircleImageView ivUserLogo;
    @BindView(R.id.iv_into_store)
    TextView ivIntoStore;
    @BindView(R.id.iv_item_bar)
    LinearLayout itemBar;
    @BindView(R.id.no_live_neirong)
    LinearLayout noLiveNeirong;
    @BindView(R.id.iv_good_num)
    TextView ivGoodNum;
    @BindView(R.id.iv_good_type)
    TextView ivGoodType;
    @BindView(R.id.il_user)
    RelativeLayout ilUser;
    @BindView(R.id.ic_close)
    ImageView icClose;
    Unbinder unbinder;
    Unbinder unbinder1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept across calls, so a second onCreateView reuses it instead of
        // inflating again.
        if (view == null) {
            view = inflater.inflate(R.layout.pop_live_goods_tab, container);
            unbinder = ButterKnife.bind(this, view);
        } else {
            Log.d("2次加载", "   onCreateView------>root not null");
            // A view can have only one parent, so the kept view is detached from its old container
            // before it is returned again.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            unbinder = ButterKnife.bind(this, view);
        }
        // initView must come first because it reads the arguments and the bound views; initData
        // then builds sendModel, which the command click needs.
        initView();
        initData();
        initEvent();

        // This binds a second time, and the view is always bound here, so unbinder1 is never null
        // in onDestroyView. unbinder is set on every call too, so initView finds the views bound.
        unbinder1 = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @SuppressLint("SetTextI18n")
    private void InitTopData(GetUserLiveBean.DataBean bean) {
        // Any exception here, including a non-numeric expire time parsed in InitGoodView, is
        // caught and dropped, leaving the views partly updated.
        try {
            ivStoreName.setText(bean.getShop_info().getName());
            itAnchorXiangqing.setText(bean.getShop_info().getName());
            GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(bean.getShop_info().getUuid(),bean.getShop_info().getLogo_updated_time()),ivUserLogo,false);

            // An is_empty value of 1 means the room has no featured goods, so the card is hidden.
            if (bean.getIntroduce_goods().getIs_empty() != 1) {
                itemBar.setVisibility(View.VISIBLE);
                InitGoodView(bean.getIntroduce_goods());
            } else {
                itemBar.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }

    }
    @SuppressLint("SetTextI18n")
    private void InitGoodView(GetUserLiveBean.DataBean.IntroduceGoodsBean bean) {
        goodTitle.setText(bean.getName());
        // The branches below set the price again without the currency sign, so this text stays
        // only if a branch throws before reaching that line.
        itGoodsprice.setText( "￥" + bean.getExtend().getPrice());
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(bean.getBanner_images().get(0), bean.getCover_updated_time(),0),noLiveItemImg,false);

        if (bean.getGoods_type() == 1) {
            if (type == 2) {
                icCommnd.setText("购买");
            }
            ivXianshi.setText("一口价");
            ivGoodType.setText("当前价");
            ivGoodNum.setText("" + bean.getExtend().getStocks());
            barOneAddpirce.setVisibility(View.VISIBLE);
            barPaiAddpirce.setVisibility(View.GONE);
            itGoodsprice.setText(bean.getExtend().getPrice());
            ilGoods.setVisibility(View.GONE);
            ivEndtime.setText(DateUtil.getmsDate(bean.getExtend().getExpire_time()));
            // goodinvent records the card kind, 1 for fixed price and 2 for auction.
            goodinvent = 1;
            ilGoods.setVisibility(View.GONE);
        } else {
            ivGoodType.setText("当前价");
            barOneAddpirce.setVisibility(View.GONE);
            barPaiAddpirce.setVisibility(View.VISIBLE);
            ilGoods.setVisibility(View.VISIBLE);
            itGoodsprice.setText(bean.getExtend().getPrice());
            qipaiPrice.setText("￥" + bean.getExtend().getInit_price());
            liupaiPrice.setText("￥" + bean.getExtend().getAdd_price());
            icCommnd.setText("出价");
            goodinvent = 2;
            ilGoods.setVisibility(View.VISIBLE);
            // Expire status 4 means the auction ends by hand, so no countdown is started and any
            // old timer is cancelled.
            if (bean.getExtend().getExpire_status() == 4) {
                if (counte != null) {
                    counte.cancel();
                }
                ivXianshi.setText("手动结束");
                ivEndtime.setText("手动拍卖");
            } else {
                ivXianshi.setText("限时拍");
                // Expire_time is read as seconds and turned into milliseconds with a one-second
                // tick, e.g. "90" gives 90000 ms and ticks 90, 89, and so on; a previous timer is
                // cancelled first so that only one writes to the end-time text.
                if(counte==null) {
                    counte = new Counte(Long.parseLong(bean.getExtend().getExpire_time()) * 1000L, 1000);
                    counte.start();
                }else {
                    counte.cancel();
                    counte = new Counte(Long.parseLong(bean.getExtend().getExpire_time()) * 1000L, 1000);
                    counte.start();
                }

            }
        }
        // For the anchor the command button always reads "结束", overriding the buy or bid label set
        // above.
        if (type == 1) {
            icCommnd.setVisibility(View.VISIBLE);
            icCommnd.setText("结束");
        }

    }

    @Override
    public void onResume() {

            // Fetches the room again so the card and its countdown are rebuilt after onPause has
            // cancelled the timer.
            GetTopData();
        super.onResume();
    }
    @Override
    public void onPause() {

        super.onPause();
        // Stops the ticks while the dialog is not visible; the countdown restarts from the server
        // time on the next resume.
        if(counte!=null){
            counte.cancel();
        }
    }
    public void GetTopData(){
            // The request is sent only when context is set; its reply arrives in onHttpResponse
            // with request code 9.
            if(context!=null)
            NewHttpUtil.UserLook_LiveInfo(liveuuid, 9, this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
        // Both bindings are released; see the note in onCreateView on why unbinder1 is always set
        // here.
        unbinder1.unbind();
    }

    @Override
    public void initView() {

        // Puts the dialog at the bottom with a transparent background and full width.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM; // 一个邮局的位置是由x和y决定,那么一个对象的位置由gravity，x和y三个属性共同决定。
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//使用最大的宽度
        layoutParams.height = Dp_Util.dip2px(getActivity(), 350);//设置高度
        window.setAttributes(layoutParams);
        Dialog dialog = getDialog();
        if (null != dialog) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // This setLayout call comes after the 350 dp attributes, so the window ends up 250 dp
            // tall.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, Dp_Util.dip2px(getActivity(), 250));
        }
        // Without arguments, liveuuid and type keep their previous values and no room info is
        // requested from here.
        argument = getArguments();
        if (argument != null) {
            liveuuid = argument.getString(ARGUMENT_LIVEUUID, liveuuid);
            type = argument.getInt(ARGUMENT_RANGE, type);
            intotype = argument.getInt(ARGUMENT_KEY, 0);
            is_hava_good = argument.getInt(ARGUMENT_GOOD, 0);
            KLog.e("sss", "sssssss" + type);
            // The anchor sees the add-goods bar and an end button; the audience sees the shop bar
            // instead.
            if (type == 1) {
                goodinvent = 1;
                icCommnd.setVisibility(View.VISIBLE);
                icCommnd.setText("结束");
                ilUser.setVisibility(View.GONE);
                ilAnchorAdd.setVisibility(View.VISIBLE);
            } else {
                goodinvent = 2;
                icCommnd.setVisibility(View.VISIBLE);
                ilAnchorAdd.setVisibility(View.GONE);
                ilUser.setVisibility(View.VISIBLE);
            }

            if (is_hava_good == 0) {
                itemBar.setVisibility(View.VISIBLE);
            } else {
                itemBar.setVisibility(View.GONE);
            }

            // First room-info request; onResume sends another one, so the reply can arrive twice.
            GetTopData();
            KLog.e("liveuuid" + liveuuid);
        }
        // Both child pages get the same type and room id; the tab layout follows the pager and
        // starts on the tab given by intotype.
        ArrayList<Fragment> FraLists = new ArrayList<>();
        liveStoregoodFragment1 = LiveStoreOnegoodFragment.createInstance(type, liveuuid);
        liveStoregoodFragment2 = LiveStoregoodFragment.createInstance(type, liveuuid);
        FraLists.add(liveStoregoodFragment1);
        FraLists.add(liveStoregoodFragment2);

        String[] ss = new String[]{"店铺商品", "直播商品"};
        mAdapter = new BasePagerAdapter(getChildFragmentManager(), ss, FraLists);

        goodList.setAdapter(mAdapter);

        goodfeileiTab.setViewPager(goodList);
        goodfeileiTab.setOnTabSelectListener(this);
        goodfeileiTab.setCurrentTab(intotype);//切换选定Fragment

    }


    @Override
    public void initData() {
        // Creates the model used to send a bid for auction goods.
        sendModel = new SendModel(context);

    }


    private int is_hava_good,intotype;
    @Override
    public void initEvent() {
    }

    @Override
    public void onTabSelect(int position) {
        // Each tab switch reloads that page's list from its first page (argument 0).
        if (position == 0) {
            liveStoregoodFragment1.getListAsync(0);
        } else {
            liveStoregoodFragment2.getListAsync(0);
        }
    }


    @Override
    public void onTabReselect(int position) {

    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The base dismissal runs first, then the outside listener, if one is set.
        if (null != mOnClickListener) {
            mOnClickListener.onDismiss(dialog);
        }

    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnClickListener = listener;
    }
    /**
     * Set to 1 or 2 by initView and InitGoodView.
     */
    private int goodinvent;
    @OnClick({R.id.ic_upload, R.id.iv_img_bar,R.id.iv_into_store,R.id.ic_close, R.id.ic_add_good,R.id.ic_commnd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_upload://上传直播商品
                // Opens the live-goods upload dialog and reloads both lists once it closes,
                // because an upload can change either of them.
                FragmentManager mFragmentManager = context.getSupportFragmentManager();
                LiveGoodsTabDialog = new LiveGoodsNewTabFragment();

                LiveGoodsTabDialog.show(mFragmentManager, "fragment_bottom_dialog");
                // The listener is attached after show(); that is enough because it is only needed
                // when the dialog is dismissed.
                LiveGoodsTabDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        //在这里面进行刷新
                        liveStoregoodFragment1.getListAsync(0);
                        liveStoregoodFragment2.getListAsync(0);
                    }
                });

                break;
            case R.id.ic_close:
                dismiss();
                break;
            case R.id.ic_add_good:
                FragmentManager mmFragmentManager = context.getSupportFragmentManager();
                // The add dialog gets the room id, and on close only the shop-goods page is
                // reloaded.
                add_Dialog = LiveGood_add_Fragment.createInstance(liveuuid);

                add_Dialog.show(mmFragmentManager, "fragment_add_dialog");
                add_Dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        //在这里面进行刷新
                        liveStoregoodFragment1.getListAsync(0);

                    }
                });
                break;
            case R.id.ic_commnd://结束拍卖 购买 出价
                // Every command needs the featured goods from mydata, so it does nothing until
                // room info has arrived.
                if (mydata == null) {
                    break;
                }
                // The anchor ends the auction by sending request code 4; the audience either opens
                // the fixed-price goods page or sends a bid built from the goods data serialized
                // to JSON.
                if (type == 1) {
                    NewHttpUtil.LiveRoom_liupai(mydata.getIntroduce_goods().getUuid(),4,this);
                } else {
                    //判断是普通    拍卖
                    if(mydata.getIntroduce_goods().getGoods_type()==1){
                        toActivity(GoodsNewOneActivity.createIntent(context,mydata.getIntroduce_goods().getUuid()));
                    }else{
                        sendModel.Upprice(JSON.format(mydata.getIntroduce_goods()));
                    }
                }

                break;
            case R.id.iv_img_bar://查看商品图片
                if (mydata == null) {
                    break;
                }
                // Previews only the first banner image, using the same URL the card loads.
                List<String> listArr=new ArrayList<>();
                listArr.add(PicUrl_Util.getGoodPic(mydata.getIntroduce_goods().getBanner_images().get(0),  mydata.getIntroduce_goods().getCover_updated_time(),0));
                Pic_InfoList_View.Swichview(context,0,listArr);
                break;
            case R.id.iv_into_store:
                // Closes this dialog before opening the store screen for this room.
                dismiss();
                context.toActivity(MyStoreActivity.createIntent(context,0,1,liveuuid));
                break;

        }
    }

    private BasePagerAdapter mAdapter;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {

        KLog.e("主播直播间"+resultJson);
        // A null reply shows a fixed toast whatever the request code was.
        if (resultJson != null) {
            switch (requestCode) {
                // Code 3 refreshes the room info on success; no request with this code is sent
                // from this class.
                case 3:

                    if (resultJson != null) {
                        if (JSON.parseObject(resultJson, HTTPBean.class).isSuccess()) {
                            GetTopData();
                        } else {
                            context.showShortToastOver();
                        }
                    } else {
                        context.showShortToastBoom();
                    }
                    break;
                // Code 4 answers the end-auction request sent by the command button.
                case 4:   //结束拍卖同时调用流拍

                    if (resultJson != null) {
                        if (JSON.parseObject(resultJson, HTTPBean.class).isSuccess()) {
                            context.showShortToast("流拍成功！");
                            GetTopData();
                            // The featured card is hidden at once instead of waiting for the
                            // refreshed room info.
                            itemBar.setVisibility(View.GONE);

                        } else {
                            context.showShortToastOver();
                        }
                    } else {
                        context.showShortToastBoom();
                    }
                    break;

                case 9: //直播间信息
                    KLog.e("直播"+resultJson);
                    if (resultJson != null) {
                        // Code 9 answers GetTopData; a successful reply replaces mydata and
                        // redraws the header and card.
                        GetUserLiveBean resultBean = JSON.parseObject(resultJson, GetUserLiveBean.class);
                        if (resultBean.isSuccess()) {
                            mydata = resultBean.getData();
                            InitTopData(mydata);
                        } else {
                            context.showShortToastOver();
                        }
                    } else {
                        context.showShortToastBoom();
                    }
                    break;
            }
        }else{
            showShortToast("6666");
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public String toClock(long mss) {
        // Splits milliseconds into hours, minutes and seconds, e.g. 3725000 gives h=1,
        // rest=125000, d=2, s=5, shown as "01:02:05".
        long h = mss / 3600000;
        long rest = mss - h * 60 * 60 * 1000;
        long d = rest / 60000;
        long s = (rest - d * 60 * 1000) / 1000;
        if (s >= 60) {
            s %= 60;
            d += s / 60;
        }
        if (d >= 60) {
            d %= 60;
            h += d / 60;
        }

        // Each part is padded to two digits; hours are not capped, so 100 hours shows as "100".
        String dStr = h < 10 ? "0" + h : h + "";
        String mStr = d < 10 ? "0" + d : d + "";
        String sStr = s < 10 ? "0" + s : s + "";


        // Writes to the view directly, so it must run on the main thread, where CountDownTimer
        // delivers onTick.
        ivEndtime.setText(dStr + ":" + mStr + ":" + sStr);
        return dStr + ":" + mStr + ":" + sStr;
    }

    @SuppressLint("SetTextI18n")
    public void Endtimeview() {

        // Shown when the countdown finishes, in place of the last tick's value.
        ivEndtime.setText("00:00:00");

    }


}
