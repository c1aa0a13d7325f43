/*
 * Drives the controls of a live-streaming room for a host activity. It opens bottom-sheet dialogs
 * for goods and coupons, shows a store-info popup and a tools popup, and drives the flash, camera
 * and leave actions on the pusher. It also pages the room's goods list through HTTP into a list
 * adapter. One constructor serves viewers with a player and the other serves streamers with a
 * pusher. The paging fields `page`, `start`, `goodtype`, `mCurrentCounter` and `TOTAL_COUNTER` are
 * shared between refresh, tab selection, load-more and the response handler. `Popsmoretool` must
 * run before the tools-popup clicks reach `onClick`, since those clicks dismiss
 * `Tool_manage_popup`.
 */
package live.aizhipai.photo.model;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePusher;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.JubaoActivity;
import live.aizhipai.photo.activity.Live_goodadd_Activity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.activity.Qunfa_Activity;
import live.aizhipai.photo.adapter.BasePagerAdapter;
import live.aizhipai.photo.adapter.GoodLivePai_item_Adapter;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.GoodManage_One_Bean;
import live.aizhipai.photo.bean.GoodmanagePaimai_bean;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.fragment.LiveConPonFragment;
import live.aizhipai.photo.fragment.LiveGoodsListTabFragment;
import live.aizhipai.photo.fragment.LiveGoodsNewTabFragment;
import live.aizhipai.photo.fragment.LiveGoodsTabFragment;
import live.aizhipai.photo.fragment.UploadConponFragment;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.Grade_View_Id;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.util.Wechat_Util;
import live.aizhipai.photo.widget.longnet.WebSocketService;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.util.JSON;

/*
 * 直播方法
 */

public class LiveModel implements OnTabSelectListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, OnHttpResponseListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Host activity that supplies the fragment manager, starts other activities, shows toasts and
     * is finished when the room is left.
     */
    private BaseActivity liveActivity;
    /**
     * Holds the coupon-upload dialog most recently opened by Add_Conpon.
     */
    private UploadConponFragment editNameDialog;
    /**
     * Public dialog references, assigned by Add_Good, Goodmanage_pop and elsewhere, so the host
     * can reach the currently open goods dialogs.
     */
    public LiveGoodsNewTabFragment LiveGoodsListDialog;
    public LiveGoodsListTabFragment LiveTabDialog;
    public LiveGoodsTabFragment LiveGoodsTabDialog;
    private PopupLayout chirld_pop;
    /**
     * Built on the first Popstore call and reused afterwards, so the store data bound into its
     * views comes from that first call.
     */
    private PopupLayout Store_pop;
    private TextView ic_baoyou;
    private EditText ic_youfei;
    private LinearLayout iv_youfei;
    /**
     * Null until Popsmoretool runs; each Popsmoretool call replaces it with a new popup.
     */
    private PopupLayout Tool_manage_popup;
    /**
     * Flash icon inside the tools popup; the flash branch of onClick touches it only after the
     * tools popup exists.
     */
    private ImageView light_icon;
    private BasePagerAdapter mAdapter;
    private SmartRefreshLayout livegoodsmart;
    private GoodLivePai_item_Adapter adapter;
    private List<GoodmanagePaimai_bean.DataBean.ListBean> mydata;
    /**
     * One-based page number sent with the goods request: reset to 1 by refresh and tab selection,
     * incremented by load-more.
     */
    private int page = 1;
    /**
     * Adapter size recorded when the last load-more request was sent; 0 means no load-more has
     * happened since the last refresh.
     */
    private int mCurrentCounter = 0;
    /**
     * Item count of the page that last replaced the list, used as the page size in the end-of-list
     * test.
     */
    private int TOTAL_COUNTER = 1;
    private int status = 1;
    /**
     * When true, load-more sends a request; when false, the next load-more reports failure and
     * sets it back to true.
     */
    private boolean isErr = true;
    /**
     * Tells onHttpResponse what to do with the next goods response: 1 appends it, 0 replaces the
     * list.
     */
    private int start = 0;
    private String postage = "0";
    private int is_mail = 1;
    private Intent websocketServiceIntent;
    /**
     * List type sent with the goods request: tab 0 sets 1 and tab 1 sets 2, in the order of
     * titles.
     */
    private int goodtype = 1;
    ///带入推流类
    private TXLivePusher mLivePusher;
    ///带入播放器类
    private TXLivePlayer mLivePlayer;

    /**
     * Receiver that the streamer's leave path unregisters from the activity.
     */
    private BroadcastReceiver imReceiver;
    /**
     * Tracks the flash state locally, so the icon can be chosen when the tools popup is rebuilt.
     */
    private boolean mFlashTurnOn = false;
    /**
     * Options of the postage menu started from onClick; the choice returns to the host activity
     * under request code 31.
     */
    private final String[] TOPBAR_COLOR_NAMES = new String[]{"包邮", "不包邮", "取消"};


    /**
     * Viewer setup: only the player is set and mLivePusher stays null, so the flash, camera and
     * leave clicks need the other constructor.
     */
    public LiveModel(BaseActivity liveActivity, TXLivePlayer mLivePlayer, Intent websocketServiceIntent) {
        this.liveActivity = liveActivity;
        this.mLivePlayer = mLivePlayer;
        this.websocketServiceIntent = websocketServiceIntent;
    }

    /**
     * Streamer setup: mLivePlayer stays null, so User_Leave needs the viewer constructor.
     */
    public LiveModel(BaseActivity liveActivity, TXLivePusher mLivePusher, Intent websocketServiceIntent, BroadcastReceiver imReceiver) {
        this.liveActivity = liveActivity;
        this.mLivePusher = mLivePusher;
        this.websocketServiceIntent = websocketServiceIntent;
        this.imReceiver = imReceiver;
    }

    /**
     * Static, so every instance shares it; the dialog-opening methods overwrite it, User_Leave
     * clears it, and the goods request and the follow request both read it.
     */
    public static String liveuuid;
    String titles[] = {"店铺商品", "直播商品"};


    /**
     * Stores the room id, shows the goods tab dialog built from type, sort and mode under the
     * shared tag, then attaches the caller's dismiss listener.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void Goodmanage_pop(String liveuuid, int type, int sort, int mode, DialogInterface.OnDismissListener listener) {
        this.liveuuid = liveuuid;
        FragmentManager fm = liveActivity.getSupportFragmentManager();
        LiveTabDialog = LiveGoodsListTabFragment.createInstance(liveuuid, type, sort, mode);
        LiveTabDialog.show(fm, "fragment_bottom_dialog");
        LiveTabDialog.setOnDismissListener(listener);

    }

    ///获取领取优惠券
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void Conpon_Get(String liveuuid) {
        // The room id is stored before the coupon dialog is shown; dismissing the dialog runs an
        // empty listener.
        this.liveuuid = liveuuid;
        FragmentManager fm = liveActivity.getSupportFragmentManager();
        LiveConPonFragment tabDialog = LiveConPonFragment.createInstance(liveuuid);
        tabDialog.show(fm, "fragment_bottom_dialog");
        tabDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

    }


    /*
    添加优惠券
     */
    public void Add_Conpon() {

        // A new upload dialog is created on every call, and the field keeps only the latest one.
        FragmentManager fm = liveActivity.getSupportFragmentManager();
        editNameDialog = new UploadConponFragment();
        editNameDialog.show(fm, "fragment_bottom_dialog");


    }


    ///初始化
    private void initEven(SmartRefreshLayout livegoodsmart, RecyclerView livegood_rece) {

        // Child clicks and load-more are routed to this object, and load-more is tied to the given
        // RecyclerView.
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, livegood_rece);

        livegoodsmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                KLog.e("下拉刷新");
                // Resetting page and start makes the response replace the list instead of
                // appending to it.
                page = 1;
                start = 0;
                getLiveListdata(goodtype, page);
            }
        });

    }


    /*
       用户如果点击离开直播间 暂停直播
        */
    public void User_Leave() {
        // 停止播放
        mLivePlayer.stopPlay(true);
        // Stops playback, stops the websocket service if an intent was given, and clears the
        // shared room id before the activity finishes.
        liveActivity.finish();
        if (websocketServiceIntent != null) {
            liveActivity.stopService(websocketServiceIntent);
        }
        liveuuid = null;
        liveActivity.finish();
    }

    /**
     * 打开店铺查看
     */
    public void Popstore(Store_Info_Bean.DataBean data, int storeId) {
        // First call: inflate the layout, bind every field from data, and wire the buttons.
        if (Store_pop == null) {
            View inflate = View.inflate(liveActivity, R.layout.dialog_live_storeinfo, null);
            Store_pop = PopupLayout.init(liveActivity, inflate);
            ImageView store_name = inflate.findViewById(R.id.iv_store_logo);
            TextView store_money = inflate.findViewById(R.id.iv_store_name);
            TextView store_id = inflate.findViewById(R.id.iv_store_id);
            TextView ic_store_money = inflate.findViewById(R.id.iv_store_money);
            TextView ic_store_fans = inflate.findViewById(R.id.iv_store_fans);
            TextView follow = inflate.findViewById(R.id.iv_follows);
            ImageView iv_shop_level = inflate.findViewById(R.id.iv_store_level);
            RecyclerView recyclerView = inflate.findViewById(R.id.iv_sotre_tag);
            // The tag list is serialized to JSON before it is handed to the tag renderer.
            Grade_View_Id.Shop_Tag(liveActivity, recyclerView, JSON.format(data.getTags()));
            GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(data.getUuid(), data.getLogo_updated_time()), store_name, false);
            ic_store_money.setText(data.getMargin_money() + "");
            store_id.setText("ID:" + storeId);
            store_money.setText(data.getName());
            ic_store_fans.setText(data.getCollection_count() + "");
            iv_shop_level.setImageResource(Grade_View_Id.GetLoal_ShopLV(data.getLevel()));
            KLog.e("主播状态" + data.getIs_collection());
            // An is_collection value of 1 means the store is already followed, so the button shows
            // a grey, disabled state; any other value leaves following enabled.
            if (data.getIs_collection() == 1) {
                follow.setText("已关注");
                follow.setEnabled(false);
                follow.setBackground(liveActivity.getDrawable(R.drawable.shape_gay_808080_bg));
            } else {
                follow.setText("关注");
                follow.setEnabled(true);
                follow.setBackground(liveActivity.getDrawable(R.drawable.shape_red_bg));

            }
            //				举报
            inflate.findViewById(R.id.ic_jubao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    liveActivity.toActivity(JubaoActivity.createIntent(liveActivity, data.getUuid()));
                }
            });
            //进入店铺
            inflate.findViewById(R.id.ic_into_store).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    liveActivity.toActivity(MyStoreActivity.createIntent(liveActivity, 1, 0, data.getUuid()));
                }
            });

//            私聊
            inflate.findViewById(R.id.iv_messeges).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Wechat_Util.Chat_Shop(liveActivity, data.getUuid(), data.getName());
                }
            });
//            关闭
            inflate.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Store_pop.dismiss();
                }
            });
            inflate.findViewById(R.id.iv_follows).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // The follow request sends the static liveuuid with the value 1. On
                        // success the button switches to the followed state, a failed result shows
                        // a toast, and a null result changes nothing.
                        NewHttpUtil.Shop_Collect(liveuuid, 1, new OnHttpResponseListener() {
                            @Override
                            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                                KLog.e("关注直播" + resultJson);
                                if (resultJson != null) {
                                    ConmentBean conmentBean = JSON.parseObject(resultJson, ConmentBean.class);
                                    if (conmentBean.isSuccess()) {
                                        follow.setText("已关注");
                                        follow.setEnabled(false);
                                        follow.setBackground(liveActivity.getDrawable(R.drawable.shape_gay_808080_bg));
                                    } else {
                                        liveActivity.showShortToastOver();
                                    }

                                }
                            }
                        });

                    } catch (Exception e) {
                        // Thrown errors while sending the request are reported as a slow-network
                        // toast.
                        liveActivity.showShortToast("您好，网络较慢，请稍等！");
                    }


                }
            });

            // The popup is sized to 310 by 270 with the true flag before it is centered.
            Store_pop.setHeight(310, true);
            Store_pop.setWidth(270, true);
            Store_pop.show(PopupLayout.POSITION_CENTER);
        } else {
            // Later calls re-show the existing popup without rebinding data.
            Store_pop.show(PopupLayout.POSITION_CENTER);
        }

    }


    @Override
    public void onTabSelect(int position) {
        // Both tabs reset paging and set goodtype before fetching, so the response replaces
        // whatever list was shown.
        switch (position) {
            case 0:
                page = 1;
                start = 0;
                goodtype = 1;
                getLiveListdata(goodtype, page);
                break;
            case 1:
                page = 1;
                start = 0;
                goodtype = 2;
                getLiveListdata(goodtype, page);
                break;
            default:
                break;
        }

    }

    @Override
    public void onTabReselect(int position) {

    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        // Click dispatcher for the views that Popsmoretool and the host register with this object.
        switch (v.getId()) {
            //选择邮费
            case R.id.ic_baoyou:
                // Opens the bottom menu with the three postage options and a title extra, started
                // for result with code 31.
                liveActivity.toActivity(BottomMenuWindow
                        .createIntent(liveActivity, TOPBAR_COLOR_NAMES)
                        .putExtra("INTENT_TITLE", "邮费选择"), 31, false);
                break;

//            跳转
            case R.id.ic_add_good:
                liveActivity.toActivity(Live_goodadd_Activity.createIntent(liveActivity, ""));
                break;

            case R.id.il_light:
                // Toggles the pusher flash and the local flag together. The icon is swapped only
                // when the tools popup exists, since light_icon comes from it.
                if (!mFlashTurnOn) {
                    mLivePusher.turnOnFlashLight(true);
                    mFlashTurnOn = true;
                    KLog.e("打开闪光灯");
                    if (Tool_manage_popup != null)
                        light_icon.setImageResource(R.mipmap.shanguang_on);
                } else {
                    mLivePusher.turnOnFlashLight(false);
                    mFlashTurnOn = false;
                    KLog.e("关闭闪光灯");
                    if (Tool_manage_popup != null)
                        light_icon.setImageResource(R.mipmap.shanguang);
                }
                break;
            // Leave flow: the popup closes first, then the server is notified, and teardown runs
            // only when a non-null response arrives.
            case R.id.il_likailive:
                Tool_manage_popup.dismiss();
                NewHttpUtil.Live_Leave_Home(1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        if (resultJson != null) {
                            ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
                            // 停止推流
                            try {
                                // Teardown order: stop pushing, close the websocket and its
                                // service, unregister the receiver, stop screen capture and drop
                                // the push listener, then finish and open the main tab. An
                                // exception at any step skips the steps after it.
                                mLivePusher.stopPusher();
                                if (websocketServiceIntent != null) {
                                    ///关闭长连接
                                    WebSocketService.closeWebsocket(true);
                                    liveActivity.stopService(websocketServiceIntent);
                                }


                                if (imReceiver != null) {
                                    liveActivity.unregisterReceiver(imReceiver);
                                }
                                mLivePusher.stopScreenCapture();
                                mLivePusher.setPushListener(null);

                                liveActivity.finish();
                                liveActivity.toActivity(MainTabActivity.createIntent(liveActivity, SharedPreferencesUtil.getTotype(), 0));
                            } catch (Exception exception) {

                            }
                        } else {
                            // A null response leaves the stream running and only shows a toast.
                            liveActivity.showShortToast("您好，网络较慢，请稍等！");
                        }

                    }
                });
                break;
            case R.id.il_qiehuan:
                // Flips between front and back camera on the pusher.
                mLivePusher.switchCamera();
                break;
            //                邀请好友
            case R.id.il_yaoqingfans:
                Tool_manage_popup.dismiss();
                Tool_manage_popup.dismiss();
                // Opens the invite screen with an empty argument after the tools popup closes.
                liveActivity.toActivity(Qunfa_Activity.createIntent(liveActivity, ""));
                break;
        }
    }


    //    拉取直播商品数据
    public void getLiveListdata(int type, int page) {
        // Sends the stored room id, goodtype and page; the reply arrives in onHttpResponse, which
        // handles only request code 1.
        NewHttpUtil.User_Search_LiveGood(liveuuid, type, page, 1, this);
    }

    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        //获取直播商品列表
        if (requestCode == 1) {
            // The raw goods response is logged before parsing; a null bean or a failed result only
            // logs the JSON.
            KLog.e(resultJson);
            GoodManage_One_Bean bean = JSON.parseObject(resultJson, GoodManage_One_Bean.class);

            if (bean != null && bean.isSuccess()) {
                // start == 1 marks a load-more response, whose items are appended to the adapter.
                if (start == 1) {
                    adapter.addData(bean.getData());
                    adapter.notifyDataSetChanged();
                    KLog.e("wj加载更多数据");
                } else {
                    KLog.e("wj刷新或第一次加载数据");


                    // Refresh or first load: finish the refresh spinner and replace the adapter
                    // data. TOTAL_COUNTER becomes this page's size and mCurrentCounter resets to
                    // 0, so a first page of 10 items makes 10 the page size for later end checks.
                    livegoodsmart.finishRefresh();
                    TOTAL_COUNTER = bean.getData().size();
                    mCurrentCounter = 0;
                    KLog.e("TOTAL_COUNTER", "TOTAL_COUNTER" + TOTAL_COUNTER);
                    adapter.replaceData(bean.getData());
                    adapter.notifyDataSetChanged();
                }

            } else
                KLog.e("wj", resultJson);

        }

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {


        // Pull-to-refresh is disabled while load-more decides, and every branch below turns it
        // back on.
        KLog.e("我的" + mCurrentCounter + "数据条数" + TOTAL_COUNTER);
        livegoodsmart.setEnableRefresh(false);
        // mCurrentCounter starts at 0, so the first load-more always sends a request. Example:
        // with 10 items on the first page, the first call requests page 2 and sets mCurrentCounter
        // to 10. Loading ends once the last page added fewer than 10 items.
        if (mCurrentCounter != 0 && adapter.getData().size() - mCurrentCounter < TOTAL_COUNTER) {
            //数据全部加载完毕
            adapter.loadMoreEnd();
            livegoodsmart.setEnableRefresh(true);
            KLog.e("wj", "加载结束");

        } else {
            // Success path: the request is sent first, then mCurrentCounter is read from the
            // adapter, and the next call compares the grown size against it.
            if (isErr) {
                //请求更多数据
                page++;
                // Setting start to 1 before the request makes its response append instead of
                // replace.
                start = 1;
                getLiveListdata(goodtype, page);
                mCurrentCounter = adapter.getData().size();
                adapter.loadMoreComplete();
                livegoodsmart.setEnableRefresh(true);
                KLog.e("wj", "加载成功");
            } else {
                // Failure path: resets isErr to true, shows a toast and marks load-more as failed
                // so the adapter can offer a retry.
                livegoodsmart.setEnableRefresh(true);
                //获取更多数据失败
                isErr = true;
                liveActivity.showShortToast("");
                adapter.loadMoreFail();
                KLog.e("wj", "加载失败");
            }
        }


    }


    /**
     * 打开直播商品弹窗
     */
    public void Add_Good(String liveuuid, DialogInterface.OnDismissListener listener) {
        // Stores the room id, shows the live-goods dialog under the shared tag, then attaches the
        // caller's dismiss listener.
        this.liveuuid = liveuuid;
        FragmentManager fm = liveActivity.getSupportFragmentManager();
        LiveGoodsListDialog = LiveGoodsNewTabFragment.createInstance(liveuuid);
        LiveGoodsListDialog.show(fm, "fragment_bottom_dialog");
        LiveGoodsListDialog.setOnDismissListener(listener);
    }

    /**
     * Inflates a fresh tools popup on each call and shows it at the bottom. The flash icon is set
     * from mFlashTurnOn, and four items are routed to onClick.
     */
    public void Popsmoretool() {
        View inflate = View.inflate(liveActivity, R.layout.dialog_livemore, null);
        Tool_manage_popup = PopupLayout.init(liveActivity, inflate);
        Tool_manage_popup.show(PopupLayout.POSITION_BOTTOM);
        light_icon = inflate.findViewById(R.id.iv_light_icon);
        if (mFlashTurnOn)
            light_icon.setImageResource(R.mipmap.shanguang_on);
        else
            light_icon.setImageResource(R.mipmap.shanguang);
        inflate.findViewById(R.id.il_yaoqingfans).setOnClickListener(this);
        inflate.findViewById(R.id.il_qiehuan).setOnClickListener(this);
        inflate.findViewById(R.id.il_light).setOnClickListener(this);
        inflate.findViewById(R.id.il_likailive).setOnClickListener(this);
    }

    public void add_goods_pop(BaseActivity myFragmentActivity) {


    }
}
