package com.baidu.mapapi.map;

/** Stand-in for the Baidu Map SDK's Overlay: something drawn on a map, until removed. */
public abstract class Overlay {
    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.overlays.remove(this);
            map.changed();
            map = null;
        }
    }

    public boolean isRemoved() {
        return map == null;
    }
}
