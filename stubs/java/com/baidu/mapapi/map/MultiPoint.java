package com.baidu.mapapi.map;

import java.util.List;

/** Stand-in for the Baidu Map SDK's MultiPoint: many points drawn with one icon. */
public final class MultiPoint extends Overlay {
    final List<MultiPointItem> items;
    final BitmapDescriptor icon;

    MultiPoint(List<MultiPointItem> items, BitmapDescriptor icon) {
        this.items = items;
        this.icon = icon;
    }
}
