/*
 * Converts a latitude, longitude array from GPS coordinates with the Baidu SDK converter and
 * returns the converted pair in the same order.
 */
package app.map.convert

import app.coords.listener.CoordinateTransform
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter

class CoordConverter : CoordinateTransform {
    override fun transform(latLng: DoubleArray): DoubleArray {
        val converter = getConverter()
        converter.coord(LatLng(latLng[0], latLng[1]))
        val desLatLng = converter.convert()
        return doubleArrayOf(desLatLng.latitude, desLatLng.longitude)
    }

    /**
     * The converter is built on first use and reused, and each transform call sets a new input
     * point before convert.
     */
    private val converterLazy = lazy {
        CoordinateConverter().apply {
            from(CoordinateConverter.CoordType.GPS)
        }
    }

    fun getConverter(): CoordinateConverter = converterLazy.value
}
