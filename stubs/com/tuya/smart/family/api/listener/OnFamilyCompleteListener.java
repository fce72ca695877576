// Stand-in for the vendor family bundle: told when a family's information was completed.
package com.tuya.smart.family.api.listener;

import java.util.List;

public interface OnFamilyCompleteListener {
    void onFamilyComplete(long homeId, String homeName, String geoName, double lon, double lat, List<String> rooms);
}
