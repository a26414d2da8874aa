/*
 * Turns a raw device message into a DevLocDto by round-tripping it through Gson into D1, keeping
 * the device data and, when the coordinates convert, a one-item location list.
 */
package app.analysis.soil

import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n004.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

class DevLocationParser : DataParser<DevLocDto> {

  override fun invoke(msg: Any?): DevLocDto {
    val gson = Gson()
    val dto = DevLocDto()
    // On any failure the error is printed and the dto is still returned with whatever was set
    // before it.
    kotlin.runCatching<DevLocDto?> {
      val cachedInfo: D1 = gson.fromJson(gson.toJson(msg), D1::class.java)
      dto.devData = cachedInfo
      GeoUtils.toLocation(
        this,
        cachedInfo.latitude,
        cachedInfo.longitude
      )?.let { dto.locationList = listOf(it) }
      dto
    }.onFailure {
      it.printStackTrace()
    }.getOrNull()
    return dto
  }
}
