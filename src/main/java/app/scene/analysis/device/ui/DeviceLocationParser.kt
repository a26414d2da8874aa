/*
 * Converts an untyped record into a DevLocDto by serializing it with Gson and reading it back as
 * D1. D1 is stored as devData, and when GeoUtils returns a location for its latitude and
 * longitude, that location becomes a one-element location list.
 */
package app.scene.analysis.device.ui

import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n032.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

/**
 * 设备信息解析
 */
class DeviceLocationParser : DataParser<DevLocDto> {
    override fun invoke(record: Any?): DevLocDto {
        val gson = Gson()
        val result = DevLocDto()
        try {
            val deviceInfo = gson.fromJson(
                gson.toJson(record),
                D1::class.java
            )
            result.devData = deviceInfo
            GeoUtils.toLocation(
                this,
                deviceInfo.latitude,
                deviceInfo.longitude
            )?.let {
                result.locationList = arrayListOf(it)
            }
        } catch (e: Exception) {
            // On failure, the result is returned with whatever fields were set before the
            // exception.
            e.printStackTrace()
        }
        return result
    }
}
