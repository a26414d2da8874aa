/*
 * Drawing contract for a map. Camera moves, lines, circles, polygons and points all take latLng
 * double arrays. getConverter may return null or a transform for such arrays.
 */
package app.map.view

import android.content.Context
import android.view.View
import app.coords.listener.CoordinateTransform
import app.coords.listener.SaveStateCallback

interface MapDrawView : SaveStateCallback {

    fun setCompassEnabled(enabled: Boolean)

    fun getConverter(): CoordinateTransform?

    fun moveCameraTo(latLng: DoubleArray, zoom: Float = 0f, animate: Boolean = true)

    fun drawLine(stratlatlng: DoubleArray, endlatlng: DoubleArray)

    /**
     * eLatLng is nullable, so a circle may be requested with only its first point.
     */
    fun drawCircle(sLatLng: DoubleArray, eLatLng: DoubleArray?)

    fun drawPolygon(latLngList: List<DoubleArray>)

    fun drawPoint(latlng: DoubleArray)

    fun createMarkerView(
        context: Context,
        lifecycle: androidx.lifecycle.Lifecycle?,
        markerIconRes: Int?,
        endpointIconRes: Int?,
        polylineTexturePath: String?
    ): View

}
