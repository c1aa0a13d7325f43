/*
 * Static date and time helpers. They turn second or millisecond timestamps into text, format
 * countdowns and elapsed time, parse date strings back to timestamps, and build day lists and
 * month-day labels from today's date. getDays, the no-argument getWeekB and getCurrentDay all rest
 * on the four-argument getWeekB formula and on getMonthOfDay, and read today from Calendar on each
 * call. There is no shared state: each formatter builds its own SimpleDateFormat, so results
 * follow the device's default time zone.
 */
package live.aizhipai.photo.util;

import android.os.Build;
import android.support.annotation.RequiresApi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class DateUtil {


    /**
     * Collects day numbers as strings whose getWeekB value is neither 0 nor 1, first for the
     * current month and then for January of the next year, appended into one list with no month
     * marker between them.
     */
    public static List<String> getDays() {
        List<String> listDate = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        int mCurrentYear = calendar.get(Calendar.YEAR);
        int mCurrentMonth = calendar.get(Calendar.MONTH) + 1;

        // 存入本月中星期值不为0、1的日期
        for (int i = 1; i <= getMonthOfDay(mCurrentYear, mCurrentMonth); i++) {
            if (getWeekB(mCurrentYear, 20, mCurrentMonth, i) != 1 && getWeekB(mCurrentYear, 20, mCurrentMonth, i) != 0) {
                listDate.add(String.valueOf(i));
            }
        }

        // 存入次年1月中星期值不为0、1的日期
        for (int i = 1; i <= getMonthOfDay(mCurrentYear + 1, 1); i++) {
            if (getWeekB(mCurrentYear + 1, 20, 1, i) != 1 && getWeekB(mCurrentYear + 1, 20, 1, i) != 0) {
                listDate.add(String.valueOf(i));
            }
        }

        return listDate;

    }

    /**
     * Returns "1" up to the count, e.g. weeks(3) gives "1","2","3"; a count below 1 gives an empty
     * list.
     */
    public static List<String> weeks(int weeks){
        List<String> listDate = new ArrayList<>();
        for (int i =1;i<=weeks;i++){
            listDate.add(String.valueOf(i));
        }
        return  listDate;
    }

    /**
     * Integer.valueOf throws NumberFormatException for non-numeric text. A negative odd number
     * leaves remainder -1, which is not 0, so it also counts as odd.
     */
    public static String singleOrDouble(String i){
        String res = "";
        if(Integer.valueOf(i)%2==0 ){
            res = "双周";
        }else {
            res = "单周";
        }
        return res;
    }


    /**
     * 计算每个月多少天
     *
     * @param year
     * @param month
     * @return
     */
    public static int getMonthOfDay(int year, int month) {
        int day = 0;
        boolean leayyear = false;
        // Leap rule: divisible by 4 but not by 100, or divisible by 400, e.g. 1900 gives February
        // 28 days and 2000 gives 29. A month outside 1 to 12 falls to default and returns 0.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
            leayyear = true;
        else
            leayyear = false;

        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = leayyear ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            default:
                break;
        }

        return day;
    }

    //计算指定日期的星期值
    public static int getWeekB(int c, int y, int m, int d) {
        int week;
        // January and February count as months 13 and 14 of the preceding c, so the month term
        // keeps growing through the counted period.
        if (m == 1) {
            m = 13;
            c -= 1;
        } else if (m == 2) {
            m = 14;
            c -= 1;
        }
        // With the arguments the callers pass, getWeekB(2024, 20, 3, 1) gives 2024 + 506 + 5 - 40
        // + 10 + 0 = 2505, and 2505 % 7 = 6. Java's % keeps the sign of the left side, so a
        // negative sum gives -6 to -1, and the next step lifts that into 0 to 6.
        week = (c + c / 4 + y / 4 - 2 * y + ((m + 1) * 26 / 10) + d - 1) % 7;
        if (week < 0) {
            week += 7;
        }
        return week;
    }

    /**
     * Maps today's getWeekB value to an index: 2 to 6 give 0 to 4, 0 gives 5 and 1 gives 6, so
     * each of the seven values gets its own index. The formula is run again for each branch it
     * tests.
     */
    public static int getWeekB() {

        Calendar ca = Calendar.getInstance();
        int mCurrentMonth = ca.get(Calendar.MONTH) + 1;
        int mCurrentDay = ca.get(Calendar.DAY_OF_MONTH);
        int mCurrentYear = ca.get(Calendar.YEAR);

        int index = 0;

        if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 2) {
            index = 0;
        } else if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 3) {
            index = 1;
        } else if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 4) {
            index = 2;
        } else if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 5) {
            index = 3;
        } else if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 6) {
            index = 4;
        } else if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 0) {
            index = 5;
        } else if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 1) {
            index = 6;
        }
        return index;
    }

    /**
     * 返回当月的"月-日"格式日期
     */
    public static String text(String day) {
        String data = "";
        Calendar ca = Calendar.getInstance();
        int mCurrentMonth = ca.get(Calendar.MONTH) + 1;

        // No zero padding and no year, e.g. month 3 with day "7" gives "3-7".
        data = mCurrentMonth + "-" + day;
        return data;
    }

    /**
     * 返回日期
     */
    public static String getCurrentDay(int i) {
        int index = 0;
        Calendar ca = Calendar.getInstance();
        int mCurrentMonth = ca.get(Calendar.MONTH) + 1;
        int mCurrentDay = ca.get(Calendar.DAY_OF_MONTH);
        int mCurrentYear = ca.get(Calendar.YEAR);

        String data = "";

        // Shifts today's day of month by an offset chosen from its getWeekB value: 2 keeps it, 3
        // to 6 subtract 1 to 4, 0 adds 2 and 1 adds 1.
        if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 2) {
            index = mCurrentDay;
        } else if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 3) {
            index = mCurrentDay - 1;
        } else if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 4) {
            index = mCurrentDay - 2;
        } else if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 5) {
            index = mCurrentDay - 3;
        } else if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 6) {
            index = mCurrentDay - 4;
        } else if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 0) {
            index = mCurrentDay + 2;
        } else if (getWeekB(mCurrentYear, 20, mCurrentMonth, mCurrentDay) == 1) {
            index = mCurrentDay + 1;
        }

        // At most one roll into the next month is applied, and December rolls to 1. E.g. March 30
        // with value 0 gives index 32; with i = 0, end 32 exceeds 31, so the result is "4-1".
        int end = index + i;
        int monthDays = getMonthOfDay(mCurrentYear, mCurrentMonth);

        if (mCurrentMonth < 12 && end > monthDays) {
            mCurrentMonth++;
            end -= monthDays;

        } else if (mCurrentMonth == 12 && end > monthDays) {
            mCurrentMonth = 1;
            end -= monthDays;
        }

        data = mCurrentMonth + "-" + end;
        KLog.e("date", data);
        return data;
    }

    /**
     * Parses the date as midnight in the default time zone and returns whole seconds as text; bad
     * input throws ParseException to the caller.
     */
    public static String millionsTime(String time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = sdf.parse(time);
        long time2 = date.getTime() / 1000;//转为秒级时间戳

        return String.valueOf(time2);
    }

    /**
     * 时间戳转时间
     *
     * @param time
     * @return
     */
    public static String getDate(long time) {
        Date date = new Date(time * 1000L); // *1000 是秒转换为毫秒
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String d = sdf.format(date);
        return d;
    }

    public static String getDateri(long time) {
        Date date = new Date(time * 1000L); // *1000 是秒转换为毫秒
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String d = sdf.format(date);
        return d;
    }

    public static String mgetDateri(long time) {
        // Unlike getDateri, this takes milliseconds and uses the value as it is.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String d = sdf.format(date);
        return d;
    }

    public static String LonggetDate(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String d = sdf.format(date);
        return d;
    }

    public static String getDate(int time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // DateFormat.format(Object) accepts a Number and reads it as milliseconds. This int
        // overload therefore treats its argument as milliseconds, while getDate(long) treats its
        // argument as seconds. An int only reaches about 24.8 days past the epoch.
        String d = sdf.format(time);
        return d;
    }

    /**
     * 【用途】：根据日期的【时间戳】获取指定的【日期】。
     * 【传入】：过去的某一个时间戳(以秒为单位)
     */
    public static String getmsDate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Appending "000" to the text multiplies the seconds by 1000, e.g. "1700000000" becomes
        // 1700000000000 ms. Text that is not digits makes Long.parseLong throw
        // NumberFormatException.
        String times = sdr.format(new Date(Long.parseLong(time + "000")));
        return times;
    }

    public static String getDayDate(String time) {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(Long.parseLong(time + "000")));
    }

    public static String getmDayDate(String time) {
        // Prints the time of day only, so timestamps a whole number of days apart print the same.
        return new SimpleDateFormat("HH:mm:ss").format(new Date(Long.parseLong(time + "000")));
    }


    /**
     * 【用途】：转换倒计时的秒数。
     * 【传入】：过去的一段时间(以秒为单位)
     */
    public static String parseSecond(int second) {
        String time = "";
        // Returns only the largest whole unit, truncated, e.g. 90000 gives 1天 and 3599 gives 59分.
        if (second >= 60 * 60 * 24) {
            time = second / (60 * 60 * 24) + "天";
        } else if (second >= 60 * 60) {
            time = second / (60 * 60) + "时";
        } else if (second >= 60) {
            time = second / 60 + "分";
        } else {
            time = second + "秒";
        }
        return time;
    }


    /**
     * 【用途】：转化秒数为倒计时的字符串
     * 【传入】：需要转换时间(以秒为单位)
     */
    public static String getTime(int time) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time < 10) {
            return "00:0" + time;
        } else if (time < 60) {
            return "00:" + time;
        } else {
            // From one minute up to under an hour the result is mm:ss, e.g. 75 gives "01:15".
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                if (minute < 10) {
                    if (second < 10)
                        return ("0" + minute) + (":0" + second);
                    else
                        return ("0" + minute) + (":" + second);
                } else {
                    if (second < 10)
                        return (minute + ":0" + second);
                    else
                        return (minute + ":" + second);
                }
            }
            // From 3600 up the result is hh:mm:ss. E.g. 3725 gives minute 62, so hour 1 and minute
            // 2, then second = 3725 - 3600 - 120 = 5, giving "01:02:05".
            hour = minute / 60;
            minute = minute % 60;
            second = time - hour * 3600 - minute * 60;
            if (hour < 10) {
                if (minute < 10) {
                    if (second < 10)
                        return ("0" + hour) + (":0" + minute) + (":0" + second);
                    else
                        return ("0" + hour) + (":0" + minute) + (":" + second);
                } else {
                    if (second < 10)
                        return "0" + hour + ":" + minute + (":0" + second);
                    else
                        return "0" + hour + ":" + minute + (":" + second);
                }
            } else {
                if (minute < 10) {
                    if (second < 10)
                        return hour + (":0" + minute) + (":0" + second);
                    else
                        return hour + (":0" + minute) + (":" + second);
                } else {
                    if (second < 10)
                        return hour + ":" + minute + (":0" + second);
                    else
                        return hour + ":" + minute + (":" + second);
                }
            }
        }

    }

    /**
     * long转换格式时、分、秒
     */
    public static String formatTimeS(long totalTime) {
        // Input is in seconds, and the hours part is written only from 3600 up, e.g. 125 gives
        // "02:05" and 3725 gives "01:02:05".
        StringBuffer sb = new StringBuffer();
        if (totalTime >= 3600) {//不少于一小时的
            long hours = totalTime / 3600;
            int hour = (int) (hours);
            if (hours < 10) {
                sb.append("0" + hour + ":");
            } else {
                sb.append(hour + ":");
            }
            //剩余的分钟数
            int seconds = (int) ((totalTime % 3600) / 60);
            // The value passed is the minutes left after whole hours; changeSeconds pads it and
            // then appends the seconds.
            changeSeconds(totalTime, seconds, sb);
        } else {
            // Below an hour, totalTime % 3600 equals totalTime, so this is just the whole minutes.
            changeSeconds(totalTime, (int) ((totalTime % 3600) / 60), sb);
        }

        return sb.toString();
    }

    /**
     * Appends seconds2 as minutes and then the seconds left after whole minutes, each padded to
     * two digits only when below 10.
     */
    private static void changeSeconds(long totalTime, int seconds2, StringBuffer sb) {
        if (seconds2 < 10) {
            sb.append("0" + seconds2 + ":");
        } else {
            sb.append(seconds2 + ":");
        }
        //剩余的秒数
        int second = (int) ((totalTime % 3600) % 60);
        if (second < 10) {
            sb.append("0" + second);
        } else {
            sb.append(second);
        }
    }

    /**
     * 【用途】：根据日期获取指定的【分钟前、小时前、天前】。<br>
     * 【传入】：过去的某一个时间戳(以秒为单位)
     */
    public static String converTime(long timestamp) {
        long result = 0;
        // Both values are in seconds and the thresholds are strict. Exactly 86400 gives "24小时前"
        // and exactly 60 gives "刚刚"; a future timestamp makes result negative and also gives "刚刚".
        long currentTime = System.currentTimeMillis() / 1000;
        String suffix = "前";
        result = currentTime - timestamp;
        // 天
        if (result > 60 * 60 * 24) {
            return result / (60 * 60 * 24) + "天" + suffix;
        }
        // 小时
        if (result > 60 * 60) {
            return result / (60 * 60) + "小时" + suffix;
        }
        // 分钟
        if (result > 60) {
            return result / 60 + "分钟" + suffix;
        }
        // 秒
        return "刚刚";
    }


    /**
     * 【用途】：根据日期的【时间戳】获取指定的【时间】。
     * 【传入】：过去的某一个时间戳(以秒为单位)
     */
    public static String getLivemsDate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss");
        String times = sdr.format(new Date(Long.parseLong(time + "000")));
        return times;
    }


    /**
     * 【用途】：根据日期的【时间戳】获取指定的【日期】。
     * 【传入】：过去的某一个时间戳(以秒为单位)
     */
    public static String getBigDate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        String times = sdr.format(new Date(Long.parseLong(time + "000")));
        return times;
    }


    /**
     * 【用途】：把日期格式"2018年2月25日12时00分"转化成秒级时间戳，失败时返回0
     * 【传入】：类似格式"2018年2月25日12时00分"
     */
    public static long Date2ms(String strTime) {
        // The replacements turn "2018年2月25日12时00分" into "2018-2-25 12:00" before parsing. A null
        // strTime throws NullPointerException here, outside the try, while any parse failure
        // returns 0.
        strTime = strTime.replace("年", "-");
        strTime = strTime.replace("月", "-");
        strTime = strTime.replace("时", ":");
        strTime = strTime.replace("日", " ");
        strTime = strTime.replace("分", "");
        KLog.e("response", strTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            return sdf.parse(strTime).getTime() / 1000;
        } catch (Exception e) {
        }
        return 0;
    }

    public static String creatDate(int mYear, int mMonth, int mDay) {
        // No padding is added, e.g. (2024, 3, 5) gives "2024-3-5".
        return String.valueOf(mYear + "-" + mMonth + "-" + mDay);
    }

    /**
     * 获取dDate日期之前day天的日期
     *
     * @param dDate 当前日期
     * @return 当前日期之前day天的日期
     */
    public static Date getDateBefore(Date dDate, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dDate);
        // Calendar is lenient by default, so a day outside the month rolls over, e.g. the 1st
        // minus 1 day lands on the last day of the previous month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - day);
        return calendar.getTime();
    }

    /**
     * 获取dDate日期之后day天的日期
     *
     * @param dDate 当前日期
     * @return 当前日期之后day天的日期
     */
    public static Date getDateAfter(Date dDate, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dDate);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + day);
        return calendar.getTime();
    }

    /**
     * 将String的日期转化为date
     *
     * @param strDate
     * @return
     */
    public static Date StringToDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // On a parse failure the stack trace is printed and null is returned.
            date = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 给出指定日期和当前日期相差几天
     *
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static int getDateBeafornumber(Date target_date) {
        if (target_date == null) {
            return 0;
        }
        Date now_date = new Date();
        // Counts whole days from target_date to now, truncated, e.g. 36 hours ago gives 1; a
        // future date or a gap under a day gives 0. Math.toIntExact is the call that needs API
        // level N, and it throws ArithmeticException if the count overflows int.
        long day = now_date.getTime() - target_date.getTime();
        KLog.e("时间" + day);
        return day >= 1000 * 60 * 60 * 24 ? Math.toIntExact(day / (1000 * 60 * 60 * 24)) : 0;
    }

    public static boolean isSingleContain(int num) {
        // True when num lies in 0 to 44 and its last digit is 0 to 4, e.g. 13 gives true, while 15
        // and 50 give false.
        if (num >= 0 && num <= 4) {
            return true;
        } else if (num >= 10 && num <= 14) {
            return true;
        } else if (num >= 20 && num <= 24) {
            return true;
        } else if (num >= 30 && num <= 34) {
            return true;
        } else if (num >= 40 && num <= 44) {
            return true;
        }

        return false;
    }

    public static String week(int num) {

        String weekDay = "";

        // Maps 1 to 7 onto weekday characters, with 7 as 日; any other number gives an empty
        // string.
        switch (num) {
            case 1:
                weekDay = "一";
                break;
            case 2:
                weekDay = "二";
                break;
            case 3:
                weekDay = "三";
                break;
            case 4:
                weekDay = "四";
                break;
            case 5:
                weekDay = "五";
                break;
            case 6:
                weekDay = "六";
                break;
            case 7:
                weekDay = "日";
                break;
            default:
                break;
        }
        return weekDay;
    }

}
