/*
 * One class serves both directions. A save request fills the top-level ip, port, home_id and uid,
 * while a read reply is expected in data. The other side's fields stay null.
 */
package app.welriro.cloud.android.model.resp;

import java.io.Serializable;

/**
 * Alarm receiver address. Sent as the saveIp request (ip, port, home_id, uid); the ipList reply
 * carries the saved address in data, which is null when nothing was saved.
 */
public class IpResp implements Serializable {

    private String ip;
    /**
     * port is a String like ip, so it is neither parsed nor range-checked here.
     */
    private String port;
    private String home_id;
    private String uid;
    /**
     * Null when no address has been saved, so readers must check it before use.
     */
    private DataDTO data;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The saved receiver address.
     */
    public static class DataDTO implements Serializable {

        /**
         * MyApplication keeps this nested object, not the outer one, through setIpResp.
         */
        private String ip;
        private String port;

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }
    }
}
