// Stand-in for a push SDK (phone maker services instance id): a generated push token.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    private static HmsInstanceId instance;
    private String token;

    public static synchronized HmsInstanceId getInstance(Context context) {
        if (instance == null) {
            instance = new HmsInstanceId();
        }
        return instance;
    }

    /** The push token (generated on the first call). */
    public synchronized String getToken(String appId, String scope) throws ApiException {
        // Ignores appId and scope, and never blocks or throws, unlike the HMS network call.
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
