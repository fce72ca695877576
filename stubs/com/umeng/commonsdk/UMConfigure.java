// Stand-in for a push SDK's configuration entry point: records that pre-init and init ran.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean preInitDone;
    private static boolean initDone;

    public static void preInit(Context context, String appKey, String channel) {
        preInitDone = true;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initDone = true;
    }

    public static boolean wasPreInitialised() {
        return preInitDone;
    }

    public static boolean wasInitialised() {
        return initDone;
    }
}
