// Stand-in for a push SDK (phone maker push): result of a push action (0 = success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
