/*
 * Runs the live-room screen's shared UI: the chat list, short-lived bid and result popups, a
 * countdown bar, a daily-report panel, viewer-join animations and the store dialog shown when the
 * host leaves. Live events arrive as JSON strings in messages to receriveHandler, whose what code
 * picks the action. The same handler also carries the countdown's own redraw messages. msgdata is
 * shared with the chat adapter, and timeUp is shared between Chengjiao_dumiao and update. A
 * constructor must build the chat list before any message is handled, and Storeinfo must be set
 * before message 8.
 */
package live.aizhipai.photo.model;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;
import com.tencent.rtmp.TXLivePlayer;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.adapter.LiveChatRoom_Adapter;
import live.aizhipai.photo.adapter.Monney_Adapter;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.Live_chart_Bean;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.interfaces.ViewInter;
import live.aizhipai.photo.util.Choose_Black_Util;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.PicUrl_Util;
import live.aizhipai.photo.view.AnimDialog;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.DialogFactory;
import live.aizhipai.photo.view.Live_View.AnimMessage;
import live.aizhipai.photo.view.Live_View.LPAnimationManager;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

/**
 * 直播公用Model
 */
public class ChatModel {
    /**
     * REFRESH and PULL_TO_REFRESH_DOWN are codes that SendMessageHandler names; both cases there
     * do nothing.
     */
    public final static int REFRESH = 0x11;
    // 下拉刷新
    public static final int PULL_TO_REFRESH_DOWN = 0x111;

    // 权限
    private static final int SDK_PERMISSION_REQUEST = 127;
    private static final int IMAGE_SIZE = 100 * 1024;
    /**
     * Milliseconds between countdown redraws, so the tenths digit is redrawn about three times per
     * tenth of a second.
     */
    private static final int INTERVAL = 30;
    public final static int RECERIVE_OK = 0x1111;
    public final static int SEND_OK = 0x1110;
    private BaseActivity context;
    private ViewInter inter;
    /**
     * Backing data of the chat adapter. PostChatRoom_data appends one parsed entry per message and
     * the adapter reads this same list, so a tap finds its message by index here.
     */
    private List<Live_chart_Bean.DataBean> msgdata = new ArrayList<Live_chart_Bean.DataBean>();
    private LiveChatRoom_Adapter adater;
    private Monney_Adapter monney_adapter;
    private View view;
    private TextView iv_shimiao, iv_gemiao, iv_haomiao;
    public String Peopleview, Storeinfo, fightinfo;
    private AnimDialog Msdialog;
    private TranslateAnimation Into_animation;
    private Animation Exit_animation;
    /**
     * Countdown deadline in epoch milliseconds. Chengjiao_dumiao sets it, update reads it, and it
     * stays 0 until the first countdown starts.
     */
    private long timeUp = 0;
    /**
     * Redraw message code. It equals case 2 of receriveHandler, so the countdown loop reaches
     * update through that case.
     */
    private int MSG = 2;
    /**
     * When 1, tapping a chat row opens the Choose_Black_Util popup for that message's sender. With
     * any other value taps do nothing. It is read at tap time, so later changes take effect.
     */
    public int type;

    /**
     * Builds without a player, so Live_leave_sotre has no playback to stop. The animation manager
     * is initialised with the context before the gift container from inter is added, and then the
     * chat list is wired.
     */
    public ChatModel(BaseActivity context, ViewInter inter, int type) {
        this.context = context;
        this.inter = inter;
        this.type = type;

        LPAnimationManager.init(context);
        LPAnimationManager.addGiftContainer(inter.llGiftContainer());

        InitRoomView();

    }

    /**
     * Set only by the four-argument constructor; null otherwise.
     */
    private TXLivePlayer mLivePlayer;

    /**
     * Same setup as the three-argument form, but keeps the player so the leave-store dialog can
     * stop playback first.
     */
    public ChatModel(BaseActivity context, ViewInter inter, int type, TXLivePlayer mLivePlayer) {
        this.context = context;
        this.inter = inter;
        this.type = type;
        this.mLivePlayer = mLivePlayer;

        LPAnimationManager.init(context);
        LPAnimationManager.addGiftContainer(inter.llGiftContainer());

        InitRoomView();

    }

    /**
     * Builds the chat adapter on msgdata, with one header row above the messages, in a vertical,
     * non-reversed list.
     */
    private void InitRoomView() {
        //聊天室

        adater = new LiveChatRoom_Adapter(msgdata);
        // The header takes adapter position 0, so n messages fill positions 1 to n.
        view = View.inflate(context, R.layout.item_live_remend_text, null);
        adater.addHeaderView(view);
        inter.ivMsgChatRoom().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        inter.ivMsgChatRoom().setAdapter(adater);

        adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (type == 1) {
                    Choose_Black_Util.getInstance().initpop(context, msgdata.get(i).getUser_uuid());

                }
            }
        });

    }

    // 数据
    private void PostChatRoom_data(int chattype, String s) {

        // A null payload is dropped without touching the list, and a chattype other than 1 to 4
        // falls to the default case and is also ignored.
        if (s != null) {
            // All four cases do the same steps: parse, stamp chattype on the entry, append,
            // scroll, notify. They differ only in the chattype left on the stored entry.
            switch (chattype) {
                //聊天信息
                case 1:
                    KLog.e("发送过来的消息", s);
                    Live_chart_Bean bean = JSON.parseObject(s, Live_chart_Bean.class);
                    bean.data.setChattype(chattype);
                    msgdata.add(bean.data);
                    // Scrolls to position msgdata.size(), which is the new last row because the
                    // header shifts every message by one. For example, with 5 messages the rows
                    // are 0 to 5 and the target is 5.
                    inter.ivMsgChatRoom().smoothScrollToPosition(msgdata.size());
                    adater.notifyDataSetChanged();
                    break;

                case 2:
                    KLog.e("发送过来的消息", s);
                    Live_chart_Bean dataBean = JSON.parseObject(s, Live_chart_Bean.class);
                    dataBean.data.setChattype(chattype);
                    msgdata.add(dataBean.data);
                    inter.ivMsgChatRoom().smoothScrollToPosition(msgdata.size());
                    adater.notifyDataSetChanged();

                    break;
                case 3:
                    KLog.e("发送过来的消息", s);
                    Live_chart_Bean bean1 = JSON.parseObject(s, Live_chart_Bean.class);
                    bean1.data.setChattype(chattype);
                    msgdata.add(bean1.data);
                    inter.ivMsgChatRoom().smoothScrollToPosition(msgdata.size());
                    adater.notifyDataSetChanged();

                    break;

                case 4:
                    KLog.e("发送过来的消息", s);
                    Live_chart_Bean dataBean1 = JSON.parseObject(s, Live_chart_Bean.class);
                    dataBean1.data.setChattype(chattype);
                    msgdata.add(dataBean1.data);
                    inter.ivMsgChatRoom().smoothScrollToPosition(msgdata.size());
                    adater.notifyDataSetChanged();
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that built this model. What codes: 0 chat, 1 bid popup, 2 countdown redraw, 3 hammer bid
     * (chat row plus popup), 4 result popup plus chat row, 5 reward row, 6 daily report, 7 viewer
     * joined, 8 leave-store dialog.
     */
    @SuppressLint("HandlerLeak")
    public Handler receriveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //聊天信息
                    PostChatRoom_data(1, (String) msg.obj);
                    break;

                case 1:

                    //模拟落锤广播显示
                    if (msg != null) {

                        Live_chart_Bean bean = JSON.parseObject((String) msg.obj, Live_chart_Bean.class);
                        // Count 1 makes the popup show the bid-number row.
                        Chengjiao((String) msg.obj, 1);

                    } else {
                        context.showShortToastBoom();
                    }
                    break;

                case 2:
                    //渲染界面
                    update();

                    break;
                // Case 3 stores chattype 2, and case 5 (below) stores chattype 3, so the what code
                // and the stored chattype are different numbers.
                case 3:
                    //落槌
                    PostChatRoom_data(2, (String) msg.obj);
                    // The chat row was already tried above; PostChatRoom_data skips a null string
                    // on its own.
                    if (((String) msg.obj) != null) {
                        Live_chart_Bean bean = JSON.parseObject((String) msg.obj, Live_chart_Bean.class);
                        // Count 2 hides the bid-number row in the popup.
                        Chengjiao((String) msg.obj, 2);
                    } else {

                        context.showShortToastBoom();
                    }
                    break;
                case 4:
                    //落槌弹窗
                    Popchengjiao((String) msg.obj);

                    // The result popup opens first, then the same JSON is added as a chattype 4
                    // chat row.
                    PostChatRoom_data(4, (String) msg.obj);

                    break;

                case 5:
                    //打赏公屏显示
                    PostChatRoom_data(3, (String) msg.obj);
                    break;

                case 6:
                    //今日战报
                    Fight_view((String) msg.obj);
                    break;
                case 7:
                    User_Into_Room((String) msg.obj);
                    break;

                case 8:

                    // Reads the Storeinfo field, not msg.obj, so the store JSON must be assigned
                    // before message 8 is sent.
                    Live_leave_sotre(Storeinfo);
                    break;
            }
        }
    };


    /**
     * 关闭弹窗
     */
    public void isMsmiss() {
        // Does nothing when no dialog is held or it is already hidden, so repeated calls are
        // harmless.
        if (Msdialog != null && Msdialog.isShowing()) {
            Msdialog.dismiss();
        }
    }

    /**
     * 普通人员进入头像动画
     */
    @SuppressLint("SetTextI18n")
    public void User_Into_Room(String msg) {
        KLog.e("人数" + msg);
        Live_chart_Bean bean = JSON.parseObject(msg, Live_chart_Bean.class);
        // The payload's viewer count replaces the label each time; for example, 128 gives "128
        // 观看".
        inter.liveNumber().setText(bean.data.getChatroom_views() + " 观看");
        // The avatar URL is built from the user uuid and the avatar update time. The 1 and the
        // text go unchanged into the animation queue.
        LPAnimationManager.addAnimalMessage(new AnimMessage(bean.data.getNick_name(), PicUrl_Util.getAvatar(bean.data.getUser_uuid(), bean.data.getAvatar_updated_time()), 1, "加入直播间！"));
    }

    /**
     * Shows a one-second translucent bid popup: bidder name, the current price spread one
     * character per cell across a horizontal list, and for count 1 the bid number.
     */
    @SuppressLint("SetTextI18n")
    public void Chengjiao(String msg, int count) {

        Live_chart_Bean bean = JSON.parseObject(msg, Live_chart_Bean.class);

        final Dialog dialog = DialogFactory.createAnimDialog(context, R.layout.dialog_operate2, null, R.anim.lp_icon_scale, android.R.anim.fade_out);

        // Sets the window alpha to 0.8 before the dialog is shown, so the stream stays visible
        // behind it.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.alpha = 0.8f;
        dialog.getWindow().setAttributes(lp);

        RecyclerView ivmonney = dialog.findViewById(R.id.iv_monney);
        LinearLayout livmiao = dialog.findViewById(R.id.iv_time);
        TextView iv_days = dialog.findViewById(R.id.iv_upprice_name);
        ivmonney.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        try {
            List<String> date = new ArrayList<>();

            // split("") breaks the price into single characters, and empty pieces are dropped. For
            // example, "1200" becomes the four cells 1, 2, 0, 0.
            String[] mStrs = bean.data.getNow_price().split("");
            for (int i = 0; i < mStrs.length; i++) {
                if (mStrs[i].length() > 0) {
                    date.add(mStrs[i]);
                }

            }
            KLog.e("字符串喂" + date.toString());
            monney_adapter = new Monney_Adapter(date);

        } catch (Exception e) {
            KLog.e("价格数据错误" + e);
            monney_adapter = new Monney_Adapter(new ArrayList<String>());
        }
        ivmonney.setAdapter(monney_adapter);

        iv_days.setText(bean.data.getNick_name() + " " + "出价");
        if (count == 1) {
            livmiao.setVisibility(View.VISIBLE);
            TextView days = dialog.findViewById(R.id.iv_flag);
            // For example, click_time 3 shows "第3次".
            days.setText("第" + bean.data.getClick_time() + "次");

        } else {
            livmiao.setVisibility(View.GONE);
        }
        dialog.show();


        // The no-argument Handler posts to the current thread's looper. The dismissal runs 1000 ms
        // after show.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1 * 1000);

    }

    /**
     * Shows the fixed hammer-down dialog at alpha 0.8 for one second; neither argument is read.
     */
    @SuppressLint("SetTextI18n")
    public void Luopai(String msg, int count) {

        final Dialog dialog = DialogFactory.createAnimDialog(context, R.layout.dialog_live_luopai, null, R.anim.lp_icon_scale, android.R.anim.fade_out);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.alpha = 0.8f;
        dialog.getWindow().setAttributes(lp);

        dialog.show();


        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1 * 1000);

    }

    /**
     * 主播离开时的店铺弹窗，可关注店铺
     */
    public void Live_leave_sotre(String s) {
        // A player exists only when the four-argument constructor was used. stopPlay(false) halts
        // the stream before the dialog appears.
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(false);
        }

        // data supplies the store name, uuid, logo update time and follow state used below.
        Store_Info_Bean bean = JSON.parseObject(s, Store_Info_Bean.class);
        final Store_Info_Bean.DataBean data = bean.getData();


        final Dialog dialog = DialogFactory.createAnimDialog(context, R.layout.dialog_live_leave, null, android.R.anim.fade_in, android.R.anim.fade_out);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.alpha = 0.9f;
        CircleImageView shop_img = dialog.findViewById(R.id.iv_shop_logo);
        ImageView close = dialog.findViewById(R.id.iv_close);
        TextView shop_name = dialog.findViewById(R.id.iv_shop_name);
        TextView into = dialog.findViewById(R.id.ic_into_store);
        final TextView iv_guanzhu = dialog.findViewById(R.id.iv_guanzhu);

        shop_name.setText(data.getName());

        GlideUtil.loadCircle(PicUrl_Util.get_Shop_Avatar(data.getUuid(), data.getLogo_updated_time()), shop_img, false);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing ends the whole activity, not just the dialog.
                context.finish();
            }
        });

        into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the live screen, then starts the store page for this store's uuid.
                context.finish();
                context.toActivity(MyStoreActivity.createIntent(context, 1, 0, data.getUuid()));

            }
        });

        // is_collection 1 means the store is already followed, so the button is grey and disabled.
        // Any other value shows the red, enabled follow button.
        if (data.getIs_collection() == 1) {
            iv_guanzhu.setText("已关注");
            iv_guanzhu.setBackgroundResource(R.drawable.shape_gay_circle_bg);
            iv_guanzhu.setEnabled(false);
        } else {
            iv_guanzhu.setText(" 关注 ");
            iv_guanzhu.setBackgroundResource(R.drawable.shape_red_circle_bg);
            iv_guanzhu.setEnabled(true);
        }

        iv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the follow request for this store. The button changes only after the
                // server reports success.
                NewHttpUtil.Shop_Collect(data.getUuid(), 1, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        KLog.e("关注直播" + resultJson);
                        // A null result means the request failed and shows a "关注失败" toast. A
                        // parsed but unsuccessful reply shows the generic toast instead.
                        if (resultJson != null) {
                            ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
                            if (bean.isSuccess()) {
                                iv_guanzhu.setText("已关注");
                                iv_guanzhu.setBackgroundResource(R.drawable.shape_gay_circle_bg);
                                iv_guanzhu.setEnabled(false);
                            } else {
                                context.showShortToastOver();
                            }
                        } else {
                            context.showShortToast("关注失败");
                        }
                    }
                });
            }
        });


        dialog.show();

    }

    /**
     * 落槌结束弹窗
     */

    @SuppressLint("SetTextI18n")
    public void Popchengjiao(String s) {

        // Builds a centered popup for a finished lot from the JSON: item image, winner nickname
        // and price.
        Live_chart_Bean bean = JSON.parseObject(s, Live_chart_Bean.class);
        View view = View.inflate(context, R.layout.dialog_chengjiao, null);
        final PopupLayout Good_manage_popup = PopupLayout.init(context, view);


        ImageView goodImg = view.findViewById(R.id.iv_good_img);
        TextView goodname = view.findViewById(R.id.iv_fenlei_name);
        TextView offernum = view.findViewById(R.id.iv_offernum);
        TextView liveannounce = view.findViewById(R.id.iv_livepeople_name);
        TextView monneynum = view.findViewById(R.id.iv_monneynumber);

        try {
            // The fields are filled only when the first banner image is non-null. An empty image
            // list or missing data throws into the empty catch, which leaves the layout's own
            // defaults showing.
            if (bean.data.getBanner_images().get(0) != null) {
                GlideUtil.loadImg(PicUrl_Util.getGoodPic(bean.data.getBanner_images().get(0), bean.data.getCover_updated_time(), 0), goodImg, true);
                liveannounce.setText(bean.data.getNick_name());
                monneynum.setText(bean.data.getPrice() + "");
            }

        } catch (Exception e) {

        }
        View ic_close = view.findViewById(R.id.ic_close);

        view.findViewById(R.id.iv_zhidao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Good_manage_popup.dismiss();
            }
        });
        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Good_manage_popup.dismiss();

            }
        });
        // Dismisses automatically after 5000 ms; either button can dismiss it sooner.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Good_manage_popup.dismiss();
            }
        }, 5 * 1000);

        Good_manage_popup.show(PopupLayout.POSITION_CENTER);

    }

    // 读秒
    @SuppressLint("SetTextI18n")
    private void update() {
        // Draws the units digit of the seconds left and the tenths digit. For example, with
        // remainH 83,456 ms: 83 s mod 60 = 23, giving '3'; then 456 / 100 = 4, giving '4'.
        long now = System.currentTimeMillis();
        long remainH = timeUp - now;
        long h = (remainH / 1000) % 60;
        char m = (char) ((h % 10) + 0x30);   // ‘9’ 的ASCII码是 0x39, ‘0’的ASCII码是 0x30, 故可以得到数字字符
        char k = (char) ((remainH % 1000) / 100 + 0x30);
        char h0 = (char) (h / 10 + 0x30);
        inter.ivGemiao().setText(m + "");
        inter.ivHaomiao().setText(k + "");
        // The redraws go on only while time is left, the bar is shown and the screen is open.
        if (remainH > 0 && inter.ivDumiaoBar().getVisibility() == View.VISIBLE && !context.isFinishing()) {
            inter.ivGemiao().invalidate();
            inter.ivHaomiao().invalidate();
            // Posting MSG (2) makes receriveHandler call update again 30 ms later, forming the
            // redraw loop; the loop ends once remainH is not above 0.
            receriveHandler.sendEmptyMessageDelayed(MSG, INTERVAL);  // 动态刷新
        }
    }

    /**
     * Slides the countdown bar in, starts the redraw loop with one hour left, and slides the bar
     * out after 9.5 s.
     */
    public void Chengjiao_dumiao() {

        inter.ivDumiaoBar().setVisibility(View.VISIBLE);
        Into_animation = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.lp_gift_in);
        inter.ivDumiaoBar().startAnimation(Into_animation);

        // 2 × 30 × 60 × 1000 = 3,600,000 ms, one hour from now.
        timeUp = System.currentTimeMillis() + 2 * 30 * 60 * 1000;
        // Clears any pending redraw so that repeat calls still leave a single loop running.
        receriveHandler.removeMessages(MSG);
        update();
        Exit_animation = AnimationUtils.loadAnimation(context, R.anim.lp_gift_out);
        Exit_animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the bar also stops the loop, because update re-posts only while the bar
                // is visible.
                receriveHandler.removeMessages(MSG);
                inter.ivDumiaoBar().setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        Handler handler = new Handler();
        // Starts the exit animation 95 × 100 = 9500 ms after the bar appeared.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                inter.ivDumiaoBar().startAnimation(Exit_animation);
            }
        }, 95 * 100);


    }

    /**
     * Shows the red-packet view, then hides it after 100 × 100 = 10,000 ms.
     */
    public void GetRedConpon() {

        inter.Redbag().setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                inter.Redbag().setVisibility(View.GONE);
            }
        }, 100 * 100);
    }

    /**
     * Shows the daily-report panel with the amount and the order count from the JSON.
     */
    public void Fight_view(String s) {

        try {
            Live_chart_Bean bean = JSON.parseObject(s, Live_chart_Bean.class);
            inter.ivFightInfo().setVisibility(View.VISIBLE);
            inter.itMonneyNum().setText("金额：" + bean.data.getPrice());
            inter.itOderNum().setText("订单：" + bean.data.getNumber());

        } catch (Exception e) {
            // On a parse failure a toast appears, and this branch does not show the panel.
            context.showShortToast("今日战报数据错误");

        }

        // The hide is scheduled either way, 50 × 100 = 5000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                inter.ivFightInfo().setVisibility(View.GONE);
            }
        }, 50 * 100);
    }


    private void receriveMsgText(final String msgText) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                KLog.e("接受消息" + msgText);
                adater.notifyDataSetChanged();
            }
        }).start();
    }

    //发送消息
    public static class SendMessageHandler extends Handler {

        /**
         * Every code, REFRESH and PULL_TO_REFRESH_DOWN included, ends with no action. The class is
         * static, so it holds no reference to a ChatModel.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH:
                    break;
                case PULL_TO_REFRESH_DOWN:
                    break;
                default:
                    break;
            }
        }
    }

}
