/*
 * Reads and sets the user's current home on the server and fetches the devices of a home. Setting
 * the home uses the blank-response transformers and only signals completion. The two reads use
 * RxUtil and forward their typed responses. None of the three overrides onError, so failures are
 * handled entirely by MyObserver.
 */
package app.welriro.cloud.android.presenter;

import app.welriro.cloud.android.contract.HomeFgContract;
import app.welriro.cloud.android.http.BlankHttpResponse;
import app.welriro.cloud.android.http.DataManager;
import app.welriro.cloud.android.http.MyObserver;
import app.welriro.cloud.android.http.RxBlankDataUtil;
import app.welriro.cloud.android.http.RxUtil;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.req.HomeStatusReq;
import app.welriro.cloud.android.model.resp.DeviceUidResp;
import app.welriro.cloud.android.model.resp.HomeStatusResp;

public class HomeFgPresenter extends HomeFgContract.HomeFgPresenter {

    /**
     * 设置当前home id
     *
     * @param req
     */
    @Override
    public void setHomeStatus(HomeStatusReq req) {
        addSubscribe(DataManager.getInstance().setHomeStatus(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {

                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        // Fires only after the current home id has been saved. Nothing from the
                        // empty body is passed on.
                        mView.showSetHomeStatus();
                    }

                }));
    }


    /**
     * 获取当前的homeid
     *
     * @param req
     */
    @Override
    public void getHomeStatus(final boolean isRef, HomeStatusReq req) {

        // isRef is final so the anonymous observer can capture it. It comes back to the view
        // unchanged alongside the response, so the view knows which kind of call this reply
        // answers.
        addSubscribe(DataManager.getInstance().getHomeStatus(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<HomeStatusResp>(mView) {
                    @Override
                    public void onNext(HomeStatusResp resp) {
                        mView.showGetHomeStatus(isRef, resp);
                    }
                }));
    }

    /**
     * 获取家庭下设备
     *
     * @param req
     */
    @Override
    public void get_device_uid(final int type, DeviceReq req) {
        // type plays the same role as isRef in getHomeStatus. It is carried through unchanged so
        // the view can match the reply to the request that asked for it.
        addSubscribe(DataManager.getInstance().get_device_uid(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<DeviceUidResp>(mView) {
                    @Override
                    public void onNext(DeviceUidResp resp) {
                        mView.showDeviceUid(type, resp);
                    }
                }));
    }

}
