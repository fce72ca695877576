// Stand-in for the vendor SDK's home-member facade: members and invitation codes in StandInCloud.
package com.tuya.smart.home.sdk.api;

import com.tuya.sdk.home.bean.InviteListResponseBean;
import com.tuya.sdk.home.bean.InviteMessageBean;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.callback.ITuyaGetMemberListCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.List;

public class MemberApi {
    public void queryMemberList(long homeId, ITuyaGetMemberListCallback cb) {
        StandInCloud.run(() -> StandInCloud.members(homeId), cb::onSuccess, cb::onError);
    }

    /** Issues a new invitation code for the home. */
    public void getInvitationMessage(long homeId, ITuyaDataCallback<InviteMessageBean> cb) {
        StandInCloud.run(() -> StandInCloud.invite(homeId), cb::onSuccess, cb::onError);
    }

    public void getInvitationList(long homeId, ITuyaDataCallback<List<InviteListResponseBean>> cb) {
        StandInCloud.run(() -> StandInCloud.invitations(homeId), cb::onSuccess, cb::onError);
    }
}
