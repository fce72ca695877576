// Stand-in for the vendor SDK's device handle: registers a listener for one device, and unregisters it.
package com.tuya.smart.sdk.api;

public interface ITuyaDevice {
    void registerDevListener(IDevListener listener);

    void unRegisterDevListener();
}
