// Stand-in for the vendor mini-app same-layer view: a native view placed in a mini-app page, known by its ids.
package com.tuya.smart.gzlminiapp.core.api.difflayer

open class BaseDiffLayerView(val viewId: String?, val pageId: String?)
