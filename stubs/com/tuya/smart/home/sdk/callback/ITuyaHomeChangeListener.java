// Stand-in for the vendor SDK's home-change callback: a home of the user was added or removed.
package com.tuya.smart.home.sdk.callback;

public interface ITuyaHomeChangeListener {
    void onHomeAdded(long homeId);

    void onHomeRemoved(long homeId);
}
