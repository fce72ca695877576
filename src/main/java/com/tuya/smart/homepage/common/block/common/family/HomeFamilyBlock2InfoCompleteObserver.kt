/*
 * Returns a family-complete listener that logs the family name and, if the common logic service is
 * found through getService, runs its "home_family_info_complete" block with no bundle; all other
 * callback arguments are ignored.
 */
package com.tuya.smart.homepage.common.block.common.family

import com.tuya.smart.family.api.listener.OnFamilyCompleteListener
import com.tuya.smart.homepage.api.AbsHomeCommonLogicService
import com.tuya.smart.homepage.api.log
import com.tuya.smart.homepage.getService

internal object HomeFamilyBlock2InfoCompleteObserver : () -> OnFamilyCompleteListener {

    override fun invoke(): OnFamilyCompleteListener {
        return OnFamilyCompleteListener { _, familyName, _, _, _, _ ->
            log("HomeFamilyBlock", "family info complete => $familyName")
            val service = getService(AbsHomeCommonLogicService::class)
            service?.executeBlock("home_family_info_complete", null)
        }
    }
}
