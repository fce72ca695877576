// Stand-in for a push SDK (phone maker push): keeps the app's log sink.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface loggerInterface) {
        // Only stored here; the real SDK writes its logs there.
        logger = loggerInterface;
    }
}
