// Stand-in for the vendor family bundle service: the bundle's current family.
package com.tuya.smart.commonbiz.bizbundle.family.api;

public abstract class AbsBizBundleFamilyService {
    public abstract void shiftCurrentFamily(long homeId, String homeName);
}
