package app.mirinia;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Server times come as "yyyy-MM-dd HH:mm:ss" (also with 'T', '/' or only the day);
 * the app shows days as "yyyy-MM-dd".
 */
public class DateUtil {
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};
    private static final long DAY = 24L * 3600 * 1000;

    /** Milliseconds of a server time, 0 when it cannot be read. */
    public static long toMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String s = time.trim();
        if (s.matches("\\d{10,13}")) {
            long n = Long.parseLong(s);
            return s.length() == 10 ? n * 1000 : n;
        }
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return format.parse(s).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    public static long parseTime(String time) {
        return toMillis(time);
    }

    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String formatDate(long millis) {
        return format(new Date(millis));
    }

    /** The day part of a server time; the text itself when it is no date. */
    public static String formatDate(String time) {
        long millis = toMillis(time);
        return millis == 0 ? time : formatDate(millis);
    }

    /** A server time as "yyyy-MM-dd HH:mm". */
    public static String formatTime(String time) {
        long millis = toMillis(time);
        return millis == 0 ? time : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    public static String today() {
        return format(new Date());
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static long daysBetween(long from, long to) {
        return (to - from) / DAY;
    }

    public static long daysBetween(String from, String to) {
        return daysBetween(toMillis(from), toMillis(to));
    }

    /** True when the end time has passed (or is missing). */
    public static boolean isExpired(String endTime) {
        return toMillis(endTime) < System.currentTimeMillis();
    }

    public static boolean isOverdue(String endTime) {
        return isExpired(endTime);
    }

    /** True for a readable time that has not passed yet. */
    public static boolean isValidDate(String time) {
        return toMillis(time) != 0 && !isExpired(time);
    }

    /** True when now is before begin or after end. */
    public static boolean isOutsidePeriod(String begin, String end) {
        long now = System.currentTimeMillis();
        return now < toMillis(begin) || now > toMillis(end);
    }

    /** Seconds as "mm:ss". */
    public static String formatDuration(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
