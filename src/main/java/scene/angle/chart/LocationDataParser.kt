/*
 * Maps a raw device record onto D1 and keeps it as the DTO's device data. When GeoUtils turns its
 * latitude and longitude into a location, that location is stored as a one-element list. On any
 * exception the error is printed and the partly filled DTO is returned.
 */
package scene.angle.chart

import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n040.D1
import com.qc.iot.scene.analysis.entity.DevLocDto
import app.analysis.util.GeoUtils
import com.qc.iot.scene.analysis.source.DataParser

class LocationDataParser : DataParser<DevLocDto> {

    override fun invoke(piece: Any?): DevLocDto {
        val gson = Gson()
        val dLocDto = DevLocDto()
        try {
            val deviceInfo1 = gson.fromJson(gson.toJson(piece), D1::class.java)
            dLocDto.devData = deviceInfo1
            val location = GeoUtils.toLocation(
                this,
                deviceInfo1.latitude,
                deviceInfo1.longitude,
            )
            if (location != null) {
                dLocDto.locationList = arrayListOf(location)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dLocDto
    }
}
