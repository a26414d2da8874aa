/*
 * Reads a device payload as D1 by a Gson JSON round trip and stores it on a fresh DevLocDto. It
 * then adds a location list built by GeoUtils.toLocation from the device's latitude and longitude.
 * Any exception is printed, and the DTO is returned as filled so far.
 */
package scene.analysis.n025.view

import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n025.D1
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils

/**
 * 水位监测-当前信息
 */
class DevLocParser : DataParser<DevLocDto> {
    override operator fun invoke(data: Any?): DevLocDto {
        val svg = Gson()
        val dto = DevLocDto()
        try {
            val detailJson = svg.toJson(data)
            val devLocationDto = svg.fromJson(detailJson, D1::class.java)
            // devData is set before the location step, so a failure there still returns the DTO
            // with device data present.
            dto.devData = devLocationDto

            val locationVo = GeoUtils.toLocation(
                this,
                devLocationDto.latitude,
                devLocationDto.longitude
            )
            // When toLocation gives null the location list is null, not empty.
            val locationList = locationVo?.let { listOf(it) }
            dto.locationList = locationList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dto
    }
}
