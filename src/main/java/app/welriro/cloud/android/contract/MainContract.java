/*
 * Gathers in one presenter/view pair operations that mostly also appear in the device,
 * user-center, about and IP contracts: saving, editing and deleting devices, listing user ids,
 * fetching the version and listing IPs. Each presenter method takes a request object, and the view
 * has a callback for each of them; the save, edit and delete callbacks carry no data, while the
 * rest hand back the matching response.
 */
package app.welriro.cloud.android.contract;

import app.welriro.cloud.android.base.BasePresenter;
import app.welriro.cloud.android.base.BaseView;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.req.EditDeviceReq;
import app.welriro.cloud.android.model.req.UserNumReq;
import app.welriro.cloud.android.model.req.VersionReq;
import app.welriro.cloud.android.model.resp.IpResp;
import app.welriro.cloud.android.model.resp.UserNumResp;
import app.welriro.cloud.android.model.resp.VersionResp;

public interface MainContract {
    abstract class MainPresenter extends BasePresenter<MainView> {
        public abstract void saveDevice(DeviceReq deviceReq);

        public abstract void editDevice(EditDeviceReq editDeviceReq);

        public abstract void getUserIdList(UserNumReq userNumReq);

        public abstract void get_version(VersionReq versionReq);

        public abstract void delDevice(DeviceReq deviceReq);

        public abstract void getIpList(DeviceReq deviceReq);
    }

    interface MainView extends BaseView {
        void showSaveDeviceStatus();

        void showEditDeviceStatus();

        void showUserIdList(UserNumResp userNumResp);

        void showVersion(VersionResp versionResp);

        void showDelDeviceStatus();

        void showIpList(IpResp ipResp);
    }
}
