/*
 * Converts an untyped response into a DevLocDto. It re-parses the data as D1 with Gson, stores
 * that as devData, and builds the location from its latitude and longitude through GeoUtils. If
 * anything throws, it returns the DTO with whatever fields were set before the failure.
 */
package app.analysis.fragment.data

import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n039.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

/**
 * 设备位置解析器
 */
class LocationParser : DataParser<DevLocDto>{
    override fun invoke(listData: Any?): DevLocDto {
        val gson = Gson()
        val devLocDto = DevLocDto()
        try {
            val data: D1 = gson.fromJson(gson.toJson(listData), D1::class.java)
            devLocDto.devData = data
            val coordinates = GeoUtils.toLocation(this, data.latitude, data.longitude)
            // locationList is a one-element list only when GeoUtils.toLocation yields a value; otherwise
            // it is null.
            devLocDto.locationList = coordinates?.let { arrayListOf(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return devLocDto
    }
}
