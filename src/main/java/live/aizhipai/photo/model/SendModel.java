/*
 * Sends live-room requests through NewHttpUtil, opens the price-raise dialog and pushes a user
 * uuid over the WebSocket service. Each HTTP call is tagged with one of three request codes.
 * onHttpResponse receives every reply and switches on that code. Only the live-room data reply
 * produces further work: a broadcast that carries the room's data as JSON.
 */
package live.aizhipai.photo.model;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.ConmentBean;
import live.aizhipai.photo.bean.GetUserLiveBean;
import live.aizhipai.photo.fragment.LiveUpPriceFragment;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.widget.longnet.WebSocketService;

import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONException;
import org.json.JSONObject;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

public class SendModel implements OnHttpResponseListener {

    /**
     * Request codes passed to NewHttpUtil and matched in onHttpResponse; they must stay distinct,
     * or a reply would be handled under the wrong case.
     */
    private final int SendChatMsg = 13;
    private final int CommingLive = 12;
    private final int GetLiveData = 6;
    private BaseActivity context;
    private Intent websocket;
    public LiveUpPriceFragment UpdataDialog;

    public SendModel(BaseActivity context) {
        this.context = context;
    }

    public SendModel(BaseActivity context, Intent webocket) {
        this.context = context;
        this.websocket = webocket;
    }

    /*
     * 获取直播间信息
     * */
    public void GetLiveData(String uuid, int position) {
        // The reply arrives in onHttpResponse under GetLiveData, which broadcasts the room data.
        NewHttpUtil.UserLook_LiveInfo(uuid, GetLiveData, this);
    }

    public void SendChatMsg(String uuid, String msg) {
        NewHttpUtil.Chatroom_Send_Msg(uuid, msg, SendChatMsg, this);
    }

    public void CommingLive(String uuid) {
        NewHttpUtil.User_Into_ChatRoom(uuid, CommingLive, this);
    }

    /*
     * 加载加价界面
     * */
    public void Upprice(String service_uuid) {
        // Each call builds and shows a new dialog and keeps only the latest one in UpdataDialog
        // for callers to reach.
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        UpdataDialog =
                LiveUpPriceFragment.createInstance(service_uuid);
        UpdataDialog.show(fragmentManager,
                "fragment_bottom_dialog");
        UpdataDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }



    public void SendUser_uuid(String uuid) {
    }

    /*
     * 告知服务器现在直播的用户
     * */
    public void SendUuid(String uuid) throws JSONException {
        // With a null uuid the key is left out, so the message sent is an empty JSON object, {}.
        JSONObject jsonObject = new JSONObject();
        if (uuid != null) {
            jsonObject.put("user_uuid", uuid);
        }
        WebSocketService.sendMsg(jsonObject.toString());
    }

    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        KLog.e("直播间" + resultJson);
        if (resultJson != null) {
            // The reply is first read as ConmentBean only to check the shared success flag; the
            // case-specific parsing comes after.
            ConmentBean bean = JSON.parseObject(resultJson, ConmentBean.class);
            if (bean.isSuccess()) {
                switch (requestCode) {
                    case SendChatMsg:
                        break;
                    case GetLiveData:
                        KLog.e("广播", "检测是否重复调用");
                        // The same reply is parsed again as GetUserLiveBean for its data, which is
                        // re-serialized into the hot_livedata extra; updata_type is fixed at 2 on
                        // this path.
                        GetUserLiveBean.DataBean liveBean = JSON.parseObject(resultJson,
                                GetUserLiveBean.class).getData();
                        Intent intent = new Intent("live.aizhipai.photo.liveUpdataData");
                        intent.putExtra("updata_type", 2);
                        intent.putExtra("hot_livedata", JSON.format(liveBean));
                        // Sent through the application instance, so the broadcast does not depend
                        // on the activity held in context.
                        DemoApplication.getInstance().sendBroadcast(intent);
                        break;
                    case CommingLive:
                        break;
                }
            } else {
                // A reply with a false success flag and a null reply show different toasts; the
                // null case covers every request code.
                context.showShortToastOver();
            }
        } else {
            context.showShortToastBoom();
        }

    }
}
