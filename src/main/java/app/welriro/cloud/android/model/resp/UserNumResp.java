/*
 * Holds a parsed response whose data field is a list of UserNumRespDTO records, each pairing an
 * int id with home_id and user_id strings. Both classes are plain Serializable holders with
 * getters and setters, so a whole response can be put into an Intent or Bundle as one object.
 */
package app.welriro.cloud.android.model.resp;

import java.io.Serializable;
import java.util.List;

/**
 * User numbers of the logged-in user, one record per home.
 */
public class UserNumResp implements Serializable {

    /**
     * Null until setData is called; getData returns it as it is, so callers must check before
     * iterating.
     */
    private List<UserNumRespDTO> data;

    public List<UserNumRespDTO> getData() {
        return data;
    }

    public void setData(List<UserNumRespDTO> data) {
        this.data = data;
    }

    /**
     * One user number record; id identifies it when saving a change.
     */
    public static class UserNumRespDTO implements Serializable {

        /**
         * Primitive int, so a record whose id was never set reads as 0 rather than null.
         */
        private int id;
        private String home_id;
        private String user_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
    }
}
