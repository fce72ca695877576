/*
 * Saves a user id and fetches the user id list for the user center view. The save uses the
 * blank-response transformers and only signals success. The list call uses RxUtil and forwards a
 * UserNumResp. Both subscriptions go through addSubscribe, and the onError overrides only defer to
 * MyObserver.
 */
package app.welriro.cloud.android.presenter;

import app.welriro.cloud.android.contract.UserCenterContract;
import app.welriro.cloud.android.http.BlankHttpResponse;
import app.welriro.cloud.android.http.DataManager;
import app.welriro.cloud.android.http.MyObserver;
import app.welriro.cloud.android.http.RxBlankDataUtil;
import app.welriro.cloud.android.http.RxUtil;
import app.welriro.cloud.android.model.req.UserNumReq;
import app.welriro.cloud.android.model.resp.UserNumResp;

public class UserCenterPresenter extends UserCenterContract.UserCenterPresenter {

    @Override
    public void saveUserId(UserNumReq req) {
        // The same UserNumReq type serves both the save and the list request. Here its body is
        // sent and nothing is read back.
        addSubscribe(DataManager.getInstance().saveUserId(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {

                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        // Called only on success, with no data, because the response body is
                        // empty.
                        mView.showSaveUserId();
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
        addSubscribe(DataManager.getInstance().userIdList(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<UserNumResp>(mView) {
                    @Override
                    public void onNext(UserNumResp resp) {
                        // The list reaches the view only on success, and a failed request produces
                        // no showUserIdList call.
                        mView.showUserIdList(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
