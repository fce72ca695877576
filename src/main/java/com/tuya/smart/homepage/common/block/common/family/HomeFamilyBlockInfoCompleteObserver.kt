/*
 * Returns a family-complete listener that logs the family name, looks up the common logic service
 * through MicroContext by its interface's class name, and runs its "home_family_info_complete"
 * block with no bundle when one is found. Of the six callback arguments, only the family name is
 * read.
 */
package com.tuya.smart.homepage.common.block.common.family

import com.tuya.smart.api.MicroContext
import com.tuya.smart.family.api.listener.OnFamilyCompleteListener
import com.tuya.smart.homepage.api.AbsHomeCommonLogicService
import com.tuya.smart.homepage.api.log

internal object HomeFamilyBlockInfoCompleteObserver : () -> OnFamilyCompleteListener {

    override fun invoke(): OnFamilyCompleteListener {
        return OnFamilyCompleteListener { _, familyName, _, _, _, _ ->
            log("HomeFamilyBlock", "family info complete => $familyName")
            val service = MicroContext.findServiceByInterface<AbsHomeCommonLogicService>(
                AbsHomeCommonLogicService::class.java.name
            )
            service?.executeBlock("home_family_info_complete", null)
        }
    }
}
