/*
 * Carries dev_id, home_id, uid and dev_name as plain Strings, with no checks on set. home_id is
 * text here although DeviceReq stores it as a long, so code filling both must convert it.
 */
package app.welriro.cloud.android.model.req;

import java.io.Serializable;

//修改设备名称
public class EditDeviceReq implements Serializable {
    private String dev_id;
    private String home_id;
    private String uid;
    private String dev_name;

    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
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

    public String getDev_name() {
        return dev_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }
}
