// Stand-in for the vendor permission helper: whether all the given permissions are granted.
package com.tuya.tyutils.typermission;

import android.content.Context;
import android.content.pm.PackageManager;

public class TYPermission {
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
