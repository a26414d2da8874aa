/*
 * Converts a response object into a DevLocDto by converting it to JSON with Gson and reading it
 * back as D1. The D1 is stored as device data, and its coordinates become a one-element location
 * list.
 */
package scene.analysis.view

import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n038.D1
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils

class DevLocParser : DataParser<DevLocDto> {

    override fun invoke(data: Any?): DevLocDto {
        val gson = Gson()
        val dto = DevLocDto()
        try {
            val json = gson.toJson(data)

            // If data is null this yields null, and reading its latitude below throws into the
            // catch, leaving devData null and locationList unset.
            val loc = gson.fromJson(json, D1::class.java)
            dto.devData = loc

            val pos = GeoUtils.toLocation(this, loc.latitude, loc.longitude)
            // locationList stays null when toLocation returns null.
            dto.locationList = pos?.let { mutableListOf(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dto
    }

}
