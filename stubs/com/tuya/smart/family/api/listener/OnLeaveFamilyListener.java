// Stand-in for the vendor family bundle: told when the user left a family.
package com.tuya.smart.family.api.listener;

public interface OnLeaveFamilyListener {
    void onLeaveFamily(long familyId);
}
