/*
 * Bean pairing a home id and a user id, both Strings, with an int named text. Nothing validates
 * the three values, and text reads 0 if it is never set.
 */
package app.welriro.cloud.android.model.req;

import java.io.Serializable;

public class PythonReq implements Serializable {

    private String home_id;
    private String uid;
    private int text;

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getText() {
        return text;
    }

    public void setText(int text) {
        this.text = text;
    }
}
