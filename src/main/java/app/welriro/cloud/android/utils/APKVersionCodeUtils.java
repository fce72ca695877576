/*
 * Two static helpers. getVerName reads this package's versionName from the PackageManager.
 * compareVersion orders two dotted version strings by number, using number() to read each part.
 * Neither throws on null or malformed version text, so the installed name can be compared directly
 * with a version string received from a server.
 */
package app.welriro.cloud.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Installed version name and dotted version comparison.
 */
public class APKVersionCodeUtils {

    /**
     * versionName of this app, "" if it cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none; returning "" spares callers a null
            // check.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted versions part by part as numbers: 1 when a is newer, -1 when older, 0 when
     * equal. Missing or non-numeric parts count as 0, so "1.2" equals "1.2.0".
     */
    public static int compareVersion(String a, String b) {
        // Null becomes an empty array, so compareVersion(null, "0") is 0 and compareVersion(null,
        // "1") is -1, because the missing part counts as 0 against 1.
        String[] pa = a == null ? new String[0] : a.trim().split("\\.");
        // split drops trailing empty strings, so "1.2." splits to ["1","2"] and equals "1.2".
        String[] pb = b == null ? new String[0] : b.trim().split("\\.");
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            long va = i < pa.length ? number(pa[i]) : 0;
            long vb = i < pb.length ? number(pb[i]) : 0;
            // Traced: for "1.10" against "1.9" the first parts are both 1, then 10 > 9 gives 1; a
            // plain string comparison would say the opposite.
            if (va != vb) {
                return va > vb ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * Leading digits of a version part ("3-beta" -> 3), 0 when there are none.
     */
    private static long number(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) end++;
        // "beta" or "" gives end 0 and so 0; "007" gives 7.
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
