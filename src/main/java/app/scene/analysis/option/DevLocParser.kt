/*
 * Maps an untyped device payload to a DevLocDto through a JSON round trip into D1. It keeps the
 * device data and, when GeoUtils returns a location for its latitude and longitude, a one-item
 * location list.
 */
package app.scene.analysis.option

import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n033.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

class DevLocParser : DataParser<DevLocDto> {

    override fun invoke(data: Any?): DevLocDto {
        val gson = Gson()
        val dto = DevLocDto()
        try {
            val info = gson.fromJson(gson.toJson(data), D1::class.java)
            dto.devData = info
            val loc = GeoUtils.toLocation(this, info.latitude, info.longitude)
            if (loc != null) {
                dto.locationList = arrayListOf(loc)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A DTO is always returned. On failure it keeps whatever fields were set before the
        // exception.
        return dto
    }

}
