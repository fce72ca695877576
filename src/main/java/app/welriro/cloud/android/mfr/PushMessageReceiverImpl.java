/*
 * Subclasses the push SDK's client message receiver without overriding any callback.
 */
package app.welriro.cloud.android.mfr;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {
}
