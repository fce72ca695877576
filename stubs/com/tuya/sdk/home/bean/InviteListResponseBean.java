// Stand-in for the vendor SDK's invitation record bean: one code issued for a home.
package com.tuya.sdk.home.bean;

public class InviteListResponseBean {
    private String invitationCode;
    private long homeId;

    public InviteListResponseBean(String invitationCode, long homeId) {
        this.invitationCode = invitationCode;
        this.homeId = homeId;
    }
}
