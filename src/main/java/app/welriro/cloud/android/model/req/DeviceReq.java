/*
 * Holds the fields of a device request as a mutable bean. Callers fill it through the setters, and
 * the getters return exactly what was set, with no validation or conversion. Unset ints and the
 * long read 0, and unset strings read null. It implements Serializable, so a filled instance can
 * be stored in a Bundle with putSerializable.
 */
package app.welriro.cloud.android.model.req;

import java.io.Serializable;

public class DeviceReq implements Serializable {

    /**
     * The fields are package-private, so same-package code can use them without the accessors.
     * Here is_gateway is a String and home_id a long, whereas DeviceUidResp uses an int and a
     * String for those names.
     */
    int is_biaoqian;
    int is_time_sector;
    long home_id;
    String uid;
    String dev_name;
    String dev_id;
    String dev_number;
    String is_gateway;
    String gateway_mac;

    public int getIs_biaoqian() {
        return is_biaoqian;
    }

    public void setIs_biaoqian(int is_biaoqian) {
        this.is_biaoqian = is_biaoqian;
    }

    public int getIs_time_sector() {
        return is_time_sector;
    }

    public void setIs_time_sector(int is_time_sector) {
        this.is_time_sector = is_time_sector;
    }

    public long getHome_id() {
        return home_id;
    }

    public void setHome_id(long home_id) {
        this.home_id = home_id;
    }

    public String getIs_gateway() {
        return is_gateway;
    }

    public void setIs_gateway(String is_gateway) {
        this.is_gateway = is_gateway;
    }

    public String getGateway_mac() {
        return gateway_mac;
    }

    public void setGateway_mac(String gateway_mac) {
        this.gateway_mac = gateway_mac;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDev_name() {
        return dev_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    public String getDev_number() {
        return dev_number;
    }

    public void setDev_number(String dev_number) {
        this.dev_number = dev_number;
    }
}
