package app.map.baidu

import android.content.Context

import com.baidu.location.BDLocation

import app.map.location.LocationHelper
import app.map.view.LocationView2

class LocationController : LocationView2 {
    private var locationCallback: ((BDLocation?) -> Unit)? = null
    private var addressListener: ((Double, Double, String) -> Unit)? = null
    private var locator: LocationHelper? = null //定位助手类

    override fun setOnLocationCallback(listener: (longitude: Double, latitude: Double, address: String) -> Unit) {
        addressListener = listener
    }

    /**
     * Stops any earlier locator before creating a new one. The callback is built once and reused
     * across restarts.
     */
    override fun start(ctx: Context) {
        locator?.stop()
        if (locationCallback == null) {
            // A null fix reports 0.0, 0.0, longitude first as the contract says. The address is the
            // first POI's address and name when present, otherwise addrStr (empty when neither).
            locationCallback = {
                val lng = it?.longitude ?: 0.0
                val lat = it?.latitude ?: 0.0
                //有 POI 时优先使用第一个 POI 的地址和名称
                val address = it?.poiList?.let { pois ->
                    if (pois.isNotEmpty()) "${pois[0].addr ?: ""}${pois[0].name ?: ""}" else null
                } ?: it?.addrStr
                addressListener?.invoke(lng, lat, address ?: "")
            }
        }
        locator = LocationHelper(ctx, locationCallback!!)
        locator!!.start()
    }


    override fun onDestroy() {
        locationCallback = null
        addressListener = null
        locator?.stop()
        locator = null
    }
}
