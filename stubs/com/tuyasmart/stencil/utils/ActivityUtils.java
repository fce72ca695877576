// Stand-in for the vendor stencil activity helper: going back closes the activity.
package com.tuyasmart.stencil.utils;

import android.app.Activity;

public class ActivityUtils {
    public static void back(Activity activity) {
        activity.finish();
    }
}
