// Stand-in for a push SDK (phone maker push client): nothing to register with here.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    /**
     * Empty, unlike the real client, which registers the device.
     */
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
