// Stand-in for the vendor SDK's static entry point: hands out the facades over StandInCloud.
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.user.api.UserApi;
import com.tuya.smart.home.sdk.api.HomeApi;
import com.tuya.smart.home.sdk.api.HomeDataApi;
import com.tuya.smart.home.sdk.api.HomeManagerApi;
import com.tuya.smart.home.sdk.api.MemberApi;
import com.tuya.smart.home.sdk.api.PushApi;
import com.tuya.smart.home.sdk.api.SceneManagerApi;
import com.tuya.smart.scene.api.SceneService;
import com.tuya.smart.sdk.api.GatewayApi;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaDevice;

public final class TuyaHomeSdk {
    private TuyaHomeSdk() {
    }

    public static UserApi getUserInstance() {
        return new UserApi();
    }

    public static HomeManagerApi getHomeManagerInstance() {
        return new HomeManagerApi();
    }

    public static HomeApi newHomeInstance(long homeId) {
        return new HomeApi(homeId);
    }

    public static HomeDataApi getDataInstance() {
        return new HomeDataApi();
    }

    /** Each handle holds the listener registered through it, until unRegisterDevListener. */
    public static ITuyaDevice newDeviceInstance(String devId) {
        return new ITuyaDevice() {
            private IDevListener registered;

            @Override
            public void registerDevListener(IDevListener listener) {
                unRegisterDevListener();
                registered = listener;
                StandInCloud.registerDevListener(devId, listener);
            }

            @Override
            public void unRegisterDevListener() {
                StandInCloud.unRegisterDevListener(devId, registered);
                registered = null;
            }
        };
    }

    public static GatewayApi newGatewayInstance(String gwDevId) {
        return new GatewayApi(gwDevId);
    }

    public static MemberApi getMemberInstance() {
        return new MemberApi();
    }

    public static PushApi getPushInstance() {
        return new PushApi();
    }

    public static SceneManagerApi getSceneManagerInstance() {
        return new SceneManagerApi();
    }

    public static SceneService getSceneServiceInstance() {
        return new SceneService();
    }
}
