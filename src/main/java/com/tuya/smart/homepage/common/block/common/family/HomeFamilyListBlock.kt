/*
 * Decides whether the home function manager and the dashboard should be shown, and sends each
 * decision as a boolean in a bundle to a named block of the common logic service. onCreate
 * registers the two boolean receiver blocks. run then loads the available family list and the
 * per-home extra info together on an IO thread. On success it derives both flags from the current
 * family and its extras, then takes this block out of auto-start. If the family list request
 * fails, only the manager flag is sent, based on the default-home check.
 */
package com.tuya.smart.homepage.common.block.common.family

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.tuya.smart.asynclib.schedulers.ThreadEnv
import com.tuya.smart.commonbiz.api.family.AbsFamilyService
import com.tuya.smart.family.api.AbsFamilyBusinessService
import com.tuya.smart.homepage.api.AbsHomeCommonLogicService
import com.tuya.smart.homepage.api.BaseLogicBlock
import com.tuya.smart.homepage.api.log
import com.tuya.smart.homepage.block.common.CommonBooleanBlock
import com.tuya.smart.homepage.getService
import com.tuya.smart.homepage.model.family.AvailableFamilyListRequest
import com.tuya.smart.homepage.model.family.FamilyComposeRequest
import com.tuya.smart.homepage.model.family.FamilyExtraInfoMapRequest
import com.tuya.smart.homepage.utils.FamilyHomeUtils
import java.util.concurrent.CountDownLatch

class HomeFamilyListBlock(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
) : BaseLogicBlock(lifecycleOwner, "home_family_list") {

    /**
     * Registers the receivers under the same block names and bundle keys that notifyShowFunc and
     * notifyShowDashboard use later, so they must be added before run sends its results.
     */
    override fun onCreate(owner: LifecycleOwner) {
        val logicService = getService(AbsHomeCommonLogicService::class)
        logicService?.addLogic(
            CommonBooleanBlock(owner, "home_family_state_changed", "show_func_manager")
        )
        logicService?.addLogic(
            CommonBooleanBlock(owner, "home_dashboard_changed", "show_dashboard")
        )
    }

    override fun run(bundle: Bundle?) {
        // The latch is sized for the two requests added below.
        val composeRequest = FamilyComposeRequest.Builder(CountDownLatch(2))
            // Called when the family list request fails: fall back to the default-home check
            .add(AvailableFamilyListRequest {
                val familyService = getService(AbsFamilyService::class)
                if (familyService != null) {
                    // A missing business service or default-family logic counts as not default, so
                    // the manager is then shown. If the family service itself is missing, nothing
                    // is sent.
                    val defaultFamily = getService(AbsFamilyBusinessService::class)
                        ?.obtainDefaultFamilyLogic(context)
                        ?.isDefaultHome(
                            familyService.getCurrentHomeId(),
                            familyService.getCurrentHomeName()
                        ) ?: false
                    log("HomeFamilyListBlock", "request failed, is default home:$defaultFamily")
                    notifyShowFunc(!defaultFamily)
                }
            })
            .add(FamilyExtraInfoMapRequest())
            .build()
        composeRequest.setOnComposeSuccess { bean ->
            val extra = bean.homeExtras?.get(bean.currentFamily?.homeId ?: 0L)
            val showManager = FamilyHomeUtils.showHomeFuncManager(
                context,
                bean.availableFamilies,
                bean.currentFamily,
                extra
            )
            notifyShowFunc(showManager)
            val infoCompleted = FamilyHomeUtils.isFamilyInfoCompleted(
                context,
                bean.currentFamily,
                extra
            )

            log(
                "HomeFamilyListBlock",
                "compose success, show func:$showManager, info complete:$infoCompleted"
            )
            notifyShowDashboard(infoCompleted)
            // This is only reached on success, so after a failed request the block stays in
            // auto-start.
            removeFromAutoStart()
        }
        // run returns at once; results are sent only when the compose request finishes on the IO
        // thread.
        ThreadEnv.io().execute(composeRequest)
    }

    /**
     * The block name and bundle key must match the CommonBooleanBlock registered in onCreate, or
     * no receiver picks up the flag.
     */
    private fun notifyShowFunc(show: Boolean) {
        getService(AbsHomeCommonLogicService::class)?.executeBlock(
            "home_family_state_changed",
            Bundle().apply { putBoolean("show_func_manager", show) }
        )
    }

    private fun notifyShowDashboard(show: Boolean) {
        getService(AbsHomeCommonLogicService::class)?.executeBlock(
            "home_dashboard_changed",
            Bundle().apply { putBoolean("show_dashboard", show) }
        )
    }

    /**
     * This uses the same block name that is passed to BaseLogicBlock in the class header.
     */
    private fun removeFromAutoStart() {
        getService(AbsHomeCommonLogicService::class)?.removeAutoStart("home_family_list")
    }
}
