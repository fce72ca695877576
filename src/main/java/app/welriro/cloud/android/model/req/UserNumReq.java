/*
 * One bean serves both calls: the caller fills the fields its call needs and leaves the others
 * unset.
 */
package app.welriro.cloud.android.model.req;

import java.io.Serializable;

/**
 * User number of a home. Listing sends only uid; saving also sends home_id, user_id and the record
 * id.
 */
public class UserNumReq implements Serializable {

    private String uid;
    private String home_id;
    private String user_id;
    /**
     * An int record id, so a listing request that never sets it still holds 0. The String fields
     * stay null instead.
     */
    private int id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
