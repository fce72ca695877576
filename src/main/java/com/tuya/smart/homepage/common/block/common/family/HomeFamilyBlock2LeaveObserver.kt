/*
 * Returns a leave-family listener that logs the family id and, if the common logic service is
 * found through getService, runs its "home_leave_family" block with no bundle.
 */
package com.tuya.smart.homepage.common.block.common.family

import com.tuya.smart.family.api.listener.OnLeaveFamilyListener
import com.tuya.smart.homepage.api.AbsHomeCommonLogicService
import com.tuya.smart.homepage.api.log
import com.tuya.smart.homepage.getService

internal object HomeFamilyBlock2LeaveObserver : () -> OnLeaveFamilyListener {

    override fun invoke(): OnLeaveFamilyListener {
        return OnLeaveFamilyListener { familyId ->
            log("HomeFamilyBlock", "leave family => familyId:$familyId")
            val service = getService(AbsHomeCommonLogicService::class)
            service?.executeBlock("home_leave_family", null)
        }
    }
}
