/*
 * Callback contract that reports a device together with the code number entered for it.
 */
package app.welriro.cloud.android.tyservice;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface SaveNumberListener {
    void saveNumberClick(DeviceBean deviceBean, String number);
}
