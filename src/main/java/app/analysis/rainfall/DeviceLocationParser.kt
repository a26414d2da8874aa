/*
 * Turns an untyped response into a DevLocDto by re-serialising it with Gson into D1, then
 * attaching a single-item location list built from its latitude and longitude.
 */
package app.analysis.rainfall

import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n001.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

class DeviceLocationParser : DataParser<DevLocDto> {
    override fun invoke(any: Any?): DevLocDto {
        val gson = Gson()
        val obj = DevLocDto()
        try {
            // Round-trip through JSON to map the raw response onto the device model
            val json = gson.toJson(any)
            val data = gson.fromJson(json, D1::class.java)
            obj.devData = data
            val item = GeoUtils.toLocation(this, data.latitude, data.longitude)
            // When GeoUtils returns null the list is set to null, not to an empty list, so
            // consumers must handle null.
            obj.locationList = if (item != null) arrayListOf(item) else null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception is only printed, and the object is still returned with whatever fields
        // were set before the failure, possibly none.
        return obj
    }

}
