// Stand-in for the vendor permission prompt: its result listener.
package com.tuya.smart.typermission.ui.callback;

import java.util.List;

public interface PermissionUIListener {
    void onGranted(List<String> permission, boolean isGranted);

    void onDenied(List<String> permission);

    void onPermissionOriginResult(String[] permission, int[] result);
}
