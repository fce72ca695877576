// Stand-in for the vendor family business service: the default-family rule.
package com.tuya.smart.family.api

import android.content.Context

interface DefaultFamilyLogic {
    fun isDefaultHome(homeId: Long, homeName: String): Boolean
}

abstract class AbsFamilyBusinessService {
    abstract fun obtainDefaultFamilyLogic(context: Context): DefaultFamilyLogic?
}

/** The default family is the placeholder (id 0) shown before the user has a family of their own. */
class StandInFamilyBusinessService : AbsFamilyBusinessService() {
    override fun obtainDefaultFamilyLogic(context: Context): DefaultFamilyLogic =
        object : DefaultFamilyLogic {
            override fun isDefaultHome(homeId: Long, homeName: String) = homeId == 0L
        }
}
