/*
 * Gives today's weekday name and the seven dates of the current Monday-to-Sunday week, each
 * keeping the current time of day.
 */
package com.dravera.examination.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 本周日期：周一至周日
 */
public class WeekUtils {

    /** 今天是星期几，格式与 "EEEE" 相同（中文系统为 "星期一" 等） */
    public static String getCurrentDayOfWeek() {
        return new SimpleDateFormat("EEEE").format(new Date());
    }

    /** 本周周一到周日的 7 个日期 */
    public static List<Date> getWeekDates() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK 周日为 1，周一为 2：退回到本周周一
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Examples: Sunday (1) gives (1+5)%7 = 6 days back, Monday (2) gives 0, and Wednesday (4)
        // gives 2.
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        List<Date> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }
}
