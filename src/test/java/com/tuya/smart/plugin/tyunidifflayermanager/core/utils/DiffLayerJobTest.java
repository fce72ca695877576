/*
 * Checks the helpers in DiffLayerExtensionKt under Robolectric. A TYUniContext built from extras
 * carries the mini-app and extra ids, and a listener registered on TYUniEventBus under the
 * native-event name collects what onEvent sends. onEvent must wrap the view's id, the event name
 * and the data in a NativeUploadData with an empty page id. calcSizeRatio is checked against a
 * formula of the display metrics, and must give a fixed 3.5 when there is no context.
 */
package com.tuya.smart.plugin.tyunidifflayermanager.core.utils;

import static app.welriro.cloud.android.AppFlow.context;
import static org.junit.Assert.*;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.tuya.android.universal.base.TYUniContext;
import com.tuya.android.universal.base.TYUniEventBus;
import com.tuya.smart.gzlminiapp.core.api.difflayer.BaseDiffLayerView;
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeUploadData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mini-app same-layer helpers: a native view's event sent up to its page, the size ratio, the mini-app's ids. */
@RunWith(RobolectricTestRunner.class)
public class DiffLayerJobTest {
    @Test
    public void nativeViewEventReachesItsPageAndMiniAppFactsAreRead() {
        Bundle extras = new Bundle();
        extras.putString("miniAppId", "mini-42");
        extras.putString("extraId", "extra-7");
        TYUniContext mini = new TYUniContext(extras);
        List<Object> sent = new ArrayList<>();
        TYUniEventBus.register(mini, "TYUniDiffLayerManager.onNativeEvent", sent::add);

        // The view's id "map-1" must reach the payload unchanged, and the data map is passed
        // through as given.
        DiffLayerExtensionKt.onEvent(new BaseDiffLayerView("map-1", null), mini, "onTap", Map.of("x", 3));
        NativeUploadData data = (NativeUploadData) sent.get(0);
        assertEquals("onTap", data.getEventName());
        assertEquals("map-1", data.getId());
        assertEquals("", data.getPageId());
        assertEquals(Map.of("x", 3), data.getData());

        DisplayMetrics m = context().getResources().getDisplayMetrics();
        // The expected value is width × density / (width + density × 0.5) for the test display,
        // checked to within 1e-9, so the formula must match exactly.
        assertEquals(m.widthPixels * m.density / (m.widthPixels + m.density * 0.5),
                DiffLayerExtensionKt.calcSizeRatio(context()), 1e-9);
        assertEquals(3.5, DiffLayerExtensionKt.calcSizeRatio(null), 0);
        assertEquals("mini-42", DiffLayerExtensionKt.getMiniAppId(mini));
        assertEquals("extra-7", DiffLayerExtensionKt.getExtraId(mini));
        // No version extra is put in the bundle, yet the version must read "1.0.0".
        assertEquals("1.0.0", DiffLayerExtensionKt.getMiniAppVersion(mini));
    }
}
