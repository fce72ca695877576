// Stand-in for the vendor device-pairing bundle: "pairs" a new stand-in device into the current home and tells the listeners.
package com.tuya.smart.activator.plug.mesosphere;

import android.app.Activity;

import com.tuya.appsdk.sample.resource.HomeModel;
import com.tuya.smart.activator.plug.mesosphere.api.ITuyaDeviceActiveListener;
import com.tuya.smart.home.sdk.StandInCloud;

public final class TuyaDeviceActivatorManager {
    public static final TuyaDeviceActivatorManager INSTANCE = new TuyaDeviceActivatorManager();

    private TuyaDeviceActivatorManager() {
    }

    /** Adds a device to the activity's current home; listeners hear of it on the main thread. */
    public void startDeviceActiveAction(Activity activity) {
        // No pairing screen is shown and the device is added at once, unlike the vendor bundle,
        // which opens its pairing UI.
        StandInCloud.pairDevice(HomeModel.getCurrentHome(activity));
    }

    /** Listeners are kept until removed (or StandInCloud.reset()). */
    public void addListener(ITuyaDeviceActiveListener listener) {
        StandInCloud.addActiveListener(listener);
    }

    public void removeListener(ITuyaDeviceActiveListener listener) {
        StandInCloud.removeActiveListener(listener);
    }
}
