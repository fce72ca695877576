/*
 * Static helpers over the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. getTotalCacheSize sums file lengths recursively and formats the
 * total with getFormatSize. clearAllCache deletes everything inside those directories, depth
 * first. Both check the mount state the same way, so the size shown and the set of files cleared
 * cover the same directories.
 */
package app.welriro.cloud.android.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's internal and external cache directories.
 */
public class DataCleanManager {

    /**
     * Total size of both cache directories, formatted like "0K", "12.3KB", "1.2MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null even when storage is mounted; getFolderSize
            // treats null as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes the contents of both cache directories; the directories themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        // Each child is emptied before it is deleted, because File.delete fails on a non-empty
        // directory; failed deletes are ignored, so undeletable files simply remain.
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A null or missing path counts as 0 instead of throwing.
        if (file == null || !file.exists()) return 0;
        // Only regular files add bytes; directory entries themselves add nothing.
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null on an I/O error or without permission, and such a directory
        // counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Below 1 KB (an empty cache included) gives "0K"; above that one decimal with KB, MB, GB or TB.
     */
    public static String getFormatSize(double size) {
        // Traced: 1,500,000 bytes is 1464.84 KB; that is at least 1024, so it is divided again to
        // 1.43 MB, which prints as "1.4MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kiloByte;
        int unit = 0;
        // The unit index stops at TB, so larger sizes stay in TB with a value of 1024 or more.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Going through Double.toString rounds the decimal text rather than the binary value, so
        // 1.45 becomes "1.5"; new BigDecimal(1.45) would hold 1.4499… and round to 1.4.
        return new BigDecimal(Double.toString(value)).setScale(1, RoundingMode.HALF_UP)
                .toPlainString() + units[unit];
    }
}
