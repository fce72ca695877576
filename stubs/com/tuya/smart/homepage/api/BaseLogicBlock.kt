// Stand-in for the vendor homepage module's logic block: a named piece of homepage logic that is
// created with its page (onCreate when the page's lifecycle reaches CREATED) and run by name.
package com.tuya.smart.homepage.api

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

abstract class BaseLogicBlock(val lifecycleOwner: LifecycleOwner, val blockName: String) {

    /** Observes the page once the block is added to the logic service. */
    internal fun attach() {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { owner, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                onCreate(owner)
            }
        })
    }

    open fun onCreate(owner: LifecycleOwner) {
    }

    abstract fun run(bundle: Bundle?)
}
