// Stand-in for the vendor mini-app container's event bus: delivers an event to the listeners of
// that mini-app context and event name.
package com.tuya.android.universal.base

object TYUniEventBus {
    fun interface Listener {
        fun onEvent(data: Any)
    }

    private val listeners = mutableMapOf<Pair<TYUniContext, String>, MutableList<Listener>>()

    @JvmStatic
    fun register(ctx: TYUniContext, eventName: String, listener: Listener) {
        synchronized(listeners) { listeners.getOrPut(ctx to eventName) { mutableListOf() }.add(listener) }
    }

    @JvmStatic
    fun sendEvent(ctx: TYUniContext, eventName: String, data: Any) {
        synchronized(listeners) { listeners[ctx to eventName]?.toList() }?.forEach { it.onEvent(data) }
    }
}
