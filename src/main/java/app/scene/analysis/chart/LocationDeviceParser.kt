/*
 * Converts an untyped response into a DevLocDto holding at most one location, taken from the
 * latitude and longitude read into D1.
 */
package app.scene.analysis.chart

import app.analysis.util.GeoUtils
import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n005.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

/*
* #位置设备解析
* */
class LocationDeviceParser : DataParser<DevLocDto> {

    override fun invoke(obj: Any?): DevLocDto {
        val gson = Gson()
        val result = DevLocDto()
        try {
            // The object is written to JSON and read back as D1 because its runtime type is
            // unknown. Any failure is printed and swallowed, so the caller still gets the
            // DevLocDto as created.
            val weather = gson.fromJson(gson.toJson(obj), D1::class.java)
            val latLon = GeoUtils.toLocation(this, weather.latitude, weather.longitude)
            if (latLon != null) result.locationList = arrayListOf(latLon)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
