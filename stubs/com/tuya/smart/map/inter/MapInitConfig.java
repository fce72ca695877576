// Stand-in for the vendor map module: how the map starts (marker icon, auto-locate, initial centre).
// The picker asks for locating itself, so the stand-in map only keeps the auto-locate flag.
package com.tuya.smart.map.inter;

import android.graphics.Bitmap;

public class MapInitConfig {
    private Bitmap locatePointIcon;
    private boolean autoLocate;
    private TuyaMapLocation initLocation;

    public Bitmap getLocatePointIcon() {
        return locatePointIcon;
    }

    public void setLocatePointIcon(Bitmap locatePointIcon) {
        this.locatePointIcon = locatePointIcon;
    }

    public void setAutoLocate(boolean autoLocate) {
        this.autoLocate = autoLocate;
    }

    /** Null when no initial centre was given. */
    public TuyaMapLocation getInitLocation() {
        return initLocation;
    }

    public void setInitLocation(double latitude, double longitude) {
        initLocation = new TuyaMapLocation().setLatitude(latitude).setLongitude(longitude);
    }
}
