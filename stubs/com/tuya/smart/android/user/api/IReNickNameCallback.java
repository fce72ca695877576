// Stand-in for the vendor SDK's nick-name callback: success, or an error.
package com.tuya.smart.android.user.api;

public interface IReNickNameCallback {
    void onSuccess();

    void onError(String code, String error);
}
