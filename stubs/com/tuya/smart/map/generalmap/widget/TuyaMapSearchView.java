// Stand-in for the vendor map module's search bar on the map: shows the current address, opens the search when tapped.
package com.tuya.smart.map.generalmap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TuyaMapSearchView extends TextView {
    public TuyaMapSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
