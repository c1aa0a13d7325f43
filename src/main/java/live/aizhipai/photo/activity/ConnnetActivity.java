/*
 * Shows text pushed over a long-lived connection. initView starts WebSocketService, and onStart
 * registers imReceiver for the WEBSOCKET_ACTION broadcast. The receiver pulls the message_ACTION
 * string and passes it to getMessage, which parses it and writes it into itMytext when its code is
 * 101. onDestroy unregisters the receiver and stops the service again.
 */
package live.aizhipai.photo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import live.aizhipai.photo.R;
import live.aizhipai.photo.bean.FilesBean;
import live.aizhipai.photo.widget.longnet.WebSocketService;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;

public class ConnnetActivity extends BaseActivity {

    public static final String INTENT_RANGE = "live_id";

    /**
     * Stores the id under the live_id key; this class reads no extras itself.
     */
    public static Intent createIntent(Context context, int lsiveId) {
        return new Intent(context, ConnnetActivity.class).putExtra(INTENT_RANGE, lsiveId);
    }

    @BindView(R.id.it_youtext)
    TextView itYoutext;
    @BindView(R.id.it_mytext)
    TextView itMytext;
    @BindView(R.id.ic_send)
    Button icSend;

    private Intent websocketServiceIntent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connnet);
        ButterKnife.bind(this);
        // initView runs after ButterKnife.bind and initData here, so the service starts once the
        // layout is bound.
        initData();
        initView();
        initEvent();
    }

    //Data数据区<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    @Override
    public void initData() {


    }
    //Data数据区>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    //UI显示区<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    @Override
    public void initView() {
        //启动服务
        websocketServiceIntent = new Intent(this, WebSocketService.class);
        // The intent is kept in a field so onDestroy can stop the same service.
        startService(websocketServiceIntent);

    }
    //UI显示区>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    //Event事件区(只放置事件监听，动态设置View属性的代码放到initView或引入的第三方库中>>>>>>>>>>>>>
    @Override
    public void initEvent() {
    }
    //Event事件区>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    //Event事件区(只放置事件监听，动态设置View属性的代码放到initView或引入的第三方库中>>>>>>>>>>>>>>>
    @OnClick({R.id.it_youtext, R.id.it_mytext, R.id.ic_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.it_mytext:


                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    //Event事件区>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("WEBSOCKET_ACTION");
        registerReceiver(imReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering or stopping is swallowed; if unregisterReceiver throws,
        // stopService is skipped for this call.
        try {
            unregisterReceiver(imReceiver);
            if (null != websocketServiceIntent) {
                stopService(websocketServiceIntent);
            }
        } catch (Exception e) {
        }

    }

    //收到服务器返回的长连接IM信息
    private BroadcastReceiver imReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is rechecked, and a missing extras bundle or an empty or null message is
            // dropped, so getMessage only ever sees non-empty text.
            if ("WEBSOCKET_ACTION".equals(intent.getAction())) {
                Bundle b = intent.getExtras();
                if (null != b) {
                    String message =
                            b.getString("message_ACTION");

                    if (!TextUtils.isEmpty(message)) {
                        getMessage(message);
                    }
                }
            }
        }
    };

    //消息分发
    private void getMessage(String message) {
        KLog.e(message);
        // The raw text is parsed as FilesBean only to read its code. For code 101 the unparsed
        // message itself is shown, and every other code is only logged.
        FilesBean filesBean = JSON.parseObject(message,FilesBean.class);
        int code = filesBean.getCode();
        if (code == 101){
            itMytext.setText(message);
        }
    }
}
