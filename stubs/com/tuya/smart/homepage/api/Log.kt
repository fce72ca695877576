// Stand-in for the vendor homepage module's log function: android.util.Log.
package com.tuya.smart.homepage.api

import android.util.Log

fun log(tag: String, msg: String) {
    Log.d(tag, msg)
}
