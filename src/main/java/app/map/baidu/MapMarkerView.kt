/*
 * Shows markers on a Baidu map view and holds back any that are requested before the map finishes
 * loading. refreshMarker and drawRoute build MarkerOptions and pass them to queueOrShowMarkers.
 * That method either draws them at once or stores them as the single pending batch, which the
 * map-loaded callback draws later. Drawing replaces every earlier overlay and moves the camera to
 * the marker positions. release runs from the lifecycle observer and drops the overlays, the view
 * reference and the pending batch.
 */
package app.map.baidu

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.map.location.MapUtils
import app.map.view.MarkerView
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.qc.iot.ext.bmap.R
import com.qc.iot.ext.bmap.subclass.MapLifecycleObserver
import timber.log.Timber
import java.lang.ref.WeakReference

class MapMarkerView : MarkerView {

    /**
     * The pending batch is dropped as well, so a later map load cannot draw markers that were
     * cleared now.
     */
    override fun clear() {
        removeOverlays()
        pendingMarkers = null
    }

    /**
     * Holds the overlays the map returned for the drawn markers, so they can be removed later; the
     * list is only created on first use.
     */
    private val overlaysLazy = lazy { ArrayList<Overlay>() }
    private var mapViewRef: WeakReference<TextureMapView>? = null
    /**
     * Set by the map-loaded callback and never reset.
     */
    private var mapLoaded = false
    /**
     * Ensures the map-loaded callback is registered at most once per instance.
     */
    private var callbackRegistered = false
    // Markers requested before the map has loaded; shown once it loads.
    private var pendingMarkers: PendingMarkers? = null

    /**
     * Each new batch replaces the stored one, so only the latest request is drawn when the map
     * loads.
     */
    class PendingMarkers(val markerOptions: List<MarkerOptions>)

    override fun createView(ctx: Context, lifecycle: Lifecycle?): View? {
        return try {
            TextureMapView(ctx)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.apply {
            MapUtils.hideControls(this)
            lifecycle?.addObserver(MapLifecycleObserver(textmapView = this) {
                release()
            })
            mapViewRef = WeakReference(this)
            registerMapLoadedCallback(this)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        mapViewRef?.get()?.onSaveInstanceState(bundle)
    }

    override fun refreshMarker(
        latitude: Double, longitude: Double, iconRes: Int?, zoom: Float,
        isMoveCenter: Boolean, isAnim: Boolean, isClear: Boolean,
        isReleaseLatLng: Boolean, isFollowCenter: Boolean,
    ) {
        val marker = MarkerOptions().apply {
            draggable(false)
            position(LatLng(latitude, longitude))
            // Falls back to the built-in icon when no resource is given.
            icon(BitmapDescriptorFactory.fromResource(iconRes ?: R.mipmap.map_ic_003))
        }
        queueOrShowMarkers(listOf(marker))
    }

    override fun drawRoute(latLngList: List<DoubleArray>, iconRes: Int?) {
        val markers = latLngList.map { latLng ->
            MarkerOptions().apply {
                // Each array is read as latitude at index 0 and longitude at index 1, so it must
                // hold at least two values.
                position(MapUtils.toLatLng(latLng[0], latLng[1]))
                draggable(false)
                if (iconRes != null) {
                    BitmapDescriptorFactory.fromResource(iconRes)?.let { icon(it) }
                } else {
                    BitmapDescriptorFactory.fromResource(R.mipmap.map_ic_003)?.let { icon(it) }
                }
            }
        }
        // Drawn markers are removed before the empty check, so an empty list clears the map and
        // returns.
        removeOverlays()
        if (markers.isEmpty()) return
        queueOrShowMarkers(markers)
    }

    private fun queueOrShowMarkers(markers: List<MarkerOptions>) {
        if (mapLoaded) {
            showMarkers(markers)
        } else {
            pendingMarkers = PendingMarkers(markers)
        }
    }

    private fun showMarkers(markers: List<MarkerOptions>) {
        // If the view is gone, nothing is drawn and the old overlays stay.
        val mapView = mapViewRef?.get() ?: return
        removeOverlays()
        getOverlays().addAll(mapView.map.addOverlays(markers))
        val latLngList = markers.mapNotNull { it.position }
        // Moves the camera to the positions of the markers just drawn.
        MapUtils.moveToPoints(mapView, latLngList)
    }

    private fun removeOverlays() {
        getOverlays().forEach { it.remove() }
        getOverlays().clear()
    }

    private fun getOverlays(): ArrayList<Overlay> = overlaysLazy.value

    fun release() {
        removeOverlays()
        mapViewRef?.clear()
        mapViewRef = null
        pendingMarkers = null
    }

    private fun applyGestureSettings(
        scrollEnabled: Boolean, zoomEnabled: Boolean, rotateEnabled: Boolean,
        enlargeEnabled: Boolean, allEnabled: Boolean,
    ) {
        mapViewRef?.get()?.map?.uiSettings?.apply {
            isScrollGesturesEnabled = scrollEnabled
            isZoomGesturesEnabled = zoomEnabled
            isRotateGesturesEnabled = rotateEnabled
            setEnlargeCenterWithDoubleClickEnable(enlargeEnabled)
            setAllGesturesEnabled(allEnabled)
        }
    }

    private fun registerMapLoadedCallback(mapView: TextureMapView) {
        Timber.tag("BaiduMap").d("setOnMapLoadedCallback $callbackRegistered")
        if (callbackRegistered) return
        callbackRegistered = true
        mapView.map.setOnMapLoadedCallback {
            Timber.tag("BaiduMap").d("OnMapLoaded $pendingMarkers")
            mapLoaded = true
            // Once the map has loaded, the stored batch is drawn; requests after this point draw
            // directly.
            pendingMarkers?.let { showMarkers(it.markerOptions) }
        }
    }
}
