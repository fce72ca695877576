/*
 * Pairs a presenter with its view around UserNumReq: saveUserId reports back through the data-less
 * showSaveUserId, while getUserIdList's result arrives as a UserNumResp in showUserIdList.
 */
package app.welriro.cloud.android.contract;

import app.welriro.cloud.android.base.BasePresenter;
import app.welriro.cloud.android.base.BaseView;
import app.welriro.cloud.android.model.req.UserNumReq;
import app.welriro.cloud.android.model.resp.UserNumResp;

public interface UserCenterContract {
    abstract class UserCenterPresenter extends BasePresenter<UserCenterView> {

        public abstract void saveUserId(UserNumReq userNumReq);

        public abstract void getUserIdList(UserNumReq userNumReq);
    }

    interface UserCenterView extends BaseView {
        void showSaveUserId();

        void showUserIdList(UserNumResp userNumResp);
    }
}
