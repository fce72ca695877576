/*
 * Sends a diff layer view's events to the event bus, works out a screen-based size ratio, and
 * reads string values from a context's extra bundle. onEvent packs the view's ids, the event name
 * and the params into NativeUploadData and posts it under one fixed bus event name.
 */
package com.tuya.smart.plugin.tyunidifflayermanager.core.utils

import android.content.Context

import com.tuya.android.universal.base.TYUniContext
import com.tuya.android.universal.base.TYUniEventBus
import com.tuya.smart.gzlminiapp.core.api.difflayer.BaseDiffLayerView
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeUploadData

fun BaseDiffLayerView.onEvent(
    ctx: TYUniContext,
    apiName: String,
    params: Map<String, Any>? = null
) {
    val data = NativeUploadData().apply {
        eventName = apiName
        // Null ids become empty strings and null params become an empty map.
        id = viewId ?: ""
        // The label is needed because a bare pageId inside apply would mean the data object's own
        // field.
        pageId = this@onEvent.pageId ?: ""
        this.data = params ?: emptyMap()
    }
    TYUniEventBus.sendEvent(ctx, "TYUniDiffLayerManager.onNativeEvent", data)
}

// Falls back to 3.5 when no context is available
fun Context?.calcSizeRatio(): Double {
    // For example, width 1080 and density 3 give 3240 / 1081.5, about 2.996.
    return this?.let { context ->
        val screenWidth = context.resources.displayMetrics.widthPixels
        val density = context.resources.displayMetrics.density
        (screenWidth * density / (screenWidth + density * 0.5))
    } ?: 3.5
}

val TYUniContext.miniAppId: String
    get() = extraBundle.getString("miniAppId", "")

val TYUniContext.extraId: String
    get() = extraBundle.getString("extraId", "")

val TYUniContext.miniAppVersion: String
    get() = extraBundle.getString("miniAppVersion", "1.0.0")
