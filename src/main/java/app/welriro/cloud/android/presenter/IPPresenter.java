/*
 * Saves an IP entry and fetches the IP list, reporting each result to the view. The save uses the
 * blank-response transformers and signals completion only. The list call uses RxUtil and forwards
 * an IpResp. Both register with addSubscribe and leave error handling to MyObserver.
 */
package app.welriro.cloud.android.presenter;

import app.welriro.cloud.android.contract.IPContract;
import app.welriro.cloud.android.http.BlankHttpResponse;
import app.welriro.cloud.android.http.DataManager;
import app.welriro.cloud.android.http.MyObserver;
import app.welriro.cloud.android.http.RxBlankDataUtil;
import app.welriro.cloud.android.http.RxUtil;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.resp.IpResp;

public class IPPresenter extends IPContract.IPPresenter {

    /**
     * 保存ip
     *
     * @param req
     */
    @Override
    public void saveIp(IpResp req) {

        // The payload is an IpResp, the same type the list call returns, so an entry read from the
        // list can be sent back as it is.
        addSubscribe(DataManager.getInstance().saveIp(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {

                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showSaveIpStatus();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 获取ip列表
     *
     * @param req
     */
    @Override
    public void getIpList(DeviceReq req) {

        addSubscribe(DataManager.getInstance().ipList(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<IpResp>(mView) {
                    @Override
                    public void onNext(IpResp resp) {
                        // Delivered only on success. On failure the view gets no list callback
                        // from here.
                        mView.showIpList(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

}
