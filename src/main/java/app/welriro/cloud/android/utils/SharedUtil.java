/*
 * Every getter and setter opens the same named private preferences file; getters fall back to a
 * default when a key is missing.
 */
package app.welriro.cloud.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings in one SharedPreferences file. Writes use commit, so a value is on disk before
 * callers that end the process right after (first launch, logout) go on.
 */
public class SharedUtil {

    private static final String FILE_NAME = "app_settings";

    private static SharedPreferences sp(Context context) {
        // Android caches the SharedPreferences object per file name, so repeated calls share one
        // in-memory copy.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0 here and as an empty string in getString; a key stored under a
        // different type throws ClassCastException.
        return sp(context).getInt(key, 0);
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).commit();
    }
}
