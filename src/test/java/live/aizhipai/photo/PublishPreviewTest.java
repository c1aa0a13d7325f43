/*
 * A logged-in shop owner fills the preview form with a cover photo, a title and a start date
 * picked as tomorrow, then publishes it. The test then follows the offered question to the preview
 * list. Publishing is refused until the agreement has been opened, which the backend's preview
 * count confirms: 2 before, 3 after. The date helper finds the picker's NumberPicker wheels by
 * walking its view tree, so wheel order follows the layout.
 */
package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import live.aizhipai.photo.activity.BigStarActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.Push_yugao_Activity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A shop owner publishes a preview from "关于我"; buyers see it in the preview list. */
public class PublishPreviewTest extends AppTest {

    @After
    public void close() {
        // Closes the app after each test so its screens do not carry over into the next one.
        closeApp();
    }

    @Test
    public void publishAPreviewAndSeeItInTheList() {
        MainTabActivity shop = LiveShowTest.shopOwner();
        tap(shop.findViewById(R.id.push_yugao));
        Push_yugao_Activity form = follow();
        tap(form.findViewById(R.id.iv_fengmian));
        LiveShowTest.pick(form);
        waitUntil("the cover uploaded", () -> texts(form).contains("点击替换图片"));
        ((TextView) form.findViewById(R.id.iv_live_name)).setText("紫砂新品预告");

        tap(form.findViewById(R.id.ic_play_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar tomorrow = pickTomorrow(picker, false);

        tap(form.findViewById(R.id.ic_upload_yugao));
        // Without opening the agreement first, the form refuses with a toast and publishes
        // nothing, as the unchanged count of 2 shows.
        assertTrue(ShadowToast.showedToast("请先查看协议！"));
        assertEquals(2, backend.db().previews.size());
        tap(form.findViewById(R.id.ic_upload_agreement));
        while (nextStarted() != null) ;
        tap(form.findViewById(R.id.ic_upload_yugao));
        waitUntil("the preview published", () -> backend.db().previews.size() == 3);
        // The third stored preview is taken as the newly published one.
        JSONObject p = new ArrayList<>(backend.db().previews.values()).get(2);
        assertEquals("紫砂新品预告", p.getString("title"));
        // start_time is in seconds; only its day of the month is compared with the day picked.
        assertEquals(tomorrow.get(Calendar.DAY_OF_MONTH), day(p.getLongValue("start_time")));

        // The picker was the latest dialog, so a different one means the app is asking whether to
        // see the new preview.
        waitUntil("the question to see it", () -> ShadowDialog.getLatestDialog() != picker);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        BigStarActivity list = follow();
        waitUntil("the preview in the list", () -> texts(list).contains("紫砂新品预告"));
    }

    /**
     * Converts seconds to milliseconds for Calendar, e.g. 1700000000 becomes 1700000000000 ms,
     * then reads the day of the month in the default time zone.
     */
    private static int day(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /** Sets the time picker's month and day wheels (after the year wheel, if shown) to tomorrow and confirms. */
    static Calendar pickTomorrow(Dialog picker, boolean withYear) {
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // With a year wheel the wheels are year, month and day at indexes 0, 1 and 2; without it,
        // month and day are 0 and 1.
        int at = withYear ? 1 : 0;
        if (withYear) wheels.get(0).setValue(tomorrow.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so December (11) is set on the wheel as 12.
        wheels.get(at).setValue(tomorrow.get(Calendar.MONTH) + 1);
        wheels.get(at + 1).setValue(tomorrow.get(Calendar.DAY_OF_MONTH));
        tap(withText(picker.getWindow().getDecorView(), "确定"));
        return tomorrow;
    }

    /**
     * Collects the wheels depth first in child order, which gives the year, month, day order
     * pickTomorrow relies on.
     */
    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }
}
