// Stand-in for the vendor homepage module's logic service: blocks registered by name and run by name.
package com.tuya.smart.homepage.api

import android.os.Bundle

abstract class AbsHomeCommonLogicService {
    abstract fun addLogic(block: BaseLogicBlock)

    abstract fun executeBlock(blockName: String, bundle: Bundle?)

    abstract fun removeAutoStart(blockName: String)
}
