// Stand-in for a push SDK (push agent): an in-memory device token and alias table.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Map<String, String> aliases = new HashMap<>();
    private String deviceToken;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Gives the device token (generated on the first registration). */
    public void register(UPushRegisterCallback callback) {
        // This always succeeds at once with a locally made random token and never calls onFailure,
        // unlike the real agent, which registers with its server asynchronously.
        callback.onSuccess(getDeviceToken());
    }

    public synchronized String getDeviceToken() {
        if (deviceToken == null) {
            deviceToken = UUID.randomUUID().toString().replace("-", "");
        }
        return deviceToken;
    }

    public void setAlias(String alias, String aliasType, UPushAliasCallback callback) {
        synchronized (aliases) {
            aliases.put(aliasType, alias);
        }
        // This always reports success right away, unlike the real SDK, which waits on its server.
        callback.onMessage(true, "alias set");
    }

    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        boolean removed;
        synchronized (aliases) {
            removed = aliases.remove(aliasType, alias);
        }
        callback.onMessage(true, removed ? "alias deleted" : "alias not set");
    }

    /** The alias bound under a type, or null. */
    public String getAlias(String aliasType) {
        synchronized (aliases) {
            return aliases.get(aliasType);
        }
    }
}
