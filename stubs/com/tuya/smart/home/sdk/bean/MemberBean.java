// Stand-in for the vendor SDK's home member bean: account (phone), nick name, avatar and role (2 = owner, 0 = member).
package com.tuya.smart.home.sdk.bean;

public class MemberBean {
    private String uid;
    private String account;
    private String nickName;
    private String headPic;
    private int role;

    public MemberBean(String uid, String account, String nickName, String headPic, int role) {
        this.uid = uid;
        this.account = account;
        this.nickName = nickName;
        this.headPic = headPic;
        this.role = role;
    }

    public String getAccount() {
        return account;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getRole() {
        return role;
    }
}
