// Stand-in for the vendor SDK's device-pairing listener: told the ids of newly paired devices.
package com.tuya.smart.activator.plug.mesosphere.api;

import java.util.List;

public interface ITuyaDeviceActiveListener {
    void onDevicesAdd(List<String> devIds);

    void onRoomDataUpdate();

    void onOpenDevicePanel(String devId);
}
