/*
 * Asks for runtime permissions through the XXPermissions library, with the storage pair kept as a
 * shared array that callers pass in.
 */
package app.welriro.cloud.android.utils;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

/**
 * Runtime permission requests.
 */
public class PermissionsUtil {

    /**
     * Storage permissions, needed to save the downloaded update.
     */
    public static String[] app_perms = {
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE
    };

    public static void multiplePermission(Activity activity, String[] perms, OnPermissionCallback callback) {
        // The callback receives the library's granted and denied results for whatever array perms
        // holds.
        XXPermissions.with(activity)
                .permission(perms)
                .request(callback);
    }
}
