// Stand-in for the vendor common family service: the current family is the one the app shifted the
// family bundle to (StandInBizBundleFamilyService); 0 and "" before any.
package com.tuya.smart.commonbiz.api.family

import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.tuya.smart.commonbiz.bizbundle.family.api.StandInBizBundleFamilyService
import com.tuya.smart.homepage.getService

class StandInFamilyService : AbsFamilyService() {
    private fun bundle() = getService(AbsBizBundleFamilyService::class) as? StandInBizBundleFamilyService

    override fun getCurrentHomeId(): Long = bundle()?.currentHomeId ?: 0L

    override fun getCurrentHomeName(): String = bundle()?.currentHomeName.orEmpty()
}
