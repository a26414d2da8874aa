package app.map.view

import android.content.Context
import android.view.View
import app.coords.listener.CoordinateTransform
import app.coords.listener.SaveStateCallback

/**
 * Does not extend ViewProvider; its only method that produces a View is createMarkerView.
 */
interface MapDrawView : SaveStateCallback {

    fun setCompassEnabled(enabled: Boolean)

    fun getConverter(): CoordinateTransform?

    fun moveCamera(latlng: DoubleArray, level: Float = 0f, isAnim: Boolean = true)

    fun drawLine(stratlatlng: DoubleArray, endlatlng: DoubleArray)

    fun drawCircle(radius: DoubleArray, strokecolor: DoubleArray)

    /**
     * Entries may be null.
     */
    fun drawPolygon(latlngList: List<DoubleArray?>)

    fun drawPoint(latlng: DoubleArray)

    /**
     * Width and height may be null.
     */
    fun createMarkerView(
        context: Context,
        lifecycleOwner: androidx.lifecycle.Lifecycle,
        width: Int?,
        height: Int?,
        text: String
    ): View

}
