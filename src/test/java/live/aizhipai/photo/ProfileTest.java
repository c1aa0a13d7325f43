package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.PersonalActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job J13: the profile (nickname, sex, avatar) changes and shows again after a restart; settings rows. */
public class ProfileTest extends BuyerTest {

    @Test
    public void nicknameSexAndAvatarChangeAndShowAfterRestart() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainTabActivity main = login("13700000001");
        JSONObject me = backend.db().userByPhone("13700000001");
        PersonalActivity profile = aboutMe(main, R.id.ivSettingHead);
        TextView nick = profile.findViewById(R.id.nickname);
        waitUntil("the nickname", () -> nick.getText().toString().equals("老藏家"));
        nick.setText("听雨轩主");
        tap(profile.findViewById(R.id.ic_complete));
        waitUntil("the nickname saved", profile::isFinishing);
        assertEquals("听雨轩主", me.getString("nick_name"));

        PersonalActivity again = aboutMe(main, R.id.ivSettingHead);
        tap(again.findViewById(R.id.il_Sex));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapRow(sheet.getWindow().getDecorView(), "男");
        waitUntil("the sex saved", () -> ((TextView) again.findViewById(R.id.iv_sex)).getText().toString().equals("男"));
        assertEquals(1, me.getIntValue("sex"));

        tap(again.findViewById(R.id.HeadImg_click));
        Intent pick = nextStarted();
        assertEquals(MatisseActivity.class.getName(), pick.getComponent().getClassName());
        File photo = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        Activity picker = open(pick.putStringArrayListExtra(MatisseActivity.EXTRA_PICKED_PATHS, paths));
        shadowOf(again).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitUntil("the avatar uploaded", () -> !"0".equals(me.getString("avatar_updated_time")) && !ShadowDialog.getLatestDialog().isShowing());

        MainTabActivity restarted = restart();
        PersonalActivity after = aboutMe(restarted, R.id.ivSettingHead);
        waitUntil("the profile after a restart", () -> texts(after).contains("听雨轩主") && texts(after).contains("男"));
    }
}
