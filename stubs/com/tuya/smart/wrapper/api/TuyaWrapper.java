// Stand-in for the vendor bundle wrapper: service registration and the login notice.
package com.tuya.smart.wrapper.api;

import com.tuya.smart.api.service.MicroServiceManager;

public class TuyaWrapper {
    /** Registers the app's implementation of a bundle service, found later by the class name. */
    public static <T> void registerService(Class<T> api, T impl) {
        MicroServiceManager.getInstance().registerService(api.getName(), impl);
    }

    /** The bundles have nothing to refresh here. */
    public static void onLogin() {
    }
}
