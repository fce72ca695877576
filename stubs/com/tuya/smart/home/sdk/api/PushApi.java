// Stand-in for the vendor SDK's push facade: records the push token per provider in StandInCloud.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.sdk.api.IResultCallback;

public class PushApi {
    public void registerDevice(String token, String pushProvider, IResultCallback cb) {
        StandInCloud.run(() -> StandInCloud.registerPush(token, pushProvider), r -> cb.onSuccess(), cb::onError);
    }
}
