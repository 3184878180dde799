// Stands in for the RongCloud IMKit (io.rong.imkit.utils.TimeUtils): the time shown on a
// conversation row: HH:mm today, 昨天 yesterday, the weekday within a week, else yyyy/M/d.
package io.rong.imkit.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * The context is ignored in this stub, and the labels are fixed Chinese strings. IMKit reads
     * them from its resources through the context, so they follow the app's language.
     */
    public static String formatData(Context context, long timeMillis) {
        if (timeMillis <= 0) return "";
        Calendar now = Calendar.getInstance();
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(timeMillis);
        Calendar startOfToday = (Calendar) now.clone();
        startOfToday.set(Calendar.HOUR_OF_DAY, 0);
        startOfToday.set(Calendar.MINUTE, 0);
        startOfToday.set(Calendar.SECOND, 0);
        startOfToday.set(Calendar.MILLISECOND, 0);
        long day = 24L * 60 * 60 * 1000;
        long start = startOfToday.getTimeInMillis();
        if (timeMillis >= start) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMillis));
        } else if (timeMillis >= start - day) {
            return "昨天";
        } else if (timeMillis >= start - 6 * day) {
            return WEEKDAYS[t.get(Calendar.DAY_OF_WEEK) - 1];
        }
        return new SimpleDateFormat("yyyy/M/d", Locale.getDefault()).format(new Date(timeMillis));
    }
}
