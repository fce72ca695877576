// Stand-in for the vendor SDK's password-reset callback: success, or an error.
package com.tuya.smart.android.user.api;

public interface IResetPasswordCallback {
    void onSuccess();

    void onError(String code, String error);
}
