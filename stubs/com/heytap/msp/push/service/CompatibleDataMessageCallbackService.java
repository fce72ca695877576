// Stand-in for a push SDK (phone maker push): base of the app's compatible data-message service; binds to nothing.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CompatibleDataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
