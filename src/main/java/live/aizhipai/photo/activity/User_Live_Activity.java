/*
 * Plays a live room's FLV stream for a viewer and keeps the room's overlay, chat, auction and
 * payment views in step with a server WebSocket. onCreate binds the views, then initView, initData
 * and initEvent run in that order: initData reads the pull URL and room uuid from the Intent,
 * starts the Tencent player, and requests room info (request code 1). It then starts
 * WebSocketService and builds the chat, send, view and live models, which share the player and
 * service intent. Room info lands in mydata through onHttpResponse, and the click handlers and
 * socket handlers read it from there. getMessage dispatches socket messages by type, and a
 * broadcast receiver refreshes the goods dialogs; onDestroy tears down the socket, service,
 * receiver and player.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.Base.LongBaseActtivity;
import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.LivePush_Adapter;
import live.aizhipai.photo.adapter.VideoAdapter;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.GetUserLiveBean;
import live.aizhipai.photo.bean.LiveRoomlistBean;
import live.aizhipai.photo.bean.LongnetBean;
import live.aizhipai.photo.bean.Share_Comen_Bean;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.interfaces.ViewInter;
import live.aizhipai.photo.model.ChatModel;
import live.aizhipai.photo.model.LiveModel;
import live.aizhipai.photo.model.LiveViewModel;
import live.aizhipai.photo.model.SendModel;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.Share_Util;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.Pic_InfoList_View;
import live.aizhipai.photo.view.floatingeditor.EditorCallback;
import live.aizhipai.photo.view.floatingeditor.EditorHolder;
import live.aizhipai.photo.view.floatingeditor.FloatEditorActivity;
import live.aizhipai.photo.widget.douyin.OnViewPagerListener;
import live.aizhipai.photo.widget.douyin.PagerLayoutManager;
import live.aizhipai.photo.widget.longnet.WebSocketService;

import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONException;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;
import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

/**
 * 用户观看直播页面
 */

public class User_Live_Activity extends LongBaseActtivity implements OnHttpResponseListener, EditorCallback, ViewInter, OnBottomDragListener, ITXLivePlayListener {
    /**
     * Extra key for the room uuid; createIntent writes it and initData reads it into the static
     * liveuuid.
     */
    public static final String INTENT_UUID = "shopuuid";
    /**
     * Extra key for the FLV pull URL that initLive hands to the player.
     */
    public static final String INTENT_RANGE = "live_data";
    /**
     * Static so other code can read the current room uuid; set in initData, passed to
     * WebSocketService.setTag and every room request, and set back to null in onDestroy and
     * onBackPressed.
     */
    public static String liveuuid;
    @BindView(R.id.bar_bottom)
    LinearLayout barBottom;
    @BindView(R.id.il_goods)
    LinearLayout ilGoods;
    @BindView(R.id.ir_goods_bar)
    ShadowRelativeLayout irGoodsBar;
    @BindView(R.id.live_img)
    CircleImageView liveImg;
    @BindView(R.id.ic_store_info)
    ShadowRelativeLayout icStoreInfo;
    @BindView(R.id.ic_pay_status)
    LinearLayout icPayStatus;
    @BindView(R.id.ic_close)
    LinearLayout icClose;
    @BindView(R.id.ic_messge)
    ImageView icMessge;
    @BindView(R.id.ic_share)
    ImageView icShare;
    @BindView(R.id.ic_storegood)
    ImageView icStoregood;
    @BindView(R.id.live_number)
    TextView liveNumber;
    @BindView(R.id.live_name)
    TextView liveName;
    @BindView(R.id.iv_fans)
    TextView ivFans;
    @BindView(R.id.it_monney_num)
    TextView itMonneyNum;
    @BindView(R.id.it_oder_num)
    TextView itOderNum;
    @BindView(R.id.ll_gift_container)
    LinearLayout llGiftContainer;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.iv_all_view)
    LinearLayout ivAllView;
    @BindView(R.id.iv_msg_chat_room)
    RecyclerView ivMsgChatRoom;
    @BindView(R.id.iv_messge)
    TextView ivMessge;
    @BindView(R.id.iv_onegood)
    TextView ivOnegood;
    @BindView(R.id.iv_endtime)
    TextView ivEndtime;
    @BindView(R.id.iv_titel)
    TextView ivTitel;
    @BindView(R.id.iv_islate)
    TextView ivIslate;
    @BindView(R.id.iv_today_img)
    ImageView ivTodayImg;
    @BindView(R.id.iv_paigood)
    LinearLayout ivPaigood;
    @BindView(R.id.iv_bttom_good_name)
    TextView ivBttomGoodName;
    @BindView(R.id.iv_bttom_good_price)
    TextView ivBttomGoodPrice;
    @BindView(R.id.iv_upprice)
    TextView ivUpprice;
    @BindView(R.id.iv_uppriceing)
    TextView ivUppriceing;
    @BindView(R.id.iv_red_bag)
    ImageView ivRedBag;
    @BindView(R.id.iv_fight_info)
    ShadowLinearLayout ivFightInfo;
    @BindView(R.id.iv_gemiao)
    TextView ivGemiao;
    @BindView(R.id.iv_haomiao)
    TextView ivHaomiao;
    @BindView(R.id.iv_bttom_good_img)
    ImageView ivBttomGoodImg;
    @BindView(R.id.iv_pay_time)
    TextView ivPayTime;
    @BindView(R.id.iv_dumiao_bar)
    ShadowLinearLayout ivDumiaoBar;
    @BindView(R.id.live_push)
    RecyclerView livePush;
    private LivePush_Adapter mAdapter;
    /**
     * True while the overlay ivAllView is hidden; onDragBottom flips it on each drag to the
     * bottom.
     */
    private boolean is_null = false;
    /**
     * Set only after imReceiver is registered, so onDestroy unregisters only a receiver that was
     * actually registered.
     */
    private boolean registTag = false;
    private List<LiveRoomlistBean> mlive_list = new ArrayList<>();
    /**
     * One player instance shared with ChatModel, LiveModel and VideoAdapter; socket type 1 and the
     * pager callbacks restart it on a new URL rather than creating another.
     */
    private TXLivePlayer mLivePlayer;
    /**
     * The URL from the Intent; socket type 1 compares the server's pull_url against it but never
     * updates it.
     */
    private String live_flow;
    /**
     * Latest successful room-info payload, null until the first request-code-1 response arrives;
     * most click branches and socket type 2 read shop and goods data from it.
     */
    private GetUserLiveBean.DataBean mydata;
    private LiveModel model;
    private IntentFilter filter;
    private LiveViewModel viewmodel;
    private ChatModel chatModel;
    private SendModel sendModel;
    /**
     * Order data from the most recent type-11 socket message; the ic_pay_status click reads its
     * order uuid.
     */
    private LongnetBean.DataBean paydata;
    /**
     * Full wake lock that keeps the screen on while playing; acquired in onResume and released in
     * onPause.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Room id from the room-info response, passed with store data to model.Popstore.
     */
    private int live_id = 0;
    private Intent websocketServiceIntent;
    public boolean is_connet = false; //socket是否链接成功！
    /**
     * True while the floating chat editor is open; onPause then skips pausing the player, so the
     * stream keeps running behind the editor.
     */
    public boolean ischat;
    private VideoAdapter adapter;
    /**
     * Page list for the vertical pager built in initpush; each item's url is what the player plays
     * when that page is selected.
     */
    private ArrayList<Bean> mDatas = new ArrayList<>();

    public static Intent createIntent(Context context, String liveFlow, String shopUuid) {
        return new Intent(context, User_Live_Activity.class).putExtra(INTENT_RANGE, liveFlow).putExtra(INTENT_UUID, shopUuid);
    }

    /**
     * Binds the player to videoView and starts FLV playback before room info arrives, then asks
     * for that info with request code 1 so onHttpResponse fills mydata. It needs live_flow and
     * liveuuid to be set first.
     */
    private void initLive() {
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayListener(this);
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.startPlay(live_flow, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        NewHttpUtil.UserLook_LiveInfo(liveuuid, 1, this);
        KLog.e("发送的uuid" + liveuuid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定布局
        setContentView(R.layout.activity_user__live, this::onDragBottom);
        //初始化ButterKnif
        ButterKnife.bind(this);
        //初始化View
        initView();
        //初始化数据
        initData();
        //初始化事件
        initEvent();
    }

    /**
     * Marks in shared preferences that a paid-live page is open; onDestroy resets the flag to
     * false.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void initView() {
        //页面正在直播
        SharedPreferencesUtil.putData("is_pay_live", true);
        PowerManager pm = (PowerManager) (getSystemService(Context.POWER_SERVICE));
        if (pm != null) {
            // A null PowerManager leaves mWakeLock null, and onPause and onResume check for that.
            mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }
    }

    /**
     * live_flow and liveuuid must be read before initLive and initwebsocket use them.
     * onHttpResponse case 1 calls viewmodel and sendModel, which initwebsocket creates right after
     * initLive returns in this same call.
     */
    @Override
    public void initData() {
        //接收传进来的参数
        intent = getIntent();
        //传过来拉流地址
        live_flow = intent.getStringExtra(INTENT_RANGE);
        liveuuid = intent.getStringExtra(INTENT_UUID);
        KLog.e("拉流地址", "地址是" + live_flow);
        initLive();
        //启动websocket
        initwebsocket();
    }

    /**
     * Re-requests room info with code 1, so the result replaces mydata and redraws the overlay
     * through onHttpResponse.
     */
    public void getlivedata() {
        NewHttpUtil.UserLook_LiveInfo(liveuuid, 1, this);
    }

    /**
     * Sets up a vertical one-page-at-a-time pager over mDatas. Each page callback restarts the
     * shared mLivePlayer on a URL from mDatas, so only one stream plays at a time.
     */
    private void initpush() {
        PagerLayoutManager layoutManager = new PagerLayoutManager(this, OrientationHelper.VERTICAL);
        mDatas.addAll(DataUtils.getDatas());
        adapter = new VideoAdapter(context, mDatas, mLivePlayer);
        livePush.setLayoutManager(layoutManager);
        livePush.setAdapter(adapter);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(View view) {
                //自动播放第一条
                mLivePlayer.startPlay(mDatas.get(0).url, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {
                mLivePlayer.startPlay(mDatas.get(position).url, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {
                // On release the player is pointed at item 0 when moving forward and item 1
                // otherwise, not at the released position.
                mLivePlayer.startPlay(mDatas.get(isNext ? 0 : 1).url, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            }
        });
    }

    /**
     * Starts the WebSocket service and tags it with the room uuid, then builds the models.
     * chatModel and model share mLivePlayer, and sendModel and model share the service intent.
     */
    private void initwebsocket() {
        websocketServiceIntent = new Intent(this,
                WebSocketService.class);
        //启动service 与 activity 属于同一生命周期
        startService(websocketServiceIntent);
        WebSocketService.setTag(liveuuid);
        chatModel = new ChatModel(context, this, 2, mLivePlayer);
        sendModel = new SendModel(context, websocketServiceIntent);
        // Requests initial live data over the socket for this room, with code 1.
        sendModel.GetLiveData(liveuuid, 1);
        viewmodel = new LiveViewModel(context, this, 2);
        model = new LiveModel(this, mLivePlayer, websocketServiceIntent);

        viewmodel.doTopGradualEffect();
    }

    @Override
    protected void onDestroy() {
        // The socket is closed before the service is stopped, and liveuuid is cleared only after
        // both, just before super.onDestroy.
        WebSocketService.closeWebsocket(true);
        if (websocketServiceIntent != null)
            stopService(websocketServiceIntent);
        try {
            // An exception from unregistering is swallowed silently, and it also skips the
            // is_pay_live reset that follows in the same try.
            if ((null != imReceiver) && registTag == true && context != null) {
                context.unregisterReceiver(imReceiver);
                registTag = false;
            }
            SharedPreferencesUtil.putData("is_pay_live", false);
        } catch (Exception e) {
        }
        if (mLivePlayer != null) {
            // Passing true to stopPlay also clears the last frame from videoView.
            mLivePlayer.stopPlay(true);
        }
        liveuuid = null;
        super.onDestroy();
    }


    /**
     * Registers imReceiver for the liveUpdataData action. If registration throws, registTag stays
     * false and only a log line is written.
     */
    @Override
    public void initEvent() {
        try {
            if (context != null) {
                filter = new IntentFilter("live.aizhipai.photo.liveUpdataData");
                context.registerReceiver(imReceiver, filter);
                registTag = true;
            }
        } catch (Exception e) {
            KLog.e("重复注册");
        }
    }

    /**
     * Callback for the floating chat editor opened by the iv_messge click. Submitting sends the
     * text to the room through sendModel, and both cancel and submit clear ischat so onPause
     * pauses the player again.
     */
    EditorCallback editorCallback3 = new EditorCallback() {

        @Override
        public void onCancel() {
            ischat = false;
            KLog.e("取消发送消息");
        }

        @Override
        public void onSubmit(String content) {
            sendModel.SendChatMsg(liveuuid, content);
            KLog.e("准备发送消息");
            try {
                // Calls this callback's own onCancel, which also clears ischat and logs the cancel
                // line.
                editorCallback3.onCancel();
            } catch (Exception e) {

            }
            ischat = false;
        }

        @Override
        public void onAttached(final ViewGroup editor) {
            // The emoji panel fl_faces and its toggle iv_face come from the editor layout passed
            // in the EditorHolder at the iv_messge click.
            final View flFaces = editor.findViewById(R.id.fl_faces);
            editor.findViewById(R.id.iv_face)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (flFaces.getVisibility() == View.VISIBLE) {
                                flFaces.setVisibility(View.GONE);
                            } else {
                                flFaces.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }

        @Override
        public void hideSoftKeyboard() {

        }
    };


    /**
     * 接收直播间数据刷新广播
     */
    private final BroadcastReceiver imReceiver = new BroadcastReceiver() {
        // Refresh broadcast handler. Bundle.getInt returns 0 for a missing key, so a broadcast
        // with extras but no updata_type is handled as type 0. Unlisted types do nothing.
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each goods-dialog step is skipped when model.LiveTabDialog or its fragments are
            // null, meaning the dialog has not been built yet.
            if (intent.getAction().equals("live.aizhipai.photo.liveUpdataData")) {
                KLog.e("刷新");
                switch (intent.getExtras().getInt("updata_type")) {
                    case 0:
                        if (model.LiveTabDialog != null) {
                            if (model.LiveTabDialog.liveStoregoodFragment1 != null) {
                                // Type 0 reloads both goods lists from page 0; type 1 does the
                                // same and also refreshes the dialog header through GetTopData.
                                model.LiveTabDialog.liveStoregoodFragment1.getListAsync(0);
                            }
                            if (model.LiveTabDialog.liveStoregoodFragment2 != null) {
                                model.LiveTabDialog.liveStoregoodFragment2.getListAsync(0);
                            }
                        }
                        break;
                    case 1:
                        //刷新直播间商品列表
                        if (model.LiveTabDialog != null) {
                            model.LiveTabDialog.GetTopData();
                            if (model.LiveTabDialog.liveStoregoodFragment1 != null) {
                                model.LiveTabDialog.liveStoregoodFragment1.getListAsync(0);
                            }

                            if (model.LiveTabDialog.liveStoregoodFragment2 != null) {
                                model.LiveTabDialog.liveStoregoodFragment2.getListAsync(0);
                            }
                        }
                        break;
                    case 2:
                        // Type 2 refreshes room info and, when the dialog exists, its header.
                        getlivedata();
                        if (model.LiveTabDialog != null) {
                            model.LiveTabDialog.GetTopData();
                        }
                        break;
                    case 10:
                        //隐藏付款状态
                        if (icPayStatus.getVisibility() == View.VISIBLE) {
                            icPayStatus.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    };

    /**
     * Parses each socket message as a LongnetBean and dispatches on its type. Many types hand the
     * raw JSON to chatModel.receriveHandler as a Message with a what code, e.g. type 13 goes as
     * what 0 and type 15 as what 4. Several types also re-request room info with this activity as
     * listener, so mydata and the overlay are redrawn. Unlisted types are ignored.
     */
    @Override
    protected void getMessage(String msg) throws JSONException {
        LongnetBean bean = JSON.parseObject(msg, LongnetBean.class);
        KLog.e("Joson", msg);
        Message message;
        switch (bean.getType()) {
            case 1:
                //推流
                NewHttpUtil.UserLook_LiveInfo(liveuuid, 1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String json, Exception e) {
                        GetUserLiveBean bean = JSON.parseObject(json, GetUserLiveBean.class);
                        if (bean != null && bean.isSuccess()) {
                            if (live_flow.equals(bean.getData().getPull_url())) {
                                KLog.e("推流一样");
                            } else {
                                KLog.e("推流不一样");

                            }
                            mLivePlayer.startPlay(bean.getData().getPull_url(), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
                        } else {
                            context.showShortToastOver();
                        }
                    }
                });
                break;
            case 2:
                //店铺信息
                if (mydata == null) {
                    break;
                }
                NewHttpUtil.UsergetStoreInfo(mydata.getShop_info().getUuid(), 2, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultStr, Exception e) {
                        Store_Info_Bean bean = JSON.parseObject(resultStr, Store_Info_Bean.class);
                        if (bean != null && bean.isSuccess()) {
                            // The raw response is put on chatModel before what 8 is posted, so the
                            // handler can read it when it runs.
                            chatModel.Storeinfo = resultStr;
                            chatModel.receriveHandler.sendEmptyMessage(8);
                        }
                    }
                });
                break;
            case 3:
                chatModel.GetRedConpon();
                break;
            case 4:
                // Here this is the activity, so the response goes to onHttpResponse case 1 and
                // updates mydata; the socket JSON is then forwarded as what 1.
                NewHttpUtil.UserLook_LiveInfo(liveuuid, 1, this);
                message = chatModel.receriveHandler.obtainMessage();
                message.what = 1;
                message.obj = msg;
                chatModel.receriveHandler.sendMessage(message);
                break;
            case 5:
                NewHttpUtil.UserLook_LiveInfo(liveuuid, 1, this);
                // Type 5 refreshes room info and calls chatModel.Luopai with an empty string and
                // 1.
                chatModel.Luopai("", 1);
                break;
            case 6:
                NewHttpUtil.UserLook_LiveInfo(liveuuid, 1, this);
                break;
            case 7:
                //成交
                chatModel.Chengjiao_dumiao();
                break;
            case 8:
                NewHttpUtil.UserLook_LiveInfo(liveuuid, 1, this);
                message = chatModel.receriveHandler.obtainMessage();
                // Type 8 refreshes room info and forwards the message as what 6.
                message.what = 6;
                message.obj = msg;
                chatModel.receriveHandler.sendMessage(message);
                break;
            case 10:
                message = chatModel.receriveHandler.obtainMessage();
                // Type 10 forwards the message as what 5 without refreshing room info.
                message.what = 5;
                message.obj = msg;
                chatModel.receriveHandler.sendMessage(message);
                break;
            case 11:
                //有人买单
                icPayStatus.setVisibility(View.VISIBLE);
                paydata = bean.data;
                viewmodel.SetPayView(bean);
                break;
            case 12:
                message = chatModel.receriveHandler.obtainMessage();
                // Type 12 forwards the message as what 7.
                message.what = 7;
                message.obj = msg;
                chatModel.receriveHandler.sendMessage(message);
                break;
            case 13:
                message = chatModel.receriveHandler.obtainMessage();
                message.what = 0;
                message.obj = msg;
                chatModel.receriveHandler.sendMessage(message);
                break;
            case 14:
                try {
                    // Type 14 hides the countdown bar before refreshing room info, calling
                    // chatModel.isMsmiss and forwarding the message as what 3.
                    if (ivDumiaoBar.getVisibility() == View.VISIBLE) {
                        ivDumiaoBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    KLog.e("拍卖状态改变");
                }


                NewHttpUtil.UserLook_LiveInfo(liveuuid, 1, this);
                chatModel.isMsmiss();
                message = chatModel.receriveHandler.obtainMessage();
                message.what = 3;
                message.obj = msg;
                chatModel.receriveHandler.sendMessage(message);
                break;
            case 15:
                //直播间商品信息更新
                message = chatModel.receriveHandler.obtainMessage();
                // The goods message is forwarded before the room-info refresh is sent.
                message.what = 4;
                message.obj = msg;
                chatModel.receriveHandler.sendMessage(message);
                NewHttpUtil.UserLook_LiveInfo(liveuuid, 1, this);
                break;
            case 99:
                //心跳包
                try {
                    // Type 99 answers the server heartbeat over the socket and re-announces this
                    // viewer's presence in the room through sendModel.CommingLive.
                    WebSocketService.sendHeart();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendModel.CommingLive(liveuuid);
                KLog.e("心跳包接收");
                break;
            case 16:
                showShortToast("16");
                break;
            case 17:
                showShortToast("17");
                break;
            case 18:
                showShortToast("18");
                break;
            case 19:
                showShortToast("19");
                break;
            case 20:
                showShortToast("20");
                break;
        }
    }

    /**
     * 监听view点击
     */
    @RequiresApi(api = 21)
    @OnClick({R.id.ic_close, R.id.ic_messge, R.id.ic_storegood, R.id.iv_upprice, R.id.iv_fans, R.id.ic_share, R.id.iv_bttom_good_img, R.id.ic_pay_status, R.id.ic_store_info, R.id.iv_red_bag, R.id.iv_messge})
    public void onViewClicked(View view) {
        // ic_store_info, ic_share, ic_messge, iv_upprice and iv_red_bag check mydata first; the other branches that read mydata
        // assume the first live-info response has already been handled.
        switch (view.getId()) {
            // Hands leaving the room to the live model.
            case R.id.ic_close:
                model.User_Leave();
                break;
            case R.id.ic_messge:
                if (mydata != null) {
                    model.Conpon_Get(mydata.getShop_info().getUuid());
                }
                break;
            case R.id.ic_storegood:
                try {
                    // A null mydata throws inside the try, so tapping before room info arrives
                    // does nothing. Closing the goods popup refreshes room info so the hot-goods
                    // bar shows any change.
                    model.Goodmanage_pop(liveuuid, 2, 0, mydata.getIntroduce_goods().getIs_empty(), new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            //更新状态
                            getlivedata();
                        }
                    });
                } catch (Exception e) {


                }
                break;
            case R.id.iv_upprice:
                if (mydata == null) {
                    break;
                }
                // Goods type 1 opens the goods detail page; type 2 sends a raise-price request
                // carrying the goods serialized as JSON. Other types do nothing.
                switch (mydata.getIntroduce_goods().getGoods_type()) {
                    case 1:
                        toActivity(GoodsNewOneActivity.createIntent(context, mydata.getIntroduce_goods().getUuid()));
                        break;
                    case 2:
                        sendModel.Upprice(JSON.format(mydata.getIntroduce_goods()));
                        break;
                }
                break;
            case R.id.iv_fans:
                //关注
                try {
                    // Follow request for the shop, request code 1. A null mydata throws here and
                    // shows the slow-network toast instead.
                    NewHttpUtil.Shop_Collect(mydata.getShop_info().getUuid(), 1, new OnHttpResponseListener() {
                        @Override
                        public void onHttpResponse(int requestCode, String resultStr, Exception e) {
                            KLog.e("关注直播" + resultStr);
                            if (resultStr != null) {
                                ConmentBean bean = JSON.parseObject(resultStr, ConmentBean.class);
                                if (bean.isSuccess()) {
                                    // On success only the view model's follow state is updated;
                                    // room info is not re-fetched.
                                    viewmodel.is_fans(1);
                                } else {
                                    context.showShortToastOver();
                                }
                            } else {
                                context.showShortToastBoom();
                            }
                        }
                    });
                } catch (Exception e) {
                    showShortToast("您好，网络较慢，请稍等！");

                }
                break;
            case R.id.ic_store_info:
                if (mydata != null) {
                    // Store info is requested with code 2 and answered through onHttpResponse,
                    // which opens the store popup.
                    NewHttpUtil.UsergetStoreInfo(mydata.getShop_info().getUuid(), 2, this);
                }
                break;
            case R.id.iv_messge:
                //发消息
                ischat = true;
                FloatEditorActivity.openEditor(context, editorCallback3, new EditorHolder(R.layout.fast_reply_floating_layout_2, R.id.iv_quxiao, R.id.tv_submit, R.id.et_content));
                break;
            case R.id.ic_share:
                try {
                    if (mydata != null) {
                        Share_Comen_Bean bean = new Share_Comen_Bean();
                        bean.setShare_Titel(mydata.getChatroom_name());
                        bean.setShop_uuid(mydata.getShop_info().getUuid());
                        bean.setShare_jumpurl(Constant.Down_url);
                        bean.setShare_img(mydata.getChatroom_image_url());
                        bean.setShare_Desribtion("我发现了一个直播间");
                        Share_Util.getInstance().initpop(context, bean, 1);
                    }


                } catch (Exception e) {
                    showShortToast("网络慢等待加载中");
                }
                break;
            case R.id.iv_bttom_good_img:
                List<String> list = new ArrayList<>();
                // Opens a full-screen viewer on the first banner image of the hot-pushed goods, so
                // it needs mydata and at least one banner image.
                list.add(PicUrl_Util.getGoodPic(mydata.getIntroduce_goods().getBanner_images().get(0), mydata.getIntroduce_goods().getCover_updated_time(), 0));
                Pic_InfoList_View.Swichview(context, 0, list);

                break;
            case R.id.ic_pay_status:

                // Reads paydata, which only a type-11 socket message sets.
                toActivity(Pay_goods_Activity.createIntent(context, "", 3, paydata.getOrder_uuid()));
                break;
            case R.id.iv_red_bag:
                if (mydata != null) {
                    model.Conpon_Get(mydata.getShop_info().getUuid());
                }
                break;
        }
    }

    /**
     * Shared listener for room info (code 1) and store info (code 2); a null result string is
     * ignored without a message.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onHttpResponse(int requestCode, String resultStr, Exception e) {
        KLog.e("用户直播间" + resultStr);
        if (resultStr != null) {
            switch (requestCode) {
                case 1:
                    GetUserLiveBean bean = JSON.parseObject(resultStr, GetUserLiveBean.class);
                    if (bean.isSuccess()) {
                        // live_id is kept separately so the store popup (code 2) can be given the
                        // room id.
                        live_id = bean.getData().getId();
                        mydata = bean.getData();
                        viewmodel.InitHotView(mydata);
                        if (bean.getData().getStatus() == 0) {
                            // Status 0 shows the paused-stream background over the video view.
                            videoView.setBackground(context.getDrawable(R.mipmap.live_pause_bg));
                        }
                        if (sendModel.UpdataDialog != null) {
                            // When the raise-price dialog is open, it gets the current add-price
                            // step and price from the new data.
                            sendModel.UpdataDialog.setdata(mydata.getIntroduce_goods().getExtend().getAdd_price(), mydata.getIntroduce_goods().getExtend().getPrice());
                        }
                    } else {
                        context.showShortToastOver();
                    }
                    break;
                case 2:
                    Store_Info_Bean bean1 = JSON.parseObject(resultStr, Store_Info_Bean.class);
                    if (bean1.isSuccess()) {
                        // Opens the store popup with the store data and the room id from the last
                        // room-info response.
                        model.Popstore(bean1.getData(), live_id);
                    }
                    break;
            }
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void is_fans(int is_collection) {
        // 1 means already following: the label and grey background are set, but the view is
        // hidden. Any other value shows a red follow button.
        if (is_collection == 1) {
            ivFans.setText("已关注");
            ivFans.setBackground(getDrawable(R.drawable.shape_gaydeep_bg));
            ivFans.setVisibility(View.GONE);

        } else {
            ivFans.setText(" 关注 ");
            ivFans.setBackground(getDrawable(R.drawable.shape_red_bg));
            ivFans.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化顶部直播间的信息和热推商品的信息
     *
     * @param data
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void InitLiveData(GetUserLiveBean.DataBean data) {
        // Fills the top bar and hot-goods bar from one room-info payload and sets the follow state
        // through is_fans.
        liveName.setText(data.getChatroom_name());
        //设置头像
        GlideUtil.loadImg(PicUrl_Util.get_Shop_Avatar(data.getShop_info().getUuid(), data.getShop_info().getLogo_updated_time()), liveImg, false);
        is_fans(data.getShop_info().getIs_collection());
        //设置人数信息
        liveNumber.setText(data.getViews() + " 观看");
        //设置热门商品的信息
        try {
            // Any exception while reading goods fields, such as an empty banner list, is caught
            // and turned into a toast, so the name, image and price may be only partly filled.
            if (data.getIntroduce_goods() != null) {
                ivBttomGoodName.setText(data.getIntroduce_goods().getName());
                GlideUtil.loadImg(PicUrl_Util.getGoodPic(data.getIntroduce_goods().getBanner_images().get(0), data.getIntroduce_goods().getCover_updated_time(), 0), ivBttomGoodImg, false);
                ivBttomGoodPrice.setText(data.getIntroduce_goods().getExtend().getPrice());
            }
        } catch (Exception e) {

            showShortToast("后台没有给是否有热推位商品这个参数");
        }

    }

    /**
     * super.onBackPressed is not called, so the back key does not finish the activity here. It
     * closes the socket, calls model.User_Leave and clears the room uuid.
     */
    @Override
    public void onBackPressed() {
        WebSocketService.closeWebsocket(true);
        model.User_Leave();
        liveuuid = null;
    }

    /**
     * The overrides from here down expose the bound views through ViewInter, so objects given this
     * activity as a ViewInter can update them.
     */
    @Override
    public RecyclerView ivMsgChatRoom() {
        return ivMsgChatRoom;
    }

    @Override
    public ShadowLinearLayout ivFightInfo() {
        return ivFightInfo;
    }

    @Override
    public TextView itOderNum() {
        return itOderNum;
    }

    @Override
    public TextView itMonneyNum() {
        return itMonneyNum;
    }

    @Override
    public LinearLayout llGiftContainer() {
        return llGiftContainer;
    }

    @Override
    public ImageView Redbag() {
        return ivRedBag;
    }

    @Override
    public TextView ivPayTime() {
        return ivPayTime;
    }

    @Override
    public TextView ivGemiao() {
        return ivGemiao;
    }

    @Override
    public TextView ivHaomiao() {
        return ivHaomiao;
    }

    @Override
    public ShadowLinearLayout ivDumiaoBar() {
        return ivDumiaoBar;
    }

    /**
     * The chat editor opened by iv_messge is given editorCallback3, so these activity-level
     * EditorCallback methods do not take part in sending chat.
     */
    @Override
    public void onSubmit(String content) {

    }

    @Override
    public void onCancel() {
        showShortToast("取消发送");
    }

    @Override
    public void onAttached(ViewGroup editor) {

    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public TextView liveName() {
        return liveName;
    }

    @Override
    public TextView ivFans() {
        return ivFans;
    }

    @Override
    public TextView liveNumber() {
        return liveNumber;
    }

    @Override
    public TextView ivBttomGoodName() {
        return ivBttomGoodName;
    }

    @Override
    public TextView ivBttomGoodPrice() {
        return ivBttomGoodPrice;
    }

    @Override
    public ImageView liveImg() {
        return liveImg;
    }

    @Override
    public ImageView ivBttomGoodImg() {
        return ivBttomGoodImg;
    }

    @Override
    public TextView ivOnegood() {
        return ivOnegood;
    }

    @Override
    public TextView ivEndtime() {
        return ivEndtime;
    }

    @Override
    public TextView ivIslate() {
        return ivIslate;
    }

    @Override
    public LinearLayout ivPaigood() {
        return ivPaigood;
    }

    @Override
    public TextView ivUpprice() {
        return ivUpprice;
    }

    @Override
    public TextView ivUppriceing() {
        return ivUppriceing;
    }

    @Override
    public ShadowRelativeLayout irGoodsBar() {
        return irGoodsBar;
    }


    /**
     * Each drag to the bottom toggles the whole overlay, whatever isBottomArea says.
     */
    @Override
    public void onDragBottom(boolean isBottomArea) {
        if (is_null) {
            //显示
            ivAllView.setVisibility(View.VISIBLE);
            is_null = false;
        } else {
            ivAllView.setVisibility(View.GONE);
            is_null = true;
        }
    }

    @Override
    protected void onPause() {
        // While the chat editor is open (ischat true), the player keeps playing through this
        // pause.
        boolean is_pasuse = ischat;
        if (!is_pasuse && mLivePlayer != null) {
            mLivePlayer.pause();
        }
        if (mWakeLock != null) {
            mWakeLock.release();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the player on every return to the foreground and takes the screen wake lock
        // again.
        mLivePlayer.resume();
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
        super.onResume();


    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /**
     * Only a network disconnect is handled: the video view gets the paused-stream background.
     * Other play events are ignored.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPlayEvent(int i, Bundle bundle) {
        switch (i) {
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                videoView.setBackground(context.getDrawable(R.mipmap.live_pause_bg));
                break;
        }
    }

    public void startFloatingService(View view) {

    }
}
