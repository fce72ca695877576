/*
 * Requests version info from the server and passes the reply to the view's showVersion. The call
 * comes from DataManager's singleton and passes through RxUtil's scheduler and result-handling
 * transformers. Its subscription is registered with addSubscribe, and the onError override only
 * defers to MyObserver.
 */
package app.welriro.cloud.android.presenter;

import app.welriro.cloud.android.contract.AboutContract;
import app.welriro.cloud.android.http.DataManager;
import app.welriro.cloud.android.http.MyObserver;
import app.welriro.cloud.android.http.RxUtil;
import app.welriro.cloud.android.model.req.VersionReq;
import app.welriro.cloud.android.model.resp.VersionResp;

public class AboutPresenter extends AboutContract.AboutPresenter {

    /**
     * 请求版本号
     *
     * @param req
     */
    @Override
    public void get_version(VersionReq req) {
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
}
