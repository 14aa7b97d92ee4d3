/*
 * Formats and compares times: millisecond timestamps for signing, second counts as clock strings,
 * date-times as today or yesterday labels, and lists of upcoming days. Each SimpleDateFormat is
 * created per call, because that class is not thread-safe, and each uses Locale.CHINA. Each parse
 * failure is caught and turned into a fallback value instead of an exception.
 */
package com.dravera.examination.Utils;

import com.dravera.examination.Home_UI.bean.WeekBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtil {

    /**
     * Index 0 is Sunday, so DAY_OF_WEEK − 1 indexes this array directly, since Calendar numbers
     * Sunday 1 through Saturday 7.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** 当前时间戳 (毫秒)，请求头 timeStamp 与签名使用 */
    public static String dateToStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getFormat1() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * 比较两个时间 (yyyy-MM-dd HH:mm:ss)
     * 1 结束时间小于开始时间  2 相同  3 结束时间大于开始时间  0 无法解析
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            long start = format.parse(startTime).getTime();
            long end = format.parse(endTime).getTime();
            // end before start gives 1, equal gives 2 and later gives 3; for example start
            // 10:00:00 with end 09:59:59 gives 1. Null or malformed input throws inside the try
            // and gives 0.
            return end < start ? 1 : end == start ? 2 : 3;
        } catch (Exception e) {
            return 0;
        }
    }

    /** 秒 → mm:ss，超过一小时 HH:mm:ss */
    public static String secondsToTime(int seconds) {
        // 3725 s splits into h 1, m 2, s 5, giving 01:02:05, while 59 s gives 00:59. Hours are not
        // capped, so 100 hours print as 100:00:00.
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /** 秒 → HH:mm:ss */
    public static String timeConversion(int seconds) {
        // There are always three fields: 59 gives 00:00:59.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** yyyy-MM-dd HH:mm:ss → 今天 HH:mm / 昨天 HH:mm / yyyy-MM-dd */
    public static String formatDateTime(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            Calendar day = Calendar.getInstance();
            // Zeroing the time fields turns day into today's midnight in the default time zone,
            // which is the lower bound for 今天.
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            String hm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            if (date.getTime() >= day.getTimeInMillis()) {
                return "今天 " + hm;
            }
            // Going back one day makes yesterday's midnight the bound, so times from then until
            // today's midnight are 昨天. Times later than now still count as 今天.
            day.add(Calendar.DATE, -1);
            if (date.getTime() >= day.getTimeInMillis()) {
                return "昨天 " + hm;
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        } catch (Exception e) {
            // Unparseable input comes back exactly as given.
            return time;
        }
    }

    /** "3月15日" (今年) → 周几 */
    public static String Week(String monthDay) {
        try {
            // The current year is prefixed, so 3月15日 is read as that date in this year. Pattern
            // letters M and d accept one or two digits.
            Date date = new SimpleDateFormat("yyyyM月d日", Locale.CHINA).parse(Calendar.getInstance().get(Calendar.YEAR) + monthDay);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            return WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (Exception e) {
            return "";
        }
    }

    /** 今天起第 n 天的日期 M月d日 */
    public static String getmoutianMD(int n) {
        Calendar c = Calendar.getInstance();
        // A negative n moves into the past, and the month and year roll over as needed.
        c.add(Calendar.DATE, n);
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(c.getTime());
    }

    /** 今天起 n 天的日期 yyyy-MM-dd */
    public static ArrayList<String> testtime(int n) {
        ArrayList<String> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        // n ≤ 0 gives an empty list, and n = 3 gives today, tomorrow and the day after.
        for (int i = 0; i < n; i++) {
            list.add(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()));
            c.add(Calendar.DATE, 1);
        }
        return list;
    }

    /** 今天起一周：日期 M月d日、星期，今天选中 */
    public static List<WeekBean> getWeekData() {
        List<WeekBean> list = new ArrayList<>();
        Gson gson = new Gson();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("time", new SimpleDateFormat("M月d日", Locale.CHINA).format(c.getTime()));
            // The first entry is labelled 今天 instead of its weekday and has today = true.
            o.addProperty("num", i == 0 ? "今天" : WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1]);
            o.addProperty("today", i == 0);
            // Going through JSON means the property names time, num and today must line up with
            // WeekBean's serialized names, or those fields stay unset.
            list.add(gson.fromJson(o, WeekBean.class));
            c.add(Calendar.DATE, 1);
        }
        return list;
    }

    /** 秒 → x小时x分钟 */
    public static String cal(long seconds) {
        // Leftover seconds are dropped: 3900 gives 1小时5分钟 and 59 gives 0分钟.
        long h = seconds / 3600, m = seconds % 3600 / 60;
        return h > 0 ? h + "小时" + m + "分钟" : m + "分钟";
    }
}
