// Stand-in for a push SDK (phone maker push client): records the registration.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static String registeredAppId;

    public static void registerPush(Context context, String appId, String appKey) {
        registeredAppId = appId;
    }

    /** The app id of the last registration, or null if registerPush never ran. */
    public static String getRegisteredAppId() {
        return registeredAppId;
    }
}
