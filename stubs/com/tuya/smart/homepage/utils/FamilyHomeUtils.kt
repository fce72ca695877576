// Stand-in for the vendor homepage module's family rules: whether the homepage shows the family
// manager entry, and whether the current family's information is complete.
package com.tuya.smart.homepage.utils

import android.content.Context
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.homepage.model.family.FamilyExtra

object FamilyHomeUtils {
    /** Shown when there is something to manage: several families, or a family shared with others. */
    @JvmStatic
    fun showHomeFuncManager(
        context: Context,
        availableFamilies: List<HomeBean>?,
        currentFamily: HomeBean?,
        extra: FamilyExtra?,
    ): Boolean = (availableFamilies?.size ?: 0) > 1 || (extra?.memberCount ?: 0) > 1

    /** Complete when the current family has a name, a location and at least one room. */
    @JvmStatic
    fun isFamilyInfoCompleted(context: Context, currentFamily: HomeBean?, extra: FamilyExtra?): Boolean =
        currentFamily != null && !currentFamily.name.isNullOrEmpty() &&
            !currentFamily.geoName.isNullOrEmpty() && (extra?.roomCount ?: 0) > 0
}
