// Stand-in for the vendor homepage module's service lookup: the micro-service registry by abstract class.
package com.tuya.smart.homepage

import com.tuya.smart.api.service.MicroServiceManager
import kotlin.reflect.KClass

fun <T : Any> getService(kClass: KClass<T>): T? =
    MicroServiceManager.getInstance().findServiceByInterface<T>(kClass.java.name)
