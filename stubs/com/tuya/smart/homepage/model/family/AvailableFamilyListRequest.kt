// Stand-in for the vendor homepage module's family-list request: the signed-in user's homes from the
// stand-in cloud, and the current one (the family bundle's current family, else the first).
package com.tuya.smart.homepage.model.family

import com.tuya.smart.commonbiz.api.family.AbsFamilyService
import com.tuya.smart.home.sdk.StandInCloud
import com.tuya.smart.homepage.getService

class AvailableFamilyListRequest(private val onFailure: () -> Unit) : FamilyRequest() {
    override fun request(bean: FamilyComposeBean): Boolean {
        val homes = try {
            synchronized(StandInCloud::class.java) { StandInCloud.homeList() }
        } catch (e: StandInCloud.Failure) {
            onFailure()
            return false
        }
        val currentId = getService(AbsFamilyService::class)?.getCurrentHomeId()
        bean.availableFamilies = homes
        bean.currentFamily = homes.firstOrNull { it.homeId == currentId } ?: homes.firstOrNull()
        return true
    }
}
