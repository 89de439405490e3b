/*
 * Callers pick a level by method: log and logi write at info, debug and print at debug, and error
 * and e at error. The varargs forms build the text with String.format first.
 */
package app.log;

import android.util.Log;

/** Log facade of the app: every call writes to logcat under one tag. */
public class Logger {
    public static final String TAG = "Logger";

    public static void log(String msg) {
        // String.valueOf logs a null message as the text null.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }

    public static void logi(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void print(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
