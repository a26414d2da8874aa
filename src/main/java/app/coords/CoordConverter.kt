/*
 * Stateless conversion from BD-09 to GCJ-02: it subtracts a fixed offset, then applies small polar
 * corrections to the radius and the angle.
 */
package app.coords

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object CoordConverter {
    // π * 3000 / 180
    private const val X_PI = 52.35987755982988

    /**
     * BD-09 转换为 GCJ-02，返回 [纬度, 经度]
     */
    fun offsetCoord(bd_lat: Double, bd_lon: Double): DoubleArray {

        val x = bd_lon - 0.0065
        val y = bd_lat - 0.006
        // The radius shifts by at most 0.00002 and the angle by at most 0.000003.
        val z = sqrt(x * x + y * y) - sin(y * X_PI) * 0.00002
        val theta = atan2(y, x) - cos(x * X_PI) * 0.000003
        val gg_lat = z * sin(theta)
        val gg_lon = z * cos(theta)
        return doubleArrayOf(gg_lat, gg_lon)
    }

}
