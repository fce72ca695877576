// Stand-in for the vendor SDK's invitation message bean: an issued invitation code and the text to share.
package com.tuya.sdk.home.bean;

public class InviteMessageBean {
    private String invitationCode;
    private String invitationMsgContent;

    public InviteMessageBean(String invitationCode, String invitationMsgContent) {
        this.invitationCode = invitationCode;
        this.invitationMsgContent = invitationMsgContent;
    }

    public String getInvitationMsgContent() {
        return invitationMsgContent;
    }
}
