package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu Map SDK's BaiduMap (the SDK is not served; a map renderer is not rebuilt): called members
 * only. Keeps the overlays, the camera (centre and zoom) and the listeners of the map view it belongs to; the view
 * draws the overlays as plain shapes around the centre. Camera changes report start, change and finish to the status
 * listener at once; the map reports loaded once its view is attached.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    public interface OnMapLoadedCallback { void onMapLoaded(); }

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
        void onMarkerDragStart(Marker marker);
    }

    public interface OnMultiPointClickListener { boolean onMultiPointClick(MultiPoint point, MultiPointItem item); }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);
        void onMapStatusChangeStart(MapStatus status, int reason);
        void onMapStatusChange(MapStatus status);
        void onMapStatusChangeFinish(MapStatus status);
    }

    final View view;
    private final Runnable onChange;
    final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean traffic, buildings = true, loaded;
    private OnMapLoadedCallback loadedCallback;
    OnMarkerClickListener markerClickListener;
    OnMultiPointClickListener multiPointClickListener;
    private OnMapStatusChangeListener statusListener;

    BaiduMap(View view, Runnable onChange) {
        this.view = view;
        this.onChange = onChange;
    }

    void changed() { onChange.run(); }

    /** Called by the view when it is attached: the map is then loaded. */
    void onAttached() {
        if (loaded) return;
        loaded = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadedCallback != null) loadedCallback.onMapLoaded();
        });
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setOnMultiPointClickListener(OnMultiPointClickListener listener) { multiPointClickListener = listener; }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { statusListener = listener; }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        changed();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) added.add(addOverlay(o));
        return added;
    }

    public void removeOverLays(List<Overlay> list) {
        for (Overlay o : new ArrayList<>(list)) o.remove();
    }

    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        changed();
    }

    public MapStatus getMapStatus() { return status; }

    public float getMaxZoomLevel() { return MAX_ZOOM; }

    public float getMinZoomLevel() { return MIN_ZOOM; }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.apply(status, view.getWidth(), view.getHeight());
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChangeStart(status, 3);
        }
        status = next;
        changed();
        if (statusListener != null) {
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    /** No animation in the stand-in: the camera moves at once. */
    public void animateMapStatus(MapStatusUpdate update) { setMapStatus(update); }

    public UiSettings getUiSettings() { return uiSettings; }

    public int getMapType() { return mapType; }

    public void setMapType(int type) { mapType = type; changed(); }

    public boolean isTrafficEnabled() { return traffic; }

    public void setTrafficEnabled(boolean enabled) { traffic = enabled; }

    public boolean isBuildingsEnabled() { return buildings; }

    public void setBuildingsEnabled(boolean enabled) { buildings = enabled; }

    public boolean isIndoorEnable() { return false; }

    public void showMapPoi(boolean show) { }

    private boolean myLocationEnabled;

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) { myLocationConfiguration = configuration; changed(); }

    /** The user's location as the map shows it (the stand-in keeps it; it is not drawn). */
    public void setMyLocationData(MyLocationData data) { myLocationData = data; changed(); }

    public void setIndoorEnable(boolean enabled) { }
}
