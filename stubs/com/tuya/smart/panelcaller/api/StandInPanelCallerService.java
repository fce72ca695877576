// Stand-in for the vendor panel caller service: opens the plain device-detail stand-in screen.
package com.tuya.smart.panelcaller.api;

import android.app.Activity;
import android.content.Intent;

import com.tuya.smart.tuyasmart_device_detail.api.StandInDeviceDetailActivity;

public class StandInPanelCallerService extends AbsPanelCallerService {
    @Override
    public void goPanelWithCheckAndTip(Activity activity, String devId) {
        activity.startActivity(new Intent(activity, StandInDeviceDetailActivity.class)
                .putExtra(StandInDeviceDetailActivity.EXTRA_DEV_ID, devId));
    }
}
