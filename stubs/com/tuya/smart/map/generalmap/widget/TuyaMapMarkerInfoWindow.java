// Stand-in for the vendor map module's info window above the centre marker: a text bubble.
package com.tuya.smart.map.generalmap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TuyaMapMarkerInfoWindow extends TextView {
    public TuyaMapMarkerInfoWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInfo(String info) {
        setText(info);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
