package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.rong.imlib.RongIMClient;

import live.aizhipai.photo.activity.BinPhone_Activity;
import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.activity.LoginActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.util.SharedPreferencesUtil;
import live.aizhipai.photo.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Log in with WeChat; a WeChat account without a phone is asked to bind one. */
public class WechatLoginTest extends AppTest {

    /** The login screen hands a SendAuth.Req to WeChat; WeChat's answer reaches WXEntryActivity and logs in. */
    @Test
    public void wechatAuthResponseLogsIn() {
        MainTabActivity main = wechatLogin("0a1b2c3d");
        JSONObject user = wechatUser("0a1b2c3d");
        waitUntil("the 关于我 tab shows the WeChat user", () -> texts(main).contains("微信用户2c3d"));
        waitUntil("the IM connects as the user", () -> ("user_" + user.getString("uuid")).equals(RongIMClient.getInstance().getCurrentUserId()));
        assertTrue(backend.db().tokens.containsKey(SharedPreferencesUtil.getToken()));
    }

    /**
     * A WeChat account has no phone: its bid on an auction (the goods screen opened as the app opens
     * it) is answered not_bind_phone, which opens the bind screen; a phone and its SMS code bind it,
     * and the bid then goes through.
     */
    @Test
    public void unboundAccountIsSentToBindPhone() {
        wechatLogin("0a1b2c3d");
        String goods = null;
        for (JSONObject g : backend.db().goods.values()) if (g.getIntValue("goods_type") == 2 && g.getIntValue("status") == 1) goods = g.getString("uuid");
        GoodsPaiActivity detail = open(GoodsPaiActivity.createIntent(RuntimeEnvironment.getApplication(), goods));
        idle(500);
        while (nextStarted() != null) ;
        tap(detail.findViewById(R.id.ic_want_add_monney));
        tap(detail.findViewById(R.id.add_monney));
        Intent[] bind = new Intent[1];
        waitUntil("the bind-phone screen", () -> {
            Intent i = nextStarted();
            if (i != null && i.getComponent().getClassName().equals(BinPhone_Activity.class.getName())) bind[0] = i;
            return bind[0] != null;
        });
        BinPhone_Activity screen = open(bind[0]);
        ((TextView) screen.findViewById(R.id.iv_phone)).setText("13812345678");
        tap(screen.findViewById(R.id.iv_msgcode));
        waitUntil("an SMS code", () -> backend.lastSmsCode("13812345678") != null);
        ((TextView) screen.findViewById(R.id.iv_code)).setText(backend.lastSmsCode("13812345678"));
        tap(screen.findViewById(R.id.ic_bindphone));
        waitUntil("the bind screen closes", screen::isFinishing);
        JSONObject user = wechatUser("0a1b2c3d");
        assertEquals("13812345678", user.getString("phone"));
        waitUntil("the app knows the phone is bound", () -> SharedPreferencesUtil.getIs_Bind_Phone() == 1);

        tap(detail.findViewById(R.id.ic_want_add_monney));
        tap(detail.findViewById(R.id.add_monney));
        String g = goods;
        waitUntil("the bid goes through once bound", () -> backend.db().bids.stream()
                .anyMatch(x -> x.getString("goods_uuid").equals(g) && x.getString("user_uuid").equals(user.getString("uuid"))));
    }

    /** A WeChat answer that the server fails on (an HTTP error) is reported as a failure, never as a login. */
    @Test
    public void serverFailureOnWechatLoginIsNotReportedAsALogin() {
        LoginActivity login = LoginTest.loginScreen();
        tap(login.findViewById(R.id.ic_weixin_login));
        backend.failWith = 503;
        WXEntryActivity wx = wechatAnswers("0a1b2c3d");
        waitUntil("the failure is reported", () -> ShadowToast.showedToast("登陆失败！"));
        assertFalse(ShadowToast.showedToast("登陆成功！"));
        assertTrue(wx.isFinishing());
        assertFalse(login.isFinishing());
    }

    static JSONObject wechatUser(String code) {
        for (JSONObject u : backend.db().users.values()) if (("wx_" + code).equals(u.getString("openid"))) return u;
        throw new AssertionError("no WeChat user for " + code);
    }

    /**
     * From the main screen's "关于我" tab to the login screen, whose WeChat button hands a SendAuth.Req
     * to the WeChat SDK; WeChat (absent here) answers with a SendAuth.Resp carrying the auth code,
     * started as WeChat starts it (the SDK's MMessageActV2 with its token and checksum extras).
     * Returns the main screen, resumed once the screens above it are closed.
     */
    static MainTabActivity wechatLogin(String code) {
        ActivityController<MainTabActivity> c = Robolectric.buildActivity(MainTabActivity.class,
                MainTabActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 0)).setup();
        MainTabActivity main = c.get();
        idle(100);
        while (nextStarted() != null) ;
        tap(main.findViewById(R.id.llBottomTabTab3));
        LoginActivity login = follow();
        c.pause();
        while (nextStarted() != null) ;
        tap(login.findViewById(R.id.ic_weixin_login));
        WXEntryActivity wx = wechatAnswers(code);
        waitUntil("the login and WeChat screens close", () -> wx.isFinishing() && login.isFinishing());
        c.resume();
        return main;
    }

    /** WeChat's SendAuth.Resp with this auth code, started as WeChat starts it: the WeChat screen it opens. */
    static WXEntryActivity wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = b;
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent delivered = nextStarted();
        assertNotNull(delivered);
        assertEquals(WXEntryActivity.class.getName(), delivered.getComponent().getClassName());
        return open(delivered);
    }
}
