/*
 * Gathers the requests the main screen needs: saving, editing and deleting devices, and reading
 * the IP list, the user id list and the version info. Each method gets an observable from
 * DataManager's singleton and applies the scheduler and result-handling transformers. It then
 * subscribes with a MyObserver tied to the view and registers the subscription with addSubscribe.
 * Calls without a payload use RxBlankDataUtil and BlankHttpResponse and only tell the view they
 * succeeded, while reads use RxUtil and forward their typed response. Every onError override just
 * delegates to MyObserver.
 */
package app.welriro.cloud.android.presenter;

import app.welriro.cloud.android.contract.MainContract;
import app.welriro.cloud.android.http.BlankHttpResponse;
import app.welriro.cloud.android.http.DataManager;
import app.welriro.cloud.android.http.MyObserver;
import app.welriro.cloud.android.http.RxBlankDataUtil;
import app.welriro.cloud.android.http.RxUtil;
import app.welriro.cloud.android.model.req.DeviceReq;
import app.welriro.cloud.android.model.req.EditDeviceReq;
import app.welriro.cloud.android.model.req.UserNumReq;
import app.welriro.cloud.android.model.req.VersionReq;
import app.welriro.cloud.android.model.resp.IpResp;
import app.welriro.cloud.android.model.resp.UserNumResp;
import app.welriro.cloud.android.model.resp.VersionResp;

public class MainPresenter extends MainContract.MainPresenter {

    /**
     * 保存设备
     *
     * @param req
     */
    @Override
    public void saveDevice(DeviceReq req) {

        // Sends the same request as DevicePresenter.saveDevice. Only the view that receives
        // showSaveDeviceStatus differs.
        addSubscribe(DataManager.getInstance().saveDevice(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {

                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showSaveDeviceStatus();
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

        // Mirrors DevicePresenter.delDevice, with a completion signal and no data on success.
        addSubscribe(DataManager.getInstance().delDevice(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {

                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showDelDeviceStatus();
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

        // Matches IPPresenter.getIpList and forwards the whole IpResp untouched.
        addSubscribe(DataManager.getInstance().ipList(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<IpResp>(mView) {
                    @Override
                    public void onNext(IpResp resp) {
                        mView.showIpList(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 获取用户id
     *
     * @param req
     */
    @Override
    public void getUserIdList(UserNumReq req) {
        // Sends the same request as UserCenterPresenter.getUserIdList, and the response reaches
        // the view unchanged.
        addSubscribe(DataManager.getInstance().userIdList(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<UserNumResp>(mView) {
                    @Override
                    public void onNext(UserNumResp resp) {
                        mView.showUserIdList(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 请求版本号
     *
     * @param req
     */
    @Override
    public void get_version(VersionReq req) {
        // Same flow as AboutPresenter.get_version, with the reply going to this screen's view.
        addSubscribe(DataManager.getInstance().get_version(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<VersionResp>(mView) {
                    @Override
                    public void onNext(VersionResp resp) {
                        mView.showVersion(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 修改设备
     *
     * @param req
     */
    @Override
    public void editDevice(EditDeviceReq req) {

        // An edit takes its own EditDeviceReq rather than a DeviceReq. Like save and delete it
        // expects an empty body, so the view learns only that the edit succeeded.
        addSubscribe(DataManager.getInstance().editDevice(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {

                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        // Reached only on success. Errors stop in MyObserver with no edit callback
                        // to the view.
                        mView.showEditDeviceStatus();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
    }

}
