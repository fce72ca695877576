// Stand-in for the vendor stencil activity helper: going back closes the activity (no exit animation).
package com.tuyasmart.stencil.utils;

import android.app.Activity;

public class BaseActivityUtils {
    public static void back(Activity activity) {
        activity.finish();
    }

    public static void back(Activity activity, int animType) {
        activity.finish();
    }
}
