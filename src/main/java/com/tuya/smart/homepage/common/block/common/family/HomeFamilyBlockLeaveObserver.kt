/*
 * Returns a leave-family listener that logs the family id, looks up the common logic service
 * through MicroContext by its interface's class name, and runs its "home_leave_family" block with
 * no bundle when one is found.
 */
package com.tuya.smart.homepage.common.block.common.family

import com.tuya.smart.api.MicroContext
import com.tuya.smart.family.api.listener.OnLeaveFamilyListener
import com.tuya.smart.homepage.api.AbsHomeCommonLogicService
import com.tuya.smart.homepage.api.log

internal object HomeFamilyBlockLeaveObserver : () -> OnLeaveFamilyListener {

    override fun invoke(): OnLeaveFamilyListener {
        return OnLeaveFamilyListener { familyId ->
            log("HomeFamilyBlock", "leave family => familyId:$familyId")
            val service = MicroContext.findServiceByInterface<AbsHomeCommonLogicService>(
                AbsHomeCommonLogicService::class.java.name
            )
            service?.executeBlock("home_leave_family", null)
        }
    }
}
