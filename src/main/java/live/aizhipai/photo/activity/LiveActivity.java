/*
 * Runs the broadcaster side of a live room. It reads a shop id and a push address from the launch
 * intent and checks camera and microphone access. It then starts the TXLivePusher camera preview
 * and stream, starts the websocket service, and builds the chat, send, view and dialog helper
 * models. Room state arrives by three routes: live-info HTTP responses handled in onHttpResponse
 * and kept in mydata, websocket messages dispatched by getMessage (mostly into chatModel's
 * handler), and in-app broadcasts on the "liveUpdataData" action handled by imReceiver. The wake
 * lock is held between onResume and onPause, and onDestroy unregisters the receiver and stops the
 * pusher and services.
 */
package live.aizhipai.photo.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhihu.matisse.Matisse;

import io.rong.message.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.Base.LongBaseActtivity;
import live.aizhipai.photo.R;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.GetUserLiveBean;
import live.aizhipai.photo.bean.HTTPBean;
import live.aizhipai.photo.bean.LongnetBean;
import live.aizhipai.photo.bean.Share_Comen_Bean;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.interfaces.ViewInter;
import live.aizhipai.photo.model.ChatModel;
import live.aizhipai.photo.model.LiveModel;
import live.aizhipai.photo.model.LiveViewModel;
import live.aizhipai.photo.model.SendModel;
import live.aizhipai.photo.server.NotificationService;
import live.aizhipai.photo.util.CameraCanUseUtils;
import live.aizhipai.photo.util.Constant;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.LongnetUtil;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.util.Share_Util;
import live.aizhipai.photo.util.UploadUtil;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.Pic_InfoList_View;
import live.aizhipai.photo.widget.longnet.WebSocketService;

import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONException;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;
import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.util.JSON;

/**
 * Serves as the view provider for the helper models through ViewInter, as the callback for every
 * NewHttpUtil request issued with this, and as the bottom-drag listener passed to setContentView.
 */
public class LiveActivity extends LongBaseActtivity implements OnHttpResponseListener, ViewInter, OnBottomDragListener {

    /**
     * Shared static value read by the iv_upprice click. While it holds its starting value 4, that
     * click sends the request with code 4. Only another value lets the ShopInvent == 1 branch send
     * code 3.
     */
    public static int Click_time = 4;
    public static final String INTENT_UUID = "shopUuid";//店铺id
    /**
     * Despite the key text "live_id", the value stored under this key is read into live_flow and
     * handed to startPusher as the push address.
     */
    public static final String INTENT_RANGE = "live_id";//推流标志位
    /**
     * Shop id read from INTENT_UUID. It is passed to every UserLook_LiveInfo call, to
     * WebSocketService.setTag, to GetLiveData, to CommingLive and to the goods manager dialog.
     */
    private String liveuuid;
    /**
     * Push address read from INTENT_RANGE. It is only logged and passed to startPusher in
     * InintLive.
     */
    private String live_flow;//推流码
    @BindView(R.id.ic_share)
    ImageView icShare;//分享
    @BindView(R.id.ic_store_info)
    ShadowRelativeLayout icStoreInfo;//主播信息
    @BindView(R.id.live_img)
    CircleImageView liveImg;
    @BindView(R.id.live_name)
    TextView liveName;
    @BindView(R.id.iv_fans)
    TextView ivFans;//粉丝
    @BindView(R.id.live_number)
    TextView liveNumber;//观看直播人数
    @BindView(R.id.ir_goods_bar)
    ShadowRelativeLayout irGoodsBar;//商品信息栏
    @BindView(R.id.iv_bttom_good_img)
    ImageView ivBttomGoodImg;
    @BindView(R.id.iv_bttom_good_price)
    TextView ivBttomGoodPrice;//商品价格
    @BindView(R.id.iv_bttom_good_name)
    TextView ivBttomGoodName;//商品描述
    @BindView(R.id.bar_bottom)
    LinearLayout barBottom;
    @BindView(R.id.iv_onegood)
    TextView ivOnegood;//第一件商品 标记
    @BindView(R.id.iv_endtime)
    TextView ivEndtime;//拍品结束时间
    @BindView(R.id.iv_islate)
    TextView ivIslate;//拍品延迟出价
    @BindView(R.id.iv_paigood)
    LinearLayout ivPaigood;
    @BindView(R.id.iv_upprice)
    TextView ivUpprice;//按钮加价
    @BindView(R.id.iv_uppriceing)
    TextView ivUppriceing;//拍品出价
    @BindView(R.id.iv_fight_info)
    ShadowLinearLayout ivFightInfo;//战报显示栏
    @BindView(R.id.it_oder_num)
    TextView itOderNum;//默拍订单数量
    @BindView(R.id.it_monney_num)
    TextView itMonneyNum;//默拍订单里总额
    @BindView(R.id.il_goods)
    LinearLayout ilGoods;
    @BindView(R.id.ic_dingdan)
    TextView icDingdan;
    @BindView(R.id.ic_conpon)
    TextView icConpon;
    @BindView(R.id.ic_messge)
    TextView icMessge;
    @BindView(R.id.ic_more)
    TextView icMore;
    @BindView(R.id.video_view)
    TXCloudVideoView mCaptureView;//推流view
    @BindView(R.id.ic_storegood)
    ImageView icStoregood;//商品管理
    @BindView(R.id.ic_start_live)
    TextView icStartLive;
    @BindView(R.id.iv_msg_chat_room)
    RecyclerView ivMsgChatRoom;
    @BindView(R.id.iv_today_img)
    ImageView ivTodayImg;//进行中标记
    @BindView(R.id.ll_gift_container)
    LinearLayout llGiftContainer;//礼物栏
    //==========倒计时================
    @BindView(R.id.iv_gemiao)
    TextView ivGemiao;
    @BindView(R.id.iv_haomiao)
    TextView ivHaomiao;
    @BindView(R.id.iv_dumiao_bar)
    ShadowLinearLayout ivDumiaoBar;
    //==============================
    private TXLivePusher mLivePusher;/**腾讯推流sdk*/
    private TXLivePushConfig mLivePushConfig;
    /**
     * Starts true and is cleared in InintLive below API 18, before setHardwareAcceleration turns
     * it into 1 or 0.
     */
    private boolean mHWVideoEncode = true;//是否开启硬编码
    /**
     * Copied from the featured goods' goods_type only when a live-info response reports is_empty
     * != 1. Otherwise it keeps its previous value, which is 0 before any response.
     */
    public int goodtype;//区分是不是默拍
    /**
     * Holds the paths Matisse returns in onActivityResult; only the first path is ever uploaded.
     */
    private ArrayList<String> mCurrentSelectedPath = new ArrayList<>();//图片
    private UploadUtil upload;//上传功能
    /**
     * Created in initView, acquired in onResume and released in onPause, so the full wake lock is
     * held only while the activity is in the foreground.
     */
    private PowerManager.WakeLock mWakeLock;
    Camera mCamera = null;
    boolean canUse = true;
    /**
     * Set from the id of each successful live-info response and 0 until then. Popstore receives
     * this value when a store-info response is handled.
     */
    public int live_id =0;//这里是直播间id

    private IntentFilter filter;
    /**
     * viewmodel, model, sendModel and chatModel are all created in InintLive. If the permission
     * check skips InintLive they stay null, which is why several later uses check for null or
     * catch exceptions.
     */
    private LiveViewModel viewmodel;//封装ui
    private LiveModel model;//弹窗
    private SendModel sendModel;//socket基本功能
    private ChatModel chatModel;//长连接
    /**
     * Data from the most recent successful live-info response, null until the first one arrives.
     * Click handlers break or fall into their catch blocks while it is missing.
     */
    private GetUserLiveBean.DataBean mydata;//这里就是第一个接口的数据

    /**
     * The liveid argument goes under "live_id" and becomes live_flow, and shopUuid goes under
     * "shopUuid" and becomes liveuuid. So createIntent(ctx, a, b) pushes to a for shop b.
     */
    public static Intent createIntent(Context context, String liveid, String shopUuid) {
        return new Intent(context, LiveActivity.class).putExtra(INTENT_RANGE, liveid).putExtra(INTENT_UUID, shopUuid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live, this);
        ButterKnife.bind(this);
        // The order matters. initData reads liveuuid and live_flow, which initView sets. initEvent
        // registers imReceiver, which InintLive has already handed to LiveModel.
        initView();
        initData();
        initEvent();
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void initView() {
        upload=new UploadUtil(LiveActivity.this);
        // Uses the transparent colour resource; the call comes from the base activity.
        changecolor(R.color.touming);
        Intent intent=getIntent();
        liveuuid=intent.getStringExtra(INTENT_UUID);
        live_flow=intent.getStringExtra(INTENT_RANGE);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // mWakeLock stays null when no PowerManager is returned, and onResume and onPause both
        // check for that.
        if (pm != null) {
            mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }
    }

    @Override
    public void initData() {
        // The notification service is started only below Android O. onDestroy stops it only when
        // this intent was created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {//8.0以下
            notificationservice = new Intent(this, NotificationService.class);
            startService(notificationservice);
        }
        // InintLive runs only when both checks pass. With the camera available but the microphone
        // not, the first two tests fail and the third shows the microphone toast before opening
        // app settings. With neither available, only the camera toast is shown.
        if (CameraCanUseUtils.isCameraCanUse() && CameraCanUseUtils.isVoiceCanUse()) {
            InintLive();
        } else if (!CameraCanUseUtils.isCameraCanUse()) {
            showShortToast("没相机权限，请到应用程序权限管理开启权限");
            getAppDetailSettingIntent();
        } else if (!CameraCanUseUtils.isVoiceCanUse()) {
            showShortToast("没麦克风权限，请到应用程序权限管理开启权限");
            getAppDetailSettingIntent();
        }


    }
    /**
     * 跳转到权限设置界面
     */
    private void getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        // From GINGERBREAD upward this opens the app-details settings page for this package. The
        // FROYO-or-lower branch targets the older InstalledAppDetails screen through an explicit
        // class name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        startActivity(localIntent);
    }
    /**
     * Sets up the whole broadcast: it requests room info, configures and starts the pusher,
     * attaches the push listener, applies hardware encoding, then starts the websocket service and
     * creates the helper models that depend on it.
     */
    private void InintLive(){
        // The room-info request goes out before the pusher is built. Its response may therefore
        // arrive before viewmodel exists, which is why case 1 in onHttpResponse checks viewmodel
        // for null.
        NewHttpUtil.UserLook_LiveInfo(liveuuid,1,this);
        mLivePusher = new TXLivePusher(this);//定义sdk
        mLivePushConfig = new TXLivePushConfig();//推流配置
        KLog.e("推流地址live_flow"+ live_flow);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePushConfig.setEnableZoom(true);//缩放
        //后台切换时的图片
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.live_pause_bg);
        // The pause image is decoded from a mipmap resource and set on the config; the comment
        // above ties it to backgrounding.
        mLivePushConfig.setPauseImg(bitmap);
        // The preview is attached to the bound TXCloudVideoView first, then switchCamera toggles
        // the camera once before pushing starts to live_flow.
        mLivePusher.startCameraPreview(mCaptureView);//插入镜头
        mLivePusher.switchCamera();
        mLivePusher.startPusher(live_flow);//推流
        KLog.e("推流地址", live_flow);
        //推流事件监听
        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int event, Bundle bundle) {
                // Events 1101 and 3005 each show a network warning toast. Every event, including
                // those two, is logged with its bundle.
                switch (event) {
                    case 1101://网速差
                        showShortToast("当前网络较差，可能会造成观影卡顿。");
                        break;
                    case 3005://网络状态查
                        showShortToast("网络状态差,请检查网络。");
                        break;
                }
                KLog.e("推流状态" + event + bundle.toString());
            }

            @Override
            public void onNetStatus(Bundle bundle) {
                KLog.e("网络状态" + bundle.toString());

            }
        });
        //判断是否支持硬编码
        if (mHWVideoEncode && mLivePushConfig != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            showShortToast("硬件加速失败，可能会有卡顿");
            mHWVideoEncode = false;
        }
        mLivePushConfig.setHardwareAcceleration(mHWVideoEncode ? 1 : 0);
        // setConfig is passed the config again once zoom, pause image and hardware acceleration
        // are all set.
        mLivePusher.setConfig(mLivePushConfig);
        LongUtil = new LongnetUtil();//长连接通知
        websocketServiceIntent = new Intent(this, WebSocketService.class);
        startService(websocketServiceIntent);//这里开启长连接
        // The websocket alias is set to the shop id right after the service is started.
        WebSocketService.setTag(liveuuid);//设置长连接别名
        // ChatModel and LiveViewModel take this activity as their ViewInter, plus mode 1.
        // SendModel and LiveModel share the same websocketServiceIntent.
        chatModel = new ChatModel(context, this,1);//直播间长连接
        sendModel = new SendModel(context, websocketServiceIntent);
        sendModel.GetLiveData(liveuuid,1);
        viewmodel = new LiveViewModel(context, this,1);//ui
        // LiveModel receives the pusher, the websocket intent and imReceiver, so its dialogs work
        // against the same stream and broadcast channel as this activity.
        model= new LiveModel(context, mLivePusher, websocketServiceIntent,imReceiver);//所有弹窗
        viewmodel.doTopGradualEffect();
    }
    @Override
    protected void onPause() {
        // Released before super.onPause so the lock acquired in onResume is given back on every
        // pause.
        if (mWakeLock != null) {
            mWakeLock.release();
        }
        super.onPause();
    }
    @Override
    public void initEvent() {
        // The same action string is used for every broadcast this activity sends, so imReceiver
        // also receives those broadcasts.
        filter = new IntentFilter("live.aizhipai.photo.liveUpdataData");
        // From Android 13 (TIRAMISU) the receiver is registered as not exported. The broadcasts
        // here all call setPackage with the app's own package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(imReceiver, filter, Context.RECEIVER_NOT_EXPORTED);//不要忘记在onDestory停掉这个监听
        } else {
            context.registerReceiver(imReceiver, filter);//不要忘记在onDestory停掉这个监听
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.video_view, R.id.ic_start_live, R.id.ic_storegood, R.id.ic_conpon, R.id.ic_dingdan, R.id.ic_messge, R.id.ic_more, R.id.ic_store_info,
            R.id.ic_share, R.id.iv_upprice, R.id.iv_fans, R.id.iv_bttom_good_img})
    public void onViewClicked(View view) {

        // The ids video_view, ic_start_live, ic_store_info and iv_fans are bound by @OnClick but
        // have no case here, so clicking them does nothing.
        switch (view.getId()) {
            case R.id.iv_bttom_good_img:
                if (mydata == null) break;
                List<String> goodpic=new ArrayList<>();
                // Only the first banner image of the featured goods is shown, at index 0 in the
                // picture viewer.
                goodpic.add(PicUrl_Util.getGoodPic(mydata.getIntroduce_goods().getBanner_images().get(0), mydata.getIntroduce_goods().getCover_updated_time(), 0));
                Pic_InfoList_View.Swichview(context,0,goodpic);
                break;
            case R.id.iv_upprice:
                if (mydata == null) break;
                //等拍
                if (viewmodel.ShopInvent == 1) {
                    if (Click_time != 4) {
                        NewHttpUtil.LiveRoom_click(mydata.getIntroduce_goods().getUuid(),3, this);//这里添加点赞
                    } else {
                        NewHttpUtil.LiveRoom_liupai(mydata.getIntroduce_goods().getUuid(), 4, this);//这里添加流拍功能
                    }
                } else {
                    NewHttpUtil.LiveRoom_liupai(mydata.getIntroduce_goods().getUuid(), 4, this);//这里添加流拍功能
                }
                break;
            case R.id.ic_storegood://商品管理
                try {
                    // Any exception, for example mydata or model still null, shows the loading
                    // toast instead of the dialog. Dismissing the dialog refetches room info.
                    model.Goodmanage_pop(liveuuid,1,0, mydata.getIntroduce_goods().getIs_empty(), new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            getlivedata();
                        }
                    });
                } catch (Exception e) {
                    showShortToast("网络慢等待加载中");
                }
                break;
            case R.id.ic_share:
                try {
                    // Sharing uses the room name, image and shop uuid from mydata, with
                    // Constant.Down_url as the jump link. Nothing happens before the first
                    // room-info response.
                    if (mydata != null) {
                        Share_Comen_Bean comen_bean = new Share_Comen_Bean();
                        comen_bean.setShare_Titel(mydata.getChatroom_name());
                        comen_bean.setShop_uuid(mydata.getShop_info().getUuid());
                        comen_bean.setShare_jumpurl(Constant.Down_url);
                        comen_bean.setShare_img(mydata.getChatroom_image_url());
                        comen_bean.setShare_Desribtion("我发现了一个直播间");
                        Share_Util.getInstance().initpop(context, comen_bean, 1);
                    }
                } catch (Exception e) {
                    showShortToast("网络慢等待加载中");
                }
                break;
           case R.id.ic_messge:
               //截图
                try {
                    // The snapshot is base64-encoded and passed to Add_Good. When that dialog is
                    // dismissed, room info is refetched and the goods manager is reopened.
                    mLivePusher.snapshot(new TXLivePusher.ITXSnapshotListener() {        //截图回调
                         public void onSnapshot(Bitmap bmp) {
                             model.Add_Good(BitmapUtil.getBase64FromBitmap(bmp), new DialogInterface.OnDismissListener() {
                                 @Override
                                 public void onDismiss(DialogInterface dialog) {
                                     getlivedata();
                                     try {
                                         // showtype 1 reopens the manager with third argument 0
                                         // and showtype 2 with 1. Any other value reopens nothing,
                                         // and exceptions here are swallowed.
                                         if(model.LiveGoodsListDialog.showtype == 1){
                                             model.Goodmanage_pop(liveuuid,1,0, mydata.getIntroduce_goods().getIs_empty(), new DialogInterface.OnDismissListener() {
                                                 @Override
                                                 public void onDismiss(DialogInterface dialog) {
                                                     getlivedata();
                                                 }
                                             });
                                         }else if(model.LiveGoodsListDialog.showtype == 2) {
                                             model.Goodmanage_pop(liveuuid,1,1, mydata.getIntroduce_goods().getIs_empty(), new DialogInterface.OnDismissListener() {
                                                 @Override
                                                 public void onDismiss(DialogInterface dialog) {
                                                     getlivedata();
                                                 }
                                             });
                                         }
                                     }catch (Exception e){}
                                 }
                             });
                         }
                     }
                    );
                }catch (Exception e){
                    showShortToast("截图失败");
                }
                break;
            case R.id.ic_more:
                try {
                    // Exceptions from the more-tools popup, for example model still null, are
                    // ignored.
                    model.Popsmoretool();
                } catch (Exception e) {
                }
                break;
            case R.id.ic_conpon://优惠券
                model.Add_Conpon();
                break;
            case R.id.ic_dingdan://默拍订单，查看订单页面
                // Opens the order list with mode 1.
                toActivity(OderActivity.createIntent(context, 1));
                break;

        }

    }
    /**
     * Refetches room info with request code 1. It is called after dialog dismissals and for
     * broadcast types 2 and 7.
     */
    public void getlivedata(){
        NewHttpUtil.UserLook_LiveInfo(liveuuid,1,this);
    }
    @Override
    public void onResume() {
        KLog.e("暂停出现");
        // Room info is refetched on every resume, including the first one after onCreate. This
        // request is sent even when InintLive was skipped.
        NewHttpUtil.UserLook_LiveInfo(liveuuid,1,this);
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
        super.onResume();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.e("回调"+requestCode+"      resultCode"+resultCode);
        // A null result intent is ignored whatever the request code.
        if (data != null) {
            switch (requestCode) {
                //修改商品头图
                case 0x11:
                    break;
                //修改直播头图
                case 0x13:
                    try {
                        // Only the first picked path is uploaded. Any exception, such as an empty
                        // result list, is swallowed.
                        mCurrentSelectedPath = (ArrayList)Matisse.obtainPathResult(data);
                        upload.upLoad_good_url(mCurrentSelectedPath.get(0), "LIVE", new UploadUtil.UploadListenner() {
                            @Override
                            public void UploadPass(String bucketName, String ImgUrl) {
                                KLog.e("上传图片");
                                KLog.e("广播","检测是否重复调用");
                                Intent intent = new Intent("live.aizhipai.photo.liveUpdataData");
                                //发送广播
                                intent.setPackage(DemoApplication.getInstance().getPackageName());
                                // Type 3 carries the uploaded image URL under "upload_pic".
                                // imReceiver has no case for 3, so other listeners on the action
                                // handle it.
                                intent.putExtra("updata_type", 3);
                                intent.putExtra("upload_pic", ImgUrl);
                                DemoApplication.getInstance().sendBroadcast(intent);
                            }

                            @Override
                            public void UploadDenied(String type, String url) {

                            }
                        });

                    } catch (Exception e) {

                    }
                    return;
                default:
                    return;
            }
            // Reached only for request 0x11. Uploads the first picked path and
            // broadcasts type 4, and nothing is sent when the picker returns no path.
            try {
                mCurrentSelectedPath = (ArrayList)Matisse.obtainPathResult(data);
                if (mCurrentSelectedPath.size() > 0) {
                    upload.upLoad_good_url(mCurrentSelectedPath.get(0), "LIVE", new UploadUtil.UploadListenner() {
                        @Override
                        public void UploadPass(String bucketName, String ImgUrl) {
                            KLog.e("上传图片");
                            KLog.e("广播","检测是否重复调用");
                            Intent intent = new Intent("live.aizhipai.photo.liveUpdataData");
                            //发送广播
                            intent.setPackage(DemoApplication.getInstance().getPackageName());
                            intent.putExtra("updata_type", 4);
                            intent.putExtra("upload_pic", ImgUrl);
                            DemoApplication.getInstance().sendBroadcast(intent);
                        }

                        @Override
                        public void UploadDenied(String type, String url) {

                        }
                    });

                }
            } catch (Exception e) {

            }
        }


    }

    /**
     * Dispatches the in-app "liveUpdataData" broadcasts by their "updata_type" extra. Types it has
     * no case for, such as 3, 4, 8 and 9, are ignored here.
     */
    private BroadcastReceiver imReceiver = new BroadcastReceiver() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("live.aizhipai.photo.liveUpdataData")) {
                KLog.e("刷新");
                // Bundle.getInt returns 0 for a missing key, so a broadcast without "updata_type"
                // is handled as case 0.
                switch (intent.getExtras().getInt("updata_type")) {
                    case 0:
                        // Case 0 only refreshes the two goods lists of an open LiveTabDialog. Case
                        // 1 also reloads its top data.
                        if (model.LiveTabDialog != null) {
                            if (model.LiveTabDialog.liveStoregoodFragment1 != null) {
                                model.LiveTabDialog.liveStoregoodFragment1.getListAsync(0);
                            }
                            if (model.LiveTabDialog.liveStoregoodFragment2 != null) {
                                model.LiveTabDialog.liveStoregoodFragment2.getListAsync(0);//刷新流量榜和新人榜
                            }
                        }
                        break;
                    case 1:
                        if (model.LiveTabDialog != null) {
                            model.LiveTabDialog.GetTopData();
                            if (model.LiveTabDialog.liveStoregoodFragment1 != null) {
                                model.LiveTabDialog.liveStoregoodFragment1.getListAsync(0);
                            }
                            if (model.LiveTabDialog.liveStoregoodFragment2 != null) {
                                model.LiveTabDialog.liveStoregoodFragment2.getListAsync(0);//刷新流量榜和新人榜
                            }
                        }

                        break;
                    case 2:

                        // Case 2 refetches room info and reloads the tab dialog's top data.
                        getlivedata();
                        if (model.LiveTabDialog != null) {
                            model.LiveTabDialog.GetTopData();//刷新粉丝贡献榜
                        }
                        break;
                    //上传截图 添加商品
                    case 6:
                        // Case 6 takes a snapshot and rebroadcasts it as type 8 with the base64
                        // image under "PIC"; this receiver ignores type 8.
                        mLivePusher.snapshot(new TXLivePusher.ITXSnapshotListener() {        //截图回调

                                             public void onSnapshot(Bitmap bmp) {

                                                 Intent intent = new Intent("live.aizhipai.photo.liveUpdataData");
                                                 //发送广播
                                                 intent.setPackage(DemoApplication.getInstance().getPackageName());
                                                 intent.putExtra("updata_type", 8);
                                                 intent.putExtra("PIC", BitmapUtil.getBase64FromBitmap(bmp));
                                                 DemoApplication.getInstance().sendBroadcast(intent);
                                             }
                                         }
                        );
                        break;
                    case 7://上传截图并修改商品图
                        // Case 7 does the same but rebroadcasts as type 9. It refetches room info
                        // right away, not after the snapshot callback.
                        mLivePusher.snapshot(new TXLivePusher.ITXSnapshotListener() {        //截图回调

                                                 public void onSnapshot(Bitmap bmp) {

                                                     Intent intent = new Intent("live.aizhipai.photo.liveUpdataData");
                                                     //发送广播
                                                     intent.setPackage(DemoApplication.getInstance().getPackageName());
                                                     intent.putExtra("updata_type", 9);
                                                     intent.putExtra("PIC", BitmapUtil.getBase64FromBitmap(bmp));
                                                     DemoApplication.getInstance().sendBroadcast(intent);
                                                 }
                                             }
                        );
                        getlivedata();
                        break;
                }


            }
        }
    };
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onHttpResponse(int requestCode, String result, Exception e) {

        KLog.e("主播直播间" + result);
        // A null result is dropped before the switch, so no request code shows anything when the
        // response is null.
        if (result != null) {
            switch (requestCode) {
                //获取主播直播间信息
                case 1:
                    if (result != null) {
                        GetUserLiveBean bean = JSON.parseObject(result, GetUserLiveBean.class);
                        if (bean.isSuccess()) {
                            // live_id and mydata are replaced only on success. A failed response
                            // keeps the previous data and shows the over toast instead.
                            live_id=bean.getData().getId();
                            mydata = bean.getData();
                            if (viewmodel != null) {
                                viewmodel.InitHotView(mydata);
                            }
                            // goodtype is read only when the featured goods are not marked empty
                            // (is_empty != 1).
                            if(mydata.getIntroduce_goods().getIs_empty()!=1) {
                                goodtype = mydata.getIntroduce_goods().getGoods_type();
                            }
                        } else {
                            context.showShortToastOver();
                        }
                    } else {
                        context.showShortToastBoom();
                    }
                    break;

                //主播端获取店铺信息
                case 2:
                    // Store info is shown through Popstore together with the current live_id, so
                    // its value depends on a prior room-info response.
                    Store_Info_Bean bean = JSON.parseObject(result, Store_Info_Bean.class);
                    if (bean.isSuccess()) {
                        model.Popstore(bean.getData(),live_id);
                    }
                    break;
                //商品加价
                case 3:
                    if (result != null) {
                        HTTPBean bean1 = JSON.parseObject(result, HTTPBean.class);
                        if (bean1.isSuccess()) {
                            // The returned click_time and count are passed to the view model to
                            // redraw the click state.
                            viewmodel.SetClickView(bean1.getData().getClick_time(), bean1.getData().getCount());
                        } else {
                            context.showShortToastOver();
                        }
                    } else {
                        context.showShortToastBoom();
                    }
                    break;
                case 4:
                    if (result != null) {
                        HTTPBean bean3 = JSON.parseObject(result, HTTPBean.class);
                        if (bean3.isSuccess()) {
                            // A successful code-4 response hides the featured goods bar; a failure
                            // only shows a toast.
                            irGoodsBar.setVisibility(View.GONE);
                        } else {
                            context.showShortToast("流拍失败！");
                        }
                    } else {
                        context.showShortToast("流拍失败！");
                    }
                    break;

            }
        }
    }

    /**
     * These fields are assigned in initData and InintLive and checked for null in onDestroy,
     * because either may have been skipped.
     */
    private Intent websocketServiceIntent;
    private Intent notificationservice;
    private LongnetUtil LongUtil;//推送服务管理器


    @Override
    protected void getMessage(String responseString) throws JSONException {
        KLog.e("Joson", responseString);
        // Parses the websocket payload and branches on its type. Most types forward the raw string
        // to chatModel.receriveHandler under a fixed what value: 13→0, 4→1, 14→3, 15→4, 10→5, 8→6
        // and 12→7.
        LongnetBean longnetBean = JSON.parseObject(responseString, LongnetBean.class);
        Message message;
        switch (longnetBean.getType()) {
            case 99://直播间进入
                // Type 99 answers with a heartbeat, then announces this room through sendModel.
                WebSocketService.sendHeart();
                sendModel.CommingLive(liveuuid);
                break;
            case 4://聊天广播信息判断
                message = chatModel.receriveHandler.obtainMessage();
                message.what = 1;
                message.obj = responseString;
                chatModel.receriveHandler.sendMessage(message);
                break;
            case 14://商品状态改变
                try {
                    // The try block covers mydata being null. When the featured goods' extend
                    // click_time equals 4, the button text is reset; the countdown bar is hidden
                    // whenever it is visible.
                    if(mydata.getIntroduce_goods().getIs_empty()!=1) {
                        if (mydata.getIntroduce_goods().getExtend().getClick_time() == 4) {
                            ivUpprice.setText("第一次");//商品加价重置
                        }
                    }
                    if (ivDumiaoBar.getVisibility() == View.VISIBLE) {
                        ivDumiaoBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    KLog.e("拍卖状态改变");
                }
                // After the UI reset, chatModel is told to dismiss, receives the message as what
                // 3, and room info is refetched.
                chatModel.isMsmiss();
                message = chatModel.receriveHandler.obtainMessage();
                message.what = 3;
                message.obj = responseString;
                chatModel.receriveHandler.sendMessage(message);
                NewHttpUtil.UserLook_LiveInfo(liveuuid,1,LiveActivity.this);
                break;
            case 15://废标
                message = chatModel.receriveHandler.obtainMessage();
                message.what = 4;
                message.obj = responseString;
                chatModel.receriveHandler.sendMessage(message);
                NewHttpUtil.UserLook_LiveInfo(liveuuid,1,LiveActivity.this);
                break;
            case 5://流拍
                //做隐藏加价按钮
                NewHttpUtil.UserLook_LiveInfo(liveuuid,1,LiveActivity.this);
                chatModel.Luopai("",1);
                break;
            case 6://刷新直播间信息
                NewHttpUtil.UserLook_LiveInfo(liveuuid,1,LiveActivity.this);
                break;
            case 13://商品加价
                message = chatModel.receriveHandler.obtainMessage();
                message.what = 0;
                message.obj = responseString;
                chatModel.receriveHandler.sendMessage(message);
                break;
            case 7://成交降档
                // Type 7 calls chatModel directly without going through the handler.
                chatModel.Chengjiao_dumiao();
                break;
            case 10://自动上拍
                message = chatModel.receriveHandler.obtainMessage();
                message.what = 5;
                message.obj = responseString;
                chatModel.receriveHandler.sendMessage(message);
                break;
            case 8://支持3家
                NewHttpUtil.UserLook_LiveInfo(liveuuid,1,LiveActivity.this);
                message = chatModel.receriveHandler.obtainMessage();
                message.what = 6;
                message.obj = responseString;
                chatModel.receriveHandler.sendMessage(message);
                break;
            case 12://榜一
                message = chatModel.receriveHandler.obtainMessage();
                message.what = 7;
                message.obj = responseString;
                chatModel.receriveHandler.sendMessage(message);
                break;
            case 16:
                // Types 16 to 20 only toast their own number.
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
     * These ViewInter accessors return the ButterKnife-bound views, which are null until
     * ButterKnife.bind runs in onCreate.
     */
    @Override
    public RecyclerView ivMsgChatRoom() {
        return ivMsgChatRoom;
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

    @Override
    public void onDragBottom(boolean rightToLeft) {
        // Only a right-to-left drag shows a toast; the other direction does nothing.
        if (rightToLeft) {//从右向左拖拽
            showShortToast("主播右划是什么？");
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the websocket and stops its service. super is not called, so the back press does
        // not close the screen here.
        WebSocketService.closeWebsocket(true);
        // If InintLive was skipped, websocketServiceIntent is still null at this point.
        stopService(websocketServiceIntent);
    }

    @Override
    public ImageView Redbag() {
        // This screen has no red-packet or pay-time views, so both accessors return null to
        // ViewInter callers.
        return null;
    }

    @Override
    public TextView ivPayTime() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Unregistering the receiver and stopping the notification service share one try block. An
        // exception from unregisterReceiver therefore also skips stopping the notification
        // service.
        try {
            if (imReceiver != null) {
                context.unregisterReceiver(imReceiver);
            }
            if (notificationservice != null) {
                stopService(notificationservice);
            }
        } catch (Exception e) {

        }
        if (mLivePusher != null) {
            // The preview and the listener are cleared before stopPusher. The pusher exists only
            // if InintLive ran.
            mLivePusher.stopCameraPreview(true);
            mLivePusher.setPushListener(null);
            mLivePusher.stopPusher();
        }
        if (websocketServiceIntent != null) {
            stopService(websocketServiceIntent);
        }
        // counte belongs to the view model; it is cancelled only when both exist.
        if (viewmodel != null && viewmodel.counte != null) {
            viewmodel.counte.cancel();
        }

        super.onDestroy();

    }
}
