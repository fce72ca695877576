/*
 * Holds the single status read from the reply. status stays 0, which matches no state, if the
 * reply omits it.
 */
package app.welriro.cloud.android.model.resp;

import java.io.Serializable;

/**
 * Arming state of a home: 1 disarmed, 2 armed at home, 3 armed away.
 */
public class HomeStatusResp implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
