// Stand-in for the vendor family bundle service: records the current family.
package com.tuya.smart.commonbiz.bizbundle.family.api;

public class StandInBizBundleFamilyService extends AbsBizBundleFamilyService {
    private long currentHomeId;
    private String currentHomeName;

    @Override
    public void shiftCurrentFamily(long homeId, String homeName) {
        currentHomeId = homeId;
        currentHomeName = homeName;
    }

    public long getCurrentHomeId() {
        return currentHomeId;
    }

    public String getCurrentHomeName() {
        return currentHomeName;
    }
}
