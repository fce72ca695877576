/*
 * Sends every message at Android's error level under one fixed tag, so all entries filter
 * together.
 */
package app.welriro.cloud.android.utils;

import android.util.Log;

/**
 * App log under one tag.
 */
public class LogMdf {

    private static final String TAG = "LogMdf";

    /**
     * A null message is logged as "null" (Log.e rejects null).
     */
    public static void LogE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
