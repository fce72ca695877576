// Stand-in for the vendor bundle wrapper: service registration and the login notice.
package com.tuya.smart.wrapper.api;

import com.tuya.smart.api.service.MicroServiceManager;

public class TuyaWrapper {
    private static boolean loginNotified;

    /** Registers the app's implementation of a bundle service, found later by the class name. */
    public static <T> void registerService(Class<T> api, T impl) {
        MicroServiceManager.getInstance().registerService(api.getName(), impl);
    }

    public static void onLogin() {
        loginNotified = true;
    }

    /** Whether the wrapper was told of a login. */
    public static boolean isLoginNotified() {
        return loginNotified;
    }
}
