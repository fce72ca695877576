/*
 * Stateless static helpers; the two system-service methods look their service up from the given
 * context on each call.
 */
package app.welriro.cloud.android.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import java.util.List;

/**
 * Small helpers: phone number check, dialer, clipboard, main-process check.
 */
public class ToolUtils {

    /**
     * Mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    public static boolean isMobileNo(String mobile) {
        // matches needs the whole string to fit: "13812345678" passes, while "12812345678", a
        // number with spaces or a leading +86 fail.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * Opens the dialer with the number filled in; the user still places the call.
     */
    public static void callPhone(Activity activity, String phoneNum) {
        // ACTION_DIAL needs no call permission; startActivity throws ActivityNotFoundException
        // when no app handles tel: links.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        activity.startActivity(intent);
    }

    public static void copyContentToClipboard(Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is the clip's description, not its content; the new clip replaces what was on
        // the clipboard.
        cm.setPrimaryClip(ClipData.newPlainText("Label", content));
    }

    /**
     * True when this code runs in the app's main process (push services start other processes).
     */
    public static boolean shouldInit(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        // When getRunningAppProcesses returns null this reports not main, so callers skip
        // initialising.
        if (processInfos == null) return false;
        String mainProcessName = context.getApplicationInfo().processName;
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            // Both must match: this process's id and the process name the application is declared
            // with.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
