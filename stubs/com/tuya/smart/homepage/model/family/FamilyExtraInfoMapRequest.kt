// Stand-in for the vendor homepage module's family-extras request: rooms and members of each of the
// signed-in user's homes, from the stand-in cloud.
package com.tuya.smart.homepage.model.family

import com.tuya.smart.home.sdk.StandInCloud

class FamilyExtraInfoMapRequest : FamilyRequest() {
    override fun request(bean: FamilyComposeBean): Boolean {
        bean.homeExtras = try {
            synchronized(StandInCloud::class.java) {
                StandInCloud.homeList().associate {
                    it.homeId to FamilyExtra(it.rooms.size, StandInCloud.members(it.homeId).size)
                }
            }
        } catch (e: StandInCloud.Failure) {
            return false
        }
        return true
    }
}
