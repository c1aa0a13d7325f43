/*
 * Builds and shows wheel date-time pickers from the Android-PickerView library for the host
 * activity. Each picker is bounded from the current moment to a fixed span ahead. Inint_View and
 * Inint_YearView hand the raw selected Date straight to the caller's OnTimeSelectListener.
 * Inint_View_Context formats the choice itself and reports it through the OnChooseTimeListener
 * stored by setListenner. Every call builds and shows a fresh picker, and no picker is kept
 * between calls.
 */
package live.aizhipai.photo.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

import live.aizhipai.photo.util.DateUtil;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;

/**
 * 时间选择器
 */

public class TimeChoose_View {
    private TimePickerView pvTime;
    /**
     * Every picker is built against this activity, so both constructors must end up with a
     * BaseActivity.
     */
    private BaseActivity mContext;
    private OnChooseTimeListener listener;

    public TimeChoose_View(BaseActivity mContext) {
        this.mContext = mContext;
    }

    public TimeChoose_View(Context mContext) {
        // The cast throws ClassCastException if the given context is not a BaseActivity.
        this.mContext = (BaseActivity) mContext;
    }

    /**
     * Callback used only by Inint_View_Context; Sucess receives the selected time already
     * formatted by DateUtil.LonggetDate.
     */
    public interface OnChooseTimeListener {
        void Sucess(String date);

        void faild(String Messager);
    }

    public void Inint_View(OnTimeSelectListener listener) {
        // The lower bound is the current moment, so past times cannot be picked. The set call
        // writes back the same year, month, day, hour and minute, and seconds stay as setTime left
        // them.
        Calendar calendar_start = Calendar.getInstance();
        calendar_start.setTime(new Date());
        calendar_start.set(calendar_start.get(Calendar.YEAR), calendar_start.get(Calendar.MONTH),
                calendar_start.get(Calendar.DATE), calendar_start.get(Calendar.HOUR_OF_DAY), calendar_start.get(Calendar.MINUTE));
        KLog.e("wj" + "开始时间" + calendar_start.get(Calendar.YEAR) + "/" + calendar_start.get(Calendar.MONTH) + "/" + calendar_start.get(Calendar.DATE) + "/" +
                calendar_start.get(Calendar.HOUR) + "/n" + calendar_start.get(Calendar.MINUTE));
        Calendar calendar_end = Calendar.getInstance();
        calendar_end.setTime(new Date());
        // The upper bound is three days ahead, and add rolls across month ends: a start on the
        // 30th of a 31-day month ends on the 2nd of the next month.
        calendar_end.add(Calendar.DAY_OF_MONTH, 3);
        KLog.e("wj" + "结束时间" + calendar_end.get(Calendar.YEAR) + "/" + calendar_end.get(Calendar.MONTH) + "/" + calendar_end.get(Calendar.DATE));
        new TimePickerBuilder(mContext, listener)
                .setType(new boolean[]{false, true, true, true, true, false})
                .setTitleText("选择时间")
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setRangDate(calendar_start, calendar_end)
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .isDialog(false)
                .build()
                .show();
    }

    /**
     * Date-only variant that shows year, month and day from now up to one year ahead, as a dialog
     * anchored at the bottom of the screen.
     */
    public void Inint_YearView(OnTimeSelectListener listener) {
        Calendar calendar_start = Calendar.getInstance();
        calendar_start.setTime(new Date());
        calendar_start.set(calendar_start.get(Calendar.YEAR), calendar_start.get(Calendar.MONTH),
                calendar_start.get(Calendar.DATE), calendar_start.get(Calendar.HOUR_OF_DAY), calendar_start.get(Calendar.MINUTE));
        KLog.e("wj" + "开始时间" + calendar_start.get(Calendar.YEAR) + "/" + calendar_start.get(Calendar.MONTH) + "/" + calendar_start.get(Calendar.DATE) + "/" +
                calendar_start.get(Calendar.HOUR) + "/n" + calendar_start.get(Calendar.MINUTE));
        Calendar calendar_end = Calendar.getInstance();
        calendar_end.setTime(new Date());
        // One year ahead: add keeps the month and day, pulling the day back only when that day
        // does not exist in the target year.
        calendar_end.add(Calendar.YEAR, 1);
        KLog.e("wj" + "结束时间" + calendar_end.get(Calendar.YEAR) + "/" + calendar_end.get(Calendar.MONTH) + "/" + calendar_end.get(Calendar.DATE));
        new TimePickerBuilder(mContext, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("选择时间")
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setRangDate(calendar_start, calendar_end)
                .setGravity(Gravity.BOTTOM)
                .isDialog(true)
                .build()
                .show();
    }

    /**
     * Full year-to-minute picker limited to the next three days; the selection is formatted here
     * and passed to the listener from setListenner rather than returned raw.
     */
    public void Inint_View_Context() {
        Calendar calendar_start = Calendar.getInstance();
        calendar_start.setTime(new Date());
        calendar_start.set(calendar_start.get(Calendar.YEAR), calendar_start.get(Calendar.MONTH),
                calendar_start.get(Calendar.DATE), calendar_start.get(Calendar.HOUR_OF_DAY), calendar_start.get(Calendar.MINUTE));
        KLog.e("wj" + "开始时间" + calendar_start.get(Calendar.YEAR) + "/" + calendar_start.get(Calendar.MONTH) + "/" + calendar_start.get(Calendar.DATE) + "/" +
                calendar_start.get(Calendar.HOUR) + "/n" + calendar_start.get(Calendar.MINUTE));
        Calendar calendar_end = Calendar.getInstance();
        calendar_end.setTime(new Date());
        calendar_end.add(Calendar.DAY_OF_MONTH, 3);
        KLog.e("wj" + "结束时间" + calendar_end.get(Calendar.YEAR) + "/" + calendar_end.get(Calendar.MONTH) + "/" + calendar_end.get(Calendar.DATE));
        new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTimeSelect(Date date, View v) {
                KLog.e("wj", "时间" + date.getTime() + "");
                // The listener field is read when the user confirms, not when the picker is built,
                // so setListenner may also be called after this method; with no listener the
                // choice is only logged.
                if (listener != null) {
                    // getTime gives epoch milliseconds, which DateUtil.LonggetDate turns into the
                    // string handed to Sucess.
                    String ti = DateUtil.LonggetDate(date.getTime());
                    listener.Sucess(ti);
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("选择时间")
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setRangDate(calendar_start, calendar_end)
                .build()
                .show();
    }

    public void setListenner(OnChooseTimeListener listener) {
        this.listener = listener;
    }
}
