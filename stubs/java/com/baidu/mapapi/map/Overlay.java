package com.baidu.mapapi.map;

/** Stand-in for the Baidu Map SDK's Overlay: something drawn on a map, until removed, with the caller's extra data. */
public abstract class Overlay {
    BaiduMap map;
    private android.os.Bundle extraInfo;

    public android.os.Bundle getExtraInfo() { return extraInfo; }

    public void setExtraInfo(android.os.Bundle extraInfo) { this.extraInfo = extraInfo; }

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
