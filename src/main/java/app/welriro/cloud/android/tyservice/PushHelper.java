/*
 * Wraps Umeng initialisation and push registration. preInit is called with the app key and the
 * channel "android". init then fully initialises with the same key and the message secret, and
 * registers the device for push, logging the returned device token or the error.
 */
package app.welriro.cloud.android.tyservice;

import android.content.Context;

import app.welriro.cloud.android.utils.LogMdf;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

public class PushHelper {
    /**
     * Shared by preInit and init, so both calls use the same key.
     */
    private static String appkey = "YOUR_UMENG_APPKEY";
    private static String messageSecret = "YOUR_UMENG_MESSAGE_SECRET";

    /*（应用程序上下文，应用程序Key，渠道名，设备类型，Push 推送业务的secret）*/

    public static void preInit(Context context) {
        UMConfigure.preInit(context, appkey, "android");
    }


    public static void init(Context context) {
        UMConfigure.init(context, appkey, "android", UMConfigure.DEVICE_TYPE_PHONE,
                messageSecret);
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // The result arrives asynchronously and is only logged; the device token is not kept.
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogMdf.LogE("注册成功 deviceToken:" + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                LogMdf.LogE("注册失败 code:" + errCode + ", desc:" + errDesc);
            }
        });

    }
}
