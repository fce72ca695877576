package com.tuya.smart.map.generalmap.ktx

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * ## ViewGroup 的 inflate 扩展（以自身为 root）
 *
 * @receiver   ViewGroup
 * @param layoutResId  [Int]
 * @param attachToRoot    [Boolean] 是否attach到rootView上
 * @return  [View]
 */
@Suppress("unused")
fun ViewGroup.inflate(@LayoutRes layoutResId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(this.context).inflate(layoutResId, this, attachToRoot)
