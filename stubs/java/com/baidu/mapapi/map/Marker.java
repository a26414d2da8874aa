package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu Map SDK's Marker: an icon at a point. */
public final class Marker extends Overlay {
    private LatLng position;
    private float rotate;
    private BitmapDescriptor icon;

    Marker(MarkerOptions options) {
        position = options.getPosition();
        rotate = options.getRotate();
        icon = options.getIcon();
        setExtraInfo(options.getExtraInfo());
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; if (map != null) map.changed(); }

    public float getRotate() { return rotate; }

    public void setRotate(float rotate) { this.rotate = rotate; if (map != null) map.changed(); }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; if (map != null) map.changed(); }

    /** The stand-in shows no info windows, so there is none to hide. */
    public void hideInfoWindow() { }
}
