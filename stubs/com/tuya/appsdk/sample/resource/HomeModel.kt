package com.tuya.appsdk.sample.resource

import android.content.Context

/** Replacement (not the vendor sample's code): the current home id, kept per app in SharedPreferences. */
object HomeModel {
    private const val PREFS = "home_model"
    private const val CURRENT_HOME = "current_home_id"

    @JvmStatic
    fun getCurrentHome(context: Context): Long =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(CURRENT_HOME, 0L)

    @JvmStatic
    fun setCurrentHome(context: Context, homeId: Long) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(CURRENT_HOME, homeId).apply()
    }

    @JvmStatic
    fun clear(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(CURRENT_HOME).apply()
    }
}
