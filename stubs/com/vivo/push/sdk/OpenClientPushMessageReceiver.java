// Stand-in for a push SDK (phone maker push): base of the app's message receiver; ignores every broadcast.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    /**
     * Ignores every broadcast, unlike the real receiver, which dispatches push messages.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
