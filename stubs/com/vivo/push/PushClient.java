// Stand-in for a push SDK (phone maker push client): a generated reg id and an in-memory alias.
package com.vivo.push;

import android.content.Context;

import java.util.UUID;

public class PushClient {
    private static PushClient instance;
    private String regId;
    private String alias;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    /** The reg id (generated on the first call). */
    public synchronized String getRegId() {
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        return regId;
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        this.alias = alias;
        // This reports success (0) at once, unlike the real client, which binds the alias through
        // its server.
        listener.onStateChanged(0);
    }

    public String getAlias() {
        return alias;
    }
}
