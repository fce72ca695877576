/*
 * Plain bean whose six String fields are sent as set. Nothing here formats or checks them, and any
 * field left unset stays null.
 */
package app.welriro.cloud.android.model.req;

import java.io.Serializable;

/**
 * Alarm report posted to the alarm receiver gateway.
 */
public class AlarmReq implements Serializable {

    private String account;
    /**
     * Kept as a String, so the caller decides the date format the gateway receives.
     */
    private String date;
    private String event;
    private String mac;
    /**
     * userID and zoneID are Strings too, sent exactly as set.
     */
    private String userID;
    private String zoneID;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getZoneID() {
        return zoneID;
    }

    public void setZoneID(String zoneID) {
        this.zoneID = zoneID;
    }
}
