package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu Map SDK's MarkerOptions: a marker's point, icon and extras. */
public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private Bundle extraInfo;
    /**
     * Anchor, draggable and flat are kept but never read: the icon always draws bottom-centred and
     * cannot be dragged, unlike the SDK.
     */
    private boolean draggable, flat;
    private float rotate, anchorX = 0.5f, anchorY = 1f;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public LatLng getPosition() { return position; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public BitmapDescriptor getIcon() { return icon; }

    public MarkerOptions extraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; return this; }

    public Bundle getExtraInfo() { return extraInfo; }

    public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }

    public MarkerOptions flat(boolean flat) { this.flat = flat; return this; }

    public MarkerOptions rotate(float rotate) { this.rotate = rotate; return this; }

    public float getRotate() { return rotate; }

    public MarkerOptions anchor(float x, float y) { anchorX = x; anchorY = y; return this; }

    @Override
    Overlay createOverlay() {
        if (position == null) throw new IllegalStateException("marker position not set");
        return new Marker(this);
    }
}
