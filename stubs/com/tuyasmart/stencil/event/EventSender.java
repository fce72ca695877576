// Stand-in for the vendor stencil event helper: closes the stand-in screen that is open on top.
package com.tuyasmart.stencil.event;

import com.tuya.smart.api.StandInScreenActivity;

public class EventSender {
    public static void closeBeforeActivity() {
        StandInScreenActivity.finishTop();
    }
}
