/*
 * Each check reads a vendor-specific system property and falls back to comparing
 * Build.MANUFACTURER, so a phone counts as that vendor when either test succeeds.
 */
package app.welriro.cloud.android.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Which vendor system the phone runs, from its ROM version property or, failing that, the
 * manufacturer name. Picks the push channel in MainActivity.
 */
public class RomUtil {

    public static boolean isEmui() {
        return hasProperty("ro.build.version.emui") || isManufacturer("huawei");
    }

    public static boolean isVivo() {
        return hasProperty("ro.vivo.os.version") || isManufacturer("vivo");
    }

    public static boolean isMiui() {
        return hasProperty("ro.miui.ui.version.name") || isManufacturer("xiaomi");
    }

    private static boolean isManufacturer(String name) {
        // Case-insensitive, so a manufacturer reported as "Xiaomi" or "XIAOMI" matches "xiaomi".
        return name.equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * android.os.SystemProperties is hidden from apps, so it is read through reflection.
     */
    private static boolean hasProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // get is static, hence the null receiver; an unset property comes back empty and
            // counts as absent.
            return !TextUtils.isEmpty((String) get.invoke(null, key));
        } catch (Exception e) {
            // Any reflection failure also counts as absent, leaving the manufacturer check to
            // decide.
            return false;
        }
    }
}
