// Stand-in for the vendor panel caller service: opens a device's panel.
package com.tuya.smart.panelcaller.api;

import android.app.Activity;

public abstract class AbsPanelCallerService {
    public abstract void goPanelWithCheckAndTip(Activity activity, String devId);
}
