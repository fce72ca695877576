/*
 * Declares a presenter/view pair for devices: each of the three presenter operations takes a
 * DeviceReq, and of the three view callbacks only showDeviceList carries data, a DeviceResp.
 */
package app.welriro.cloud.android.contract;

import app.welriro.cloud.android.base.BasePresenter;
import app.welriro.cloud.android.base.BaseView;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.resp.DeviceResp;

public interface DeviceContract {
    abstract class DevicePresenter extends BasePresenter<DeviceView> {
        public abstract void saveDevice(DeviceReq deviceReq);

        public abstract void deviceList(DeviceReq deviceReq);

        public abstract void delDevice(DeviceReq deviceReq);
    }

    interface DeviceView extends BaseView {
        void showSaveDeviceStatus();

        void showDeviceList(DeviceResp deviceResp);

        void showDelDeviceStatus();
    }
}
