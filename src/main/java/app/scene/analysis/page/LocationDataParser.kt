/*
 * Turns a raw payload into a DevLocDto by serialising it with Gson and reading it back as D1. It
 * then adds one location built from that record's latitude and longitude.
 */
package app.scene.analysis.page

import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n008.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

class LocationDataParser : DataParser<DevLocDto> {
    override fun invoke(data: Any?): DevLocDto {
        val gson = Gson()
        var result = DevLocDto()
        try {
            val devData = gson.fromJson(gson.toJson(data), D1::class.java)
            result.devData = devData
            GeoUtils.toLocation(this, devData.latitude, devData.longitude)?.let { item ->
                result.locationList = arrayListOf(item)
            }
        } catch (e: Exception) {
            // On any failure the trace is printed and the partly filled or empty DevLocDto is
            // still returned, so callers never get null.
            e.printStackTrace()
        }
        return result

    }
}
