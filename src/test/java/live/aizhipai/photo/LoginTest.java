package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import io.rong.imlib.RongIMClient;

import live.aizhipai.photo.activity.LoginActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.SettingNetActivity;
import live.aizhipai.photo.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in with a phone and an SMS code, stay logged in, refresh the token, log out. */
public class LoginTest extends AppTest {

    /** A new phone gets a code and logs in; "关于我" shows the new user; a restart stays logged in. */
    @Test
    public void phoneLoginShowsTheUserAndSurvivesARestart() {
        MainTabActivity main = login("13812345678");
        tap(main.findViewById(R.id.llBottomTabTab3));
        waitUntil("the 关于我 tab shows the new user", () -> texts(main).contains("用户5678"));
        assertNoLoginScreen();
        String uuid = backend.db().userByPhone("13812345678").getString("uuid");
        waitUntil("the IM connects as the user", () -> ("user_" + uuid).equals(RongIMClient.getInstance().getCurrentUserId()));

        MainTabActivity again = restart();
        tap(again.findViewById(R.id.llBottomTabTab3));
        waitUntil("the 关于我 tab shows the user after a restart", () -> texts(again).contains("用户5678"));
        assertNoLoginScreen();
    }

    /** A wrong code is refused with the app's message and logs nobody in; the right one then does. */
    @Test
    public void wrongCodeIsRefused() {
        LoginActivity login = loginScreen();
        ((TextView) login.findViewById(R.id.phone)).setText("13812345678");
        tap(login.findViewById(R.id.mixcode));
        waitUntil("an SMS code", () -> backend.lastSmsCode("13812345678") != null);
        String wrong = backend.lastSmsCode("13812345678").equals("000000") ? "111111" : "000000";
        ((TextView) login.findViewById(R.id.code)).setText(wrong);
        tap(login.findViewById(R.id.btnSure));
        waitUntil("the app's message for a wrong code", () -> ShadowToast.showedToast("短信验证失败"));
        idle(500);
        assertFalse(login.isFinishing());
        for (Intent i; (i = nextStarted()) != null; ) // a logged-out reply may still open a login screen
            assertNotEquals("no main screen", MainTabActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("", SharedPreferencesUtil.getToken());

        ((TextView) login.findViewById(R.id.code)).setText(backend.lastSmsCode("13812345678"));
        tap(login.findViewById(R.id.btnSure));
        waitUntil("the right code logs in", () -> backend.db().tokens.containsKey(SharedPreferencesUtil.getToken()));
    }

    /** Leaving the screen while the code's countdown runs, to read the SMS, leaves the code button working. */
    @Test
    public void codeCanBeAskedAgainAfterLeavingDuringTheCountdown() {
        LoginActivity login = loginScreen();
        TextView getCode = login.findViewById(R.id.mixcode);
        ((TextView) login.findViewById(R.id.phone)).setText("13812345679");
        tap(getCode);
        waitUntil("the countdown", () -> getCode.getText().toString().startsWith("重新获取"));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(login);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(login);
        assertEquals("获取验证码", getCode.getText().toString());
        AddressTest.touch(getCode);
        waitUntil("a new countdown", () -> getCode.getText().toString().startsWith("重新获取"));
    }

    /** A login that the server fails to answer (an HTTP error) is reported, and nobody is logged in. */
    @Test
    public void serverFailureOnLoginIsReported() {
        LoginActivity login = loginScreen();
        ((TextView) login.findViewById(R.id.phone)).setText("13812345678");
        ((TextView) login.findViewById(R.id.code)).setText("123456");
        backend.failWith = 503;
        tap(login.findViewById(R.id.btnSure));
        waitUntil("the failure is reported", () -> ShadowToast.showedToast("请求失败，请稍后重试"));
        assertEquals("", SharedPreferencesUtil.getToken());
    }

    /** An expired access token is swapped through the refresh token and the request goes through. */
    @Test
    public void expiredTokenIsRefreshedTransparently() {
        login("13812345678");
        String old = SharedPreferencesUtil.getToken();
        backend.expireTokens();
        MainTabActivity main = restart();
        // requests that expire while the refresh is under way are dropped (HttpManager's token_uping): the person looks again
        waitUntil("the token is refreshed", () -> backend.db().tokens.containsKey(SharedPreferencesUtil.getToken()) && !old.equals(SharedPreferencesUtil.getToken()));
        tap(main.findViewById(R.id.llBottomTabTab3));
        waitUntil("the 关于我 tab shows the user", () -> texts(main).contains("用户5678"));
        assertNoLoginScreen();
        String now = SharedPreferencesUtil.getToken();
        assertNotEquals(old, now);
        assertTrue("the new token is the backend's", backend.db().tokens.containsKey(now));
    }

    /** When the refresh token has expired too, the app asks the user to log in again. */
    @Test
    public void expiredSessionAsksToLogInAgain() {
        login("13812345678");
        backend.expireTokens();
        backend.expireRefreshTokens();
        relaunch();
        Intent[] next = new Intent[1];
        waitUntil("the login screen", () -> {
            Intent i = nextStarted();
            if (i != null && i.getComponent().getClassName().equals(LoginActivity.class.getName())) next[0] = i;
            return next[0] != null;
        });
    }

    /** Settings → 退出登录 → confirm: the backend ends the session, the app forgets it and shows the login screen. */
    @Test
    public void logoutEndsTheSession() {
        MainTabActivity main = login("13812345678");
        tap(main.findViewById(R.id.llBottomTabTab3));
        String token = SharedPreferencesUtil.getToken();
        tap(main.findViewById(R.id.ToSetting));
        SettingNetActivity settings = follow();
        tap(settings.findViewById(R.id.Exit_Login));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        open(next);
        waitUntil("the backend ends the session", () -> !backend.db().tokens.containsKey(token));
        assertEquals("", SharedPreferencesUtil.getToken());
    }

    static void assertNoLoginScreen() {
        for (Intent i; (i = nextStarted()) != null; )
            assertNotEquals("no login screen", LoginActivity.class.getName(), i.getComponent().getClassName());
    }

    /** Closes the app and starts it again from its launcher, as a returning user (the guide seen). */
    static MainTabActivity restart() {
        relaunch();
        idle(1600);
        return follow();
    }

    static void relaunch() {
        closeApp();
        RongIMClient.getInstance().disconnect(); // the process ends with the app
        RuntimeEnvironment.getApplication().getSharedPreferences("is_first_in_data", Context.MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
        open(launcherIntent());
    }

    /** The main screen's "关于我" tab, logged out, opens the login screen. */
    static LoginActivity loginScreen() {
        MainTabActivity main = open(MainTabActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 0));
        idle(100);
        while (nextStarted() != null) ;
        tap(main.findViewById(R.id.llBottomTabTab3));
        LoginActivity login = follow();
        while (nextStarted() != null) ;
        return login;
    }
}
