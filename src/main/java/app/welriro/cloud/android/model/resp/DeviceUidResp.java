/*
 * Models a response in two parts: a DeviceInfoDTO with a device's stored fields, and a
 * UserCodeInfoDTO. Each part is reached through a getter and setter on the outer object. Either
 * part is null until set, so readers must check it before calling its getters. The nested classes
 * are static and Serializable, so they can be created and serialized apart from the outer object.
 */
package app.welriro.cloud.android.model.resp;

import java.io.Serializable;

public class DeviceUidResp implements Serializable {

    /**
     * getDevice_info and getUser_code_info return the stored objects themselves, so edits made
     * through them change this response.
     */
    private DeviceInfoDTO device_info;
    private UserCodeInfoDTO user_code_info;

    public DeviceInfoDTO getDevice_info() {
        return device_info;
    }

    public void setDevice_info(DeviceInfoDTO device_info) {
        this.device_info = device_info;
    }

    public UserCodeInfoDTO getUser_code_info() {
        return user_code_info;
    }

    public void setUser_code_info(UserCodeInfoDTO user_code_info) {
        this.user_code_info = user_code_info;
    }

    /**
     * Unlike DeviceReq, is_gateway is an int here and home_id is a String. The int flags, status
     * and createtime read 0 when never set, which cannot be told apart from an explicit 0.
     */
    public static class DeviceInfoDTO implements Serializable {

        private int id;
        private String app_uid;
        private String home_id;
        private String dev_id;
        private String dev_name;
        private String dev_number;
        private int is_gateway;
        private int is_biaoqian;
        private int is_time_sector;
        private String home_gateway;
        private String gateway_mac;
        private int status;
        private int createtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getApp_uid() {
            return app_uid;
        }

        public void setApp_uid(String app_uid) {
            this.app_uid = app_uid;
        }

        public String getHome_id() {
            return home_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public String getDev_id() {
            return dev_id;
        }

        public void setDev_id(String dev_id) {
            this.dev_id = dev_id;
        }

        public String getDev_name() {
            return dev_name;
        }

        public void setDev_name(String dev_name) {
            this.dev_name = dev_name;
        }

        public String getDev_number() {
            return dev_number;
        }

        public void setDev_number(String dev_number) {
            this.dev_number = dev_number;
        }

        public int getIs_gateway() {
            return is_gateway;
        }

        public void setIs_gateway(int is_gateway) {
            this.is_gateway = is_gateway;
        }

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

        public String getHome_gateway() {
            return home_gateway;
        }

        public void setHome_gateway(String home_gateway) {
            this.home_gateway = home_gateway;
        }

        public String getGateway_mac() {
            return gateway_mac;
        }

        public void setGateway_mac(String gateway_mac) {
            this.gateway_mac = gateway_mac;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }
    }

    /**
     * Declares no fields, so an instance carries no data; setUser_code_info only changes which
     * empty object the outer response points to.
     */
    public static class UserCodeInfoDTO implements Serializable {
    }
}
