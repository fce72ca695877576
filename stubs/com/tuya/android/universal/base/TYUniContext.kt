// Stand-in for the vendor mini-app container's context: the Android context and the mini-app's extras.
package com.tuya.android.universal.base

import android.content.Context
import android.os.Bundle

open class TYUniContext(val context: Context, val extraBundle: Bundle)
