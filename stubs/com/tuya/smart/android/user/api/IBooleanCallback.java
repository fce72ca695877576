// Stand-in for the vendor SDK's avatar-upload callback: success (no argument), or an error.
package com.tuya.smart.android.user.api;

public interface IBooleanCallback {
    void onSuccess();

    void onError(String code, String error);
}
