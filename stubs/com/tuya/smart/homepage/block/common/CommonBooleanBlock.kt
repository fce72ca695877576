// Stand-in for the vendor homepage module's boolean block: keeps the flag each run brings under its key,
// for the homepage part that shows or hides on it.
package com.tuya.smart.homepage.block.common

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.tuya.smart.homepage.api.BaseLogicBlock

class CommonBooleanBlock(
    owner: LifecycleOwner,
    blockName: String,
    private val boolBundleKey: String,
) : BaseLogicBlock(owner, blockName) {

    /** Null until the block first runs with its key. */
    @Volatile
    var value: Boolean? = null
        private set

    override fun run(bundle: Bundle?) {
        if (bundle != null && bundle.containsKey(boolBundleKey)) {
            value = bundle.getBoolean(boolBundleKey)
        }
    }
}
