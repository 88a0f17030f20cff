/*
 * Static helpers for playback time selection: date and time formatting, parsing of joined
 * date-time text, the truck icon, heading names, dialing and a click throttle. isFastClick keeps
 * one static timestamp, so all callers share a single throttle.
 */
package zalvitro.zalvitro.cn.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.solnorix.phantom.plugin.gps.R;

import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 回放时间选择、车辆图标与文字、拨号、防连点
 */
public class DateUtils {
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime = 0;

    public static Calendar getCalendar() {
        return Calendar.getInstance(Locale.CHINA);
    }

    public static String formatDate(Date date) {
        // A new formatter on each call means no SimpleDateFormat, which is not thread-safe, is
        // shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String formatTime(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /**
     * 解析日期紧接时间的文字，如 2016-6-2000:00（末尾5位为 HH:mm）
     */
    public static Date parseDate(String text) {
        // Needs at least five characters, and the last five are taken as HH:mm, so 2020-1-0508:30
        // becomes 2020-1-05 08:30. Text that fails to parse gives the current time.
        int split = text.length() - 5;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    .parse(text.substring(0, split) + " " + text.substring(split));
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-Activity context start the call. ACTION_CALL dials at once and needs
        // the CALL_PHONE permission.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 车辆图标：0 离线，1 点火行驶，其他 熄火停车
     */
    public static int getTruckIcon(TruckInfoBean truck) {
        if (truck.getState() == 0) {
            return R.mipmap.icon_truck_offline;
        }
        return truck.getState() == 1 ? R.mipmap.icon_truck_drive : R.mipmap.icon_truck_stop;
    }

    public static String formatSpeed(double speed) {
        // Rounds half up to a whole number: 12.5 gives 13 and 12.4 gives 12.
        return String.valueOf(Math.round(speed));
    }

    /**
     * 方向角（正北为0，顺时针）转为八个方位文字
     */
    public static String getDirection(Context context, int direction) {
        String[] directions = context.getResources().getStringArray(R.array.directions);
        // First brings negative headings into range, then (d*2+45)/90 rounds d/45 to the nearest
        // sector. For example, 100 gives 2, while 350 and -10 both give 0 after the %8 wrap.
        return directions[((direction % 360 + 360) * 2 + 45) / 90 % 8];
    }

    /**
     * 防连点：距上次点击不足500毫秒为 true；reset 为 true 时本次不算连点
     */
    public static boolean isFastClick(boolean reset) {
        long now = SystemClock.elapsedRealtime();
        // The timestamp is updated even on a fast click, so each tap is measured against the one
        // before. Taps at 1000, 1300 and 1700 ms give false, true, true.
        boolean fast = !reset && lastClickTime > 0 && now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
