/*
 * Confirms a login with the app's server and reports the outcome to the view through
 * showLoginStatus.
 */
package app.welriro.cloud.android.presenter;

import app.welriro.cloud.android.contract.LoginContract;
import app.welriro.cloud.android.http.BlankHttpResponse;
import app.welriro.cloud.android.http.DataManager;
import app.welriro.cloud.android.http.MyObserver;
import app.welriro.cloud.android.http.RxBlankDataUtil;
import app.welriro.cloud.android.model.req.LoginUserReq;

import com.tuya.smart.android.user.bean.User;

public class LoginPresenter extends LoginContract.LoginPresenter {

    /**
     * 请求登录
     *
     * @param req
     */
    @Override
    public void requestLogin(LoginUserReq req, User user) {

        // The user object comes from the caller, not from the server response. On success it is
        // passed straight through to the view.
        addSubscribe(DataManager.getInstance().login(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showLoginStatus(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After MyObserver's own error handling, the view receives null, so a null
                        // argument means this login failed.
                        mView.showLoginStatus(null);
                    }
                }));
    }

}
