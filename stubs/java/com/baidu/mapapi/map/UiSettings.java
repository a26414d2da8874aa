/*
 * Holds gesture flags; the double-tap flag has no getter and does nothing here, while the SDK uses
 * it to zoom about the map centre.
 */
package com.baidu.mapapi.map;

/** Stand-in for the Baidu Map SDK's UiSettings: which gestures the map takes. */
public final class UiSettings {
    private boolean scroll = true, zoom = true, rotate = true, compass = true, overlook = true, enlarge = true;

    public boolean isScrollGesturesEnabled() { return scroll; }

    public void setScrollGesturesEnabled(boolean enabled) { scroll = enabled; }

    public boolean isZoomGesturesEnabled() { return zoom; }

    public void setZoomGesturesEnabled(boolean enabled) { zoom = enabled; }

    public boolean isRotateGesturesEnabled() { return rotate; }

    public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }

    public boolean isCompassEnabled() { return compass; }

    public void setCompassEnabled(boolean enabled) { compass = enabled; }

    public void setEnlargeCenterWithDoubleClickEnable(boolean enabled) { enlarge = enabled; }

    public void setAllGesturesEnabled(boolean enabled) {
        scroll = zoom = rotate = overlook = enabled;
    }
}
