// Stand-in for the vendor common family service: the current family.
package com.tuya.smart.commonbiz.api.family

abstract class AbsFamilyService {
    abstract fun getCurrentHomeId(): Long

    abstract fun getCurrentHomeName(): String
}
