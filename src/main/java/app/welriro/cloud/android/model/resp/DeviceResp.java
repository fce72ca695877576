/*
 * Wraps a list of device entries, each a ListDTO with string identifiers and two int flags.
 * getList returns the same list object that was set, so changes made through it are seen by every
 * holder of this response. The list is null until setList is called. Both classes implement
 * Serializable, but serializing a DeviceResp also needs the list implementation itself to be
 * serializable.
 */
package app.welriro.cloud.android.model.resp;

import java.io.Serializable;
import java.util.List;

public class DeviceResp implements Serializable {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without an outer DeviceResp instance. is_biaoqian and
     * is_time_sector are package-private ints that read 0 when never set. Every other field is a
     * private String, home_id included.
     */
    public static class ListDTO implements Serializable {
        private String dev_id;
        private String dev_name;
        private String dev_number;
        private String user_id;
        private String home_gateway;
        private String gateway_mac;
        private String home_id;
        int is_biaoqian;
        int is_time_sector;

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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public String getHome_id() {
            return home_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }
    }
}
