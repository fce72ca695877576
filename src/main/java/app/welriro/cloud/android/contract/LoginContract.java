/*
 * Pairs a login presenter with its view; requestLogin takes both a LoginUserReq and a User bean
 * from an external user library, and showLoginStatus hands a User back.
 */
package app.welriro.cloud.android.contract;

import app.welriro.cloud.android.base.BasePresenter;
import app.welriro.cloud.android.base.BaseView;
import app.welriro.cloud.android.model.req.LoginUserReq;

import com.tuya.smart.android.user.bean.User;

public interface LoginContract {

    abstract class LoginPresenter extends BasePresenter<LoginView> {
        public abstract void requestLogin(LoginUserReq loginReq, User user);
    }

    interface LoginView extends BaseView {
        void showLoginStatus(User user);
    }
}
