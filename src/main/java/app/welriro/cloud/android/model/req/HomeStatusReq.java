/*
 * Carries a home id and an arming status to the backend.
 */
package app.welriro.cloud.android.model.req;

import java.io.Serializable;

/**
 * Arming state of a home: status 1 disarmed, 2 armed at home, 3 armed away. Only home_id is
 * set when reading the state.
 */
public class HomeStatusReq implements Serializable {

    private String home_id;
    /**
     * An int, so a read request that sets only home_id still holds 0, which none of the three
     * states uses.
     */
    private int status;

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
