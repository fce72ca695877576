/*
 * Sends device save, list and delete requests and reports each outcome to the view. Save and
 * delete expect no payload, so they use RxBlankDataUtil's transformers with BlankHttpResponse and
 * only signal completion. The list call uses RxUtil and delivers a DeviceResp. Every subscription
 * is registered through addSubscribe, and each onError override only defers to MyObserver.
 */
package app.welriro.cloud.android.presenter;

import app.welriro.cloud.android.contract.DeviceContract;
import app.welriro.cloud.android.http.BlankHttpResponse;
import app.welriro.cloud.android.http.DataManager;
import app.welriro.cloud.android.http.MyObserver;
import app.welriro.cloud.android.http.RxBlankDataUtil;
import app.welriro.cloud.android.http.RxUtil;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.resp.DeviceResp;

public class DevicePresenter extends DeviceContract.DevicePresenter {

    /**
     * 保存设备
     *
     * @param req
     */
    @Override
    public void saveDevice(DeviceReq req) {

        addSubscribe(DataManager.getInstance().saveDevice(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {

                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        // Reached only on success. The empty body carries nothing to forward, so
                        // the view just receives a completion signal.
                        mView.showSaveDeviceStatus();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 设备列表
     *
     * @param req
     */
    @Override
    public void deviceList(DeviceReq req) {
        addSubscribe(DataManager.getInstance().deviceList(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<DeviceResp>(mView) {
                    @Override
                    public void onNext(DeviceResp resp) {
                        // The whole response object is forwarded, and the view does any unpacking.
                        mView.showDeviceList(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 删除设备
     *
     * @param req
     */
    @Override
    public void delDevice(DeviceReq req) {

        addSubscribe(DataManager.getInstance().delDevice(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {

                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        // Called only on success. A failure ends in MyObserver's onError, and this
                        // presenter sends the view no delete signal.
                        mView.showDelDeviceStatus();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
