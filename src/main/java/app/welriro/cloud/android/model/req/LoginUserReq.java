/*
 * Plain bean of four Strings. Nothing here checks or changes them, and any field left unset stays
 * null.
 */
package app.welriro.cloud.android.model.req;

import java.io.Serializable;

/**
 * Login report sent to api/user/save after the SDK login succeeded.
 */
public class LoginUserReq implements Serializable {

    /**
     * Held exactly as the caller passes it; the class neither trims nor transforms it.
     */
    private String password;
    private String phoneNumber;
    private String username;
    private String uid;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
