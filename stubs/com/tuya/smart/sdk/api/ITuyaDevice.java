// Stand-in for the vendor SDK's device handle: registers a listener for one device.
package com.tuya.smart.sdk.api;

public interface ITuyaDevice {
    void registerDevListener(IDevListener listener);
}
