// Stand-in for the vendor SDK's user bean: the signed-in account (username is "<countryCode>-<phone>").
package com.tuya.smart.android.user.bean;

public class User {
    private String uid;
    private String username;
    private String nickName;
    private String headPic;

    public User() {
    }

    public User(String uid, String username, String nickName, String headPic) {
        this.uid = uid;
        this.username = username;
        this.nickName = nickName;
        this.headPic = headPic;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
}
