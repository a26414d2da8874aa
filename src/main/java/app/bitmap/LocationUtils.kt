/*
 * Reports whether location is on: true when either the network or the GPS provider is enabled in
 * the system LocationManager.
 */
package app.bitmap

import android.content.Context
import android.location.LocationManager

object LocationUtils {
    /**
     * 判断是否打开定位
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
