// Stand-in for the vendor homepage module's logic service: keeps the blocks by name; the homepage
// starts the auto-start ones (every added block until it removes itself) with startAutoBlocks().
package com.tuya.smart.homepage.api

import android.os.Bundle

class StandInHomeCommonLogicService : AbsHomeCommonLogicService() {
    private val blocks = mutableListOf<BaseLogicBlock>()
    private val autoStart = linkedSetOf<String>()

    override fun addLogic(block: BaseLogicBlock) {
        synchronized(this) {
            blocks.add(block)
            autoStart.add(block.blockName)
        }
        block.attach()
    }

    override fun executeBlock(blockName: String, bundle: Bundle?) {
        blocksNamed(blockName).forEach { it.run(bundle) }
    }

    override fun removeAutoStart(blockName: String) {
        synchronized(this) { autoStart.remove(blockName) }
    }

    /** What the homepage does when it shows: runs the auto-start blocks. */
    fun startAutoBlocks() {
        synchronized(this) { autoStart.toList() }.forEach { executeBlock(it, null) }
    }

    fun isAutoStart(blockName: String) = synchronized(this) { blockName in autoStart }

    fun blocksNamed(blockName: String): List<BaseLogicBlock> =
        synchronized(this) { blocks.filter { it.blockName == blockName } }
}
