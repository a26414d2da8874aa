package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * Stand-in for the Baidu Map SDK's MapStatusUpdate: a camera change, either to a given status or to the smallest zoom
 * that shows given bounds in the view (less the padding), in web-Mercator tiles of 256 px.
 */
public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;
    private final int paddingX, paddingY;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int paddingX, int paddingY) {
        this.status = status;
        this.bounds = bounds;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
    }

    MapStatus apply(MapStatus current, int width, int height) {
        if (status != null) {
            return new MapStatus(status.target != null ? status.target : current.target, Float.isNaN(status.zoom) ? current.zoom : status.zoom);
        }
        if (bounds == null || bounds.northeast == null) return current;
        LatLng center = bounds.getCenter();
        double dx = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
        double dy = Math.abs(mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude));
        int w = Math.max(1, (width > 0 ? width : 1080) - paddingX);
        int h = Math.max(1, (height > 0 ? height : 1920) - paddingY);
        double zx = dx > 0 ? Math.log(w / (256.0 * dx)) / Math.log(2) : BaiduMap.MAX_ZOOM;
        double zy = dy > 0 ? Math.log(h / (256.0 * dy)) / Math.log(2) : BaiduMap.MAX_ZOOM;
        return new MapStatus(center, (float) Math.min(zx, zy));
    }

    /** y of a latitude on the web-Mercator world, 0 at the north edge to 1 at the south edge. */
    static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
