package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu Map SDK's PolylineOptions: a line's points and look. */
public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    /**
     * Width, texture and dotted are ignored: every line draws 6 px blue, unlike the SDK.
     */
    private int width = 5;
    private BitmapDescriptor texture;
    private boolean dotted;

    public PolylineOptions points(List<LatLng> points) { this.points = new ArrayList<>(points); return this; }

    public PolylineOptions width(int width) { this.width = width; return this; }

    public PolylineOptions customTexture(BitmapDescriptor texture) { this.texture = texture; return this; }

    public PolylineOptions dottedLine(boolean dotted) { this.dotted = dotted; return this; }

    @Override
    Overlay createOverlay() {
        if (points.size() < 2) throw new IllegalArgumentException("a polyline needs at least 2 points");
        return new Polyline(points);
    }
}
