/*
 * Pairs a presenter with its view: saveIp takes an IpResp as its input, and getIpList takes a
 * DeviceReq while its result arrives as an IpResp in showIpList.
 */
package app.welriro.cloud.android.contract;

import app.welriro.cloud.android.base.BasePresenter;
import app.welriro.cloud.android.base.BaseView;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.resp.IpResp;

public interface IPContract {
    abstract class IPPresenter extends BasePresenter<IPView> {
        public abstract void saveIp(IpResp ipResp);

        public abstract void getIpList(DeviceReq deviceReq);
    }

    interface IPView extends BaseView {
        void showSaveIpStatus();

        void showIpList(IpResp ipResp);
    }
}
