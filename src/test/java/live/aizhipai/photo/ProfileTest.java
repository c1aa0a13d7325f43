/*
 * Checks that profile edits reach the backend's user record and survive a restart, and that the
 * settings rows work. The first test changes nickname, sex and avatar on PersonalActivity, and
 * compares the avatar bytes the screen loads with the picked file. The second works through the
 * invite code dialog, feedback, the version check and violations from settings. It checks each
 * toast and the user record. Violation data is written into the user record before settings opens,
 * so the violations screen can load it.
 */
package live.aizhipai.photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.PersonalActivity;
import live.aizhipai.photo.util.PicUrl_Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile (nickname, sex, avatar) changes and shows again after a restart; settings rows. */
public class ProfileTest extends BuyerTest {

    @Test
    public void nicknameSexAndAvatarChangeAndShowAfterRestart() throws Exception {
        // Granted up front so tapping the avatar starts the photo picker rather than a permission
        // request, as the next assertion expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainTabActivity main = login("13700000001");
        JSONObject me = backend.db().userByPhone("13700000001");
        PersonalActivity profile = aboutMe(main, R.id.ivSettingHead);
        TextView nick = profile.findViewById(R.id.nickname);
        waitUntil("the nickname", () -> nick.getText().toString().equals("老藏家"));
        nick.setText("听雨轩主");
        tap(profile.findViewById(R.id.ic_complete));
        // Saving closes the profile screen, so its finishing marks the save as done.
        waitUntil("the nickname saved", profile::isFinishing);
        assertEquals("听雨轩主", me.getString("nick_name"));

        PersonalActivity again = aboutMe(main, R.id.ivSettingHead);
        tap(again.findViewById(R.id.il_Sex));
        // The sex choice is a dialog list; tapping its 男 row saves sex 1 on the user.
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男");
        waitUntil("the sex saved", () -> ((TextView) again.findViewById(R.id.iv_sex)).getText().toString().equals("男"));
        assertEquals(1, me.getIntValue("sex"));

        tap(again.findViewById(R.id.HeadImg_click));
        Intent pick = nextStarted();
        assertEquals(MatisseActivity.class.getName(), pick.getComponent().getClassName());
        File photo = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker is opened with the picked path already in its extras. Its result is then
        // handed back to the profile as if the user had chosen the file.
        Activity picker = open(pick.putStringArrayListExtra(MatisseActivity.EXTRA_PICKED_PATHS, new ArrayList<>(Arrays.asList(photo.getPath()))));
        shadowOf(again).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // A value other than "0" in avatar_updated_time shows the upload arrived, and the progress
        // dialog closing shows the reply was handled.
        waitUntil("the avatar uploaded", () -> !"0".equals(me.getString("avatar_updated_time")) && !ShadowDialog.getLatestDialog().isShowing());
        // the screen loads the new avatar from the picture host: the picked photo
        String avatar = PicUrl_Util.getAvatar(me.getString("uuid"), me.getString("avatar_updated_time"));
        // backend.sent gives the bytes served for a URL and is non-null once the screen has
        // fetched it.
        waitUntil("the new avatar loaded", () -> backend.sent(avatar) != null);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), backend.sent(avatar));

        MainTabActivity restarted = restart();
        PersonalActivity after = aboutMe(restarted, R.id.ivSettingHead);
        waitUntil("the profile after a restart", () -> texts(after).contains("听雨轩主") && texts(after).contains("男"));
    }

    @Test
    public void settingsInviteCodeFeedbackAboutAndViolations() {
        MainTabActivity main = login("13700000001");
        // The first seeded shop's invite code is the valid one used below.
        JSONObject me = backend.db().userByPhone("13700000001"), shop = backend.db().shops.get(backend.db().seedShops.get(0));
        me.put("illegal_time", 1);
        me.put("illegals", JSON.parseArray("[{\"id\":1,\"order_uuid\":\"A1001\",\"money\":10,\"created_time\":1700000000}]"));
        Activity settings = aboutMe(main, R.id.ToSetting);

        tap(settings.findViewById(R.id.iv_look_ma));
        View code = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) code.findViewById(R.id.iv_invite_number)).setText("NOPE99");
        tap(code.findViewById(R.id.ic_admit));
        waitUntil("a wrong code refused", () -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()) && ShadowDialog.getLatestDialog().isShowing());
        ((TextView) code.findViewById(R.id.iv_invite_number)).setText(shop.getString("invite_code"));
        tap(code.findViewById(R.id.ic_admit));
        waitUntil("the invite code accepted", () -> "已提交".equals(ShadowToast.getTextOfLatestToast()));
        // An accepted code links the user to the shop by writing the shop's uuid into invited_by.
        assertEquals(shop.getString("uuid"), me.getString("invited_by"));

        tap(settings.findViewById(R.id.Feedback));
        Activity feedback = follow();
        tap(feedback.findViewById(R.id.btn_push_msg));
        // Sending empty feedback gets the missing-content message and keeps the screen open.
        waitUntil("an empty feedback refused", () -> "缺少参数 content".equals(ShadowToast.getTextOfLatestToast()) && !feedback.isFinishing());
        ((TextView) feedback.findViewById(R.id.ie_push_msg)).setText("希望增加夜间模式");
        tap(feedback.findViewById(R.id.btn_push_msg));
        waitUntil("the feedback sent", feedback::isFinishing);
        assertEquals("希望增加夜间模式", backend.db().feedback.get(0).getString("content"));

        tap(settings.findViewById(R.id.Aboutme));
        Activity about = follow();
        tap(about.findViewById(R.id.iv_updata));
        waitUntil("the version checked", () -> "已经是最新版本！".equals(ShadowToast.getTextOfLatestToast()));

        tap(settings.findViewById(R.id.Violation));
        Activity violations = follow();
        // The single violation set up above shows as a count of 1 along with its order number.
        waitUntil("the violations", () -> texts(violations).containsAll(Arrays.asList("违规", "历史违规次数：1次", "订单号：A1001")));
    }
}
