// Stand-in for the vendor SDK's user facade: phone accounts, sign-in and profile, kept by StandInCloud.
package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.sdk.api.IResultCallback;

import java.io.File;

public class UserApi {
    /** Makes a 6-digit code for this phone and type (1 register, 3 reset) and logs it under tag "StandInCloud". */
    public void sendVerifyCodeWithUserName(String userName, String region, String countryCode, int type, IResultCallback cb) {
        // The region argument is ignored and no SMS is sent, whereas the vendor SDK sends the code
        // to the phone through that region.
        StandInCloud.run(() -> StandInCloud.sendCode(userName, countryCode, type), r -> cb.onSuccess(), cb::onError);
    }

    public void registerAccountWithPhone(String countryCode, String phone, String password, String verifyCode, IRegisterCallback cb) {
        StandInCloud.run(() -> StandInCloud.register(countryCode, phone, password, verifyCode), cb::onSuccess, cb::onError);
    }

    public void resetPhonePassword(String countryCode, String phone, String verifyCode, String newPassword, IResetPasswordCallback cb) {
        StandInCloud.run(() -> StandInCloud.resetPassword(countryCode, phone, verifyCode, newPassword), r -> cb.onSuccess(), cb::onError);
    }

    public void loginWithPhonePassword(String countryCode, String phone, String password, ILoginCallback cb) {
        StandInCloud.run(() -> StandInCloud.login(countryCode, phone, password), cb::onSuccess, cb::onError);
    }

    public void logout(ILogoutCallback cb) {
        StandInCloud.run(StandInCloud::logout, r -> cb.onSuccess(), cb::onError);
    }

    public void cancelAccount(IResultCallback cb) {
        StandInCloud.run(StandInCloud::cancelAccount, r -> cb.onSuccess(), cb::onError);
    }

    /** The signed-in user, or null. */
    public User getUser() {
        return StandInCloud.currentUser();
    }

    public void updateNickName(String nickName, IReNickNameCallback cb) {
        StandInCloud.run(() -> StandInCloud.updateNickName(nickName), r -> cb.onSuccess(), cb::onError);
    }

    /** The avatar becomes the file's absolute path. */
    public void uploadUserAvatar(File file, IBooleanCallback cb) {
        StandInCloud.run(() -> StandInCloud.uploadAvatar(file), r -> cb.onSuccess(), cb::onError);
    }

    public void updateUserInfo(IResultCallback cb) {
        StandInCloud.run(StandInCloud::updateUserInfo, r -> cb.onSuccess(), cb::onError);
    }
}
