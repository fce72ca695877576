// Stand-in for the vendor firmware-upgrade screen: shows the device and that its firmware is current.
package com.tuya.smart.panel.ota.service;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.tuya.smart.api.StandInScreenActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

public class StandInFirmwareActivity extends StandInScreenActivity {
    public static final String EXTRA_DEV_ID = "devId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout col = setColumnContent();
        String devId = getIntent().getStringExtra(EXTRA_DEV_ID);
        DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        setTitle("固件升级");
        addText(col, device != null ? device.getName() : devId);
        addText(col, "已是最新固件");
        addButton(col, "返回", v -> finish());
    }
}
