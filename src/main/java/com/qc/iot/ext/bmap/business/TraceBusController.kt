/*
 * Shows a bus route on a Baidu map and moves a direction marker along it. createMarkerView must
 * run first: it builds the MapView, loads the optional icons, and ties the map to the host
 * lifecycle, which also triggers releaseResources on destroy. drawPolygon then draws the dotted
 * route, fits the camera to it, and creates the moving marker. drawCircle, drawPoint and drawLine
 * only move and rotate that marker and recenter the camera. All of them reach the map through one
 * weak reference, so they do nothing once it is cleared.
 */
package com.qc.iot.ext.bmap.business

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.map.convert.CoordConverter
import app.map.location.MapUtils
import app.coords.listener.CoordinateTransform
import app.map.view.MapDrawView
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import java.lang.ref.WeakReference
import kotlin.math.atan

class TraceBusController : MapDrawView {

    /**
     * Weak so this controller never keeps the view alive. Each method that needs the map returns
     * early once get() yields null or releaseResources has cleared it.
     */
    private var mapViewRef: WeakReference<MapView>? = null
    private var polyline: Polyline? = null
    /**
     * Created only by drawPolygon. Until then, drawCircle, drawPoint and drawLine skip the marker
     * and only move the camera.
     */
    private var marker: Marker? = null

    /**
     * Each descriptor stays null when createMarkerView gets no resource for it, and is recycled on
     * ON_DESTROY.
     */
    private var markerIcon: BitmapDescriptor? = null
    private var endpointIcon: BitmapDescriptor? = null
    private var polylineTexture: BitmapDescriptor? = null

    override fun getConverter(): CoordinateTransform = CoordConverter()

    override fun createMarkerView(
        ctx: Context,
        lifecycle: Lifecycle?,
        markerIconRes: Int?,
        endpointIconRes: Int?,
        polylineTexturePath: String?
    ): View {
        markerIconRes?.let { markerIcon = BitmapDescriptorFactory.fromResource(it) }
        endpointIconRes?.let { endpointIcon = BitmapDescriptorFactory.fromResource(it) }
        polylineTexturePath?.let { polylineTexture = BitmapDescriptorFactory.fromAsset(it) }

        val mapView = MapView(ctx).also { mapViewRef = WeakReference(it) }

        MapUtils.hideControls(mapView)

        // Forwards resume and pause to the map view, as the Baidu MapView requires, and frees the
        // icons and the view when the owner is destroyed.
        lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> mapViewRef?.get()?.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapViewRef?.get()?.onPause()
                    Lifecycle.Event.ON_DESTROY -> releaseResources()
                    else -> Unit
                }
            }
        })

        with(mapView.getMap()) {
            uiSettings?.isRotateGesturesEnabled = false
            uiSettings?.isZoomGesturesEnabled = true
            uiSettings?.isCompassEnabled = true
            // This call runs after the single-gesture flags above and sets every gesture flag to
            // true.
            uiSettings?.setAllGesturesEnabled(true)
            isTrafficEnabled = false
            isBuildingsEnabled = false
            setIndoorEnable(false)
        }
        return mapView
    }

    override fun setCompassEnabled(enabled: Boolean) {
        mapViewRef?.get()?.getMap()?.uiSettings?.isCompassEnabled = enabled
    }

    override fun moveCameraTo(latLng: DoubleArray, zoom: Float, animate: Boolean) {
        val map = mapViewRef?.get()?.getMap() ?: return
        // A zoom of zero or less keeps the current level. For example, zoom 0f with the map at 15
        // stays at 15, while 17f switches to 17.
        val zoomLevel = if (zoom > 0) zoom else map.mapStatus.zoom
        val status =
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder()
                    .target(LatLng(latLng[0], latLng[1]))
                    .zoom(zoomLevel)
                    .build()
            )
        if (animate) map.animateMapStatus(status) else map.setMapStatus(status)
    }

    override fun drawCircle(sLatLng: DoubleArray, eLatLng: DoubleArray?) {
        val curr = LatLng(sLatLng[0], sLatLng[1])
        val end = eLatLng?.let { LatLng(it[0], it[1]) }

        // With a next point, the marker turns to face it. Without one, it keeps its last rotation
        // and only moves. The camera jumps in both cases rather than animating.
        if (end != null) {
            marker?.position = curr
            marker?.rotate = calculateBearing(curr, end).toFloat()
            moveCameraTo(sLatLng, animate = false)
        } else {
            marker?.position = curr
            moveCameraTo(sLatLng, animate = false)
        }
    }

    override fun drawPoint(latLng: DoubleArray) {
        marker?.let {
            it.position = LatLng(latLng[0], latLng[1])
            // Resets the icon to markerIcon each time, so any icon change made elsewhere is
            // replaced.
            it.setIcon(markerIcon)
        }
        moveCameraTo(latLng, animate = true)
    }

    override fun drawLine(sLatLng: DoubleArray, eLatLng: DoubleArray) {
        val s = LatLng(sLatLng[0], sLatLng[1])
        val e = LatLng(eLatLng[0], eLatLng[1])

        marker?.apply {
            position = s
            rotate = calculateBearing(s, e).toFloat()
        }

        moveCameraTo(sLatLng, animate = true)
    }

    override fun drawPolygon(latLngList: List<DoubleArray>) {
        val map = mapViewRef?.get()?.getMap() ?: return
        // Keeps only pairs whose latitude and longitude are both strictly positive. A (0,0) pair
        // or any negative value is dropped, and array elements after the second are ignored.
        val points = latLngList.mapNotNull { (lat, lng) ->
            if (lat > 0 && lng > 0) LatLng(lat, lng) else null
        }
        // At least two points are needed to form a line and a first segment for the bearing below.
        if (points.size < 2) return

        polyline = map.addOverlay(
            PolylineOptions()
                .points(points)
                .width(10)
                .customTexture(polylineTexture)
                .dottedLine(true)
        ) as Polyline

        // 移动地图视角适配线路
        val builder = LatLngBounds.Builder()
        for (i in points) {
            builder.include(i)
        }
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))

        // 在起点添加按首段方向旋转的标记
        val linePoints = polyline?.points ?: emptyList()
        // Index 1 exists because points held at least two entries when the polyline was created
        // from them.
        val firstSegmentStart = linePoints[0]
        val firstSegmentEnd = linePoints[1]

        val bearing = calculateBearing(firstSegmentStart, firstSegmentEnd)

        // Flat with a centred anchor, so the rotation turns the icon on the map plane around its
        // middle.
        marker = map.addOverlay(
            MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(markerIcon)
                .position(points[0])
                .rotate(bearing.toFloat())
        ) as Marker

        // The same endpoint icon marks both the first and the last kept point. The moving marker
        // sits above the first one.
        map.addOverlay(MarkerOptions().icon(endpointIcon).position(points[0]))
        map.addOverlay(MarkerOptions().icon(endpointIcon).position(points[points.lastIndex]))
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        mapViewRef?.get()?.onSaveInstanceState(bundle)
    }

    private fun calculateSlope(start: LatLng, end: LatLng): Double {
        // Returns the change in latitude over the change in longitude. Double.MAX_VALUE marks a
        // north–south segment, including two identical points, where the longitude difference is
        // zero.
        return if (end.longitude == start.longitude) Double.MAX_VALUE else (end.latitude - start.latitude) / (end.longitude - start.longitude)
    }

    /**
     * Returns degrees counter-clockwise from north: north 0, west 90, south 180, east -90. For
     * example, a step of +1 lat and +1 lng gives slope 1 and atan 45°, so the result is 45 + 0 -
     * 90 = -45.
     */
    private fun calculateBearing(start: LatLng, end: LatLng): Double {
        val slope = calculateSlope(start, end)

        if (slope == Double.MAX_VALUE) {
            return if (end.latitude > start.latitude) 0.0 else 180.0
        }

        if (slope == 0.0) {
            return if (end.longitude > start.longitude) -90.0 else 90.0
        }

        // (Δlat·slope) has the sign of Δlng, so westward segments get 180. For example, +1 lat and
        // -1 lng gives -45 + 180 - 90 = 45. A slope of zero is handled above because this test
        // cannot tell its direction.
        val offset = if ((end.latitude - start.latitude) * slope < 0) 180f else 0f

        return 180 * (atan(slope) / Math.PI) + offset - 90
    }

    private fun releaseResources() {
        // 回收图标资源
        markerIcon?.recycle()
        endpointIcon?.recycle()
        polylineTexture?.recycle()

        // 从父布局移除 MapView
        mapViewRef?.get()?.let { mapView ->
            (mapView.parent as? ViewGroup)?.removeView(mapView)
            // Detaching from the parent before onDestroy keeps the view out of the layout once the
            // map is destroyed.
            mapView.onDestroy()
        }

        mapViewRef?.clear()
        // After this, every method that goes through mapViewRef returns without effect.
        mapViewRef = null
    }
}
