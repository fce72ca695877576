// Stand-in for the vendor panel "more" menu bundle: the app extends this to add menu items.
package com.tuya.smart.panel.usecase.panelmore.service;

import android.content.Context;

import com.tuya.smart.panel.usecase.panelmore.bean.IMenuBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

public abstract class PanelMoreMenuService {
    public abstract void insertDevMenuItemAsync(Context context, String moduleId, boolean isOwner, DeviceBean currentDevice,
                                                float woodenFishValue, IMenuItemCallback callback);

    public abstract IMenuBean insertDevMenuItem(Context context, String moduleId, boolean isOwner, DeviceBean currentDevice,
                                                float woodenFishValue);

    public abstract void insertGroupMenuItemAsync(Context context, String moduleId, boolean isOwner, GroupBean group,
                                                  float woodenFishValue, IMenuItemCallback callback);

    public abstract IMenuBean insertGroupMenuItem(Context context, String moduleId, boolean isOwner, GroupBean group,
                                                  float woodenFishValue);
}
