/*
 * Static helpers that turn server time text into milliseconds and back, and show second counts as
 * day, hour and minute text built from string resources. Most time text goes through parseTime,
 * where empty or unparseable text becomes 0; the duration and cross-day helpers then treat that 0
 * as an ordinary instant.
 */
package zalvitro.zalvitro.cn.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solnorix.phantom.plugin.gps.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间解析、格式化与时长显示，服务端时间格式为 yyyy-MM-dd HH:mm:ss
 */
public class TimeUtils {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 比较两个 yyyy-MM-dd 日期，前者早于、等于、晚于后者分别返回 -1、0、1
     */
    public static int compareDate(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // Text that fails to parse returns 0, the same result as equal dates.
            return Integer.signum(format.parse(date1).compareTo(format.parse(date2)));
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 服务端时间转为毫秒，空或无法解析时为 0
     */
    public static long parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            // Replacing T accepts ISO-style text such as 2020-01-05T08:30:00. parse reads only the
            // leading match, so trailing fractions of a second are ignored.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time.replace('T', ' ')).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String formatTime(long millis) {
        return format(new Date(millis), "HH:mm");
    }

    public static String formatDate(long millis) {
        return format(new Date(millis), "yyyy-MM-dd");
    }

    /**
     * 秒数显示为“x天x小时x分钟”；不是数字的（已是时长文字）原样返回
     */
    public static String formatDuration(Context context, String seconds) {
        long minutes;
        try {
            // The cast applies before the division, so the seconds are floored to whole minutes:
            // 119.9 seconds gives 1.
            minutes = (long) Double.parseDouble(seconds) / 60;
        } catch (NumberFormatException e) {
            return seconds;
        }
        StringBuilder text = new StringBuilder();
        // Example: 90061 seconds is 1501 minutes, which shows as 1 day, 1 hour, 1 minute. 3600
        // shows only 1 hour, and 30 shows 0 minutes because the text is still empty.
        if (minutes >= 24 * 60) {
            text.append(minutes / (24 * 60)).append(context.getString(R.string.unit_day));
        }
        if (minutes % (24 * 60) >= 60) {
            text.append(minutes % (24 * 60) / 60).append(context.getString(R.string.unit_hour));
        }
        // A negative count, such as -300 seconds, skips days and hours and ends as -5 minutes.
        if (minutes % 60 > 0 || text.length() == 0) {
            text.append(minutes % 60).append(context.getString(R.string.unit_minute));
        }
        return text.toString();
    }

    /**
     * 两个时间之间的时长文字
     */
    public static String getDurationBetween(Context context, String beginTime, String endTime) {
        // Both times are parsed to milliseconds, and the difference is truncated to whole seconds
        // before formatting.
        return formatDuration(context, "" + (parseTime(endTime) - parseTime(beginTime)) / 1000);
    }

    /**
     * 停车时长：空为“0分钟”，秒数换算为时长，其余原样
     */
    public static String formatStopTime(Context context, String stopTime) {
        if (TextUtils.isEmpty(stopTime)) {
            return context.getString(R.string.zero_minute);
        }
        return formatDuration(context, stopTime);
    }

    /**
     * 结束时间（为空时按现在）与开始时间不在同一天
     */
    public static boolean isCrossDay(String beginTime, String endTime) {
        if (TextUtils.isEmpty(beginTime)) {
            return false;
        }
        // Days are compared as yyyy-MM-dd text in the default time zone.
        long end = TextUtils.isEmpty(endTime) ? System.currentTimeMillis() : parseTime(endTime);
        return !formatDate(parseTime(beginTime)).equals(formatDate(end));
    }
}
