package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu Map SDK's MultiPointOption: the points and icon of a MultiPoint overlay. */
public final class MultiPointOption extends OverlayOptions {
    private List<MultiPointItem> items = new ArrayList<>();
    private BitmapDescriptor icon;

    public void setMultiPointItems(List<MultiPointItem> items) { this.items = new ArrayList<>(items); }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    @Override
    Overlay createOverlay() { return new MultiPoint(items, icon); }
}
