package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu Map SDK's Marker: an icon at a point. */
public final class Marker extends Overlay {
    private LatLng position;
    private float rotate;
    private BitmapDescriptor icon;
    private final Bundle extraInfo;

    Marker(MarkerOptions options) {
        position = options.getPosition();
        rotate = options.getRotate();
        icon = options.getIcon();
        extraInfo = options.getExtraInfo();
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; if (map != null) map.changed(); }

    public float getRotate() { return rotate; }

    public void setRotate(float rotate) { this.rotate = rotate; if (map != null) map.changed(); }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; if (map != null) map.changed(); }

    public Bundle getExtraInfo() { return extraInfo; }

    /** The stand-in shows no info windows, so there is none to hide. */
    public void hideInfoWindow() { }
}
