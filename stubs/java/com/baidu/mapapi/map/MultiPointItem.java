package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu Map SDK's MultiPointItem: one point of a MultiPoint overlay. */
public final class MultiPointItem {
    private final LatLng point;

    public MultiPointItem(LatLng point) { this.point = point; }

    public LatLng getPoint() { return point; }
}
