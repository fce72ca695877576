// Stand-in for the vendor panel "more" menu bundle: the app extends this to handle taps on its items.
package com.tuya.smart.panel.usecase.panelmore.service;

import android.content.Context;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.uispec.list.plug.text.TextBean;

public abstract class PanelMoreItemClickService {
    public abstract void devClickItem(Context context, int actionId, TextBean data, DeviceBean currentDevice, boolean shouldRefresh);

    public abstract void groupClickItem(Context context, int actionId, TextBean data, GroupBean currentGroup, boolean shouldRefresh);
}
