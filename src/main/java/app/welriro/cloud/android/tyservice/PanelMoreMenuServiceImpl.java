/*
 * Adds a "设备编码" row to the panel's more-menu for device owners. Only the synchronous device hook
 * contributes an item. The async hooks are empty and the group hook always returns null.
 */
package app.welriro.cloud.android.tyservice;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.base.MyApplication;
import app.welriro.cloud.android.utils.LogMdf;

import com.tuya.smart.panel.usecase.panelmore.bean.IMenuBean;
import com.tuya.smart.panel.usecase.panelmore.service.IMenuItemCallback;
import com.tuya.smart.panel.usecase.panelmore.service.PanelMoreMenuService;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

public class PanelMoreMenuServiceImpl extends PanelMoreMenuService {

    @Override
    public void insertDevMenuItemAsync(Context context, @NonNull String moduleId, boolean isOwner, @NonNull DeviceBean currentDevice, float woodenFishValue, IMenuItemCallback iMenuInsertCallback) {

    }

    @Nullable
    @Override
    public IMenuBean insertDevMenuItem(Context context, @NonNull String moduleId, boolean isOwner, @NonNull DeviceBean currentDevice, float woodenFishValue) {
        // Both conditions must hold: the row is built only for the owner and only when the call is
        // for module c_test_number; otherwise a separator line is logged and null is returned.
        if (isOwner && TextUtils.equals(moduleId, "c_test_number")) {// 注意这个一定要判断是在哪个接口才能去添加
            // The value shown is whatever was last passed to setDev_number by either popup,
            // whichever device that was for. The action id is R.id.c_test_number as a string,
            // which PanelMoreItemClickServiceImp compares against.
            return new IMenuBean(
                    "设备编码",//这里修改标题
                    MyApplication.getInstance().getDev_number(),
                    "1",
                    String.valueOf(R.id.c_test_number),//这是点击栏目时回调出去的id
                    woodenFishValue,
                    "c_test_number"
            );
        } else {
            LogMdf.LogE("---------------------------------------");
        }
        return null;
    }

    @Override
    public void insertGroupMenuItemAsync(Context context, @NonNull String moduleId, boolean isOwner, @NonNull GroupBean group, float woodenFishValue, IMenuItemCallback iMenuInsertCallback) {

    }

    @Nullable
    @Override
    public IMenuBean insertGroupMenuItem(Context context, @NonNull String moduleId, boolean isOwner, @NonNull GroupBean group, float woodenFishValue) {
        return null;
    }
}
