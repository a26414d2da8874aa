/*
 * Turns a raw device record into a DevLocDto. The record is serialized to JSON and read back as
 * D1, which is kept as devData. A one-item location list is added when GeoUtils yields a location
 * for its latitude and longitude.
 */
package app.analysis.waterlevel

import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n006.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

internal class LocationDataParser : DataParser<DevLocDto> {
    override fun invoke(`object`: Any?): DevLocDto {
        val gson = Gson()
        val dto = DevLocDto()

        try {
            val info = gson.fromJson(gson.toJson(`object`), D1::class.java)
            dto.devData = info

            val mapLocation = GeoUtils.toLocation(this, info.latitude, info.longitude)
            if (mapLocation != null) {
                dto.locationList = listOf(mapLocation)
            }

        } catch (e: Exception) {
            // Any exception is only printed, and the partly filled dto is still returned, for
            // example with devData set but no locationList.
            e.printStackTrace()
        }
        return dto
    }
}
