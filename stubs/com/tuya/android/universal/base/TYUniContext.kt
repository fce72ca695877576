// Stand-in for the vendor mini-app container's context: the running mini-app's extras.
package com.tuya.android.universal.base

import android.os.Bundle

open class TYUniContext(val extraBundle: Bundle)
